/*
 * Compares Build.MANUFACTURER, ignoring case, with one fixed maker name per method, so callers can
 * branch on the device maker.
 */
package com.calvovo.widget.base.util;

import android.os.Build;

/**
 * Tells the phone makers whose systems need their own handling.
 */
public class QCDeviceHelper {

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
