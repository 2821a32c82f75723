package app.remote.api;

import com.dranonex.data.bean.HistoryAddBean;

import d.f.a.j.d_2;

import app.util.ResponseParser;

import okhttp3.Response;

public final class HistoryAddCallback extends d.f.a.d.a_2<HistoryAddBean> {
    
    @Override
    public HistoryAddBean a(Response response) {
        Object parsed = ResponseParser.parse(response, HistoryAddBean.class);
        if (parsed == null) {
            throw new NullPointerException();
        }
        return (HistoryAddBean) parsed;
    }
    
    @Override
    public void b(d_2<HistoryAddBean> response) {
        HistoryAddBean bean;
        String code;
        if (response != null && (bean = response.a()) != null) {
            code = bean.getCode();
        } else {
            code = null;
        }
        d.a.a.a.d_2.b("History", new Object[]{"Add " + code});
    }
    
    public HistoryAddCallback() {
        super();
    }
}
