package com.screen.adapt.util;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Scales the application's display metrics so that the screen is DESIGN_WIDTH_DP wide, the width
 * the layouts were designed for.
 */
public final class ScreenAdapter {
    public static final float DESIGN_WIDTH_DP = 360f;

    private ScreenAdapter() {
    }

    public static void init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        // For example, 1080 px wide gives a density of 3.0, so 360 dp fill the width.
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale by keeping scaledDensity's ratio to density.
        metrics.scaledDensity = metrics.scaledDensity * density / metrics.density;
        metrics.density = density;
        // DENSITY_DEFAULT is 160, so a density of 3.0 gives 480 dpi.
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
