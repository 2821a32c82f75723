/*
 * Fetches the full services list with a single request. loadServices hands servicesLiveData to
 * ContentApi.getServices, which takes no page or refresh argument.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.ServicesBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

/**
 * Keeps no paging state, so each call re-fetches the whole list.
 */
public final class ServicesViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<ServicesBean.DataBean>>> servicesLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<ServicesBean.DataBean>>> getServicesLiveData() {
        return servicesLiveData;
    }

    public final void loadServices() {
        ContentApi.instance.getServices(servicesLiveData);
    }
}
