/*
 * Feeds the home screen from three independent requests: portfolio items, blog posts and partners.
 * Each has its own LiveData and load method, and the methods can be called in any order. The two
 * list loads always ask for the first page with refresh set to true, and nothing here keeps paging
 * state.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.CooperativePartnerBean;
import com.dranonex.data.bean.OurBlogBean;
import com.dranonex.data.bean.PortfolioBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<PortfolioBean.DataBean>>> portfolioLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<PortfolioBean.DataBean>>> getPortfolioLiveData() {
        return portfolioLiveData;
    }

    public final MutableLiveData<DataState<List<OurBlogBean.DataBean>>> blogLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<OurBlogBean.DataBean>>> getBlogLiveData() {
        return blogLiveData;
    }

    public final MutableLiveData<DataState<CooperativePartnerBean>> partnerLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<CooperativePartnerBean>> getPartnerLiveData() {
        return partnerLiveData;
    }


    public final void loadPortfolio() {
        // "" is the type of the VIEW ALL list, as in PortfolioListFragment.
        ContentApi.instance.getPortfolio(true, 1, "", portfolioLiveData);
    }

    /**
     * Always requests page 1 with refresh, so repeated calls re-fetch the first page rather than
     * advancing.
     */
    public final void loadBlogs() {
        ContentApi.instance.getBlog(true, 1, blogLiveData);
    }

    /**
     * Partners arrive as one CooperativePartnerBean rather than a list.
     */
    public final void loadPartners() {
        ContentApi.instance.getPartners(partnerLiveData);
    }

}
