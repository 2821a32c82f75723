/*
 * Shows a paged blog list with pull-to-refresh and load-more, both driven by
 * OurBlogViewModel.loadBlogs. Results arrive through blogsLiveData. An empty or null page stops
 * both indicators and shows a toast, a refresh result replaces the adapter's list, and a
 * successful load-more result is appended. Tapping an item opens a ContentFragment for its id.
 * When the user in UserViewModel has userStatus set, the tap is also reported through
 * submitContentAction. The activity-scoped MainViewModel is bound into the layout.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ningxiatianbanxintong.yjw.plpness.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dranonex.adapter.OurBlogAdapter
import com.dranonex.base.BaseVMFragment
import com.dranonex.bridge.UserViewModel
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel
import com.dranonex.ningxiatianbanxintong.bridge.OurBlogViewModel
import com.dranonex.ningxiatianbanxintong.databinding.FragmentOurBlogBinding
import com.dranonex.ningxiatianbanxintong.ui.fragment.ContentFragment
import app.core.util.ViewInflater
import lib.util.android.toast.ToastUtil

class OurBlogFragment : BaseVMFragment(true) {
    private val ourBlogAdapter = OurBlogAdapter()

    private lateinit var mBinding:FragmentOurBlogBinding
    private lateinit var mViewModel: OurBlogViewModel
    private lateinit var mMainViewModel: MainViewModel
    /**
     * Read inside the item click listener, so initData must have assigned it before the first tap.
     */
    private lateinit var mUserViewModel: UserViewModel

    override fun createView(): View = ViewInflater.inflate(context, R.layout.fragment_our_blog)

    private fun initOurBlogList() {
        val ourBlogSmartRefreshLayout =
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_ourBlogListStatus)
        // Pull-to-refresh calls loadBlogs(true), and load-more calls loadBlogs(false).
        ourBlogSmartRefreshLayout.setOnRefreshListener { mViewModel.loadBlogs(true) }
        ourBlogSmartRefreshLayout.setOnLoadMoreListener { mViewModel.loadBlogs(false) }
        requireView().findViewById<RecyclerView>(R.id.rv_ourBlogList).adapter =
            ourBlogAdapter.apply {
                // The tapped item's id serves twice: as the ContentFragment argument and as the
                // content id for submitContentAction.
                setOnItemClickListener { adapter, view, position ->
                    val data = (adapter as OurBlogAdapter).data[position]
                    startFragment(ContentFragment.newInstance(
                        data.id.toString()
                    ))

                    val userData = mUserViewModel.userData
                    // With userStatus false no action is submitted, but the navigation above has
                    // already been started.
                    if (userData.userStatus) {
                        mViewModel.submitContentAction(userData.userId, data.id.toString())
                    }
                }
            }


        // Looks the layout up again by the same id as ourBlogSmartRefreshLayout; autoRefresh fires
        // the refresh listener, so the first page comes from loadBlogs(true).
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_ourBlogListStatus).autoRefresh()
    }

    override fun initData() {

        mViewModel =
            ViewModelProviders.of(this).get(OurBlogViewModel::class.java)

        mViewModel.blogsLiveData.observe(this, Observer {
            it.data.run {
                // The observer cannot tell whether a refresh or a load-more produced this result,
                // so it finishes both indicators.
                if (this == null || this.isEmpty()) {
                    requireView().findViewById<SmartRefreshLayout>(
                        R.id.srl_ourBlogListStatus
                    ).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(
                        R.id.srl_ourBlogListStatus
                    ).finishLoadMore()
                    ToastUtil.show(it.message ?: it.errorMessage)
                } else {
                    // isRefresh replaces the whole list and ends the refresh, while
                    // isSuccess appends and ends load-more. If both are true, only the
                    // first branch runs.
                    when {
                        it.isRefresh -> {
                            ourBlogAdapter.setNewInstance(ArrayList(it.data!!))
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.srl_ourBlogListStatus
                            ).finishRefresh()

                        }
                        // Non-empty data with neither flag set changes nothing and leaves any
                        // running indicator spinning.
                        it.isSuccess -> {
                            ourBlogAdapter.addData(it.data!!)
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.srl_ourBlogListStatus
                            ).finishLoadMore()
                        }
                    }
                }
            }
        })
        //用于获取用户信息
        mUserViewModel = getViewModelProvider().get(UserViewModel::class.java)
        // Taken from the activity, so it is shared across that activity's fragments; activity!!
        // throws if the fragment is detached.
        mMainViewModel = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
    }

    override fun onRootViewCreated(rootView: View) {
        super.onRootViewCreated(rootView)
        mBinding = FragmentOurBlogBinding.bind(rootView)
        // Binds mMainViewModel, which is set at the end of initData.
        mBinding.setMainViewModel(mMainViewModel)
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        // Wires both listeners and starts the first refresh; the observer was registered earlier
        // in initData.
        initOurBlogList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
