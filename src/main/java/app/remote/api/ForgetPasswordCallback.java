/*
 * Carries the password-reset reply from ContentApi.forgetPassword into a DataState.
 * convertResponse parses the body into UserForgetPasswordBean, onSuccess posts the whole bean with
 * its message, and onError posts a message with no data. Nothing is posted when a successful
 * response has no body.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.UserForgetPasswordBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class ForgetPasswordCallback extends AbsCallback<UserForgetPasswordBean> {
    /**
     * This is a raw type: the declared DataState element type in ContentApi is not enforced where
     * setValue is called.
     */
    private final MutableLiveData liveData;
    
    @Override
    public UserForgetPasswordBean convertResponse(Response response) {
        UserForgetPasswordBean parsed = ResponseParser.parse(response, UserForgetPasswordBean.class);
        if (parsed == null) {
            // A parse that yields null is turned into a failure here rather than passed on to
            // onSuccess.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<UserForgetPasswordBean> response) {
        if (response != null) {
            UserForgetPasswordBean bean = response.body();
            if (bean != null) {
                // The whole bean is posted, not a data field, with flags fixed at (false, true).
                liveData.setValue(new DataState<>(false, false, null, false, true, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<UserForgetPasswordBean> response) {
        super.onError(response);
        UserForgetPasswordBean bean;
        String msg;
        // Falls back to the data_error string if the response, the body or its message is null.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        // An error state differs from a success in having null data and false in slot five.
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ForgetPasswordCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
