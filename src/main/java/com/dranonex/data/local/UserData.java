/*
 * Holds the signed-in user's status, id, name and phone as bindable properties backed by the
 * SpUtils store named "UserData". Each new instance reads all four values from storage once. Each
 * setter updates the field, persists the value, then notifies bindings with the property id
 * registered for that name.
 */
package com.dranonex.data.local;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import common.utils.android.storage.SpUtils;

public final class UserData extends BaseObservable {
    public static final String SP_NAME = "UserData";
    public final SpUtils spUtils = SpUtils.create(SP_NAME);

    public boolean userStatus;
    public String userId;
    public String userName;
    public String userPhone;

    public final static String KEY_STATUS = "userStatus";
    public final static String KEY_ID = "userId";
    public final static String KEY_NAME = "userName";
    public final static String KEY_PHONE = "userPhone";

    {
        this.userStatus = spUtils.getBoolean(KEY_STATUS);
        this.userId = spUtils.getString(KEY_ID);
        this.userName = spUtils.getString(KEY_NAME);
        this.userPhone = spUtils.getString(KEY_PHONE);
    }

    public UserData() {
    }

    public final SpUtils getSpUtils() {
        return spUtils;
    }

    @Bindable
    public final boolean getUserStatus() {
        return userStatus;
    }

    @Bindable
    public final String getUserId() {
        return userId;
    }

    @Bindable
    public final String getUserName() {
        return userName;
    }

    @Bindable
    public final String getUserPhone() {
        return userPhone;
    }

    // Property ids below match the generated binding table (userStatus = 1).
    public final void setUserStatus(boolean userStatus) {
        // The field is set before persisting and notifying, so a listener that calls getUserStatus
        // during the notification sees the new value.
        this.userStatus = userStatus;
        spUtils.putBoolean(KEY_STATUS, userStatus);
        notifyPropertyChanged(1);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
        spUtils.putString(KEY_ID, userId);
        notifyPropertyChanged(8);
    }

    public final void setUserName(String userName) {
        this.userName = userName;
        spUtils.putString(KEY_NAME, userName);
        notifyPropertyChanged(6);
    }

    public final void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        spUtils.putString(KEY_PHONE, userPhone);
        notifyPropertyChanged(3);
    }
}
