/*
 * Connects the main screen's views to a UserViewModel and a MainFragment.MenuActions handler. The
 * constructor finds the views, clears their binding tags and gives each clickable view an
 * OnClickListener with a fixed source id. It then calls invalidateAll, so the first
 * executeBindings pass attaches those listeners. Later, setters and UserData property changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits,
 * rewrites the user name text and the user ID visibility from the UserData status and name, and
 * leaves clicks to _internalCallbackOnClick.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.local.UserData;
import com.dranonex.ningxiatianbanxintong.bridge.MainViewModel;
import com.dranonex.ningxiatianbanxintong.ui.fragment.main.MainFragment;

import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;

/**
 * Binds the main fragment layout. It wires eleven click targets to MainFragment.MenuActions and
 * drives the level text and the user ID visibility from the UserData inside UserViewModel. Each
 * click source id is routed through _internalCallbackOnClick, and the dirty bits decide which views
 * executeBindings touches.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that are found by id rather than by binding tag to their
        // slots in the bindings array: slots 13 to 16 here, while the lower slots come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dr_main, 13);
        sViewsWithIds.put(R.id.cv_mainContent, 14);
        sViewsWithIds.put(R.id.qmvp_mainTabContent, 15);
        sViewsWithIds.put(R.id.qmts_mainTab, 16);
    }
    // views
    @NonNull
    public final QMUIWindowInsetLayout rootLayout;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final TextView historyText;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView aboutUsText;
    @NonNull
    public final TextView customerServiceText;
    @NonNull
    public final TextView clearCacheHintText;
    @NonNull
    public final TextView clearCacheText;
    // listeners
    @Nullable
    public final View.OnClickListener resetPasswordListener;
    @Nullable
    public final View.OnClickListener userNameLoginListener;
    @Nullable
    public final View.OnClickListener historyListener;
    @Nullable
    public final View.OnClickListener clearCacheListener;
    @Nullable
    public final View.OnClickListener customerServiceListener;
    @Nullable
    public final View.OnClickListener clearCacheHintListener;
    @Nullable
    public final View.OnClickListener userAgreementListener;
    @Nullable
    public final View.OnClickListener avatarLoginListener;
    @Nullable
    public final View.OnClickListener feedbackListener;
    @Nullable
    public final View.OnClickListener privacyPolicyListener;
    @Nullable
    public final View.OnClickListener aboutUsListener;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 17 slots, indices 0 to 16, which the
        // other constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed object, the UserData that
        // executeBindings registers in slot 0; each array index must match the slot mapBindings
        // filled for that view.
        super(bindingComponent, root, 1
            , (CardView) bindings[14]
            , (DrawerLayout) bindings[13]
            , (QMUIRadiusImageView) bindings[1]
            , (QMUITabSegment) bindings[16]
            , (QMUIViewPager) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (QMUIWindowInsetLayout) bindings[0];
        // Each setTag(null) removes the tag by which mapBindings located that view.
        this.rootLayout.setTag(null);
        this.privacyPolicyText = (TextView) bindings[10];
        this.privacyPolicyText.setTag(null);
        this.historyText = (TextView) bindings[11];
        this.historyText.setTag(null);
        this.feedbackText = (TextView) bindings[12];
        this.feedbackText.setTag(null);
        this.aboutUsText = (TextView) bindings[6];
        this.aboutUsText.setTag(null);
        this.customerServiceText = (TextView) bindings[7];
        this.customerServiceText.setTag(null);
        this.clearCacheHintText = (TextView) bindings[8];
        this.clearCacheHintText.setTag(null);
        this.clearCacheText = (TextView) bindings[9];
        this.clearCacheText.setTag(null);
        // Views stored in superclass fields get their tags cleared the same way.
        this.avatarImage.setTag(null);
        this.userAgreementText.setTag(null);
        this.resetPasswordText.setTag(null);
        this.userNameText.setTag(null);
        this.userIdText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        resetPasswordListener = new OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 11 that _internalCallbackOnClick switches
        // on; this one (2) and avatarLoginListener (1) both end in openLogin.
        userNameLoginListener = new OnClickListener(this, 2);
        historyListener = new OnClickListener(this, 10);
        clearCacheListener = new OnClickListener(this, 8);
        customerServiceListener = new OnClickListener(this, 6);
        clearCacheHintListener = new OnClickListener(this, 7);
        userAgreementListener = new OnClickListener(this, 3);
        avatarLoginListener = new OnClickListener(this, 1);
        feedbackListener = new OnClickListener(this, 11);
        privacyPolicyListener = new OnClickListener(this, 9);
        aboutUsListener = new OnClickListener(this, 5);
        // Leaves only bit 0x40 set, which lies inside both the 0x75 and 0x55 masks, so the first
        // pass attaches every listener and computes both the name and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, are replaced by the one bit that reaches every update path.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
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
        // Ids 2, 5 and 7 go to the three setters; any other id returns false so the caller knows
        // this layout has no such variable.
        if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (5 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else if (7 == variableId) {
            setHandler((MainFragment.MenuActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        // The model is stored before bit 0x4 is set; that bit is in both masks, so the next pass
        // rereads the UserData, moves the observation to it and redraws the name and visibility.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MainFragment.MenuActions Handler) {
        // Bit 0x8 is outside every mask executeBindings tests, so a new handler redraws nothing;
        // the listeners read mHandler when clicked, so it takes effect on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UserData registered in executeBindings, is observed; other ids
        // are reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUserViewModelUserData((UserData) object, fieldId);
    }
    /**
     * Maps a UserData property id to a dirty bit and returns true so a rebind follows: id 0, the
     * id the library uses for all properties, sets 0x1, id 1 sets 0x10 and id 6 sets 0x20. Because
     * 0x20 is in 0x75 but not in 0x55, a change to property 6 redraws the name but not the user ID
     * visibility. Any other id returns false and triggers nothing.
     */
    public final boolean onChangeUserViewModelUserData(UserData UserViewModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel userViewModel = mUserViewModel;
        String displayName = null;
        // 0 equals View.VISIBLE, which is kept whenever the status is false.
        int userIdVisibility = 0;
        UserData userViewModelUserData;
        boolean userViewModelUserStatus;

        // 0x75 combines every bit that can change the name: 0x1, 0x4, 0x10, 0x20 and 0x40.
        if ((dirtyFlags & 0x75L) != 0) {
                if (userViewModel != null) {
                    // read userViewModel.userData
                    userViewModelUserData = userViewModel.getUserData();
                } else {
                    userViewModelUserData = null;
                }
                // Observes the current UserData under local field 0 so its property changes reach
                // onFieldChange; passing null drops the earlier observation when there is no model
                // or no data.
                updateRegistration(0, userViewModelUserData);

                if (userViewModelUserData != null) {
                    // read userViewModel.userData.userStatus
                    userViewModelUserStatus = userViewModelUserData.getUserStatus();
                } else {
                    // With no model or no data the status counts as false, which selects the
                    // placeholder name and a visible user ID.
                    userViewModelUserStatus = false;
                }

                if ((dirtyFlags & 0x55L) != 0) {
                    dirtyFlags |= userViewModelUserStatus ? 256L : 128L;
                }
                // Bit 0x400 records that the status is true, and it is the only gate for reading
                // the user name below.
                if ((dirtyFlags & 0x75L) != 0) {
                    if (userViewModelUserStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x55 is 0x75 without 0x20, so visibility is recomputed only for bits 0x1, 0x4,
                // 0x10 and 0x40; for example, status true under invalidateAll gives GONE, while
                // status false keeps 0.
                if ((dirtyFlags & 0x55L) != 0 && userViewModelUserStatus) {
                    userIdVisibility = View.GONE;
                }
        } else {
            userViewModelUserData = null;
            userViewModelUserStatus = false;
        }

        // The name is read only when bit 0x400 is set and the UserData exists; otherwise it stays
        // null, and the placeholder branch below is used instead.
        String userViewModelUserName = (dirtyFlags & 0x400L) != 0 && userViewModelUserData != null
                ? userViewModelUserData.getUserName() : null;
        long userDataDirtyFlags = dirtyFlags & 0x75L;
        if (userDataDirtyFlags != 0) {
            // a logged-out user sees the placeholder name
            displayName = !userViewModelUserStatus
                    ? userNameText.getResources().getString(R.string.main_left_user_name)
                    : userViewModelUserName;
        }

        // Listeners are attached only on a pass that carries 0x40 from invalidateAll, and they
        // never need replacing because each one reads its target at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.privacyPolicyText.setOnClickListener(privacyPolicyListener);
            this.historyText.setOnClickListener(historyListener);
            this.feedbackText.setOnClickListener(feedbackListener);
            this.aboutUsText.setOnClickListener(aboutUsListener);
            this.customerServiceText.setOnClickListener(customerServiceListener);
            this.clearCacheHintText.setOnClickListener(clearCacheHintListener);
            this.clearCacheText.setOnClickListener(clearCacheListener);
            this.avatarImage.setOnClickListener(avatarLoginListener);
            this.userAgreementText.setOnClickListener(userAgreementListener);
            this.resetPasswordText.setOnClickListener(resetPasswordListener);
            this.userNameText.setOnClickListener(userNameLoginListener);
        }
        if (userDataDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.userNameText, displayName);
        }
        // Skipped when only 0x20 or 0x8 changed, so the visibility set on an earlier pass stays in
        // place.
        if ((dirtyFlags & 0x55L) != 0) {
            this.userIdText.setVisibility(userIdVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mHandler into a local and checks it for null, so a click before
        // setHandler or after a null handler does nothing; ids 1 and 2 both call openLogin, and
        // unknown ids fall to the default.
        switch(sourceId) {
            case 1: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openLogin();
                }
                break;
            }
            case 2: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openLogin();
                }
                break;
            }
            case 3: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openUserAgreement();
                }
                break;
            }
            case 4: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openResetPassword();
                }
                break;
            }
            case 5: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openAboutUs();
                }
                break;
            }
            case 6: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.contactCustomerService();
                }
                break;
            }
            case 7: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.showClearCacheHint();
                }
                break;
            }
            case 8: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.clearCache();
                }
                break;
            }
            case 9: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 10: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openHistory();
                }
                break;
            }
            case 11: {
                MainFragment.MenuActions handler = mHandler;
                if (handler != null) {
                    handler.openFeedback();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
