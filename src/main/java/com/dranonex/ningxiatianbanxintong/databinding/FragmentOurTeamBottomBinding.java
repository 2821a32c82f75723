/*
 * Declares the abstract binding for the team bottom layout, holding the left and right vertical
 * text views and the OurTeamBottomViewModel variable. A concrete subclass supplies
 * setBottomViewModel, and the static bind methods attach the binding to an existing view.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.dranonex.ningxiatianbanxintong.bridge.OurTeamBottomViewModel;

public abstract class FragmentOurTeamBottomBinding extends ViewDataBinding {
  @NonNull
  public final QMUIVerticalTextView leftTextView;

  @NonNull
  public final QMUIVerticalTextView rightTextView;

  @Bindable
  public OurTeamBottomViewModel mBottomViewModel;

  /**
   * Stores both vertical text views passed in by the subclass.
   */
  public FragmentOurTeamBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIVerticalTextView leftTextView, QMUIVerticalTextView rightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  /**
   * Implemented by the concrete binding, which stores the model and decides what to redraw.
   */
  public abstract void setBottomViewModel(@Nullable OurTeamBottomViewModel bottomViewModel);

  /**
   * Binds an existing view using DataBindingUtil's default component.
   */
  public static FragmentOurTeamBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOurTeamBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding against fragment_our_team_bottom, so the view is expected to be
    // that layout's root.
    return (FragmentOurTeamBottomBinding)bind(component, view, R.layout.fragment_our_team_bottom);
  }
}
