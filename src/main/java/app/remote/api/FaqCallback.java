/*
 * Handles the FAQ page replies requested by ContentApi.getFaq. OkGo parses the body in
 * convertResponse, then calls onSuccess or onError, and each of these posts one DataState on
 * liveData. The refresh value given at construction decides only which of two flag pairs a success
 * carries.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.FrequentlyAskedQuestionBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class FaqCallback extends AbsCallback<FrequentlyAskedQuestionBean> {
    private final MutableLiveData liveData;
    /**
     * ContentApi creates a new callback for each request, so this flag belongs to that one
     * request.
     */
    private final boolean refresh;
    
    @Override
    public FrequentlyAskedQuestionBean convertResponse(Response response) {
        FrequentlyAskedQuestionBean parsed = ResponseParser.parse(response, FrequentlyAskedQuestionBean.class);
        if (parsed == null) {
            // A null parse is raised as an exception, and OkGo then reports the request through
            // onError.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<FrequentlyAskedQuestionBean> response) {
        if (response != null) {
            FrequentlyAskedQuestionBean bean = response.body();
            if (bean != null) {
                // refresh true posts (true, false) in slots four and five; false posts (false,
                // true).
                liveData.setValue(new DataState<>(false, false, null, refresh, !refresh, bean.getData(), bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<FrequentlyAskedQuestionBean> response) {
        // AbsCallback's own error handling runs before the failure state is posted.
        super.onError(response);
        FrequentlyAskedQuestionBean bean;
        String msg;
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            // The chained assignments stop at the first null, leaving msg as the data_error string
            // when the response, body or message is missing.
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public FaqCallback(MutableLiveData liveData, boolean refresh) {
        this.liveData = liveData;
        this.refresh = refresh;
    }
}
