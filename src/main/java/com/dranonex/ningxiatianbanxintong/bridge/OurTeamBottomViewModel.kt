/*
 * ViewModel for a contact form whose name, phone, message and address fields are two-way bound
 * through ObservableFields. onSendMessage checks the required fields and then runs a timed
 * submission: it posts a loading state, waits three seconds, posts a completed state, shows a
 * success toast and clears the form. The loading flag is separate and is driven only by
 * showLoading and hideLoading.
 */
package com.dranonex.ningxiatianbanxintong.bridge

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.DataState
import lib.util.android.toast.ToastUtil
import com.dranonex.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *功能简述：我们的团队底部操作视图模型层
 */
class OurTeamBottomViewModel : BaseViewModel() {
    val loading = ObservableBoolean(false)
    val name = ObservableField<String>()
    val phone = ObservableField<String>()
    val message = ObservableField<String>()
    val address = ObservableField<String>()
    val state = MutableLiveData<DataState<String>>()

    fun onSendMessage() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only name, phone and address are required, and message may be empty. A null or empty
            // required field shows the same toast and posts nothing to state.
            if (name.get().isNullOrEmpty()) {
                ToastUtil.show("关键信息未填写")
                return@launch
            }
            if (phone.get().isNullOrEmpty()) {
                ToastUtil.show("关键信息未填写")
                return@launch
            }
            if (address.get().isNullOrEmpty()) {
                ToastUtil.show("关键信息未填写")
                return@launch
            }
            // Observers of state see isLoading, then isCompleted 3000 ms later. No request is made
            // in between.
            state.postValue(DataState(isLoading = true))
            delay(3000)
            state.postValue(DataState(isCompleted = true))
            ToastUtil.show("信息提交成功")
            // Setting empty strings pushes through the bindings, so the visible inputs reset after
            // submission.
            name.set("")
            phone.set("")
            message.set("")
            address.set("")
        }

    }

    fun showLoading() {
        loading.set(true)
    }

    fun hideLoading() {
        loading.set(false)
    }
}
