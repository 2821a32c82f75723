package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.ContentBean;

import d.f.a.j.d_2;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class ContentCallback extends d.f.a.d.a_2<ContentBean> {
    private final MutableLiveData liveData;
    
    @Override
    public ContentBean a(Response response) {
        Object parsed = ResponseParser.parse(response, ContentBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (ContentBean) parsed;
    }
    
    @Override
    public void b(d_2<ContentBean> response) {
        if (response != null) {
            ContentBean bean = response.a();
            if (bean != null) {
                String msg = bean.getMsg();
                String content = bean.getData();
                liveData.setValue(new DataState<>(false, false, null, true, false, content, msg));
            }
        }
    }
    
    @Override
    public void a(d_2<ContentBean> response) {
        super.a(response);
        ContentBean bean;
        String msg;
        if (response == null || (bean = response.a()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ContentCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
