package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranonex.adapter.OurTeamAdapter;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.data.bean.OurTeamBean;
import com.dranonex.ningxiatianbanxintong.bridge.OurTeamViewModel;

import app.core.util.ViewInflater;
import lib.util.android.toast.ToastUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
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
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment itself.
        sViewModel = ViewModelProviders.of(this).get(OurTeamViewModel.class);
        sViewModel.getMembersLiveData().observe(this, dataState -> {
            // Only a non-empty list reaches the adapter. Null or empty data, including an empty
            // later page, goes to the else branch and reports the error or message.
            if (dataState.getData() != null && !dataState.getData().isEmpty()) {
                // A refresh passes the adapter a fresh ArrayList copy, while later pages pass the
                // received list itself.
                if (dataState.isRefresh()) {
                    //下拉刷新
                    adapter.setNewInstance(new ArrayList<>(dataState.getData()));
                    ((SmartRefreshLayout) _$_findCachedViewById(R.id.srl_ourTeamListStatus)).finishRefresh();
                } else {
                    // Non-refresh data not flagged as successful is dropped without touching the
                    // adapter or the layout.
                    if (dataState.isSuccess()) {
                        //加载更多
                        adapter.addData((Collection<OurTeamBean.DataBean>) dataState.getData());
                        ((SmartRefreshLayout) _$_findCachedViewById(R.id.srl_ourTeamListStatus)).finishLoadMore();
                    }
                }
            } else {
                ((SmartRefreshLayout) _$_findCachedViewById(R.id.srl_ourTeamListStatus)).finishRefresh();
                ((SmartRefreshLayout) _$_findCachedViewById(R.id.srl_ourTeamListStatus)).finishLoadMore();
                // The error text takes precedence over the message when both are set.
                ToastUtil.show(dataState.getErrorMessage() != null ? dataState.getErrorMessage() : dataState.getMessage(), new Object[0]);
            }
        });
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        initView();
    }

    public final void initView() {
        SmartRefreshLayout view = (SmartRefreshLayout) _$_findCachedViewById(R.id.srl_ourTeamListStatus);
        view.setOnRefreshListener((OnRefreshListener) it -> {
            sViewModel.loadMembers(true);
        });
        view.setOnLoadMoreListener((OnLoadMoreListener) it -> {
            sViewModel.loadMembers(false);
        });
        ((RecyclerView) _$_findCachedViewById(R.id.rv_ourTeamList)).setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an empty adapter triggers this on start, so returning to a filled list keeps its
        // items.
        if (adapter.getData().isEmpty())
            ((SmartRefreshLayout) _$_findCachedViewById(R.id.srl_ourTeamListStatus)).autoRefresh();
    }

    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * Views are cached by id until onDestroyView clears the cache. A null result is never served
     * from the cache, so a call made before the view exists is retried later.
     */
    public View _$_findCachedViewById(int i2) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i2);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            _$_findViewCache.put(i2, view);
        }
        return view;
    }

    @Override
    public void clearCachedViews() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
