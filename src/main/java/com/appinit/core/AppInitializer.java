package com.appinit.core;

import android.app.Application;

/**
 * Keeps the Application for the helpers that need a Context (preferences, toasts).
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    private Application application;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
