/*
 * Binds the home screen by finding the scroll view root, a clickable image and eight id-mapped
 * views, and routes the image's click to the view model's showPortfolio. Two dirty bits are kept:
 * 0x1 for a view model change and 0x2 for a full invalidation. Only 0x2 makes executeBindings
 * attach the click listener. The listener reads the current view model on each click, so a new
 * view model needs no rebind to take effect.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 come from view ids; slots 0 and 1, the root and the image, are not in this
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_homePortfolioListStatus, 2);
        sViewsWithIds.put(R.id.rv_homePortfolioList, 3);
        sViewsWithIds.put(R.id.srl_homeOurBlogListStatue, 4);
        sViewsWithIds.put(R.id.rv_homeOurBlogList, 5);
        sViewsWithIds.put(R.id.srl_homeCooperativePartnerStatus, 6);
        sViewsWithIds.put(R.id.tv_homeCooperativePartnerTitle, 7);
        sViewsWithIds.put(R.id.tv_homeCooperativePartnerContent, 8);
        sViewsWithIds.put(R.id.rv_homeCooperativePartnerList, 9);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    public final android.widget.ImageView clickImage;
    @Nullable
    public final android.view.View.OnClickListener showPortfolioListener;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.clickImage = (android.widget.ImageView) bindings[1];
        this.clickImage.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId, but _internalCallbackOnClick does not check it.
        showPortfolioListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just 0x2, the bit that makes executeBindings attach the
                // click listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 4, the same id setViewModel passes to notifyPropertyChanged, is accepted; any
        // other id returns false and stores nothing.
        if (4 == variableId) {
            setViewModel((com.dranonex.ningxiatianbanxintong.bridge.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dranonex.ningxiatianbanxintong.bridge.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this requests a rebind without touching the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Forwards clicks on the image to the bound view model
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field once so that the null check and the call use the same object; with no
        // view model set, a click does nothing.
        MainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showPortfolio();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: after construction the flags are 0x2, and setViewModel makes them 0x3; this
            // pass sees bit 0x2 and sets the listener. A later setViewModel leaves only 0x1, so
            // the listener is not set again.
            if ((dirtyFlags & 0x2L) != 0) {
                this.clickImage.setOnClickListener(showPortfolioListener);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
