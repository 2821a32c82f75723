/*
 * Publishes the fixed list of portfolio filter labels on filtersLiveData. loadFilters replaces the
 * whole list on each call, and the list order is the order in which the labels are offered.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;

import support.collections.ArrayUtils;

import java.util.List;

public final class PortfolioViewModel extends BaseViewModel {
    public final MutableLiveData<List<String>> filtersLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<String>> getFiltersLiveData() {
        return filtersLiveData;
    }

    public final void loadFilters() {
        // "VIEW ALL" is first, so index 0 is the unfiltered choice.
        filtersLiveData.setValue(ArrayUtils.asList(
                "VIEW ALL",
                "Misc",
                "Mobile Apps",
                "Corporate identity",
                "Photography"
        ));
    }

}
