/*
 * Posts the partner list reply from ContentApi.getPartners as a DataState. convertResponse parses
 * the body, onSuccess posts the bean with its message, and onError posts a message only. A success
 * whose response or body is null leaves the LiveData unchanged.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.CooperativePartnerBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class PartnersCallback extends AbsCallback<CooperativePartnerBean> {
    /**
     * This is a raw type: the compiler does not tie the posted bean to the declared element type.
     */
    private final MutableLiveData liveData;
    
    @Override
    public CooperativePartnerBean convertResponse(Response response) {
        CooperativePartnerBean parsed = ResponseParser.parse(response, CooperativePartnerBean.class);
        if (parsed == null) {
            // A null parse is rethrown as an exception, so the failure is handled by onError.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<CooperativePartnerBean> response) {
        if (response != null) {
            CooperativePartnerBean bean = response.body();
            if (bean != null) {
                // The whole bean is posted rather than a data field, and the flags are fixed at
                // (true, false) because the request has no paging.
                liveData.setValue(new DataState<>(false, false, null, true, false, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<CooperativePartnerBean> response) {
        super.onError(response);
        CooperativePartnerBean bean;
        String msg;
        // A null response, body or message falls back to the data_error string.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public PartnersCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
