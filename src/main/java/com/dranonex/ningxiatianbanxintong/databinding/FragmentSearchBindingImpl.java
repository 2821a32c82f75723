/*
 * Binds a search EditText to a SearchViewModel keyword in both directions. setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2, and both schedule executeBindings. That pass writes
 * getKeyword() into the field and, on a full rebind only, attaches searchTextListener so typed
 * text goes back through setKeyword. No observables are registered, so the field is refreshed from
 * the model only when a model is set or everything is invalidated.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.dranonex.ningxiatianbanxintong.bridge.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


        @NonNull
        public final QMUIWindowInsetLayout mboundView0;

    // pushes edits of the search field back into the view model
    @NonNull
    public final InverseBindingListener searchTextListener;

    public long mDirtyFlags = -1L;


    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root inset layout and 1 is the search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]);
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field on every change; with no view model the text stays only in the
                // EditText.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);

                SearchViewModel viewModel = mViewModel;


                if (viewModel != null) {
                    viewModel.setKeyword(callbackArg_0);
                }
            }
        };

        this.searchEdit.setTag(null);
        this.mboundView0 = (QMUIWindowInsetLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // The first pass runs with bit 0x2, which both sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelKeyword = null;
        SearchViewModel viewModel = mViewModel;

        // 0x3 matches either bit, a new model or a full rebind; with a null model the keyword
        // stays null and the field gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelKeyword = viewModel.getKeyword();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyword);

        }
        // Only the full-rebind bit attaches the watcher, so swapping the model keeps the existing
        // listener, which reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(
                    this.searchEdit, null, null, null, searchTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces bit 0x1, but 0x2 also passes the 0x3 mask, so the keyword is
            // still written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
