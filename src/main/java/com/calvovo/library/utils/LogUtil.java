/*
 * Wraps Android logging so that output appears only while the static isDebug flag is true, and
 * that flag is false until set. The outer e and d both write at debug level, prefix TAG to the
 * tag, replace null with empty text and turn objects into JSON through GsonUtils. The nested Log
 * writes at its named level with the tag unchanged and drops calls whose tag or message is empty.
 */
package com.calvovo.library.utils;

import android.text.TextUtils;

/**
 * 日志工具
 */
public class LogUtil {

    /**
     * A public, mutable prefix that the outer methods put in front of every tag.
     */
    public static String TAG = "log---------";
    public static boolean isDebug;

    /**
     * This writes at debug level, not error level, just like d.
     */
    public static void e(String tag, String msg) {
        if (isDebug) {
            android.util.Log.d(TAG + tag, msg == null ? "" : msg);
        }
    }

    public static void e(String tag, Object obj) {
        if (isDebug) {
            // Gson serialization runs only when isDebug is true, so object logging costs nothing
            // otherwise.
            android.util.Log.d(TAG + tag, obj == null ? "" : GsonUtils.getInstance().toJson(obj));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            android.util.Log.d(TAG + tag, msg == null ? "" : msg);
        }
    }

    public static void d(String tag, Object obj) {
        if (isDebug) {
            android.util.Log.d(TAG + tag, obj == null ? "" : GsonUtils.getInstance().toJson(obj));
        }
    }


    public static final class Log {
        public static void i(String tag, String msg) {
            if (needLog(tag, msg))
                android.util.Log.i(tag, msg);
        }

        public static void e(String tag, String msg) {
            if (needLog(tag, msg))
                android.util.Log.e(tag, msg);
        }

        public static void d(String tag, String msg) {
            if (needLog(tag, msg))
                android.util.Log.d(tag, msg);
        }

        public static void w(String tag, String msg) {
            if (needLog(tag, msg))
                android.util.Log.w(tag, msg);
        }

        public static void v(String tag, String msg) {
            if (needLog(tag, msg))
                android.util.Log.v(tag, msg);
        }

        /**
         * An empty or null tag or message drops the call even in debug mode.
         */
        private static boolean needLog(String tag, String msg) {
            return isDebug && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg);
        }

        private static boolean needLog(String tag, Object obj) {
            return isDebug && !TextUtils.isEmpty(tag) && obj != null;
        }
    }
}
