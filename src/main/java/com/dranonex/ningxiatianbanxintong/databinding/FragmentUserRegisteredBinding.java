/*
 * Declares the view references and bindable variables for a registration layout's binding, and
 * leaves the variable setters to a subclass. The static bind methods attach a binding to a view
 * already inflated from that layout. The subclass fills these view fields from its binding array
 * and assigns the three variables directly in its setters.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel;
import com.dranonex.ningxiatianbanxintong.ui.fragment.UserRegisteredFragment;

public abstract class FragmentUserRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final QMUIAlphaImageButton sendCodeButton;

  @NonNull
  public final QMUIAlphaImageButton submitButton;

  @NonNull
  public final TextView startTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * These public fields are assigned directly by the subclass setters, which also set a dirty bit;
   * the click callback reads them when a view is clicked.
   */
  @Bindable
  public UserViewModel userViewModel;

  @Bindable
  public UserRegisteredViewModel registeredViewModel;

  @Bindable
  public UserRegisteredFragment.LoginClickHandler fragmentHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive in
   * the order of the subclass's binding-array casts.
   */
  public FragmentUserRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText passwordEdit, EditText codeEdit,
      LinearLayout verificationCodeLayout, QMUIAlphaImageButton sendCodeButton,
      QMUIAlphaImageButton submitButton, TextView startTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.codeEdit = codeEdit;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.startTextView = startTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value in the matching field, set a dirty bit, notify the property
   * change and request a rebind.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  public abstract void setUserRegisteredViewModel(
      @Nullable UserRegisteredViewModel userRegisteredViewModel);

  public abstract void setFragmentHandler(
      @Nullable UserRegisteredFragment.LoginClickHandler fragmentHandler);

  /**
   * Uses the library's default binding component, which is null unless one has been set.
   */
  @NonNull
  public static FragmentUserRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserRegisteredBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks the library to bind the view as the fragment_user_registered layout, then casts the
    // result to this type.
    return (FragmentUserRegisteredBinding)bind(bindingComponent, view, R.layout.fragment_user_registered);
  }
}
