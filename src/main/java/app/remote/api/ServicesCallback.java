/*
 * Posts the services list from ContentApi.getServices as a DataState. convertResponse parses the
 * body, onSuccess posts the bean's data and message, and onError posts a message only. Without a
 * refresh flag, every success carries the same flags.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.ServicesBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class ServicesCallback extends AbsCallback<ServicesBean> {
    /**
     * This is a raw type, so the posted list is not checked against the declared element type.
     */
    private final MutableLiveData liveData;
    
    @Override
    public ServicesBean convertResponse(Response response) {
        ServicesBean parsed = ResponseParser.parse(response, ServicesBean.class);
        if (parsed == null) {
            // Throwing here turns a null parse into an onError call.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ServicesBean> response) {
        if (response != null) {
            ServicesBean bean = response.body();
            if (bean != null) {
                // The flags are fixed at (true, false) in slots four and five.
                liveData.setValue(new DataState<>(false, false, null, true, false, bean.getData(), bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<ServicesBean> response) {
        super.onError(response);
        ServicesBean bean;
        String msg;
        // The message falls back to data_error when the response, body or message is null.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ServicesCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
