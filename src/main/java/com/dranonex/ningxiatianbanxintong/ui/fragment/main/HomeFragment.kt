/*
 * Shows a home screen with three independently refreshed sections: a horizontal portfolio strip, a
 * short blog preview, and a partner block with a title, text and list. initViews wires each
 * section's refresh layout to a HomeViewModel load call and then calls autoRefresh, so each
 * section starts its own first load. initData registers one LiveData observer per section. Each
 * observer either stops the spinner and shows a toast, or fills the adapter and stops the spinner
 * on a refresh result. Taps in the portfolio and blog lists open a ContentFragment keyed by the
 * item's id, and the activity-scoped MainViewModel is bound into the layout.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal
import com.dranonex.adapter.HomeCooperativePartnerAdapter
import com.dranonex.adapter.HomeOurBlogAdapter
import com.dranonex.adapter.HomePortfolioAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.ningxiatianbanxintong.bridge.HomeViewModel
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel
import com.dranonex.ningxiatianbanxintong.databinding.FragmentHomeBinding
import com.dranonex.ningxiatianbanxintong.ui.fragment.ContentFragment
import app.core.util.ViewInflater
import lib.util.android.toast.ToastUtil

class HomeFragment : BaseVMFragment(true) {
    /**
     * The adapters are fields, so each init method attaches the same instance to its RecyclerView
     * and the observers in initData update that same instance.
     */
    private val portfolioAdapter = HomePortfolioAdapter()
    private val ourBlogAdapter = HomeOurBlogAdapter()
    private val cooperativePartnerAdapter = HomeCooperativePartnerAdapter()

    private lateinit var mBinding:FragmentHomeBinding
    private lateinit var mViewModel: HomeViewModel
    /**
     * Assigned at the end of initData and read in onRootViewCreated, so initData must run first or
     * the lateinit read throws.
     */
    private lateinit var mMainViewModel: MainViewModel
    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_home)

    /**
     * Relies on requireView(), so it may only run once the root view exists; initViews is its only
     * caller.
     */
    private fun initPortfolioList() {
        val portfolioSmartRefreshHorizontal =
            requireView().findViewById<SmartRefreshHorizontal>(R.id.srl_homePortfolioListStatus)

        //设置Header样式
        portfolioSmartRefreshHorizontal.setRefreshHeader(ClassicsHeader(portfolioSmartRefreshHorizontal.context))

        //设置刷新监听器
        portfolioSmartRefreshHorizontal.setOnRefreshListener { mViewModel.loadPortfolio() }

        //设置列表
        requireView().findViewById<RecyclerView>(R.id.rv_homePortfolioList).adapter =
            portfolioAdapter.apply {
            // position indexes the adapter's current data list, which each portfolio refresh
            // result replaces; the item's id is passed to ContentFragment as a string.
            setOnItemClickListener { adapter, view, position ->
            val data = (adapter as HomePortfolioAdapter).data[position]
            startFragment(
            ContentFragment.newInstance(
            data.id.toString()
            )
            )
            }
            }

        // autoRefresh fires the refresh listener set above, so the first portfolio load goes
        // through loadPortfolio and ends in the portfolioLiveData observer.
        portfolioSmartRefreshHorizontal.autoRefresh()
    }

    private fun initOurBlogList() {
        val ourBlogSmartRefreshLayout =
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_homeOurBlogListStatue)
        // Unlike the portfolio strip, no custom header is set here.
        ourBlogSmartRefreshLayout.setOnRefreshListener { mViewModel.loadBlogs() }
        requireView().findViewById<RecyclerView>(R.id.rv_homeOurBlogList).adapter =
            ourBlogAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
            val data = (adapter as HomeOurBlogAdapter).data[position]
            startFragment(ContentFragment.newInstance(
            data.id.toString()
            ))
            }
            }
        // Starts the first blog load through loadBlogs, which is answered in the blogLiveData
        // observer.
        ourBlogSmartRefreshLayout.autoRefresh()
    }

    private fun initCooperativePartnerList() {
        val cooperativePartnerSmartRefreshLayout =
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_homeCooperativePartnerStatus)
        cooperativePartnerSmartRefreshLayout.setOnRefreshListener { mViewModel.loadPartners() }
        requireView().findViewById<RecyclerView>(R.id.rv_homeCooperativePartnerList).adapter =
            cooperativePartnerAdapter
        // The partner list has no click listener; autoRefresh starts loadPartners.
        cooperativePartnerSmartRefreshLayout.autoRefresh()
    }

    override fun initData() {
        // Scoped to this fragment, so the three LiveData streams observed below belong to this
        // screen.
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        mViewModel.portfolioLiveData.observe(this, Observer {
            // Null or empty data counts as failure. The spinner is stopped and message is shown,
            // falling back to errorMessage when message is null.
            if (it.data.isNullOrEmpty()) {
                requireView().findViewById<SmartRefreshHorizontal>(R.id.srl_homePortfolioListStatus)
                    .finishRefresh()
                ToastUtil.show(it.message ?: it.errorMessage)
            } else {
                // Data that is present without isRefresh leaves both the list and the spinner
                // unchanged.
                if (it.isRefresh) {
                    portfolioAdapter.setNewInstance(ArrayList(it.data!!))
                    requireView().findViewById<SmartRefreshHorizontal>(
                        R.id.srl_homePortfolioListStatus
                    ).finishRefresh()
                }
            }
        })
        mViewModel.blogLiveData.observe(this, Observer {
            if (it.data.isNullOrEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_homeOurBlogListStatue)
                    .finishRefresh()
                ToastUtil.show(it.message ?: it.errorMessage)
            } else {
                if (it.isRefresh) {
                    // Only the first three items are kept: 10 items give subList(0, 3) and 2 items
                    // give subList(0, 2). The ArrayList copy gives the adapter its own list
                    // instead of a view into it.data.
                    ourBlogAdapter.setNewInstance(ArrayList(it.data!!.subList(0, minOf(3, it.data!!.size))))
                    requireView().findViewById<SmartRefreshLayout>(
                        R.id.srl_homeOurBlogListStatue
                    ).finishRefresh()
                }
            }
        })
        mViewModel.partnerLiveData.observe(this, Observer {
            // Unlike the other two observers, this one checks only for null, so a present wrapper
            // whose list is empty still takes the success path.
            if (it.data == null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_homeCooperativePartnerStatus)
                    .finishRefresh()
                ToastUtil.show(it.message ?: it.errorMessage)
            } else {
                if (it.isRefresh) {
                    // it.data is a wrapper whose inner data carries the section's title, content
                    // and partner list.
                    val data = it.data!!.data
                    //更新标题&文字
                    requireView().findViewById<TextView>(R.id.tv_homeCooperativePartnerTitle).text =
                        data.title
                    requireView().findViewById<TextView>(R.id.tv_homeCooperativePartnerContent).text =
                        data.content
                    //更新数组
                    cooperativePartnerAdapter.setNewInstance(ArrayList(data.list))
                    requireView().findViewById<SmartRefreshLayout>(
                        R.id.srl_homeCooperativePartnerStatus
                    ).finishRefresh()

                }
            }
        })
        // Obtained from the activity, so it is shared with that activity's other fragments;
        // activity!! throws if the fragment is detached.
        mMainViewModel = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
    }

    override fun onRootViewCreated(rootView: View) {
        super.onRootViewCreated(rootView)
        mBinding = FragmentHomeBinding.bind(rootView)
        // Uses mMainViewModel, which initData must already have set.
        mBinding.setViewModel(mMainViewModel)

    }

    /**
     * Each init method starts its own auto-refresh, so all three sections request data at once.
     */
    override fun initViews(rootView: View) {
        super.initViews(rootView)
        initPortfolioList()
        initOurBlogList()
        initCooperativePartnerList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
