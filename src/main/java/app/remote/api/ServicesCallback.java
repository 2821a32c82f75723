package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.ServicesBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import java.util.List;

import okhttp3.Response;

public final class ServicesCallback extends d.f.a.d.a_2<ServicesBean> {
    private final MutableLiveData liveData;
    
    @Override
    public ServicesBean a(Response response) {
        Object parsed = ResponseParser.parse(response, ServicesBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (ServicesBean) parsed;
    }
    
    @Override
    public void b(d_2<ServicesBean> response) {
        if (response != null) {
            ServicesBean bean = response.a();
            if (bean != null) {
                String msg = bean.getMsg();
                List items = bean.getData();
                liveData.setValue(new DataState<>(false, false, null, true, false, items, msg));
            }
        }
    }
    
    @Override
    public void a(d_2<ServicesBean> response) {
        super.a(response);
        ServicesBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ServicesCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
