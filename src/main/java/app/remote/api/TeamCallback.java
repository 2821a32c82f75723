package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.OurTeamBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import java.util.List;

import okhttp3.Response;

public final class TeamCallback extends d.f.a.d.a_2<OurTeamBean> {
    private final MutableLiveData liveData;
    private final boolean refresh;
    
    @Override
    public OurTeamBean a(Response response) {
        Object parsed = ResponseParser.parse(response, OurTeamBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (OurTeamBean) parsed;
    }
    
    @Override
    public void b(d_2<OurTeamBean> response) {
        if (response != null) {
            OurTeamBean bean = response.a();
            if (bean != null) {
                String msg = bean.getMsg();
                List items = bean.getData();
                liveData.setValue(new DataState<>(false, false, null, refresh, !refresh, items, msg));
            }
        }
    }
    
    @Override
    public void a(d_2<OurTeamBean> response) {
        super.a(response);
        OurTeamBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public TeamCallback(MutableLiveData liveData, boolean refresh) {
        super();
        this.liveData = liveData;
        this.refresh = refresh;
    }
}
