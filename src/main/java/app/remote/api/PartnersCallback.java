package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.CooperativePartnerBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class PartnersCallback extends d.f.a.d.a_2<CooperativePartnerBean> {
    private final MutableLiveData liveData;
    
    @Override
    public CooperativePartnerBean a(Response response) {
        Object parsed = ResponseParser.parse(response, CooperativePartnerBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (CooperativePartnerBean) parsed;
    }
    
    @Override
    public void b(d_2<CooperativePartnerBean> response) {
        if (response != null) {
            CooperativePartnerBean bean = response.a();
            if (bean != null) {
                liveData.setValue(new DataState<>(false, false, null, true, false, bean, bean.getMsg()));
            }
        }
    }
    
    @Override
    public void a(d_2<CooperativePartnerBean> response) {
        super.a(response);
        CooperativePartnerBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public PartnersCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
