/*
 * Handles the reply to a verification-code request from ContentApi.getVerificationCode.
 * convertResponse parses the body into UserVerificationCodeBean, onSuccess posts the whole bean
 * with its message, and onError posts a message with null data. The same callback serves both the
 * register mode and the other mode, as nothing here depends on it.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.UserVerificationCodeBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class VerificationCodeCallback extends AbsCallback<UserVerificationCodeBean> {
    /**
     * This is a raw type: the compiler does not check the posted bean against the declared element
     * type.
     */
    private final MutableLiveData liveData;
    
    @Override
    public UserVerificationCodeBean convertResponse(Response response) {
        UserVerificationCodeBean parsed = ResponseParser.parse(response, UserVerificationCodeBean.class);
        if (parsed == null) {
            // If the body cannot be parsed, the thrown exception sends the request to onError.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<UserVerificationCodeBean> response) {
        if (response != null) {
            UserVerificationCodeBean bean = response.body();
            if (bean != null) {
                // The bean itself is posted as the data, with flags fixed at (false, true).
                liveData.setValue(new DataState<>(false, false, null, false, true, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<UserVerificationCodeBean> response) {
        super.onError(response);
        UserVerificationCodeBean bean;
        String msg;
        // The server's message is used when present; a null response, body or message falls back
        // to data_error.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public VerificationCodeCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
