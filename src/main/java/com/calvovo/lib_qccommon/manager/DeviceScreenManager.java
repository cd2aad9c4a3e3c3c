/*
 * Singleton that registers, at most once, an app-wide receiver for screen-on and unlock broadcasts
 * and refreshes every widget through AppWidgetUtils on each one. Nothing happens until register is
 * called, and the receiver stays registered for the rest of the process.
 */
package com.calvovo.lib_qccommon.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.library.base.BaseApplication;

/**
 * Refreshes the home-screen widgets when the screen comes on or the phone is unlocked, so they
 * show the current day.
 */
public class DeviceScreenManager {

    private static final DeviceScreenManager INSTANCE = new DeviceScreenManager();
    /**
     * Guarded by the synchronized register, so the receiver is added only once.
     */
    private boolean registered;

    /**
     * One receiver is kept by the instance, and both actions land in it.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppWidgetUtils.loginAllAppWidgetRefresh();
        }
    };

    private DeviceScreenManager() {
    }

    public static DeviceScreenManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        // Screen-on is delivered only to receivers registered in code, as done here, and not to
        // ones declared in the manifest.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // User-present fires when the keyguard is dismissed after unlocking.
        filter.addAction(Intent.ACTION_USER_PRESENT);
        BaseApplication.getInstance().registerReceiver(receiver, filter);
        registered = true;
    }
}
