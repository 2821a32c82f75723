/*
 * Fetches one article by id. loadContent passes contentLiveData to ContentApi.getArticle, so
 * observers of contentLiveData see whatever that request posts as a DataState of String.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;

import app.remote.DataState;
import app.remote.api.ContentApi;

public final class ContentViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<String>> contentLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<String>> getContentLiveData() {
        return contentLiveData;
    }

    public final void loadContent(String id) {
        ContentApi.instance.getArticle(id, contentLiveData);
    }
}
