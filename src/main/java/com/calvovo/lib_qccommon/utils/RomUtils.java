package com.calvovo.lib_qccommon.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * Which vendor system the phone runs.
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Object value = clazz.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
