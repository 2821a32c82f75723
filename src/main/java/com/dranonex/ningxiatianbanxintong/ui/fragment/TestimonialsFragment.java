/*
 * Shows a paged list of testimonials with pull-to-refresh and load-more. initData gets
 * TestimonialsViewModel and observes its testimonials LiveData. Each state replaces the adapter
 * contents on refresh, appends them after a successful page load, or stops the indicators and
 * shows a toast when no data came back. initView wires the refresh gesture to
 * loadTestimonials(true) and the load-more gesture to loadTestimonials(false). onStart starts an
 * automatic refresh whenever the adapter is still empty.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranonex.adapter.TestimonialsAdapter;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.bridge.TestimonialsViewModel;

import app.core.util.ViewInflater;
import lib.util.android.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description:关于我们-推荐证书
 */
public final class TestimonialsFragment extends BaseVMFragment {

    public TestimonialsViewModel mViewModel;

    public final TestimonialsAdapter adapter = new TestimonialsAdapter();

    public TestimonialsFragment() {
        super(false);
    }

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_testimonials);
    }

    @Override
    public void initData() {
        mViewModel = ViewModelProviders.of(this).get(TestimonialsViewModel.class);
        mViewModel.getTestimonialsLiveData().observe(this, dataState -> {
            // Null and empty lists are handled alike in the else branch.
            if (dataState.getData() != null && !dataState.getData().isEmpty()) {
                // A refresh replaces the adapter contents with a fresh ArrayList copy of the data.
                if (dataState.isRefresh()) {
                    //下拉刷新
                    adapter.setNewInstance(new ArrayList<>(dataState.getData()));
                    ((SmartRefreshLayout) findCachedViewById(R.id.srl_testimonialsListStatus)).finishRefresh();
                } else {
                    // A non-refresh state appends rows only when it reports success.
                    if (dataState.isSuccess()) {
                        //加载更多
                        adapter.addData(dataState.getData());
                        ((SmartRefreshLayout) findCachedViewById(R.id.srl_testimonialsListStatus)).finishLoadMore();
                    }
                }
            } else {
                ((SmartRefreshLayout) findCachedViewById(R.id.srl_testimonialsListStatus)).finishRefresh();
                ((SmartRefreshLayout) findCachedViewById(R.id.srl_testimonialsListStatus)).finishLoadMore();
                // Finishing both refresh and load-more covers whichever gesture led to the empty
                // result. The toast shows errorMessage, or message when that is null.
                ToastUtil.show(dataState.getErrorMessage() != null ? dataState.getErrorMessage() : dataState.getMessage());
            }

        });
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        initView();
    }

    public final void initView() {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findCachedViewById(R.id.srl_testimonialsListStatus);
        // Both listeners read mViewModel when they fire, so initData must have assigned it first.
        refreshLayout.setOnRefreshListener(it -> {
            mViewModel.loadTestimonials(true);
        });
        refreshLayout.setOnLoadMoreListener(it -> {
            mViewModel.loadTestimonials(false);
        });
        ((RecyclerView) findCachedViewById(R.id.rv_testimonialsList)).setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With rows already loaded, a restart keeps them. Otherwise autoRefresh fires the refresh
        // listener and so calls loadTestimonials(true).
        if (adapter.getData().isEmpty())
            ((SmartRefreshLayout) findCachedViewById(R.id.srl_testimonialsListStatus)).autoRefresh();
    }

    /**
     * Per-view cache keyed by the autoboxed view id.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared so that no views from the destroyed hierarchy are handed out later.
        clearCachedViews();
    }

    /**
     * On a miss it looks the id up under getView() and caches the result. If there is no root view
     * yet it returns null and stores nothing.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearCachedViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
