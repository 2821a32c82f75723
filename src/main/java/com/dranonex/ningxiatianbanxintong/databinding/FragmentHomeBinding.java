/*
 * Declares the abstract home screen binding that carries a MainViewModel, with static bind methods
 * that attach it to an existing view of the fragment_home layout.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * The implementing class reads this when the image is clicked; it is set through setViewModel.
   */
  @Bindable
  public MainViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeCooperativePartnerList, RecyclerView rvHomeOurBlogList,
      RecyclerView rvHomePortfolioList, SmartRefreshLayout srlHomeCooperativePartnerStatus,
      SmartRefreshLayout srlHomeOurBlogListStatue,
      SmartRefreshHorizontal srlHomePortfolioListStatus,
      TextView tvHomeCooperativePartnerContent, TextView tvHomeCooperativePartnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the library's default DataBindingComponent, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with layout id R.layout.fragment_home and casts the result; the view must come from
    // that layout for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
