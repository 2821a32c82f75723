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
    val searching = MediatorLiveData<Boolean>()
    var keyword = ""
    /**
     * An empty keyword shows an error toast and leaves searching unchanged.
     */
    fun onSearch() {
        if (keyword.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.Main) {
                // searching stays true for three seconds, then becomes false. Each call
                // launches its own coroutine, so an earlier search can reset it while a later one
                // is still running.
                searching.postValue(true)
                delay(3000)
                searching.postValue(false)
                ToastUtil.show(R.string.search_result)
            }
        } else {
            ToastUtil.show(R.string.data_error_null)
        }
    }
}
