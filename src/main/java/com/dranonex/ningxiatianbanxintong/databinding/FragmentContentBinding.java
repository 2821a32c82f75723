/*
 * Declares the abstract binding for a content screen with a SmartRefreshLayout and a WebView,
 * passing only the component, root and field count to ViewDataBinding.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentContentBinding extends ViewDataBinding {

  public FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlContentStatus, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
