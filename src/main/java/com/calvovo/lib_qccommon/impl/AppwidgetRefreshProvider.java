/*
 * Every refresh entry point funnels into refresh(). It first redraws the habit widget, then
 * resolves the notification controller through ARouter and reads the switch from UserInfoPref at
 * call time to choose between show and hide. The time-change and bookmark variants ignore their
 * inputs, and init does nothing.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.widget.bookmark.BookMarkData;
import com.calvovo.library.base.BaseApplication;

/**
 * The schedule refresh at "/appwidget/schedule". The habit build has no schedule widget of its own:
 * a refresh redraws the app's habit widget and brings the resident notification in line with its
 * switch (功能定制 turns the switch and then refreshes here).
 */
@Route(path = "/appwidget/schedule")
public class AppwidgetRefreshProvider implements AppwidgetRefreshImpl {

    @Override
    public void init(Context context) {
    }

    @Override
    public void refresh() {
        AppWidgetUtils.refreshAppWidgetHabit();
        // Needs a provider registered at this path that implements NotificationCtrlImpl; the cast
        // relies on it.
        NotificationCtrlImpl notification = (NotificationCtrlImpl) ARouter.getInstance().build("/appwidget/notification").navigation();
        if (UserInfoPref.getInstance().getNotificationShow()) {
            notification.showNotification(BaseApplication.getInstance());
        } else {
            notification.hideNotification(BaseApplication.getInstance());
        }
    }

    @Override
    public void refreshWithTimeChange() {
        refresh();
    }

    @Override
    public void refresh(BookMarkData bookMarkData) {
        refresh();
    }

    /** Logging out exits the habit widget through AppWidgetUtils and hides the notification in HomeActivity. */
    @Override
    public void exit() {
    }
}
