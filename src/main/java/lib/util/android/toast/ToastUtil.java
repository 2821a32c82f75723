/*
 * Shows short toasts through the Application held by AppInitializer, so AppInitializer.init must
 * run first; the resource overload loads its text and passes it on without formatting.
 */
package lib.util.android.toast;

import android.widget.Toast;

import com.appinit.core.AppInitializer;

/**
 * Short toasts on the application context. Text with arguments is formatted first.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(CharSequence text, Object... args) {
        // Null text or an empty argument list skips formatting, so a percent sign in plain text is
        // shown as it is.
        CharSequence shown = args.length == 0 || text == null ? text : String.format(text.toString(), args);
        Toast.makeText(AppInitializer.getInstance().getApplication(), shown, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(AppInitializer.getInstance().getApplication().getText(resId));
    }
}
