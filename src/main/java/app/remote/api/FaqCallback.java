package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.FrequentlyAskedQuestionBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import java.util.List;

import okhttp3.Response;

public final class FaqCallback extends d.f.a.d.a_2<FrequentlyAskedQuestionBean> {
    private final MutableLiveData liveData;
    private final boolean refresh;
    
    @Override
    public FrequentlyAskedQuestionBean a(Response response) {
        Object parsed = ResponseParser.parse(response, FrequentlyAskedQuestionBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (FrequentlyAskedQuestionBean) parsed;
    }
    
    @Override
    public void b(d_2<FrequentlyAskedQuestionBean> response) {
        if (response != null) {
            FrequentlyAskedQuestionBean bean = response.a();
            if (bean != null) {
                String msg = bean.getMsg();
                List items = bean.getData();
                liveData.setValue(new DataState<>(false, false, null, refresh, !refresh, items, msg));
            }
        }
    }
    
    @Override
    public void a(d_2<FrequentlyAskedQuestionBean> response) {
        super.a(response);
        FrequentlyAskedQuestionBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public FaqCallback(MutableLiveData liveData, boolean refresh) {
        super();
        this.liveData = liveData;
        this.refresh = refresh;
    }
}
