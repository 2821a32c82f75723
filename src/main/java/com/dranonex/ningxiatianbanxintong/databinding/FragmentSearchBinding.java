/*
 * Abstract binding for the search layout that keeps the search EditText and the SearchViewModel
 * variable. bind() returns the binding for an already inflated R.layout.fragment_search view,
 * using the default component.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.ningxiatianbanxintong.bridge.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @Bindable
  public SearchViewModel mViewModel;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
  }

  /**
   * FragmentSearchBindingImpl stores the model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search);
  }
}
