/*
 * Shows the services from ServicesViewModel one per page in a ViewPager2, inside a pull-to-refresh
 * layout whose listener reloads them. The view model is fetched and observed in onCreate.
 * initViews attaches the adapter and calls autoRefresh, which triggers the first load.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.core.util.ViewInflater
import com.dranonex.adapter.ServicesContentAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.ningxiatianbanxintong.bridge.ServicesViewModel
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.util.android.toast.ToastUtil

/**
 * The services, one page each.
 */
class ServicesFragment : BaseVMFragment() {
    private val adapter = ServicesContentAdapter()
    private lateinit var mViewModel: ServicesViewModel

    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_services)

    override fun initData() {
        mViewModel = ViewModelProviders.of(this).get(ServicesViewModel::class.java)
        mViewModel.servicesLiveData.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_servicesContentStatus).finishRefresh()
            // A null or empty answer keeps the current pages and toasts the error, or else the
            // server's message; any other answer replaces all pages with a copy of the list.
            if (it.data.isNullOrEmpty()) ToastUtil.show(it.errorMessage ?: it.message)
            else adapter.setNewInstance(ArrayList(it.data!!))
        })
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        rootView.findViewById<ViewPager2>(R.id.vp_servicesContent).adapter = adapter
        rootView.findViewById<SmartRefreshLayout>(R.id.srl_servicesContentStatus).run {
            setOnRefreshListener { mViewModel.loadServices() }
            autoRefresh()
        }
    }
}
