/*
 * Declares the abstract binding for the content-top layout, holding the avatar view and the
 * MainViewModel variable that a concrete subclass sets and acts on.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;

public abstract class FragmentMainContentTopBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView userAvatar;

  @Bindable
  public MainViewModel mMainViewModel;

  /**
   * Receives both title TextViews, but keeps only the avatar in a field.
   */
  public FragmentMainContentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView userAvatar, TextView tvMainContentTopTitle,
      TextView tvMainContentTopTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Binds an existing view using DataBindingUtil's default component.
   */
  public static FragmentMainContentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainContentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding against fragment_main_content_top, so the view is expected to be
    // that layout's root.
    return (FragmentMainContentTopBinding)bind(component, view, R.layout.fragment_main_content_top);
  }
}
