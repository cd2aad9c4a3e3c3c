/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at debug, info,
 * error and verbose levels.
 */
package com.calvovo.widget.timetable.utilits;

import android.util.Log;

public class LogUtils {
    private static final boolean isDebug = true;

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
