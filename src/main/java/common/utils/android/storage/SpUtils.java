/*
 * Wraps one named, private preferences file taken from the Application held by AppInitializer, so
 * create works only after AppInitializer.init. Each put uses apply, so the new value can be read
 * at once while the disk write happens in the background.
 */
package common.utils.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.appinit.core.AppInitializer;

/**
 * One SharedPreferences file of the application. Missing values read as false and "".
 */
public final class SpUtils {
    private final SharedPreferences preferences;

    private SpUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SpUtils create(String name) {
        // Two instances created with the same name read and write the same stored values.
        return new SpUtils(AppInitializer.getInstance().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
