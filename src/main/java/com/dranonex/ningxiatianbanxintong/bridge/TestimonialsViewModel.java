/*
 * Loads testimonials page by page into testimonialsLiveData. page is state kept between calls:
 * refresh resets it to 1 and every other call increments it before ContentApi.getTestimonials is
 * called.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.TestimonialsBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class TestimonialsViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<TestimonialsBean.DataBean>>> testimonialsLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<TestimonialsBean.DataBean>>> getTestimonialsLiveData() {
        return testimonialsLiveData;
    }

    /**
     * For example, refresh, load more, then refresh again requests pages 1, 2 and 1.
     */
    public int page = 1;

    public final void loadTestimonials(boolean refresh) {
        if (refresh) {
            this.page = 1;
        } else {
            this.page += 1;
        }
        ContentApi.instance.getTestimonials(refresh, page, testimonialsLiveData);
    }
}
