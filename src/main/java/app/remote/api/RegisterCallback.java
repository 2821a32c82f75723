package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.UserRegisteredBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class RegisterCallback extends d.f.a.d.a_2<UserRegisteredBean> {
    private final MutableLiveData liveData;
    
    @Override
    public UserRegisteredBean a(Response response) {
        Object parsed = ResponseParser.parse(response, UserRegisteredBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (UserRegisteredBean) parsed;
    }
    
    @Override
    public void b(d_2<UserRegisteredBean> response) {
        if (response != null) {
            UserRegisteredBean bean = response.a();
            if (bean != null) {
                liveData.setValue(new DataState<>(false, false, null, false, true, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void a(d_2<UserRegisteredBean> response) {
        super.a(response);
        UserRegisteredBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public RegisterCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
