/*
 * Shows a splash screen with a countdown on a button, then opens either the main screen or a web
 * screen with a URL taken from remote config. A handler ticks the count once a second and posts a
 * navigate message. That message only goes through once the count is over and a state is set.
 * Config is looked up in a chain: the app id is posted to service one, then to service two, then a
 * Bmob cloud function is called. Each step runs when the one before fails or returns no URL. The
 * network callbacks and the handler share the state, URL, share and QQ fields, and goNext reads
 * them to pick the target.
 */
package com.dranonex.ningxiatianbanxintong.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.View
import app.util.ResponseParser
import cn.bmob.v3.AsyncCustomEndpoints
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.CloudCodeListener
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.request.base.Request
import com.ningxiatianbanxintong.yjw.plpness.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.dranonex.base.BaseActiviy
import com.dranonex.data.bean.AppIdBean
import com.toolkit.android.util.LogUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import okhttp3.Response
import org.json.JSONObject

class StartActivity : BaseActiviy(), View.OnClickListener {

    /**
     * Created on the main thread, so it runs there. Message 0 is a one-second tick; message 1 asks
     * to leave this screen.
     */
    private val countdownHandler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)

            when (message.what) {
                0 -> {
                    // With a configured time of 5, the first tick runs at once and shows 4. Later
                    // ticks show 3, 2 and 1. About four seconds in, the count reaches 0 and
                    // message 1 is posted instead of another tick.
                    countdown--
                    if (countdown <= 0) {
                        sendEmptyMessage(1)
                    } else {
                        val text =
                            "$countdown${getString(R.string.start_countdown_hint)}"
                        val startCountdownBtn =
                            findCachedView(R.id.qmrbtn_startCountdown) as QMUIRoundButton
                        startCountdownBtn.text = text
                        sendEmptyMessageDelayed(0, 1000)
                    }

                }

                1 -> {
                    val countdownButton = findCachedView(R.id.qmrbtn_startCountdown) as QMUIRoundButton
                    // A click turns clickable off, and after that message 1 does nothing. From
                    // then on, only the direct goNext calls in postAppId can leave the screen.
                    if (countdownButton.isClickable) {
                        // Config that arrives early re-posts message 1 every second until the
                        // count reaches 0. If the count is done but state is still empty, the
                        // message is dropped, and a later config callback posts it again.
                        if (countdown > 0) {
                            sendEmptyMessageDelayed(1, 1000)
                        } else if (state.isNotEmpty()) {
                            // Turning clickable off first stops a second message 1 from calling
                            // goNext again.
                            countdownButton.isClickable = false
                            //跳转到下一页，可能是WebActivity，也可能是MainActivity……
                            goNext()
                        }
                    }
                }

                else -> {
                }
            }
        }
    }


    private fun findCachedView(id: Int): View? {
        // The map is built on first use. A null from findViewById is stored, but it reads as a
        // miss, so the view is looked up again next time.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    private var viewCache: MutableMap<Int, View?>? = null
    private val isLauncherIntent: Boolean
        get() {
            // True only for a MAIN and LAUNCHER start into a task that already has activities
            // below this one.
            if (isTaskRoot) return false
            val intent = intent
            val action = intent.action
            return intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN
        }

    private fun checkNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var connected = false
        // Any one network in the CONNECTED state is enough. With none, the dialog's button opens
        // system settings and closes this screen.
        for (info in connectivityManager.allNetworkInfo) {
            if (info.state === NetworkInfo.State.CONNECTED) {
                connected = true
                break
            }
        }
        if (!connected) {
            QMUIDialog.MessageDialogBuilder(this@StartActivity)
                .setTitle(R.string.start_internet_title)
                .setMessage(R.string.start_error_internet_no_open)
                .addAction(R.string.button_determine) { dialog, _ ->
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                    dialog.dismiss()
                    finish()
                }.create().show()
        }
        return connected
    }

    private var serviceOne: String? = null
    private var serviceTwo: String? = null
    private var bmobService: String? = null

    //默认倒计时和倒计时的总时长
    private val defaultCountdown: Int = 5
    /**
     * onCreate replaces this with the start_countdown_time resource, or with defaultCountdown when
     * that resource is not an integer.
     */
    private var countdown: Int = defaultCountdown

    private var url1: String = ""

    private var url2: String = ""

    //最终跳转地址
    private var targetUrl: String = ""

    //分享地址
    private var shareUrl: String = ""

    //客服QQ
    private var kefuQq: String = ""

    //跳转状态，"1" 表示打开主程序
    private var state: String = ""

    /**
     * 调取 Bmob 云函数获取跳转配置
     */
    private fun requestCloudConfig() {
        // Last step of the lookup chain, reached when services one and two fail or return no URL.
        AsyncCustomEndpoints().callEndpoint(bmobService, null, object : CloudCodeListener() {
            override fun done(response: Any?, e: BmobException?) {
                if (e == null) {
                    try {
                        // A malformed response or a missing data object throws here. The error is
                        // only logged and state is left as it was.
                        val result = JSONObject(response.toString())
                        val code = result.optInt("code")
                        if (code == 200) {
                            val data = result.optJSONObject("data")
                            state = data.optString("state")
                            url1 = data.optString("url1")
                            url2 = data.optString("url2")
                            // Only a URL posts message 1 early; a state without URLs relies on the
                            // check below.
                            if (url1.isNotEmpty() || url2.isNotEmpty()) {
                                countdownHandler.sendEmptyMessage(1)
                            }
                        }
                    } catch (e2: java.lang.Exception) {
                        LogUtil.log("StartActivity", "StartActivity \t requestBmob onError")
                    }
                }
                //没有任何配置时，倒计时结束后打开主程序
                if (state.isEmpty()) {
                    state = "1"
                    countdownHandler.sendEmptyMessage(1)
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.qmrbtn_startCountdown -> {
                (findCachedView(R.id.qmrbtn_startCountdown) as QMUIRoundButton).isClickable = false
            }
        }
    }


    /****************** Activity生命周期 ********************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_start)

        QMUIStatusBarHelper.translucent(this)

        // Keys come from string resources and values from the manifest meta-data. A missing value
        // leaves the service null, which skips it.
        serviceOne = getMetaData(getString(R.string.app_service_one))
        serviceTwo = getMetaData(getString(R.string.app_service_two))
        bmobService = getMetaData(getString(R.string.app_service_bmob))
        countdown = try {
            Integer.parseInt(getString(R.string.start_countdown_time))
        } catch (e: Exception) {
            LogUtil.log("StartActivity", "无法正确地从 R.string 获取，倒计时设置为${defaultCountdown}秒")
            defaultCountdown
        }

        for (id in listOf(R.id.qmrbtn_startCountdown)) {
            findViewById<View>(id).setOnClickListener(this)
        }

        // Checked before the network check, so a repeated launcher start leaves with no dialog,
        // countdown or request.
        if (isLauncherIntent) {
            finish()
            return
        }

        // Without a connection, neither the countdown nor any request starts; the dialog handles
        // leaving.
        if (checkNetworkConnected()) {
            countdownHandler.sendEmptyMessage(0)

            serviceOne?.let {
                postAppId("https://service-one.example/index.php/Admin/interface/get", it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks and navigate messages so that none of them touch views after
        // destroy.
        countdownHandler.removeCallbacksAndMessages(null)
    }

    private fun goNext() {
        if (state.isNotEmpty()) {
            if (state == "1") {
                openMainActivity()
            } else {
                // url1 wins over url2. With both empty, the earlier targetUrl, which starts empty,
                // is passed on.
                targetUrl = when {
                    url1.isNotEmpty() -> url1
                    url2.isNotEmpty() -> url2
                    else -> targetUrl
                }
                startActivity(
                    Intent(this@StartActivity, StartWebActivity::class.java).putExtra(
                        "url",
                        targetUrl
                    ).putExtra("from_web", "from_web").putExtra("kfqq", kefuQq)
                        .putExtra("share", shareUrl)
                )
            }
            // Both branches finish this activity, so it is not left on the back stack.
            finish()
        }
    }


    //打开主程序
    private fun openMainActivity(){
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Returns null for an empty key or for a key that the meta-data does not hold.
     */
    private fun getMetaData(key: String): String? {
        if (key.isNotEmpty()) {
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            return applicationInfo.metaData.getString(key)
        }
        return null
    }

    private fun postAppId(url: String, appId: String) {
        AppIdBean.post(url, appId, object : StringCallback() {
            // Set when this response carried a URL and goNext has already run, so onSuccess skips
            // the fallback. onStart clears it for each request.
            var hasUrl = false
            /** 对返回的数据进行泛型转换，如果不指定泛型，则可以不重写 */
            override fun convertResponse(response: Response): String {
                // 这里暂时不对文本进行转换，若转换，则在二级泛型里转换。
                val body: AppIdBean? = ResponseParser.parse(response, AppIdBean::class.java)

                // All five fields are copied even when both URLs are empty. A non-empty state kept
                // from here stops the Bmob step from forcing "1".
                body?.run {
                    this.data?.run{
                        url1 = this.manage_app_url1
                        url2 = this.manage_app_url2
                        shareUrl = this.manage_app_share
                        state = this.manage_app_state
                        kefuQq = this.kfqq

                        // A URL here calls goNext at once, without waiting for the count or
                        // checking the button.
                        if (this.manage_app_url1.isNotEmpty()) {
                            hasUrl = true
                            goNext()
                        } else if (this.manage_app_url2.isNotEmpty()) {
                            hasUrl = true
                            goNext()
                        }
                    }
                }
                return super.convertResponse(response)
            }

            override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                if (!hasUrl) {
                    requestNextConfig()
                }
            }

            override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                super.onError(response)
                requestNextConfig()
            }

            fun requestNextConfig() {
                // url is this call's parameter. A service one request moves on to service two when
                // that is configured; any other request goes to the Bmob function.
                if (url == "https://service-one.example/index.php/Admin/interface/get" && serviceTwo != null) {
                    serviceTwo?.let {
                        postAppId("https://service-two.example/index.php/Admin/interface/get", it)
                    }
                } else requestCloudConfig()
            }

            /**
             * 网络请求开始
             */
            override fun onStart(request: Request<String, out Request<Any?, Request<*, *>>>?) {
                super.onStart(request)
                hasUrl = false
            }
        })
    }

}
