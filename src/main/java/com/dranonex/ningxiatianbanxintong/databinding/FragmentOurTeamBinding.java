/*
 * Declares the abstract binding for the team list layout, whose constructor receives the list and
 * refresh views but keeps neither in a field.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOurTeamBinding extends ViewDataBinding {
  public FragmentOurTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOurTeamList, SmartRefreshLayout srlOurTeamListStatus) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
