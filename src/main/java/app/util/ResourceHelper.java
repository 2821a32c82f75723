/*
 * Keeps the application context in a static field that init sets. getString and getColor on the
 * single instance read their values through that field, so calling either before init fails on a
 * null context, while parseColor needs no context.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Reads strings and colours from the application's resources. init must run first (App.onCreate).
 */
public final class ResourceHelper {
    public static final ResourceHelper instance = new ResourceHelper();

    private static Context context;

    private ResourceHelper() {
    }

    public static void init(Context context) {
        // Stores the application context rather than the one passed in, so an activity handed in
        // is not kept alive.
        ResourceHelper.context = context.getApplicationContext();
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }
}
