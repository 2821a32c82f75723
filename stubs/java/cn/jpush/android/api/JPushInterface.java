// Stand-in for the JPush SDK: no push service is rebuilt; it only lets the app start.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        JPushInterface.debugMode = debugMode;
    }

    public static void init(Context context) {
        Log.i("JPushInterface", "init: no push service here, debug=" + debugMode);
    }
}
