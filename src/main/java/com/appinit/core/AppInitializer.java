package com.appinit.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the Application for the helpers that need a Context (preferences, toasts, utilcode: its own
 * start-up provider is not in this build's manifest).
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    private Application application;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before SpUtils or ToastUtil are used, because both read the Application from here.
     */
    public void init(Application application) {
        this.application = application;
        Utils.init(application);
    }

    public Application getApplication() {
        return application;
    }
}
