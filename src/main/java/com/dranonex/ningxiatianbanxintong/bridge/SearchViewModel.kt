package com.dranonex.ningxiatianbanxintong.bridge

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ningxiatianbanxintong.yjw.plpness.R
import lib.util.android.toast.ToastUtil
import com.dranonex.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {
    val searchResult = MediatorLiveData<Boolean>()
    var keyword = String()
    /**
     * An empty keyword shows an error toast and leaves searchResult unchanged.
     */
    fun onSearch() {
        if (keyword.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.Main) {
                // searchResult stays true for three seconds, then becomes false. Each call
                // launches its own coroutine, so an earlier search can reset it while a later one
                // is still running.
                searchResult.postValue(true)
                delay(3000)
                searchResult.postValue(false)
                ToastUtil.show(R.string.search_result)
            }
        } else {
            ToastUtil.show(R.string.data_error_null)
        }
    }
}
