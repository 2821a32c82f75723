/*
 * Binds the blog list layout to a MainViewModel through two click listeners, with no observed
 * data. The constructor maps five view slots, clears the tags and calls invalidateAll, whose bit
 * 0x2 lets the first executeBindings attach openSearchListener to the search image and
 * openDrawerListener to the menu image. Setting the model sets only bit 0x1, which triggers no
 * view work, since each click reads mMainViewModel at that time.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;

import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;

/**
 * Binds the blog layout. A left image click calls openSearch (id 2) and a right image click calls
 * openDrawer (id 1) on the MainViewModel.
 */
public class FragmentOurBlogBindingImpl extends FragmentOurBlogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list, in slots 3 and 4, are found by resource id; the lower
        // slots come from binding tags.
        sViewsWithIds.put(R.id.srl_ourBlogListStatus, 3);
        sViewsWithIds.put(R.id.rv_ourBlogList, 4);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    // listeners
    @Nullable
    public final View.OnClickListener openSearchListener;
    @Nullable
    public final View.OnClickListener openDrawerListener;

    public FragmentOurBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOurBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed; slot 2 becomes searchImage and
        // slot 1 becomes menuImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        // Clears the tags by which mapBindings located these views.
        this.searchImage.setTag(null);
        this.menuImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        openSearchListener = new OnClickListener(this, 2);
        // Source id 1 leads to openDrawer and source id 2 to openSearch, matching the images they
        // are attached to below.
        openDrawerListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings tests.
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
        // Bit 0x1 is not tested in executeBindings, so the new model is only seen on the next
        // click.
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
            // Copies and zeroes the flags under the lock so bits set meanwhile survive for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchImage.setOnClickListener(openSearchListener);
            this.menuImage.setOnClickListener(openDrawerListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null model makes the click do nothing, and ids other than 1 and 2 match no case.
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
