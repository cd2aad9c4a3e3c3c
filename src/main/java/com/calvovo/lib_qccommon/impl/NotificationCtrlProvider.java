/*
 * Posts and removes one persistent notification that lists today's habits. showNotification asks
 * WidgetDetailUtil for the "54" card, joins the habit names from the first row, and posts a
 * notification that cannot be swiped away; tapping it opens the app's launch activity.
 * hideNotification cancels the notification by the same fixed ID. The two calls share only that
 * ID, so a repeated show replaces the earlier notification instead of adding a second one.
 */
package com.calvovo.lib_qccommon.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.NotificationUtils;
import com.calvovo.lib_qccommon.widget.config.bean.HomeWidgetRequestBean;
import com.calvovo.lib_qccommon.widget.config.bean.WidgetDetailListBean;
import com.calvovo.lib_qccommon.widget.config.net.CacheSubscriber;
import com.calvovo.lib_qccommon.widget.config.utils.WidgetDetailUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The resident notification at "/appwidget/notification": the app's name over today's habits (the
 * habit card "54" the widgets read), ongoing; tapping it opens the app.
 */
@Route(path = "/appwidget/notification")
public class NotificationCtrlProvider implements NotificationCtrlImpl {

    /**
     * Serves as the notification ID and as the PendingIntent request code, so each show overwrites
     * the last one and hide removes it.
     */
    private static final int NOTIFICATION_ID = 5401;

    /**
     * Nothing to set up; all the work happens per call.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void showNotification(Context mContext) {
        // The callback runs later, so it keeps the application context rather than the caller's,
        // which may be gone by then.
        Context context = mContext.getApplicationContext();
        // Nothing is posted until onNext arrives. A request that never delivers leaves any earlier
        // notification as it was.
        WidgetDetailUtil.getWidgetDetailById(context, new HomeWidgetRequestBean("54", "v1", ""), false, new CacheSubscriber<BaseResult<WidgetDetailListBean>>("54") {
            @Override
            public void onNext(BaseResult<WidgetDetailListBean> result) {
                super.onNext(result);
                StringBuilder habits = new StringBuilder();
                // On a failed result or empty rows, habits stays empty and the notification is
                // still posted with the fallback text.
                if (result.isSuccessful() && result.getData() != null && result.getData().getRows() != null && !result.getData().getRows().isEmpty()) {
                    // Only the first row's applet data is read. The TypeToken keeps the generic
                    // List<HabitBean> type through the conversion.
                    List<HabitBean> list = WidgetDetailUtil.getActualTypeList(result.getData().getRows().get(0).getAppletDatas(), new TypeToken<List<HabitBean>>() {
                    }.getType());
                    for (int i = 0; list != null && i < list.size(); i++) {
                        // Joins the names with "、" and no leading separator, e.g. A, B, C gives
                        // "A、B、C". A null list skips the loop.
                        habits.append(i == 0 ? "" : "、").append(list.get(i).getName());
                    }
                }
                // The launch intent of this app's own package, so a tap brings up its launcher
                // activity.
                Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // FLAG_UPDATE_CURRENT refreshes the existing PendingIntent under the same request
                // code. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The body is the "今日习惯：" prefix before the joined names, or a fixed line saying
                // there are no habits today when none were found.
                Notification notification = NotificationUtils.createNotification(context, context.getString(R.string.app_name),
                        habits.length() > 0 ? "今日习惯：" + habits : "当日暂无习惯，好好休息吧～", pendingIntent, NotificationUtils.Type.NOTIFICATION_BAR_SIGN);
                // Adds ongoing and no-clear so swipes and clear-all leave it in place. It removes
                // auto-cancel so tapping does not dismiss it.
                notification.flags = (notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR) & ~Notification.FLAG_AUTO_CANCEL;
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
            }
        });
    }

    /**
     * Cancelling an ID that is not showing does nothing, so this is harmless before any show.
     */
    @Override
    public void hideNotification(Context mContext) {
        ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}
