/*
 * On a broadcast, starts OnlineService directly before Android O and calls
 * TickAlarmReceiver.doService on O and later, where background service starts are restricted.
 */
package com.calvovo.module_remind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calvovo.module_remind.service.OnlineService;

public class BootAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final Intent pushIntent = new Intent(context, OnlineService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TickAlarmReceiver.doService(context);
        } else {
            context.startService(pushIntent);
        }
    }
}
