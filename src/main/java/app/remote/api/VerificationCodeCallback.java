package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.UserVerificationCodeBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class VerificationCodeCallback extends d.f.a.d.a_2<UserVerificationCodeBean> {
    private final MutableLiveData liveData;
    
    @Override
    public UserVerificationCodeBean a(Response response) {
        Object parsed = ResponseParser.parse(response, UserVerificationCodeBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (UserVerificationCodeBean) parsed;
    }
    
    @Override
    public void b(d_2<UserVerificationCodeBean> response) {
        if (response != null) {
            UserVerificationCodeBean bean = response.a();
            if (bean != null) {
                liveData.setValue(new DataState<>(false, false, null, false, true, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void a(d_2<UserVerificationCodeBean> response) {
        super.a(response);
        UserVerificationCodeBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public VerificationCodeCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
