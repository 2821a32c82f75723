// Stand-in for the OkGo HTTP library: the request, its form parameters and its execution.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The isReplace flag is ignored here, so a repeated key always replaces its earlier value; in
     * OkGo, passing false adds the new value beside the old one.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    /**
     * onStart runs at once; the response is converted and delivered on the main looper, an HTTP
     * error status or a failed conversion going to onError.
     */
    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(OkGo.redirect(url)).post(form.build()).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) throws IOException {
                ResponseBody body = ResponseBody.create(raw.body().bytes(), raw.body().contentType());
                okhttp3.Response buffered = raw.newBuilder().body(body).build();
                MAIN.post(() -> {
                    if (!buffered.isSuccessful()) {
                        callback.onError(Response.error(new IOException("HTTP " + buffered.code())));
                        return;
                    }
                    T converted;
                    try {
                        converted = callback.convertResponse(buffered);
                    } catch (Throwable t) {
                        callback.onError(Response.error(t));
                        return;
                    }
                    callback.onSuccess(Response.success(converted));
                });
            }
        });
    }
}
