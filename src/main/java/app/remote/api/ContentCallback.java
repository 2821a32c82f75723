/*
 * Parses an article-detail reply and posts it as a DataState on the given LiveData.
 * convertResponse parses the body, onSuccess posts the bean's data with its message, and onError
 * posts a message with no data. A success whose response or body is null posts nothing.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.data.bean.ContentBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class ContentCallback extends AbsCallback<ContentBean> {
    /**
     * This is a raw type, so the posted value is not checked against the LiveData's element type;
     * ContentApi.getArticle passes one typed for String data.
     */
    private final MutableLiveData liveData;
    
    @Override
    public ContentBean convertResponse(Response response) {
        ContentBean parsed = ResponseParser.parse(response, ContentBean.class);
        if (parsed == null) {
            // A null parse becomes an exception, which sends the request down the onError path.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ContentBean> response) {
        if (response != null) {
            ContentBean bean = response.body();
            if (bean != null) {
                // There is no refresh flag here, so slots four and five are fixed at (true,
                // false).
                liveData.setValue(new DataState<>(false, false, null, true, false, bean.getData(), bean.getMsg()));
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<ContentBean> response) {
        super.onError(response);
        ContentBean bean;
        String msg;
        // A missing response, body or message each fall back to the data_error string.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public ContentCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
