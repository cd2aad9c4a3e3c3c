/*
 * On each tick broadcast, checks AppUtil.checkNetWork and, when a network is present, starts
 * OnlineService before Android O or calls doService on O and later. The boot and connectivity
 * receivers also route their O-and-later starts through this static doService.
 */
package com.calvovo.module_remind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calvovo.library.utils.AppUtil;
import com.calvovo.module_remind.service.OnlineService;

public class TickAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppUtil.checkNetWork(context)) {
            return;
        }
        final Intent pushIntent = new Intent(context, OnlineService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TickAlarmReceiver.doService(context);
        } else {
            context.startService(pushIntent);
        }

    }

    public static void doService(Context context) {
    }
}
