/*
 * Application subclass that also acts as an app-wide ViewModelStoreOwner, so ViewModels obtained
 * through getViewModelProvider live in one store owned by the App rather than by an activity.
 * onCreate creates that store first. It then initializes screen adaptation, the app initializer,
 * the resource helper, the X5 web core, JPush and Bmob, in that order. The ViewModel factory is
 * built lazily on the first getAppFactory call and reused afterwards.
 */
package com.dranonex

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.bmob.v3.Bmob
import cn.jpush.android.api.JPushInterface
import com.appinit.core.AppInitializer
import com.kit.config.BuildConfig
import app.util.ResourceHelper
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.screen.adapt.util.ScreenAdapter
import com.tencent.smtt.sdk.QbSdk

class App : Application(), ViewModelStoreOwner {
    companion object {
        @JvmField
        val DEBUG: Boolean = BuildConfig.AppDebug

        init {
            // Runs once when the App class is loaded, so every SmartRefreshLayout created later
            // gets the classic header and footer by default.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }

    /**
     * ViewModelStore 为ViewModel的持有者可让ViewModel在页面配置更改重新创建的情况下存在
     */
    lateinit var mAppViewModelStore: ViewModelStore

    /**
     * 获取ViewModelStore
     */
    override fun getViewModelStore(): ViewModelStore {
        // The store is lateinit, so calling this before onCreate has run throws
        // UninitializedPropertyAccessException.
        return mAppViewModelStore
    }

    lateinit var mFactory: ViewModelProvider.Factory

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        ScreenAdapter.init(this)
        AppInitializer.getInstance().init(this)
        ResourceHelper.init(applicationContext)
        initX5()
        initJPush()
        initBmob()
    }

    fun requireApplication(activity: Activity): Application {
        return activity.application
                ?: throw IllegalStateException(
                        "你的 Activity/Fragment 尚未附加到应用程序。 你的不能在onCreate调用之前请求ViewModel。"
                )
    }

    fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = requireApplication(activity)
        // The factory is built only once, and later callers reuse it whichever activity they pass.
        // It is bound to the Application, which is the same for every activity.
        if (!::mFactory.isInitialized) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return mFactory
    }

    fun getViewModelProvider(activity: Activity): ViewModelProvider {
        // The cast assumes the application context is this App and throws ClassCastException
        // otherwise.
        val activityApp = activity.applicationContext as App
        // The App is the owner, so a ViewModel class requested from different activities resolves
        // to the same instance and outlives those activities.
        return ViewModelProvider(activityApp, activityApp.getAppFactory(activity))
    }

    fun initX5() {
        QbSdk.initX5Environment(applicationContext, ViewInitListener())
    }

    fun initJPush() {
        JPushInterface.setDebugMode(DEBUG)
        JPushInterface.init(applicationContext)
    }

    fun initBmob() {
        // The Bmob application id is read from a string resource.
        Bmob.initialize(this, getString(R.string.app_bmob_id))
    }
}
