/*
 * Both methods build their PendingIntent through pendingIntent. A later cancel therefore reaches
 * the armed alarm when its request code matches and its intent compares equal. Extras are not part
 * of that comparison.
 */
package com.calvovo.remind.alarmmanager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Arms and cancels the reminder alarm: at the given time the system starts AlarmService with the
 * intent (its "ID" extra is the alarm's request code).
 */
public class AlarmManagerUtils {

    private static PendingIntent pendingIntent(Context context, Intent intent, int id) {
        // The package limits the intent to this app, and it also forms part of the comparison used
        // to find the armed PendingIntent.
        intent.setPackage(context.getPackageName());
        // FLAG_UPDATE_CURRENT means re-arming with the same id replaces the extras of the existing
        // PendingIntent. FLAG_IMMUTABLE keeps the system from changing it.
        return PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Arms the alarm for timeMillis (epoch milliseconds), replacing the one with the same ID; exact
     * where the app may set exact alarms.
     */
    public static void setAlarmTime(Context context, long timeMillis, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // The "ID" extra is the request code, and an intent without one uses 0.
        PendingIntent operation = pendingIntent(context, intent, intent.getIntExtra("ID", 0));
        // From Android S, exact alarms need permission. Without it, the alarm is set inexactly and
        // may fire later than timeMillis. Below M, setExact is used because the while-idle
        // variants are not available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, operation);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, operation);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, operation);
        }
    }

    /** Cancels the alarm armed with this action and ID. */
    public static void cancelAlarm(Context context, String action, int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent(context, new Intent(action), id));
        }
    }
}
