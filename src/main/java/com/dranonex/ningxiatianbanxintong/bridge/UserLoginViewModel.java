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

    /**
     * Both fields are checked before any call: a null or empty value shows a toast and stops, and
     * only input that PhoneValidator accepts reaches userViewModel.login.
     */
    public final void login(final UserViewModel userViewModel){
        String pho = phone.get();
        String pas = password.get();
        // Null and a zero-length string are treated the same.
        boolean isNull = (pho == null || pho.length() == 0) || (pas == null || pas.length() == 0);
        if(isNull){
            ToastUtil.show("Information is empty.", new Object[0]);
            return;
        }
        boolean p = PhoneValidator.isPhoneNumber(pho);
        if(p){
            userViewModel.login(pho, pas);
            return;
        }
        ToastUtil.show("It's not a cell phone number", new Object[0]);
    }
}
