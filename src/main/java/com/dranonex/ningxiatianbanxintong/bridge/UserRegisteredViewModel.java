package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dranonex.base.BaseViewModel;
import com.dranonex.bridge.UserViewModel;

import common.android.util.tools.PhoneValidator;
import lib.util.android.toast.ToastUtil;

/**
 * 注册和修改密码
 */
public final class UserRegisteredViewModel extends BaseViewModel {
    public final ObservableBoolean forgetPasswordMode = new ObservableBoolean();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    public final ObservableBoolean getForgetPasswordMode() {
        return forgetPasswordMode;
    }

    public final ObservableField<String> getPassword() {
        return password;
    }

    public final ObservableField<String> getPhone() {
        return phone;
    }

    public final ObservableField<String> getCode() {
        return code;
    }

    /**
     * All three fields must be non-empty and the phone must pass PhoneValidator.
     * forgetPasswordMode true sends a password reset and false sends a registration, both with the
     * same phone, password and code.
     */
    public final void register(final UserViewModel userVM) {
        String phone = this.phone.get();
        String code = this.code.get();
        String pwd = password.get();
        boolean isNull = (phone == null || phone.length() == 0) || (code == null || code.length() == 0) || (pwd == null || pwd.length() == 0);
        if(isNull){
            ToastUtil.show("Information is empty.");
            return;
        }
        if(PhoneValidator.isPhoneNumber(phone)){
            if (forgetPasswordMode.get()){
                userVM.resetPassword(phone, pwd, code);
            }else{
                userVM.register(phone, pwd, code);
            }
            return;
        }
        ToastUtil.show("It's not a cell phone number");
    }

    /**
     * 发送验证码
     */
    public final void sendCode(UserViewModel userVM) {
        // A null phone becomes "" so that PhoneValidator is never given null.
        String phone = this.phone.get() == null ? "" : this.phone.get();
        if(PhoneValidator.isPhoneNumber(phone)){
            // The flag passed is the inverse of forgetPasswordMode, so reset mode passes false here.
            userVM.sendVerificationCode(phone, !forgetPasswordMode.get());
            return;
        }
        ToastUtil.show("It's not a cell phone number");
    }
}
