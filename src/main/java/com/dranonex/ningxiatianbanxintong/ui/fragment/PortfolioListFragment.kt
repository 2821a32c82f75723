/*
 * Shows a paged list of portfolio items of one type, which is passed to newInstance and stored in
 * the arguments under "type". createView reads that argument into mType, and both refresh and
 * load-more pass it to loadItems on a fragment-scoped PortfolioListViewModel. The observer set in
 * initData replaces or extends the adapter's rows and ends the matching indicator. Tapping an item
 * opens ContentFragment and, for a logged-in user, also calls submitContentAction. onStart starts
 * a load only while the adapter holds no rows.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dranonex.adapter.PortfolioAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.bridge.UserViewModel
import com.dranonex.ningxiatianbanxintong.bridge.PortfolioListViewModel
import lib.util.android.toast.ToastUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.core.util.ViewInflater

class PortfolioListFragment : BaseVMFragment() {
    companion object factory {
        /**
         * The "type" key written here is the one createView reads back into mType.
         */
        fun newInstance(type: String): PortfolioListFragment {
            return PortfolioListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // autoRefresh() is called only when the adapter has no rows. Returning to the fragment after rows
        // have loaded does not repeat it.
        if (adapter.data.isEmpty()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_portfolioListStatus).autoRefresh()
        }
    }

    lateinit var mViewModel: PortfolioListViewModel

    lateinit var mUserViewModel: UserViewModel
    lateinit var mType: String
    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_portfolio_list).apply {
        // A missing argument leaves mType as an empty string. It is set during view creation, so
        // it is ready before setupList's listeners can run.
        mType = arguments?.getString("type") ?: ""
    }

    override fun initData() {
        mViewModel = ViewModelProviders.of(this).get(PortfolioListViewModel::class.java)
        mViewModel.itemsLiveData.observe(this, Observer {
            // Null messages and empty strings are not toasted, but both indicators are still
            // finished.
            if (it.data.isNullOrEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_portfolioListStatus).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_portfolioListStatus).finishLoadMore()
                (it.errorMessage ?: it.message)?.let { message ->
                    if (message != "")
                        ToastUtil.show(message)
                }
                return@Observer
            }
            if (it.isRefresh) {
                // A refresh swaps in a mutable copy of the returned list and drops every earlier
                // row.
                adapter.setNewInstance(it.data!!.toMutableList())
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_portfolioListStatus).finishRefresh()
            } else {
                // A load-more result appends rows only when isSuccess is true.
                if (it.isSuccess) {
                    adapter.addData(it.data!!)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_portfolioListStatus).finishLoadMore()
                }
            }
        })
        // The index operator is the same lookup as get(). It supplies userData for the item-click
        // handler.
        mUserViewModel = getViewModelProvider()[UserViewModel::class.java]
    }

    /**
     * Created with the fragment instance, so its rows outlive view recreation. That is what lets
     * onStart's emptiness check skip reloading.
     */
    val adapter = PortfolioAdapter()
    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)
        setupList()
    }

    fun setupList() {
        val adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_portfolioListStatus).run {

            // Unlike the history list, neither listener checks login state. They pass true for
            // refresh and false for load-more, both with mType.
            setOnRefreshListener(OnRefreshListener {
                mViewModel.loadItems(true, mType)
            })
            setOnLoadMoreListener(OnLoadMoreListener {
                mViewModel.loadItems(false, mType)
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rv_portfolioList).run {
            adapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val item = (adapter as PortfolioAdapter).data[position]
                    // The content screen opens first. submitContentAction is called afterwards,
                    // and only when userStatus is true, with the user's userId and the item id as
                    // a String.
                    startFragment(ContentFragment.newInstance(item.id.toString()))
                    val userDataBean = mUserViewModel.userData
                    if (userDataBean.userStatus) {
                        mViewModel.submitContentAction(userDataBean.userId, item.id.toString())
                    }
                }
            })
            // Inside run, this.adapter targets the RecyclerView, and the right side is the local
            // val copied from the field.
            this.adapter = adapter
        }
    }

}
