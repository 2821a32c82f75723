/*
 * Abstract binding for a layout holding a SmartRefreshLayout and a ViewPager2; it hands the root
 * and local field count to ViewDataBinding and exposes no view fields or variables.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentServicesBinding extends ViewDataBinding {
  public FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlServicesContentStatus, ViewPager2 vpServicesContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
