/*
 * Receives X5 core initialization callbacks from QbSdk and logs whether view initialization
 * succeeded.
 */
package com.dranonex

import com.tencent.smtt.sdk.QbSdk
import com.toolkit.android.util.LogUtil

class ViewInitListener : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {

    }

    override fun onViewInitFinished(result: Boolean) {
        LogUtil.log("tag", "onViewInitFinished is $result")
    }
}
