/*
 * Pages through blog posts into blogsLiveData and records that a user viewed a content item.
 * loadBlogs keeps page between calls, resetting it on refresh and incrementing it otherwise.
 * submitContentAction forwards to ContentApi.addHistory and exposes no result here.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.OurBlogBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class OurBlogViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<OurBlogBean.DataBean>>> blogsLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<OurBlogBean.DataBean>>> getBlogsLiveData() {
        return blogsLiveData;
    }

    /**
     * For example, refresh followed by two loads requests pages 1, 2 and 3.
     */
    public int page = 1;

    public final void loadBlogs(boolean refresh) {
        if (refresh) {
            this.page = 1;
        } else {
            this.page += 1;
        }
        ContentApi.instance.getBlog(refresh, page, blogsLiveData);
    }

    /**
     * No LiveData is updated, so callers get no success or failure signal from this method.
     */
    public final void submitContentAction(String userId, String contentId) {
        ContentApi.instance.addHistory(userId, contentId);
    }
}
