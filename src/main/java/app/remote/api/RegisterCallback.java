/*
 * Handles the registration reply from ContentApi.register. convertResponse parses it into
 * UserRegisteredBean, onSuccess posts the whole bean with its message, and onError posts a message
 * with null data. A success whose response or body is null posts nothing.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.UserRegisteredBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class RegisterCallback extends AbsCallback<UserRegisteredBean> {
    /**
     * This is a raw type, so the posted bean is not checked against the declared element type.
     */
    private final MutableLiveData liveData;
    
    @Override
    public UserRegisteredBean convertResponse(Response response) {
        UserRegisteredBean parsed = ResponseParser.parse(response, UserRegisteredBean.class);
        if (parsed == null) {
            // A null parse becomes a failure instead of an empty success.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<UserRegisteredBean> response) {
        if (response != null) {
            UserRegisteredBean bean = response.body();
            if (bean != null) {
                // The bean itself is the data, and the flags are fixed at (false, true).
                liveData.setValue(new DataState<>(false, false, null, false, true, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<UserRegisteredBean> response) {
        super.onError(response);
        UserRegisteredBean bean;
        String msg;
        // A missing response, body or message each lead to the data_error string.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public RegisterCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
