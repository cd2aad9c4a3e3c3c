/*
 * Runs a heartbeat on its own HandlerThread. While a login token exists and the notification
 * preference is on, each beat shows the notification and schedules the next beat just under two
 * hours later. Login starts the loop, and the exit-app event cancels any pending beat.
 */
package com.calvovo.module_remind.remind;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.NotificationCtrlImpl;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 网络提醒，心跳数据发送
 */

public class NetworkReminder {
    private final static String TAG = "NetworkReminder";
    private static NetworkReminder reminder;
    private long lastTime;
    private Handler reminderHandler;
    private HandlerThread remindThread = new HandlerThread(TAG);

    public static synchronized NetworkReminder getInstance() {
        if (reminder == null) {
            reminder = new NetworkReminder();
        }
        return reminder;
    }

    private NetworkReminder() {
        remindThread.start();
        reminderHandler = new Handler(remindThread.getLooper());
        // The runnable field is already set at this point, because field initializers run before
        // the constructor body, so this removal can find it.
        cancelHeatBeat();
        EventBus.getDefault().register(this);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sendHeatBeat();
        }
    };

    public void sendHeatBeat() {
        // With no token the method returns before touching the queue, so a beat that is already
        // pending still fires later.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        // Removing the pending beat first means repeated calls replace it instead of stacking
        // extra beats.
        reminderHandler.removeCallbacks(runnable);
        if (UserInfoPref.getInstance().getNotificationShow()) {
            NotificationCtrlImpl notificationCtrl = (NotificationCtrlImpl) ARouter.getInstance()
                    .build("/appwidget/notification").navigation();
            notificationCtrl.showNotification(BaseApplication.getInstance());
            int randomTime = (int) (Math.random() * 10 * 60 * 1000);
            // The delay is 7,200,000 ms minus a random 0 to 599,999 ms; for example, a random
            // 300,000 gives 6,900,000 ms, or 115 minutes. When the preference is off, nothing is
            // rescheduled and the loop stops.
            reminderHandler.postDelayed(runnable, 2 * 60 * 60 * 1000 - randomTime);
        }
    }

    public void cancelHeatBeat() {
        if (reminderHandler != null && runnable != null) {
            reminderHandler.removeCallbacks(runnable);
        }
    }

    @Subscribe
    public void onEvent(String key) {
        if (key != null) {
            if (key.equals("event_key_login_success")) {
                sendHeatBeat();
            }
        }
    }

    @Subscribe
    public void onEvent(EventActionBean eventAction) {
        if (eventAction != null && "com.calvovo.smarttool.exitapp".equals(eventAction.getAction_key())) {
            cancelHeatBeat();
        }
    }
}
