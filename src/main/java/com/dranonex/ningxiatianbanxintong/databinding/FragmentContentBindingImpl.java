/*
 * Builds the content screen binding around a QMUIWindowInsetLayout root, a refresh layout and a
 * WebView, found by slot in the inflated views. One dirty bit tracks whether a rebind is pending.
 * No variables or observed fields exist, so a bind pass just clears the bit.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;

public class FragmentContentBindingImpl extends FragmentContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 come from view ids; the root in slot 0 is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_contentStatus, 1);
        sViewsWithIds.put(R.id.wv_content, 2);
    }
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;

    public FragmentContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        // Slot 0 is cast to QMUIWindowInsetLayout, so the layout's root must be of that type. The
        // root's tag is then cleared once it is held here.
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags drop from all ones to 0x1.
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass here, since no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
