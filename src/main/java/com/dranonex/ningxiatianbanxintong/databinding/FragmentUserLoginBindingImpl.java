/*
 * Binds a login screen's layout to a login view model: the account and password boxes stay in
 * two-way sync with two observable string fields, and two clicks go either to the model or to a
 * fragment handler. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and refreshes just the
 * views whose masks match. Text the user types flows back through the two inverse-binding
 * listeners into the fields, whose change callbacks mark the matching bit for the next pass.
 * Clicks arrive through generated OnClickListener objects, which call _internalCallbackOnClick
 * with their source id.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ningxiatianbanxintong.yjw.plpness.R;

import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;

public class FragmentUserLoginBindingImpl extends FragmentUserLoginBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves views only by tag and through the id table
     * below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression;
     * slots 5 and 6 are the TextViews passed last to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_userLoginTitle, 5);
        sViewsWithIds.put(R.id.tv_userLoginStartTitle, 6);
    }
    /**
     * Pending-work bits: 0x1 password field changed, 0x2 account field changed, 0x4 user model
     * set, 0x8 login model set, 0x10 handler set, 0x20 full rebind. Starting at -1 (every bit set)
     * makes hasPendingBindings true even before the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;
    /**
     * Found at slot 4; its click is source id 2 and goes to the handler's onRegisterClick.
     */
    @NonNull
    public final android.widget.TextView registerTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener registerClickListener;
    /**
     * Both listeners are built in the constructor, register with source id 2 and login with id 1.
     * They are attached to their views only by the full-rebind branch of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;

    /**
     * Resolves the layout's views into a 7-slot array, with the root layout at slot 0, and hands
     * the array to the other constructor.
     */
    public FragmentUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: password at local id 0
        // and account at local id 1, the same slots used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each located view's tag is cleared once mapBindings has used it to find the view.
        this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerTextView = (android.widget.TextView) bindings[4];
        this.registerTextView.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        registerClickListener = new OnClickListener(this, 2);
        // The inverse-binding listener fields are initialized right after the super call and
        // before this body runs, so they already exist when the first executeBindings attaches
        // them.
        loginClickListener = new OnClickListener(this, 1);
        // The first pass is scheduled with only the full-rebind bit, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every branch of
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so pending work is simply whether any dirty
            // bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, telling the caller the variable is not part of this
        // layout.
        if (5 == variableId) {
            setUserViewModel((com.dranonex.bridge.UserViewModel) variable);
        }
        else if (2 == variableId) {
            setUserLoginViewModel((com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel) variable);
        }
        else if (7 == variableId) {
            setLoginHandler((com.dranonex.ningxiatianbanxintong.ui.fragment.UserLoginFragment.RegisterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.dranonex.bridge.UserViewModel UserViewModel) {
        // Bit 0x4 is in none of executeBindings' masks. The user model is only read when the login
        // button is clicked, so setting it starts a pass that writes no view.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserLoginViewModel(@Nullable com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel UserLoginViewModel) {
        // Bit 0x8 is in both field masks, so a new model makes the next pass re-read and
        // re-register both its account and password fields.
        this.mUserLoginViewModel = UserLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoginHandler(@Nullable com.dranonex.ningxiatianbanxintong.ui.fragment.UserLoginFragment.RegisterClickHandler LoginHandler) {
        // Bit 0x10 is also tested by no branch; the handler is read only when the register text is
        // clicked.
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for password and 1 for account;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserLoginViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserLoginViewModelAccount(androidx.databinding.ObservableField<java.lang.String> UserLoginViewModelAccount, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the account bit; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> UserLoginViewModelPassword, int fieldId) {
        // Same scheme as the account callback, for the password field with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that lands while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLoginViewModelAccountGet = null;
        java.lang.String userLoginViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> userLoginViewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> userLoginViewModelAccount = null;
        // The model is read once so that both branches below see the same instance.
        com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel userLoginViewModel = mUserLoginViewModel;

        // 0x2a is full rebind, login model set or account field changed. For example, after
        // setUserLoginViewModel the flags are 0x8, and 0x8 & 0x2a = 0x8 is nonzero, so the account
        // is read again.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (userLoginViewModel != null) {
                    // read userLoginViewModel.account
                    userLoginViewModelAccount = userLoginViewModel.getPhone();
                }
                // Registering the current field, or null, replaces any listener on a field from an
                // earlier model. The account value here comes from getPhone, and with no model the
                // account box gets null text.
                updateRegistration(1, userLoginViewModelAccount);

                if (userLoginViewModelAccount != null) {
                    // read userLoginViewModel.account.get()
                    userLoginViewModelAccountGet = userLoginViewModelAccount.get();
                }
        }
        // 0x29 is full rebind, login model set or password field changed. A typed password (0x1)
        // selects only this branch and the password write below, leaving the account box
        // untouched.
        if ((dirtyFlags & 0x29L) != 0) {

                if (userLoginViewModel != null) {
                    // read userLoginViewModel.password
                    userLoginViewModelPassword = userLoginViewModel.getPassword();
                }
                updateRegistration(0, userLoginViewModelPassword);

                if (userLoginViewModelPassword != null) {
                    // read userLoginViewModel.password.get()
                    userLoginViewModelPasswordGet = userLoginViewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, userLoginViewModelAccountGet);
        }
        // Text watchers and click listeners are attached only on a full rebind, so they are set
        // after construction or invalidateAll and not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
            this.registerTextView.setOnClickListener(registerClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, userLoginViewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // loginHandler
        com.dranonex.ningxiatianbanxintong.ui.fragment.UserLoginFragment.RegisterClickHandler loginHandler = mLoginHandler;
        // loginHandler != null
        boolean loginHandlerJavaLangObjectNull1 = false;
        // userLoginViewModel != null
        boolean userLoginViewModelJavaLangObjectNull = false;
        // user
        com.dranonex.bridge.UserViewModel user = mUserViewModel;
        // userLoginViewModel
        com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel userLoginViewModel = mUserLoginViewModel;

        // Source ids match the listeners built in the constructor. A null handler or null model
        // makes the click do nothing, and login receives the user model even when that model is
        // null.
        switch(sourceId) {
            case 2: {
                // loginHandler != null
                loginHandlerJavaLangObjectNull1 = (loginHandler) != (null);
                if (loginHandlerJavaLangObjectNull1) {
                    // loginHandler.onRegisterClick()
                    loginHandler.onRegisterClick();
                }
                break;
            }
            case 1: {
                // userLoginViewModel != null
                userLoginViewModelJavaLangObjectNull = (userLoginViewModel) != (null);
                if (userLoginViewModelJavaLangObjectNull) {
                    // userLoginViewModel.login(user)
                    userLoginViewModel.login(user);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener accountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the account box's text into the model's getPhone field when both the model and
        // the field exist. That field's change callback then sets bit 0x2, so the next pass runs
        // the account branch.
        @Override
        public void onChange() {
            // Inverse of userLoginViewModel.account
            //         is userLoginViewModel.account.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // userLoginViewModel != null
            boolean userLoginViewModelJavaLangObjectNull = false;
            // userLoginViewModel.account
            androidx.databinding.ObservableField<java.lang.String> userLoginViewModelAccount = null;
            // userLoginViewModel
            com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel userLoginViewModel = mUserLoginViewModel;
            // userLoginViewModel.account != null
            boolean userLoginViewModelAccountJavaLangObjectNull = false;

            userLoginViewModelJavaLangObjectNull = (userLoginViewModel) != (null);
            if (userLoginViewModelJavaLangObjectNull) {

                userLoginViewModelAccount = userLoginViewModel.getPhone();

                userLoginViewModelAccountJavaLangObjectNull = (userLoginViewModelAccount) != (null);
                if (userLoginViewModelAccountJavaLangObjectNull) {
                    userLoginViewModelAccount.set(text);
                }
            }
        }
    };
    /**
     * Mirror of the account listener for the password box; it writes through getPassword and leads
     * to bit 0x1 and the password branch.
     */
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userLoginViewModel.password
            //         is userLoginViewModel.password.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // userLoginViewModel.password != null
            boolean userLoginViewModelPasswordJavaLangObjectNull = false;
            // userLoginViewModel
            com.dranonex.ningxiatianbanxintong.bridge.UserLoginViewModel userLoginViewModel = mUserLoginViewModel;
            // userLoginViewModel != null
            boolean userLoginViewModelJavaLangObjectNull = false;
            // userLoginViewModel.password
            androidx.databinding.ObservableField<java.lang.String> userLoginViewModelPassword = null;

            userLoginViewModelJavaLangObjectNull = (userLoginViewModel) != (null);
            if (userLoginViewModelJavaLangObjectNull) {

                userLoginViewModelPassword = userLoginViewModel.getPassword();

                userLoginViewModelPasswordJavaLangObjectNull = (userLoginViewModelPassword) != (null);
                if (userLoginViewModelPasswordJavaLangObjectNull) {
                    userLoginViewModelPassword.set(text);
                }
            }
        }
    };
}
