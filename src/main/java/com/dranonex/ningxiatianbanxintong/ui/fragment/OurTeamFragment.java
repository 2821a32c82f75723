/*
 * Shows a paged list of team members that supports pull-to-refresh and load-more. initData gets
 * OurTeamViewModel and observes its members LiveData, and each delivered state either replaces the
 * adapter's list, appends to it, or ends the refresh indicators with a toast. initView ties the
 * SmartRefreshLayout gestures to loadMembers: true asks for a reload and false asks for the next
 * page. onStart calls autoRefresh while the adapter is empty, so the first load arrives through
 * the same refresh listener. View lookups go through a per-view cache, which onDestroyView clears.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranonex.adapter.OurTeamAdapter;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.bridge.OurTeamViewModel;

import app.core.util.ViewInflater;
import lib.util.android.toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description:关于我们
 */
public final class OurTeamFragment extends BaseVMFragment {

    public OurTeamViewModel sViewModel;

    public final OurTeamAdapter adapter = new OurTeamAdapter();

    public OurTeamFragment() {
        super(false);
    }

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_our_team);
    }

    @Override
    public void initData() {
        sViewModel = ViewModelProviders.of(this).get(OurTeamViewModel.class);
        sViewModel.getMembersLiveData().observe(this, dataState -> {
            // A null or empty list lands in the else branch, which ends both gestures.
            if (dataState.getData() != null && !dataState.getData().isEmpty()) {
                // On refresh the data is copied into a new ArrayList before it reaches the
                // adapter, so the adapter gets its own list instead of the one held by the state.
                if (dataState.isRefresh()) {
                    //下拉刷新
                    adapter.setNewInstance(new ArrayList<>(dataState.getData()));
                    ((SmartRefreshLayout) findCachedViewById(R.id.srl_ourTeamListStatus)).finishRefresh();
                } else {
                    // A load-more result is appended only when the state reports success.
                    if (dataState.isSuccess()) {
                        //加载更多
                        adapter.addData(dataState.getData());
                        ((SmartRefreshLayout) findCachedViewById(R.id.srl_ourTeamListStatus)).finishLoadMore();
                    }
                }
            } else {
                ((SmartRefreshLayout) findCachedViewById(R.id.srl_ourTeamListStatus)).finishRefresh();
                ((SmartRefreshLayout) findCachedViewById(R.id.srl_ourTeamListStatus)).finishLoadMore();
                // Both indicators are finished because the empty result may answer either gesture.
                // The toast prefers errorMessage and falls back to message.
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
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findCachedViewById(R.id.srl_ourTeamListStatus);
        // sViewModel must already be assigned by initData when the first refresh or load-more
        // fires.
        refreshLayout.setOnRefreshListener(it -> {
            sViewModel.loadMembers(true);
        });
        refreshLayout.setOnLoadMoreListener(it -> {
            sViewModel.loadMembers(false);
        });
        ((RecyclerView) findCachedViewById(R.id.rv_ourTeamList)).setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a start with an empty list triggers loading. Coming back with rows already loaded
        // keeps the list, and autoRefresh goes through the refresh listener to loadMembers(true).
        if (adapter.getData().isEmpty())
            ((SmartRefreshLayout) findCachedViewById(R.id.srl_ourTeamListStatus)).autoRefresh();
    }

    /**
     * Maps a view id, autoboxed to Integer, to its View. It is created on first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view hierarchy that was just destroyed, so lookups after
        // this query the new root again.
        clearCachedViews();
    }

    /**
     * Returns the cached view if present, or else queries getView() and stores the result. Before
     * the view exists it returns null without caching anything, so a later call still tries again.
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
