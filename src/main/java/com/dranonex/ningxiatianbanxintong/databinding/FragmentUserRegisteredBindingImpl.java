/*
 * Binds a registration or forgotten-password screen to a registration view model. The phone,
 * password and verification-code boxes stay in two-way sync with three observable string fields,
 * and an observable boolean switches the title and start texts between two sets of string
 * resources. Variable setters and field-change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them, re-reads only the fields
 * whose masks match and writes the matching views. Edits flow back through three inverse-binding
 * listeners, and three generated click listeners feed _internalCallbackOnClick, which sends a
 * code, registers, or hands over to the fragment's login handler.
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ningxiatianbanxintong.yjw.plpness.R;

import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;

public class FragmentUserRegisteredBindingImpl extends FragmentUserRegisteredBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves views only by tag and through the id table
     * below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 9, the verification-code LinearLayout, is found by its id; every other slot is found by
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_userRegisteredVerificationCodeLayout, 9);
    }
    /**
     * Bits: 0x1 code field, 0x2 mode flag, 0x4 phone field, 0x8 password field, 0x10 registered
     * model set, 0x20 user model set, 0x40 handler set, 0x80 full rebind. Starting at -1 marks
     * everything pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout rootLayout;
    /**
     * Found at slot 8; its click is source id 3 and goes to the fragment handler.
     */
    @NonNull
    public final android.widget.TextView loginTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener sendCodeClickListener;
    /**
     * Built in the constructor with source ids 1 (send code), 3 (login) and 2 (register), and
     * attached only in the full-rebind branch of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener registerClickListener;

    /**
     * Resolves views into a 10-slot array: 0 root, 1 title text, 2 password, 3 code, 4 send
     * button, 5 phone, 6 submit button, 7 start text, 8 login text and 9 code layout.
     */
    public FragmentUserRegisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentUserRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are watched: code at local id 0, mode at 1, phone at 2 and
        // password at 3, the same slots used by onFieldChange and updateRegistration. The array
        // slots line up with the superclass parameters in order.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each located view's tag is cleared once mapBindings has used it to find the view.
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginTextView = (android.widget.TextView) bindings[8];
        this.loginTextView.setTag(null);
        this.sendCodeButton.setTag(null);
        this.submitButton.setTag(null);
        this.startTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        sendCodeClickListener = new OnClickListener(this, 1);
        // The inverse-binding listener fields are initialized right after the super call and
        // before this body runs, so they exist for the first executeBindings.
        loginClickListener = new OnClickListener(this, 3);
        registerClickListener = new OnClickListener(this, 2);
        // The first pass is scheduled with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask of executeBindings, so assigning it alone refreshes every
                // view and attaches every listener.
                mDirtyFlags = 0x80L;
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
        // These ids are the ones the setters pass to notifyPropertyChanged; an unknown id changes
        // nothing and returns false.
        if (5 == variableId) {
            setUserViewModel((com.dranonex.bridge.UserViewModel) variable);
        }
        else if (2 == variableId) {
            setUserRegisteredViewModel((com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel) variable);
        }
        else if (7 == variableId) {
            setFragmentHandler((com.dranonex.ningxiatianbanxintong.ui.fragment.UserRegisteredFragment.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.dranonex.bridge.UserViewModel UserViewModel) {
        // Bit 0x20 is tested by no branch of executeBindings; the user model is read only when the
        // send-code or submit button is clicked.
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserRegisteredViewModel(@Nullable com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel UserRegisteredViewModel) {
        // Bit 0x10 is in all four field masks, so a new model makes the next pass re-read and
        // re-register code, mode, phone and password.
        this.registeredViewModel = UserRegisteredViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFragmentHandler(@Nullable com.dranonex.ningxiatianbanxintong.ui.fragment.UserRegisteredFragment.LoginClickHandler FragmentHandler) {
        // Bit 0x40 is tested by no branch; the handler is read only when the login text is
        // clicked.
        this.fragmentHandler = FragmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any id outside 0 to 3 is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserRegisteredViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserRegisteredViewModelMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeUserRegisteredViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserRegisteredViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserRegisteredViewModelCode(androidx.databinding.ObservableField<java.lang.String> UserRegisteredViewModelCode, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the bit; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserRegisteredViewModelMode(androidx.databinding.ObservableBoolean UserRegisteredViewModelMode, int fieldId) {
        // The mode bit 0x2 is matched only by 0x92, so toggling the mode rewrites just the title
        // and start texts.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserRegisteredViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserRegisteredViewModelPhone, int fieldId) {
        // Phone bit 0x4, matched only by the 0x94 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserRegisteredViewModelPassword(androidx.databinding.ObservableField<java.lang.String> UserRegisteredViewModelPassword, int fieldId) {
        // Password bit 0x8, matched only by the 0x98 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change arriving during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRegisteredViewModelCodeGet = null;
        java.lang.String userRegisteredViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> userRegisteredViewModelPassword = null;
        java.lang.String userRegisteredViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> userRegisteredViewModelCode = null;
        androidx.databinding.ObservableBoolean userRegisteredViewModelForgetPasswordMode = null;
        androidx.databinding.ObservableField<java.lang.String> userRegisteredViewModelPhone = null;
        com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel userRegisteredViewModel = registeredViewModel;
        boolean forgetPasswordMode = false;
        java.lang.String startTextViewText = null;
        java.lang.String titleTextViewText = null;

        // 0x91 is full rebind, registered model set or code field changed.
        if ((dirtyFlags & 0x91L) != 0) {

                if (userRegisteredViewModel != null) {
                    // read userRegisteredViewModel.code
                    userRegisteredViewModelCode = userRegisteredViewModel.getCode();
                }
                updateRegistration(0, userRegisteredViewModelCode);

                if (userRegisteredViewModelCode != null) {
                    // read userRegisteredViewModel.code.get()
                    userRegisteredViewModelCodeGet = userRegisteredViewModelCode.get();
                }
        }
        // 0x92 is full rebind, registered model set or mode changed. With a null model or null
        // mode field, forgetPasswordMode stays false and the registration strings are shown. For
        // example, setting the mode to true gives flags 0x2, so only this branch and the text
        // write below run, choosing the forget-password title and start strings.
        if ((dirtyFlags & 0x92L) != 0) {

                if (userRegisteredViewModel != null) {
                    // read userRegisteredViewModel.mode
                    userRegisteredViewModelForgetPasswordMode = userRegisteredViewModel.getForgetPasswordMode();
                }
                updateRegistration(1, userRegisteredViewModelForgetPasswordMode);

                if (userRegisteredViewModelForgetPasswordMode != null) {
                    // read userRegisteredViewModel.mode.get()
                    forgetPasswordMode = userRegisteredViewModelForgetPasswordMode.get();
                }
            // These extra bits go into the local snapshot only and never reach mDirtyFlags.
            if((dirtyFlags & 0x92L) != 0) {
                if(forgetPasswordMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                    // read userRegisteredViewModel.mode.get() ? @string/user_forget_password_start : @string/user_registered_start
                    startTextViewText = ((forgetPasswordMode) ? (startTextView.getResources().getString(R.string.user_forget_password_start)) : (startTextView.getResources().getString(R.string.user_registered_start)));

                    // read userRegisteredViewModel.mode.get() ? @string/user_forget_password_title : @string/user_registered_title
                    titleTextViewText = ((forgetPasswordMode) ? (titleTextView.getResources().getString(R.string.user_forget_password_title)) : (titleTextView.getResources().getString(R.string.user_registered_title)));
        }
        // 0x94 is full rebind, registered model set or phone field changed.
        if ((dirtyFlags & 0x94L) != 0) {

                if (userRegisteredViewModel != null) {
                    // read userRegisteredViewModel.phone
                    userRegisteredViewModelPhone = userRegisteredViewModel.getPhone();
                }
                updateRegistration(2, userRegisteredViewModelPhone);

                if (userRegisteredViewModelPhone != null) {
                    // read userRegisteredViewModel.phone.get()
                    userRegisteredViewModelPhoneGet = userRegisteredViewModelPhone.get();
                }
        }
        // 0x98 is full rebind, registered model set or password field changed.
        if ((dirtyFlags & 0x98L) != 0) {

                if (userRegisteredViewModel != null) {
                    // read userRegisteredViewModel.password
                    userRegisteredViewModelPassword = userRegisteredViewModel.getPassword();
                }
                updateRegistration(3, userRegisteredViewModelPassword);

                if (userRegisteredViewModelPassword != null) {
                    // read userRegisteredViewModel.password.get()
                    userRegisteredViewModelPasswordGet = userRegisteredViewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, userRegisteredViewModelPhoneGet);
        }
        // Text watchers and click listeners are attached only on a full rebind, not on every field
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditandroidTextAttrChanged);
            this.loginTextView.setOnClickListener(loginClickListener);
            // Source id 1 is sendCode and id 2 is register.
            this.sendCodeButton.setOnClickListener(sendCodeClickListener);
            this.submitButton.setOnClickListener(registerClickListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, userRegisteredViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, userRegisteredViewModelCodeGet);
        }
        // Both texts come from the same mode value, so the title and the start line always switch
        // together.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTextView, startTextViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleTextViewText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // userRegisteredViewModel
        com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel userRegisteredViewModel = registeredViewModel;
        // fragmentHandler != null
        boolean fragmentHandlerJavaLangObjectNull_2 = false;
        // userRegisteredViewModel != null
        boolean userRegisteredViewModelJavaLangObjectNull_1 = false;
        // userRegisteredViewModel != null
        boolean userRegisteredViewModelJavaLangObjectNull_2 = false;
        // user
        com.dranonex.bridge.UserViewModel user = userViewModel;
        // fragmentHandler
        com.dranonex.ningxiatianbanxintong.ui.fragment.UserRegisteredFragment.LoginClickHandler fragmentHandler = this.fragmentHandler;

        // A null model or null handler makes the click do nothing. sendCode and register both
        // receive the user model even when it is null.
        switch(sourceId) {
            case 1: {
                // userRegisteredViewModel != null
                userRegisteredViewModelJavaLangObjectNull_2 = (userRegisteredViewModel) != (null);
                if (userRegisteredViewModelJavaLangObjectNull_2) {
                    // userRegisteredViewModel.sendCode(user)
                    userRegisteredViewModel.sendCode(user);
                }
                break;
            }
            case 3: {
                // fragmentHandler != null
                fragmentHandlerJavaLangObjectNull_2 = (fragmentHandler) != (null);
                if (fragmentHandlerJavaLangObjectNull_2) {
                    // fragmentHandler.onLoginClick()
                    fragmentHandler.onLoginClick();
                }
                break;
            }
            case 2: {
                // userRegisteredViewModel != null
                userRegisteredViewModelJavaLangObjectNull_1 = (userRegisteredViewModel) != (null);
                if (userRegisteredViewModelJavaLangObjectNull_1) {
                    // userRegisteredViewModel.register(user)
                    userRegisteredViewModel.register(user);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone box's text into the model's phone field when both the model and the
        // field exist; that field's callback sets bit 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of userRegisteredViewModel.phone
            //         is userRegisteredViewModel.phone.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // userRegisteredViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> userRegisteredViewModelPhone = null;
            // userRegisteredViewModel.phone != null
            boolean userRegisteredViewModelPhoneJavaLangObjectNull = false;
            // userRegisteredViewModel
            com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel userRegisteredViewModel = registeredViewModel;
            // userRegisteredViewModel != null
            boolean userRegisteredViewModelJavaLangObjectNull = false;

            userRegisteredViewModelJavaLangObjectNull = (userRegisteredViewModel) != (null);
            if (userRegisteredViewModelJavaLangObjectNull) {

                userRegisteredViewModelPhone = userRegisteredViewModel.getPhone();

                userRegisteredViewModelPhoneJavaLangObjectNull = (userRegisteredViewModelPhone) != (null);
                if (userRegisteredViewModelPhoneJavaLangObjectNull) {
                    userRegisteredViewModelPhone.set(text);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the password box, ending in bit 0x8 and the 0x98 branch.
        @Override
        public void onChange() {
            // Inverse of userRegisteredViewModel.password
            //         is userRegisteredViewModel.password.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // userRegisteredViewModel
            com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel userRegisteredViewModel = registeredViewModel;
            // userRegisteredViewModel.password
            androidx.databinding.ObservableField<java.lang.String> userRegisteredViewModelPassword = null;
            // userRegisteredViewModel.password != null
            boolean userRegisteredViewModelPasswordJavaLangObjectNull = false;
            // userRegisteredViewModel != null
            boolean userRegisteredViewModelJavaLangObjectNull = false;

            userRegisteredViewModelJavaLangObjectNull = (userRegisteredViewModel) != (null);
            if (userRegisteredViewModelJavaLangObjectNull) {

                userRegisteredViewModelPassword = userRegisteredViewModel.getPassword();

                userRegisteredViewModelPasswordJavaLangObjectNull = (userRegisteredViewModelPassword) != (null);
                if (userRegisteredViewModelPasswordJavaLangObjectNull) {
                    userRegisteredViewModelPassword.set(text);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the code box, ending in bit 0x1 and the 0x91 branch.
        @Override
        public void onChange() {
            // Inverse of userRegisteredViewModel.code
            //         is userRegisteredViewModel.code.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // userRegisteredViewModel.code
            androidx.databinding.ObservableField<java.lang.String> userRegisteredViewModelCode = null;
            // userRegisteredViewModel != null
            boolean userRegisteredViewModelJavaLangObjectNull = false;
            // userRegisteredViewModel.code != null
            boolean userRegisteredViewModelCodeJavaLangObjectNull = false;
            // userRegisteredViewModel
            com.dranonex.ningxiatianbanxintong.bridge.UserRegisteredViewModel userRegisteredViewModel = registeredViewModel;

            userRegisteredViewModelJavaLangObjectNull = (userRegisteredViewModel) != (null);
            if (userRegisteredViewModelJavaLangObjectNull) {

                userRegisteredViewModelCode = userRegisteredViewModel.getCode();

                userRegisteredViewModelCodeJavaLangObjectNull = (userRegisteredViewModelCode) != (null);
                if (userRegisteredViewModelCodeJavaLangObjectNull) {
                    userRegisteredViewModelCode.set(text);
                }
            }
        }
    };
}
