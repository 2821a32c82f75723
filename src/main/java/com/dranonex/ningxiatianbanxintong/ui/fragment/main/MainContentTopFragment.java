/*
 * Inflates the top part of the main content and binds it to a MainViewModel taken from the hosting
 * activity's view-model store, so it shares the same instance with other fragments of that
 * activity.
 */
package com.dranonex.ningxiatianbanxintong.ui.fragment.main;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.base.BaseVMFragment;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;
import com.dranonex.ningxiatianbanxintong.databinding.FragmentMainContentTopBinding;

import app.core.util.ViewInflater;

import java.util.HashMap;

public final class MainContentTopFragment extends BaseVMFragment {

    public FragmentMainContentTopBinding binding;
    public MainViewModel mainViewModel;
    public HashMap viewCache;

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
        this.binding = FragmentMainContentTopBinding.bind(rootView);
        // mainViewModel is set in initData; if that had not run first, the binding would get null.
        binding.setMainViewModel(mainViewModel);
    }

    @Override
    public void initData() {
        // getActivity() must be non-null here, which means the fragment must already be attached.
        this.mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
