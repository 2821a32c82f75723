/*
 * Loads one article by the id given through newInstance and shows its HTML in a WebView inside a
 * pull-to-refresh layout. initData registers the observer in onCreate. initViews wires the refresh
 * listener and calls autoRefresh, so the first load goes through the same listener as later pulls.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.core.util.ViewInflater
import com.dranonex.base.BaseVMFragment
import com.dranonex.ningxiatianbanxintong.bridge.ContentViewModel
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.WebView
import lib.util.android.toast.ToastUtil

/**
 * One article, loaded by id and shown as HTML; pulling down loads it again.
 */
class ContentFragment : BaseVMFragment() {
    companion object {
        /**
         * The id travels in the arguments, which survive re-creation of the fragment; the refresh
         * listener reads it back with requireArguments.
         */
        fun newInstance(id: String): ContentFragment = ContentFragment().apply {
            arguments = Bundle().apply { putString("id", id) }
        }
    }

    private lateinit var mViewModel: ContentViewModel

    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_content)

    override fun initData() {
        mViewModel = ViewModelProviders.of(this).get(ContentViewModel::class.java)
        mViewModel.contentLiveData.observe(this, Observer {
            // The spinner stops for every answer, whether it carries data or an error.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_contentStatus).finishRefresh()
            // With no data, the toast shows the error text if there is one, else the server's
            // message.
            if (it.data == null) {
                ToastUtil.show(it.errorMessage ?: it.message)
            } else {
                // A null base URL loads the HTML without any page address as its origin.
                requireView().findViewById<WebView>(R.id.wv_content)
                    .loadDataWithBaseURL(null, it.data, "text/html", "utf-8", null)
            }
        })
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        rootView.findViewById<SmartRefreshLayout>(R.id.srl_contentStatus).run {
            setOnRefreshListener { mViewModel.loadContent(requireArguments().getString("id")) }
            autoRefresh()
        }
    }
}
