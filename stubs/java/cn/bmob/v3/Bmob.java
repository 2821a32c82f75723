// Stand-in for the Bmob cloud SDK: keeps the application id that cloud calls send.
package cn.bmob.v3;

import android.content.Context;

public final class Bmob {
    static String applicationId;

    private Bmob() {
    }

    public static void initialize(Context context, String applicationId) {
        Bmob.applicationId = applicationId;
    }
}
