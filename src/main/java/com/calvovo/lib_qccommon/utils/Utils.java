/*
 * Keeps the application passed to init in a static field for the utilities that need a context;
 * getApp answers null until then.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Application;

/**
 * Holds the application for the utilities that need a context.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        // A null argument leaves the stored application unchanged.
        if (app != null) {
            sApp = app;
        }
    }

    public static Application getApp() {
        return sApp;
    }
}
