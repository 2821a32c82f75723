/*
 * Loads a user's history records page by page into recordsLiveData. page persists between calls:
 * it resets to 1 on refresh and increments otherwise. The refresh flag, page and userId are
 * forwarded together to ContentApi.getHistoryRecords.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.HistoryRecordBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class HistoryRecordViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<HistoryRecordBean.DataBean>>> recordsLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<HistoryRecordBean.DataBean>>> getRecordsLiveData() {
        return recordsLiveData;
    }

    /**
     * The counter is not tied to userId; changing users without a refresh continues from the
     * previous user's page.
     */
    public int page = 1;


    public final void loadRecords(boolean refresh, String userId) {
        if (refresh) {
            this.page = 1;
        } else {
            this.page += 1;
        }
        ContentApi.instance.getHistoryRecords(refresh, page, userId, recordsLiveData);
    }

}
