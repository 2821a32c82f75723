/*
 * Binds a services list item layout that has no variables and no observed fields, so it resolves
 * its views once and then has nothing to refresh. mapBindings fills a 6-slot array with the
 * NestedScrollView root at slot 0 and the five id-mapped views at slots 1 to 5, which are passed
 * to the superclass constructor.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ningxiatianbanxintong.yjw.plpness.R;

public class ListItemServicesContentBindingImpl extends ListItemServicesContentBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry maps a view id to an array slot, and these slots decide which cast the
     * constructor applies to each view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_servicesContentTitle, 1);
        sViewsWithIds.put(R.id.iv_servicesContentImage, 2);
        sViewsWithIds.put(R.id.tv_servicesContentContent, 3);
        sViewsWithIds.put(R.id.iv_servicesContentTypeImage, 4);
        sViewsWithIds.put(R.id.tv_servicesContentType, 5);
    }
    /**
     * Only bit 0x1 is ever set, by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public ListItemServicesContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemServicesContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough for hasPendingBindings to report work until the
                // next pass.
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
            // Accepts any id and returns true without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after a pass; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
