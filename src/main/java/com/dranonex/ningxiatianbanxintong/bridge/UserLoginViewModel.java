/*
 * Holds the phone number and password typed into the login form as observable fields. On login it
 * checks them, then hands them to the given UserViewModel. Any failed check shows a toast and
 * stops.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.databinding.ObservableField;

import com.dranonex.base.BaseViewModel;
import com.dranonex.bridge.UserViewModel;

import common.android.util.tools.PhoneValidator;
import lib.util.android.toast.ToastUtil;

/**
 * 登录 ViewModel
 */
public final class UserLoginViewModel extends BaseViewModel {
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    public final ObservableField<String> getPassword() {
        return password;
    }

    public final ObservableField<String> getPhone() {
        return phone;
    }

    public final void login(final UserViewModel userViewModel){
        String phone = this.phone.get();
        String password = this.password.get();
        // Null and empty strings both count as missing. For example, a phone of "" with any
        // password shows the empty-information toast and makes no login call.
        boolean isNull = (phone == null || phone.length() == 0) || (password == null || password.length() == 0);
        if(isNull){
            ToastUtil.show("Information is empty.");
            return;
        }
        if(PhoneValidator.isPhoneNumber(phone)){
            userViewModel.login(phone, password);
            return;
        }
        ToastUtil.show("It's not a cell phone number");
    }
}
