// Stand-in for the OkGo HTTP library: form POSTs through OkHttp, callbacks on the main looper.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public final class OkGo {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkGo() {
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    /**
     * The setting "app.server" (system property or APP_SERVER in the environment) sends the
     * requests to that address instead of the host the url names.
     */
    public static String redirect(String url) {
        String server = System.getProperty("app.server", System.getenv("APP_SERVER"));
        return server == null ? url : server + url.replaceFirst("^https?://[^/]+", "");
    }
}
