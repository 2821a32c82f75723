/*
 * Search screen built on data binding. The layout is bound to SearchViewModel, whose onSearch runs
 * on any editor action in the search box. initData observes the view model's searching flag to
 * show or hide a loading dialog. initSearchInput, run from onViewCreated, creates that dialog, so
 * it has to exist before searching first turns true. onInitView sets up a transparent top bar
 * whose back button pops the back stack.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.bridge.SearchViewModel;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentSearchBinding;

import app.core.util.DialogUtil;
import app.core.util.ViewInflater;

import java.util.HashMap;

/**
 * description:搜索界面
 */
public final class SearchFragment extends BaseVMFragment {

    public FragmentSearchBinding sBinding;
    public SearchViewModel sViewModel;

    public QMUITipDialog sLoadingDialog;

    public SearchFragment() {
        super(true);
    }

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_search);
    }

    @Override
    public void initData() {
        sViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        sViewModel.getSearching().observe(this, searching -> {
            // Reads sLoadingDialog, which initSearchInput creates from the fragment's context.
            if (searching)
                sLoadingDialog.show();
            else
                sLoadingDialog.dismiss();
        });
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        initSearchInput();
    }

    @Override
    public void onInitView(View rootView) {
        super.onInitView(rootView);
        QMUITopBarLayout bar = (QMUITopBarLayout) findCachedViewById(R.id.topBar);
        // Alpha 0 makes the bar's background fully transparent.
        bar.setBackgroundAlpha(0);
        bar.setTitle(R.string.search_title);
        bar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
    }

    @Override
    public void onRootViewCreated(View rootView) {
        super.onRootViewCreated(rootView);
        // The binding gets whatever sViewModel holds at this point, so the layout sees the view
        // model only if initData has already run.
        sBinding = FragmentSearchBinding.bind(rootView);
        sBinding.setViewModel(sViewModel);
    }

    public final void initSearchInput() {
        Context context = getContext();
        // The dialog is created only when a context is attached.
        if (context != null)
            sLoadingDialog = DialogUtil.INSTANCE.createLoadingDialog(context);
        ((EditText) findCachedViewById(R.id.et_searchContent))
                .setOnEditorActionListener((v, actionId, event) -> {
                    //设置搜索监听事件
                    sViewModel.onSearch();
                    // Any action ID starts a search. Returning false leaves the action unconsumed,
                    // so the EditText's default handling for it still runs.
                    return false;
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * Maps a view id, autoboxed, to its View. It is created lazily by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Serves views from the cache and fills it from getView() on a miss. It returns null, caching
     * nothing, while no view exists.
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
