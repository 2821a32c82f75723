/*
 * Receives the reply to ContentApi.addHistory and only logs the returned code. No state is posted,
 * and failures are left to AbsCallback because onError is not overridden here.
 */
package app.remote.api;

import com.dranonex.data.bean.HistoryAddBean;

import com.lzy.okgo.callback.AbsCallback;

import app.util.ResponseParser;

import com.toolkit.android.util.LogUtil;

import okhttp3.Response;

public final class HistoryAddCallback extends AbsCallback<HistoryAddBean> {
    
    @Override
    public HistoryAddBean convertResponse(Response response) {
        HistoryAddBean parsed = ResponseParser.parse(response, HistoryAddBean.class);
        if (parsed == null) {
            // A null parse fails the request instead of reaching onSuccess.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<HistoryAddBean> response) {
        HistoryAddBean bean;
        String code;
        if (response != null && (bean = response.body()) != null) {
            code = bean.getCode();
        } else {
            code = null;
        }
        // When the response or body is missing, string concatenation logs "Add null".
        LogUtil.log("History", "Add " + code);
    }
    
    public HistoryAddCallback() {
    }
}
