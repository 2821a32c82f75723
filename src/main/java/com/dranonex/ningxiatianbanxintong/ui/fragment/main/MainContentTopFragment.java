package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainContentTopBinding;

import app.core.util.ViewInflater;

import java.util.HashMap;

/**
 * Top section of the main content, bound to the activity's MainViewModel.
 */
public final class MainContentTopFragment extends BaseVMFragment {

    public FragmentMainContentTopBinding binding;
    public MainViewModel mainViewModel;
    public HashMap cachedViews4;

    public MainContentTopFragment() {
        super(true);
    }

    @Override
    public View createView() {
        return ViewInflater.INSTANCE.inflate(getContext(), R.layout.fragment_main_content_top);
    }

    @Override
    public void onRootViewCreated(View rootView) {
        super.onRootViewCreated(rootView);
        FragmentMainContentTopBinding bind = FragmentMainContentTopBinding.bind(rootView);
        this.binding = bind;
        // initData must set mainViewModel before this; otherwise the binding receives null.
        bind.setMainViewModel(mainViewModel);
    }

    @Override
    public void initData() {
        FragmentActivity activity = getActivity();
        // The ViewModel is scoped to the activity, so fragments of the same activity share one
        // MainViewModel. getActivity() returns null when the fragment is not attached.
        ViewModel viewModel = ViewModelProviders.of(activity).get(MainViewModel.class);
        this.mainViewModel = (MainViewModel) viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews4 != null) {
            this.cachedViews4.clear();
        }
    }
}
