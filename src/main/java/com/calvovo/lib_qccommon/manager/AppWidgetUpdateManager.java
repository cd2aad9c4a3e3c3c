/*
 * Static, process-wide hooks for widget refreshes. init registers, at most once, an app-wide
 * receiver for date, time and time-zone changes, and each broadcast refreshes every widget through
 * AppWidgetUtils. refreshAppFirstLauncher runs the same refresh once per process. saveAppLetList
 * stores a view's app list as JSON under a per-view key in the widget preferences. Both flags live
 * only as long as the process, so a restarted process registers and refreshes again.
 */
package com.calvovo.lib_qccommon.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calvovo.lib_qccommon.appwidget.BaseAppWidget;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;

import java.util.List;

/**
 * Keeps the home-screen widgets current: all of them on the first start of the app, and the
 * date-bound ones when the day, the time or the time zone changes.
 */
public final class AppWidgetUpdateManager {

    /**
     * The view type is appended to this prefix, e.g. "DAY" gives "KEY_APPLET_LIST_DAY", so each
     * view has its own entry.
     */
    private static final String KEY_APPLET_LIST = "KEY_APPLET_LIST_";
    /**
     * Set only after the receiver is registered. A second receiver would refresh every widget
     * twice per broadcast.
     */
    private static boolean sInit;
    private static boolean sFirstLauncherRefreshed;

    private AppWidgetUpdateManager() {
    }

    /**
     * Being synchronized means two concurrent calls cannot both pass the flag check.
     */
    public static synchronized void init() {
        if (sInit) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // The receiver is registered on the application, so it lasts as long as the process;
        // nothing here unregisters it.
        BaseApplication.getInstance().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every widget is refreshed, whichever of the three actions arrived.
                AppWidgetUtils.loginAllAppWidgetRefresh();
            }
        }, filter);
        sInit = true;
    }

    /** Refreshes every widget once per start of the app. */
    public static synchronized void refreshAppFirstLauncher() {
        if (sFirstLauncherRefreshed) {
            return;
        }
        // The flag is set before the refresh, so any later call returns at once.
        sFirstLauncherRefreshed = true;
        AppWidgetUtils.loginAllAppWidgetRefresh();
    }

    /** Keeps the apps shown in the widget of a view (DAY, WEEK, MONTH, YEAR). */
    public static void saveAppLetList(String viewType, List<AppLetList> appletList) {
        // Overwrites whatever was saved before for that view type.
        UserInfoPref.getInstance(BaseAppWidget.SP_NAME)
                .putString(KEY_APPLET_LIST + viewType, GsonUtils.getInstance().toJson(appletList));
    }
}
