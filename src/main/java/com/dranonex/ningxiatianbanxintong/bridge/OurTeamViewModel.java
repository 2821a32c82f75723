/*
 * Loads team members page by page into membersLiveData. page is state kept between calls:
 * loadMembers(true) sets it to 1 and each loadMembers(false) raises it by one before the request.
 * The refresh flag is passed to ContentApi.getTeam along with the page.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.OurTeamBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class OurTeamViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<OurTeamBean.DataBean>>> membersLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<OurTeamBean.DataBean>>> getMembersLiveData() {
        return membersLiveData;
    }

    /**
     * For example, one refresh and one load-more request pages 1 and 2.
     */
    public int page = 1;

    public final void loadMembers(boolean refresh) {
        if (refresh) {
            this.page = 1;
        } else {
            this.page += 1;
        }
        ContentApi.instance.getTeam(refresh, page, membersLiveData);
    }
}
