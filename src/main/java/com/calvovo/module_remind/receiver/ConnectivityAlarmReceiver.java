/*
 * Does the same service start as the boot receiver, but only when AppUtil.checkNetWork reports a
 * network, so broadcasts arriving offline are ignored. On Android O and later it calls
 * TickAlarmReceiver.doService instead of startService.
 */
package com.calvovo.module_remind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calvovo.library.utils.AppUtil;
import com.calvovo.module_remind.service.OnlineService;

public class ConnectivityAlarmReceiver extends BroadcastReceiver {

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
}
