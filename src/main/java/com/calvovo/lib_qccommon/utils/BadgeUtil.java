/*
 * Sends the launcher badge broadcast with the unread count and the package and class name of the
 * app's launch activity, which the receiving launcher uses to find the icon to mark. When the app
 * has no launch activity, or that intent has no component, nothing is sent.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon, sent with the launchers' badge broadcast.
 */
public final class BadgeUtil {

    private BadgeUtil() {
    }

    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, so -3 clears the badge rather than sending a negative
        // number.
        intent.putExtra("badge_count", Math.max(0, count));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
