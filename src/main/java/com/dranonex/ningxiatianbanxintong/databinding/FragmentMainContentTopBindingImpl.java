/*
 * Binds the content-top layout to a MainViewModel with two click listeners and no observed data.
 * The constructor maps five view slots, clears the binding tags and calls invalidateAll, whose bit
 * 0x2 makes the first executeBindings attach the listeners to the search text and the avatar.
 * Setting the view model only sets bit 0x1, which executeBindings never tests, because each click
 * reads mMainViewModel at that moment and calls it directly.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;

import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;

/**
 * Binds the content-top layout. A title click calls openSearch (id 2) and an avatar click calls
 * openDrawer (id 1) on the MainViewModel.
 */
public class FragmentMainContentTopBindingImpl extends FragmentMainContentTopBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two title views in slots 3 and 4 are found by resource id; the other slots come from
        // binding tags.
        sViewsWithIds.put(R.id.tv_mainContentTopTitle, 3);
        sViewsWithIds.put(R.id.tv_mainContentTopTitleHint, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView searchText;
    // listeners
    @Nullable
    public final View.OnClickListener openSearchListener;
    @Nullable
    public final View.OnClickListener openDrawerListener;

    public FragmentMainContentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indices 0 to 4, which the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMainContentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText = (TextView) bindings[2];
        // Clears the tags mapBindings used to locate each view.
        this.searchText.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // listeners
        openSearchListener = new OnClickListener(this, 2);
        // Source id 1 leads to openDrawer and source id 2 to openSearch in
        // _internalCallbackOnClick.
        openDrawerListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Bit 0x1 is never tested by executeBindings, so a new model redraws nothing; the
        // listeners use the new model on their next click.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and zeroes the flags under the lock so a setter running meanwhile leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchText.setOnClickListener(openSearchListener);
            this.userAvatar.setOnClickListener(openDrawerListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null model turns the click into a no-op, and ids other than 1 and 2 match no case.
        switch(sourceId) {
            case 2: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.openSearch();
                }
                break;
            }
            case 1: {
                MainViewModel mainViewModel = mMainViewModel;
                if (mainViewModel != null) {
                    mainViewModel.openDrawer();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
