package com.dranonex.bridge

import androidx.lifecycle.MutableLiveData
import app.remote.DataState
import app.remote.api.ContentApi
import com.dranonex.base.BaseViewModel
import com.dranonex.data.bean.UserForgetPasswordBean
import com.dranonex.data.bean.UserLoginBean
import com.dranonex.data.bean.UserRegisteredBean
import com.dranonex.data.bean.UserVerificationCodeBean
import com.dranonex.data.local.UserData

/**
 * The user of the whole app (taken from the App's provider): the stored UserData and the state of
 * each account request, a loading state first, then the answer.
 */
class UserViewModel : BaseViewModel() {
    val userData = UserData()
    val loginLiveData = MutableLiveData<DataState<UserLoginBean.DataBean>>()
    val registeredLiveData = MutableLiveData<DataState<UserRegisteredBean>>()
    val forgetPasswordLiveData = MutableLiveData<DataState<UserForgetPasswordBean>>()
    val verificationCodeLiveData = MutableLiveData<DataState<UserVerificationCodeBean>>()

    fun login(phone: String, password: String) {
        loginLiveData.value = DataState(isLoading = true)
        ContentApi.instance.login(phone, password, loginLiveData, this)
    }

    fun register(phone: String, password: String, code: String) {
        registeredLiveData.value = DataState(isLoading = true)
        ContentApi.instance.register(phone, password, code, registeredLiveData)
    }

    fun resetPassword(phone: String, password: String, code: String) {
        forgetPasswordLiveData.value = DataState(isLoading = true)
        ContentApi.instance.forgetPassword(phone, password, code, forgetPasswordLiveData)
    }

    fun sendVerificationCode(phone: String, isRegister: Boolean) {
        verificationCodeLiveData.value = DataState(isLoading = true)
        ContentApi.instance.getVerificationCode(phone, isRegister, verificationCodeLiveData)
    }

    /**
     * Stores the logged-in user; the status is set last, once the rest can be read. A refused
     * login carries no user and stores nothing.
     */
    fun saveUser(user: UserLoginBean.DataBean?) {
        user ?: return
        userData.setUserId(user.id)
        userData.setUserName(user.name)
        userData.setUserPhone(user.phone)
        userData.setUserStatus(true)
    }
}
