/*
 * Writes log messages under one fixed tag: the i methods print only while DEBUG is true, and the r
 * methods always print.
 */
package com.calvovo.lib_skinsupport.utils;

import android.util.Log;

public class Slog {
    private static final String TAG = "skin-support";
    public static boolean DEBUG;

    public static void i(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Joins key and value as "key: value" before logging.
     */
    public static void i(String key, String value) {
        if (DEBUG) {
            Log.i(TAG, key + ": " + value);
        }
    }

    public static void r(String msg) {
        Log.i(TAG, msg);
    }

    public static void r(String key, String value) {
        Log.i(TAG, key + ": " + value);
    }
}
