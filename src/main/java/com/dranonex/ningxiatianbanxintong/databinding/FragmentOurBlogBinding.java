/*
 * Declares the abstract binding for the blog list layout, exposing its search and menu images and
 * the MainViewModel variable for a subclass to set.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;

public abstract class FragmentOurBlogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView menuImage;

  @Bindable
  public MainViewModel mMainViewModel;

  /**
   * Also receives the list and refresh views, but keeps only the two images in fields.
   */
  public FragmentOurBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchImage, ImageView menuImage, RecyclerView rvOurBlogList,
      SmartRefreshLayout srlOurBlogListStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImage = searchImage;
    this.menuImage = menuImage;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Binds an existing view using DataBindingUtil's default component.
   */
  public static FragmentOurBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOurBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding against fragment_our_blog, so the view is expected to be that
    // layout's root.
    return (FragmentOurBlogBinding)bind(component, view, R.layout.fragment_our_blog);
  }
}
