/*
 * Pages through portfolio items of a given type into itemsLiveData and records content views for a
 * user. loadItems first publishes a loading state, then sets page and calls
 * ContentApi.getPortfolio. submitContentAction forwards to addHistory.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.PortfolioBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class PortfolioListViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<PortfolioBean.DataBean>>> itemsLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<PortfolioBean.DataBean>>> getItemsLiveData() {
        return itemsLiveData;
    }

    /**
     * Shared across types: switching type without a refresh continues from the previous type's
     * page number.
     */
    public int page = 1;

    public final void loadItems(boolean refresh, String type) {
        // Publishes a loading state before the request.
        itemsLiveData.setValue(new DataState<>(false, true, null, false, false, null, null));

        if (refresh) {
            this.page = 1;
        } else {
            this.page += 1;
        }

        ContentApi.instance.getPortfolio(refresh, page, type, itemsLiveData);
    }

    /**
     * Returns nothing observable; the history call's outcome is not surfaced here.
     */
    public final void submitContentAction(String userId, String contentId) {
        ContentApi.instance.addHistory(userId, contentId);
    }
}
