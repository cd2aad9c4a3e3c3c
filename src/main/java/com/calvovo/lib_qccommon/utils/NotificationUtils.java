/*
 * Builds Android notifications whose channel, importance, lock-screen visibility and alert
 * behaviour come from a Type profile, and reports an applet click to the server. Each
 * createNotification overload starts from the shared base builder made by createBuilder. On
 * Android 8.0 and later it then registers a NotificationChannel from the Type's fields, binds the
 * builder to that channel id and applies per-type extras. appletClick is separate: it posts one
 * request through the Retrofit API, hands the outcome to an optional callback, lowers the home
 * unread count by one and announces the change on the default EventBus.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.manager.HomeRedPointManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NotificationUtils {

    /**
     * Channel profiles for notifications. The first six constants share DEFAULT_ID, so they all
     * land in one channel. SCHEDULE_FLOAT and DONE each get a dedicated channel id, with a
     * localized name read once when the enum is initialized.
     */
    public enum Type {
        FOCUS_PROCESSING(DEFAULT_ID, DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET),
        FOCUS_LOCK(DEFAULT_ID, DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET),
        FOCUS_SAVANTMODE(DEFAULT_ID, DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET),
        READING(DEFAULT_ID, DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET),
        ALARMCLOCK_SLEEP(DEFAULT_ID, DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET),
        NOTIFICATION_BAR_SIGN(DEFAULT_ID, DEFAULT_NAME, NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET),
        SCHEDULE_FLOAT(
            "sgx_schedule_float",
            BaseApplication.getStr(R.string.common_notification_channel_schedule_float),
            NotificationManager.IMPORTANCE_MIN,
            Notification.VISIBILITY_PRIVATE
        ),
        DONE(
                "sgx_done_notification",
                BaseApplication.getStr(R.string.common_notification_channel_done),
                NotificationManager.IMPORTANCE_HIGH,
                Notification.VISIBILITY_SECRET);

        /**
         * id is the channel id and channel is the user-visible channel name. Both are handed
         * straight to NotificationChannel.
         */
        public String id, channel;
        public int importance, lockscreenVisibility;

        Type(String id, String channel, int importance, int lockscreenVisibility) {
            this.id = id;
            this.channel = channel;
            this.importance = importance;
            this.lockscreenVisibility = lockscreenVisibility;
        }
    }

    /**
     * DEFAULT_ID is a compile-time constant, so the enum can use it directly. DEFAULT_NAME is
     * computed through BaseApplication when the class initializes, so the application must already
     * be available by then.
     */
    public static final String DEFAULT_ID = "sgx_default_notification";
    public static final String DEFAULT_NAME = BaseApplication.getStr(R.string.common_notification_channel_default);

    /**
     * Variant whose whole body is the RemoteViews. Title and text stay null. Below Android 8.0 no
     * channel is created and the view is attached with the legacy setContent call.
     */
    public static Notification createNotification(Context context, RemoteViews rv, PendingIntent pendingIntent, Type type) {
        Notification.Builder builder = createBuilder(context, null, null, pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    type.id,
                    type.channel,
                    type.importance
            );

            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(type.lockscreenVisibility);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Calling this again for an existing id is allowed. The platform keeps that channel's
            // importance and other behaviour settings and only updates its name. Editing a Type's
            // importance or visibility therefore does not change channels already on a device.
            manager.createNotificationChannel(channel);
            builder.setChannelId(type.id);
            // The notification is dismissed when the user taps it and its content intent fires.
            builder.setAutoCancel(true);
            switch (type){
                case DONE:
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ring_weac_alarm_clock_default);
                    builder.setDefaults(Notification.DEFAULT_ALL);
                    builder.setSound(uri);
                    break;
                case NOTIFICATION_BAR_SIGN:
                    // Overrides the setOnlyAlertOnce(true) from createBuilder, so reposting this
                    // notification under the same id alerts again.
                    builder.setOnlyAlertOnce(false);
                    break;
                default:
                    break;
            }

            if (type == NotificationUtils.Type.NOTIFICATION_BAR_SIGN){
                // Overrides setOngoing(false) from createBuilder, so the user cannot swipe this
                // notification away. Only this overload does this.
                builder.setOngoing(true);
            } 
            builder.setCustomContentView(rv);
        } else {
            builder.setContent(rv);
        }
        return builder.build();
    }

    /**
     * Variant with a title, text and an expanded custom view. The RemoteViews is applied only
     * inside the Android 8.0+ branch, as the big content view, while the collapsed form shows the
     * title and text.
     */
    public static Notification createNotification(Context context, RemoteViews rv, String title, String content, PendingIntent pendingIntent, Type type) {
        Notification.Builder builder = createBuilder(context, title, content, pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    type.id,
                    type.channel,
                    type.importance
            );

            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(type.lockscreenVisibility);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            builder.setChannelId(type.id);
            builder.setAutoCancel(true);
            switch (type){
                case DONE:
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ring_weac_alarm_clock_default);
                    builder.setDefaults(Notification.DEFAULT_ALL);
                    builder.setSound(uri);
                    break;
                case NOTIFICATION_BAR_SIGN:
                    builder.setOnlyAlertOnce(false);
                    break;
                default:
                    break;
            }
            builder.setCustomBigContentView(rv);
        }
        return builder.build();
    }

    /**
     * Plain title-and-text variant with no custom view. It performs the same channel registration
     * but none of the per-type extras for DONE or NOTIFICATION_BAR_SIGN.
     */
    public static Notification createNotification(Context context, String title, String content, PendingIntent pendingIntent, Type type) {
        Notification.Builder builder = createBuilder(context, title, content, pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    type.id,
                    type.channel,
                    type.importance
            );

            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(type.lockscreenVisibility);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            builder.setChannelId(type.id);
            builder.setAutoCancel(true);
        }
        return builder.build();
    }

    /**
     * Shared base for every overload: timestamp set to now, the launcher icon, and a tap action.
     * The alert-once and not-ongoing defaults set here may be overridden by the callers
     * afterwards.
     */
    private static Notification.Builder createBuilder(Context context, String title, String content, PendingIntent pendingIntent) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(false);
        builder.setContentIntent(pendingIntent);
        return builder;
    }

    /**
     * An empty or null appletId returns at once without invoking the callback. batch chooses the
     * clickApplet endpoint when true and clickAppletOneByOne when false. Both receive the same
     * JSON body built from a single appletId entry.
     */
    public static void appletClick(String appletId, boolean batch, ResultCallback callback){
        if (StringUtils.isEmpty(appletId)){
            return;
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("appletId", appletId);

        (batch ? HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API.class)
                        .clickApplet(GsonUtils.createJsonRequestBody(params))
                : HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API.class)
                        .clickAppletOneByOne(GsonUtils.createJsonRequestBody(params)))
                .subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On a network or response error the callback gets false plus the exception
                // message, and the unread count is left untouched.
                e.printStackTrace();
                if (callback != null){
                    callback.result(false, e.getMessage());
                }
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (callback != null){
                    callback.result(baseResult.isSuccessful(), baseResult.getMsg());
                }
                // Runs whenever a response arrives, whatever isSuccessful reports. This code sets
                // no lower bound, so for example an unread count of 3 becomes 2 and 0 becomes -1.
                int count = HomeRedPointManager.getInstance().getUnreadCount() - 1;
                HomeRedPointManager.getInstance().setUnreadCount(count);
                // Any EventBus subscriber listening for String events can react to this key and
                // redraw the home red point.
                EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_RED_POINT");
            }
        });
    }

    /**
     * Receives the success flag and a message from either the server result or the exception.
     */
    public interface ResultCallback {
        void result(boolean success, String msg);
    }
}
