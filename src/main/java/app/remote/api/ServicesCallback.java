package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.ServicesBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import java.util.List;

import okhttp3.Response;

public final class ServicesCallback extends AbsCallback<ServicesBean> {
    private final MutableLiveData liveData;
    
    @Override
    public ServicesBean convertResponse(Response response) {
        Object parsed = ResponseParser.parse(response, ServicesBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (ServicesBean) parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ServicesBean> response) {
        if (response != null) {
            ServicesBean bean = response.body();
            if (bean != null) {
                String msg = bean.getMsg();
                List items = bean.getData();
                liveData.setValue(new DataState<>(false, false, null, true, false, items, msg));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<ServicesBean> response) {
        super.onError(response);
        ServicesBean bean;
        String msg;
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ServicesCallback(MutableLiveData liveData) {
        super();
        this.liveData = liveData;
    }
}
