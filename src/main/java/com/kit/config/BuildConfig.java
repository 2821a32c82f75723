package com.kit.config;

public final class BuildConfig {
    public static final boolean AppDebug = false;

    private BuildConfig() {
    }
}
