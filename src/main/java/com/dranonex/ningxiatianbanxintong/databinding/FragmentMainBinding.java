/*
 * Declares the abstract binding for the main fragment. It takes a MainViewModel, a MenuActions
 * handler and a UserViewModel through abstract setters that the implementing class fills in.
 * Static bind methods attach it to a view inflated from fragment_main.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;

/**
 * Only the avatar and four text views (user name, ID, user agreement, reset password) are kept
 * as fields. The menu card, drawer, tab and pager arguments are passed to the constructor but not
 * stored.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView resetPasswordText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userIdText;

  /**
   * Set through setHandler and may be null.
   */
  @Bindable
  public MainFragment.MenuActions mHandler;

  /**
   * Set through setUserViewModel; the setter allows null.
   */
  @Bindable
  public UserViewModel mUserViewModel;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftMenuLayout, DrawerLayout root, QMUIRadiusImageView avatarImage,
      QMUITabSegment homeTab, QMUIViewPager navViewPager, TextView userAgreementText,
      TextView resetPasswordText, TextView userNameText, TextView userIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.userAgreementText = userAgreementText;
    this.resetPasswordText = resetPasswordText;
    this.userNameText = userNameText;
    this.userIdText = userIdText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setHandler(@Nullable MainFragment.MenuActions handler);

  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  public static FragmentMainBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for layout fragment_main; the view must come from
    // that layout for the cast to hold.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
