/*
 * Shows the logged-in user's history records in a paged list inside a refresh layout. initData
 * observes the records LiveData of a fragment-scoped HistoryRecordViewModel and gets UserViewModel
 * from getViewModelProvider(). setupList wires refresh and load-more to loadRecords, attaches the
 * adapter and calls autoRefresh. Each result either replaces the rows (refresh) or appends to them
 * (load more), then ends the matching indicator. The refresh listener reads mUserViewModel, so
 * initData must have assigned it before autoRefresh fires.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ningxiatianbanxintong.yjw.plpness.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dranonex.adapter.HistoryRecoedAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.bridge.UserViewModel
import com.dranonex.ningxiatianbanxintong.bridge.HistoryRecordViewModel
import lib.util.android.toast.ToastUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.util.ResourceHelper
import app.core.util.ViewInflater

class HistoryRecordFragment : BaseVMFragment() {
    lateinit var mViewModel: HistoryRecordViewModel
    lateinit var mUserViewModel: UserViewModel
    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_history_record)
    /**
     * Created with the fragment instance and shared by the observer and setupList, so both work on
     * the same row list.
     */
    val adapter = HistoryRecoedAdapter()
    override fun initData() {
        // ViewModelProviders.of(this) scopes this ViewModel to the fragment, so its state lasts as
        // long as the fragment.
        mViewModel = ViewModelProviders.of(this).get(HistoryRecordViewModel::class.java)
        // The fragment is the lifecycle owner of this observer. Null or empty data returns early
        // and leaves the adapter untouched. Both finishRefresh() and finishLoadMore() are called
        // whichever load produced it.
        mViewModel.recordsLiveData.observe(this, Observer {
            if (it.data.isNullOrEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_historyRecordListStatus).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_historyRecordListStatus).finishLoadMore()
                // Prefers errorMessage and falls back to message when errorMessage is null.
                ToastUtil.show(it.errorMessage ?: it.message)
                return@Observer
            }
            if (it.isRefresh) {
                // A refresh replaces every row with a mutable copy of the returned list. For
                // example, 10 shown rows and 5 returned leave exactly 5.
                adapter.setNewInstance(it.data!!.toMutableList())
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_historyRecordListStatus).finishRefresh()
            } else {
                // In a load-more result, rows are appended only when isSuccess is true. Otherwise
                // this branch changes neither the list nor the indicator.
                if (it.isSuccess) {
                    adapter.addData(it.data!!)
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_historyRecordListStatus).finishLoadMore()
                }
            }
        })
        // Must be assigned before any refresh or load-more listener runs, because both read
        // userData from it.
        mUserViewModel = getViewModelProvider().get(UserViewModel::class.java)
    }

    override fun onInitView(rootView: View) {
        super.onInitView(rootView)
        with(rootView.findViewById<QMUITopBarLayout>(R.id.topBar)){
            setBackgroundColor(ResourceHelper.parseColor("#6A5ACD"))
            setTitle("History Record")
            addLeftBackImageButton().setOnClickListener {
                popBackStack()
            }
        }
    }

    override fun onViewReady(rootView: View) {
        super.onViewReady(rootView)
        setupList()
    }

    fun setupList() {
        // This local copy is what the item-click callback and the RecyclerView assignment below
        // refer to.
        val adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_historyRecordListStatus).run {
            // A refresh passes true as the first argument to loadRecords, and load-more passes
            // false. Both send the user's userId.
            setOnRefreshListener(OnRefreshListener {
                // Without a logged-in user no load is requested; a toast is shown and the refresh ends.
                if (mUserViewModel.userData.userStatus) mViewModel.loadRecords(true, mUserViewModel.userData.userId)
                else {
                    ToastUtil.show("Not logged in")
                    it.finishRefresh()
                }
            })
            setOnLoadMoreListener(OnLoadMoreListener {
                if (mUserViewModel.userData.userStatus) mViewModel.loadRecords(false, mUserViewModel.userData.userId)
                else {
                    ToastUtil.show("Not logged in")
                    it.finishLoadMore()
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.rv_historyRecordList).run {
            adapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The callback's adapter parameter shadows the outer one. It is cast back to
                    // read the tapped row, whose id is turned into a String for ContentFragment.
                    val item = (adapter as HistoryRecoedAdapter).data[position]
                    startFragment(ContentFragment.newInstance(item.id.toString()))


                }
            })
            // Inside run, this.adapter is the RecyclerView's adapter property, and the right side
            // is the local val.
            this.adapter = adapter
        }
        // autoRefresh fires the refresh listener set above, so it must come after
        // setOnRefreshListener.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_historyRecordListStatus).autoRefresh()
    }

}
