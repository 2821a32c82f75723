package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.UserForgetPasswordBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class ForgetPasswordCallback extends d.f.a.d.a_2<UserForgetPasswordBean> {
    private final MutableLiveData liveData;
    
    @Override
    public UserForgetPasswordBean a(Response response) {
        Object parsed = ResponseParser.parse(response, UserForgetPasswordBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (UserForgetPasswordBean) parsed;
    }
    
    @Override
    public void b(d_2<UserForgetPasswordBean> response) {
        if (response != null) {
            UserForgetPasswordBean bean = response.a();
            if (bean != null) {
                liveData.setValue(new DataState<>(false, false, null, false, true, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void a(d_2<UserForgetPasswordBean> response) {
        super.a(response);
        UserForgetPasswordBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ForgetPasswordCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
