/*
 * Passes a message to Android's debug log under the given tag.
 */
package com.toolkit.android.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
