/*
 * Keeps a contact form in sync with an OurTeamBottomViewModel in both directions. Five observables
 * of the view model (address, loading, message, name, phone) each own one bit of mDirtyFlags,
 * which onFieldChange sets when they change. One more bit marks a new view model and another marks
 * a full rebind. executeBindings takes a snapshot of those bits, clears them, re-reads only the
 * values whose bits are set and pushes them into the views. Text typed into the four EditTexts
 * goes back through the InverseBindingListener fields into the matching ObservableField, and
 * clicks on the two tabs and the send button reach the view model through
 * _internalCallbackOnClick. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.dranonex.ningxiatianbanxintong.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.dranonex.ningxiatianbanxintong.bridge.OurTeamBottomViewModel;

import com.dranonex.ningxiatianbanxintong.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the three click listeners can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentOurTeamBottomBindingImpl extends FragmentOurTeamBottomBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listener for the right tab; it is built with source id 2, which
     * _internalCallbackOnClick maps to hideLoading.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Click listener for the send button mboundView6; it is built with source id 3, which maps to
     * onSendMessage.
     */
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Click listener for the left tab; it is built with source id 1, which maps to showLoading.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Slots 2 to 5 hold the four form fields, bound both ways to name, phone, message and address,
     * in that order.
     */
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final EditText mboundView4;
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final QMUIAlphaImageButton mboundView6;
    /**
     * Visible only while loading is true; otherwise it is GONE.
     */
    @NonNull
    public final ImageView mboundView7;
    /**
     * Attached to mboundView2 on the first full rebind, and it fires on every text change. If the
     * view model or its name field is null, the edit is dropped and only the EditText keeps it.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bottomViewModel.name.get()
            //         is bottomViewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOurTeamBottomBindingImpl.this.mboundView2);
            // localize variables for thread safety
            OurTeamBottomViewModel bottomViewModel = mBottomViewModel;
            boolean bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
            if (bottomViewModelJavaLangObjectNull) {
                ObservableField<String> bottomViewModelName = bottomViewModel.getName();
                if (bottomViewModelName != null) {
                    // Setting the field notifies onFieldChange, which marks bit 0x8 and schedules
                    // a rebind that writes the same text back. TextViewBindingAdapter.setText
                    // leaves a view alone when its text already matches, so the round trip stops
                    // there.
                    bottomViewModelName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the name listener, for the phone field in mboundView3; the
     * change comes back as bit 0x10.
     */
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bottomViewModel.phone.get()
            //         is bottomViewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOurTeamBottomBindingImpl.this.mboundView3);
            // localize variables for thread safety
            OurTeamBottomViewModel bottomViewModel = mBottomViewModel;
            boolean bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
            if (bottomViewModelJavaLangObjectNull) {
                ObservableField<String> bottomViewModelPhone = bottomViewModel.getPhone();
                if (bottomViewModelPhone != null) {
                    bottomViewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same pattern, for the message field in mboundView4; the change comes back as bit
     * 0x4.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bottomViewModel.message.get()
            //         is bottomViewModel.message.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOurTeamBottomBindingImpl.this.mboundView4);
            // localize variables for thread safety
            OurTeamBottomViewModel bottomViewModel = mBottomViewModel;
            boolean bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
            if (bottomViewModelJavaLangObjectNull) {
                ObservableField<String> bottomViewModelMessage = bottomViewModel.getMessage();
                if (bottomViewModelMessage != null) {
                    bottomViewModelMessage.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same pattern, for the address field in mboundView5; the change comes back as bit
     * 0x1.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bottomViewModel.address.get()
            //         is bottomViewModel.address.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FragmentOurTeamBottomBindingImpl.this.mboundView5);
            // localize variables for thread safety
            OurTeamBottomViewModel bottomViewModel = mBottomViewModel;
            boolean bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
            if (bottomViewModelJavaLangObjectNull) {
                ObservableField<String> bottomViewModelAddress = bottomViewModel.getAddress();
                if (bottomViewModelAddress != null) {
                    bottomViewModelAddress.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 address, 0x2 loading, 0x4 message, 0x8 name, 0x10 phone, 0x20 the view model
     * reference, 0x40 a full rebind. The starting value of -1 marks every bit until the
     * constructor's invalidateAll sets it to 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentOurTeamBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's ten views into an array indexed by slot, and the
        // second constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOurTeamBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching registration ids 0 to 4 in
        // executeBindings and onFieldChange; slots 8 and 9 are the two vertical tab text views
        // that the base class keeps.
        super(bindingComponent, root, 5
            , (QMUIVerticalTextView) bindings[8]
            , (QMUIVerticalTextView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIAlphaImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rightTextView.setTag(null);
        this.leftTextView.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first pass with bit 0x40, so every section of executeBindings runs once,
        // including the one that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR; bit 0x40 falls inside every mask in
                // executeBindings, so any bits it replaces are still covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field, a new view model or a full rebind, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for bottomViewModel; any other id returns false so the caller knows
        // this binding does not hold that variable.
        if (2 == variableId) {
            setBottomViewModel((OurTeamBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomViewModel(@Nullable OurTeamBottomViewModel BottomViewModel) {
        // The field is written before the bit is set, so any pass that sees 0x20 reads the new
        // model.
        this.mBottomViewModel = BottomViewModel;
        synchronized(this) {
            // 0x20 falls inside every per-field mask, so the next pass re-reads all five
            // observables from the new model and moves each registration from the old model's
            // fields to the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 2 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 address, 1
        // loading, 2 message, 3 name, 4 phone; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewModelAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBottomViewModelLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBottomViewModelMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBottomViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBottomViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports; any other fieldId
     * leaves the flags alone and returns false, so no rebind is scheduled.
     */
    public final boolean onChangeBottomViewModelAddress(ObservableField<String> BottomViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which only the name section and the mboundView2 update check.
     */
    public final boolean onChangeBottomViewModelName(ObservableField<String> BottomViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which drives the message section and the mboundView4 update.
     */
    public final boolean onChangeBottomViewModelMessage(ObservableField<String> BottomViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the loading section refreshes both visibilities and both tabs' colour and
     * icon.
     */
    public final boolean onChangeBottomViewModelLoading(ObservableBoolean BottomViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which drives the phone section and the mboundView3 update.
     */
    public final boolean onChangeBottomViewModelPhone(ObservableField<String> BottomViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and is handled by the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps every section working on the same view model even if
        // setBottomViewModel runs in the meantime.
        OurTeamBottomViewModel bottomViewModel = mBottomViewModel;
        // These defaults stand when the view model or a field is null: text is null, loading is
        // false and colours are 0.
        int mboundView7Visibility = 0;
        Drawable leftTextViewDrawable = null;
        Drawable rightTextViewDrawable = null;
        String name = null;
        String address = null;
        String message = null;
        int leftTextViewColor = 0;
        int rightTextViewColor = 0;
        String phone = null;
        int mboundView1Visibility = 0;

        // 0x7f covers all seven bits, and each inner mask is one field's bit plus 0x20 and 0x40.
        // Example: if only the name changed, dirtyFlags is 0x8, so only the 0x68 section and the
        // mboundView2 update run.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> bottomViewModelAddress = null;
                    if (bottomViewModel != null) {
                        // read bottomViewModel.address
                        bottomViewModelAddress = bottomViewModel.getAddress();
                    }
                    // Registering, even with null, replaces whatever was registered at id 0
                    // before, so an address field of a replaced model no longer triggers this
                    // binding.
                    updateRegistration(0, bottomViewModelAddress);

                    if (bottomViewModelAddress != null) {
                        // read bottomViewModel.address.get()
                        address = bottomViewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean bottomViewModelLoading = null;
                    // Stays false when there is no model, so the form shows and the right tab gets
                    // the icon.
                    boolean loading = false;
                    if (bottomViewModel != null) {
                        // read bottomViewModel.loading
                        bottomViewModelLoading = bottomViewModel.getLoading();
                    }
                    updateRegistration(1, bottomViewModelLoading);

                    if (bottomViewModelLoading != null) {
                        // read bottomViewModel.loading.get()
                        loading = bottomViewModelLoading.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // the two tabs swap their highlight colour and icon with the loading state
                    rightTextViewColor = loading ? -4397825 : -12277761;
                    leftTextViewColor = loading ? -12277761 : -4397825;
                    // INVISIBLE keeps the form's space while loading; GONE removes the other view
                    // from layout when not loading. Example: loading true hides the form, shows
                    // mboundView7, and moves the tab icon from the right tab to the left one.
                    mboundView1Visibility = loading ? View.INVISIBLE : View.VISIBLE;
                    mboundView7Visibility = loading ? View.VISIBLE : View.GONE;
                    leftTextViewDrawable = loading ? getDrawableFromResource(leftTextView, R.drawable.ic_our_team_bottom_tab_one) : null;
                    rightTextViewDrawable = loading ? null : getDrawableFromResource(rightTextView, R.drawable.ic_our_team_bottom_tab_one);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> bottomViewModelMessage = null;
                    if (bottomViewModel != null) {
                        // read bottomViewModel.message
                        bottomViewModelMessage = bottomViewModel.getMessage();
                    }
                    updateRegistration(2, bottomViewModelMessage);

                    if (bottomViewModelMessage != null) {
                        // read bottomViewModel.message.get()
                        message = bottomViewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> bottomViewModelName = null;
                    if (bottomViewModel != null) {
                        // read bottomViewModel.name
                        bottomViewModelName = bottomViewModel.getName();
                    }
                    updateRegistration(3, bottomViewModelName);

                    if (bottomViewModelName != null) {
                        // read bottomViewModel.name.get()
                        name = bottomViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> bottomViewModelPhone = null;
                    if (bottomViewModel != null) {
                        // read bottomViewModel.phone
                        bottomViewModelPhone = bottomViewModel.getPhone();
                    }
                    updateRegistration(4, bottomViewModelPhone);

                    if (bottomViewModelPhone != null) {
                        // read bottomViewModel.phone.get()
                        phone = bottomViewModelPhone.get();
                    }
            }
        }
        // The view updates run after all values have been read, each under the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.rightTextView.setTextColor(rightTextViewColor);
            TextViewBindingAdapter.setDrawableStart(this.rightTextView, rightTextViewDrawable);
            this.leftTextView.setTextColor(leftTextViewColor);
            TextViewBindingAdapter.setDrawableStart(this.leftTextView, leftTextViewDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Only invalidateAll sets 0x40, so the text watchers and click listeners are attached
        // once, on the first pass, and not again when the model changes; they read
        // mBottomViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            // The null before, on and after arguments mean only the inverse listener hears about
            // edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback7);
            this.rightTextView.setOnClickListener(mCallback6);
            this.leftTextView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, phone);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, message);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, address);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 left tab, 2 right
        // tab, 3 send button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bottomViewModel != null
                boolean bottomViewModelJavaLangObjectNull = false;
                // bottomViewModel
                OurTeamBottomViewModel bottomViewModel = mBottomViewModel;

                // With no model set, the click does nothing.
                bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
                if (bottomViewModelJavaLangObjectNull) {
                    bottomViewModel.showLoading();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bottomViewModel != null
                boolean bottomViewModelJavaLangObjectNull = false;
                // bottomViewModel
                OurTeamBottomViewModel bottomViewModel = mBottomViewModel;

                bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
                if (bottomViewModelJavaLangObjectNull) {
                    bottomViewModel.hideLoading();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bottomViewModel != null
                boolean bottomViewModelJavaLangObjectNull = false;
                // bottomViewModel
                OurTeamBottomViewModel bottomViewModel = mBottomViewModel;

                bottomViewModelJavaLangObjectNull = (bottomViewModel) != (null);
                if (bottomViewModelJavaLangObjectNull) {
                    bottomViewModel.onSendMessage();
                }
                break;
            }
        }
    }
}
