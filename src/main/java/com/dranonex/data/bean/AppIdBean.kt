package com.dranonex.data.bean

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback

/**
 * The set-up a config service gives for an app id.
 */
class AppIdBean(val data: DataBean?) {
    /**
     * Every field is non-null as declared. A refused request's data is the outer nullable
     * DataBean.
     */
    class DataBean(
        val manage_app_state: String,
        val manage_app_url1: String,
        val manage_app_url2: String,
        val manage_app_share: String,
        val kfqq: String
    )

    companion object {
        /** Form POST of the app id to a config service. */
        @JvmStatic
        fun post(url: String, appId: String, callback: StringCallback) {
            // Sent as the form parameter appid. The callback receives the raw string body.
            OkGo.post<String>(url).params("appid", appId).execute(callback)
        }
    }
}
