/*
 * Declares the view fields and bound variables for the user login layout, so callers can reach the
 * account field, the password field and the login button directly. The static bind methods return
 * the binding for an already inflated view of R.layout.fragment_user_login.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel;
import com.dranonex.ningxiatianbanxintong.ui.fragment.UserLoginFragment;

/**
 * Binding base for fragment_user_login. It holds the account and password fields, the login
 * button, and three bindable variables: the user model, the login model and the register click
 * handler.
 */
public abstract class FragmentUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final QMUIAlphaImageButton loginButton;

  @Bindable
  public UserViewModel mUserViewModel;

  /**
   * Written through setUserLoginViewModel.
   */
  @Bindable
  public UserLoginViewModel mUserLoginViewModel;

  /**
   * Written through setLoginHandler.
   */
  @Bindable
  public UserLoginFragment.RegisterClickHandler mLoginHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  public FragmentUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, EditText passwordEdit, QMUIAlphaImageButton loginButton,
      TextView startTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.loginButton = loginButton;
  }

  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  public abstract void setUserLoginViewModel(@Nullable UserLoginViewModel userLoginViewModel);

  public abstract void setLoginHandler(@Nullable UserLoginFragment.RegisterClickHandler loginHandler);

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
   */
  public static FragmentUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the result is cast to
    // this type.
    return (FragmentUserLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user_login);
  }
}
