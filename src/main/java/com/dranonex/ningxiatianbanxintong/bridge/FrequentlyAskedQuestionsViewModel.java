/*
 * Loads frequently asked questions one page at a time into questionsLiveData. page is state kept
 * between calls. loadQuestions(true) restarts at page 1, and each loadQuestions(false) asks for
 * the next page. The refresh flag is passed along with the page.
 */
package com.dranonex.ningxiatianbanxintong.bridge;

import androidx.lifecycle.MutableLiveData;

import com.dranonex.base.BaseViewModel;
import com.dranonex.data.bean.FrequentlyAskedQuestionBean;

import app.remote.DataState;
import app.remote.api.ContentApi;

import java.util.List;

public final class FrequentlyAskedQuestionsViewModel extends BaseViewModel {
    public final MutableLiveData<DataState<List<FrequentlyAskedQuestionBean.DataBean>>> questionsLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataState<List<FrequentlyAskedQuestionBean.DataBean>>> getQuestionsLiveData() {
        return questionsLiveData;
    }

    /**
     * Changed only by loadQuestions. For example, refresh, then two load-more calls, requests
     * pages 1, 2 and 3. The counter advances before each request is made.
     */
    public int page = 1;

    public final void loadQuestions(boolean refresh) {
        if (refresh) {
            this.page = 1;
        } else {
            this.page += 1;
        }
        ContentApi.instance.getFaq(refresh, page, questionsLiveData);
    }
}
