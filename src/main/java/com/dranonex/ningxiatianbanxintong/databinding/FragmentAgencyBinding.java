/*
 * Declares the abstract binding for the agency tab layout; its constructor takes a MagicIndicator
 * and a ViewPager but passes only the component, root and field count up to ViewDataBinding.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAgencyBinding extends ViewDataBinding {

  public FragmentAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicAgencyTab, ViewPager vpAgencyTabContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
