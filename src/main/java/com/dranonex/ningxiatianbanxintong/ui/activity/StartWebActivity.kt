package com.dranonex.ningxiatianbanxintong.ui.activity

import android.os.Bundle
import com.dranonex.base.BaseActiviy
import com.tencent.smtt.sdk.WebView

/**
 * Shows the page that the start-up configuration named (the "url" extra).
 */
class StartWebActivity : BaseActiviy() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code, so no layout file is involved.
        val webView = WebView(this)
        setContentView(webView)
        // A missing extra loads an empty URL instead of throwing.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
