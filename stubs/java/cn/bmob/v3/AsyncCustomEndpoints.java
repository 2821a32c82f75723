// Stand-in for the Bmob cloud SDK: calls a cloud function over HTTP and hands its JSON answer to
// the listener on the main looper. The setting "app.server" (system property or APP_SERVER in the
// environment) sends the call to that address instead of Bmob's host.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyncCustomEndpoints {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void callEndpoint(String name, JSONObject params, final CloudCodeListener listener) {
        String server = System.getProperty("app.server", System.getenv("APP_SERVER"));
        String url = (server == null ? "https://api2.bmob.cn" : server) + "/1/functions/" + name;
        RequestBody body = RequestBody.create((params == null ? new JSONObject() : params).toString(),
                MediaType.get("application/json"));
        Request request = new Request.Builder().url(url).post(body)
                .header("X-Bmob-Application-Id", String.valueOf(Bmob.applicationId)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.done(null, new BmobException(9016, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                BmobException error = null;
                if (!response.isSuccessful()) {
                    JSONObject json = parse(text);
                    error = new BmobException(json.optInt("code", response.code()), json.optString("error", text));
                }
                BmobException failure = error;
                MAIN.post(() -> listener.done(failure == null ? text : null, failure));
            }
        });
    }

    private static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
