/*
 * Turns incoming push payloads into app actions, and plays the sounds and vibrations for pushes,
 * alarms and schedule completion. Entry points such as setUpTransmitData, showHuaweiNoticeDialog,
 * distributeActivity and distributeActivityVivo unpack or receive a PushEntity and pass it to
 * searchPushEntity. searchPushEntity clears the related badge through msgClear, then either fills
 * in schedule data and defers to pushRemind, or routes by push type to a home tab, a router path,
 * a local alarm or PushBusinessUtils. sendNotification builds a custom system notification whose
 * tap and dismiss intents go back to PushClickBroadcast. User preferences in UserInfoPref hold the
 * shared state: ring choices, notice types, the per-day prompt counts, and the rolling request
 * code.
 */
package com.calvovo.module_remind.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AlarmClockBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.AudioPlayer;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.NotificationUtils;
import com.calvovo.lib_qccommon.utils.SPUtils;
import com.calvovo.lib_qccommon.utils.SouceSubscriber;
import com.calvovo.lib_qccommon.utils.ThreadPoolManager;
import com.calvovo.lib_qccommon.utils.VibrateUtils;
import com.calvovo.lib_qccommon.widget.dialog.SystemNoticeNoticeDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.module_remind.R;
import com.calvovo.module_remind.bean.HuaWeiPushBean;
import com.calvovo.module_remind.broadcast.PushClickBroadcast;
import com.calvovo.module_remind.remind.LocalReminder;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class PushNoticeUtils {

    public static final String TAG = "PushNoticeUtils";
    /**
     * These names are matched against getClass().getSimpleName() of activities in the
     * application's list, so each must equal the class's simple name exactly as written, spelling
     * included.
     */
    public static final String FOUCES_ACTIVITY = "FoucesActivity";
    public static final String TOMOTO_FOUCES_ACTIVITY = "TomotoFoucesActivity";
    public static final String CLOCK_FOUCES_ACTIVITY = "ClockFoucesActivity";
    public static final String FULL_FOUCES_ACTIVITY = "FullFoucesActivity";
    public static final String LOGIN_NUMBER_ACTIVITY = "LoginnNumberActivity";
    public static final String LOGIN_GESTURE_ACTIVITY = "LoginGestureActivity";

    /**
     * Notice-type codes read from UserInfoPref by pushPlayMusic and finishPlayMusic; any value
     * outside 1 to 4 matches no branch, so nothing plays and nothing vibrates.
     */
    public static final int VIBRATE=1;//震动
    public static final int QUIET=2;//静音

    public static final int RING = 3;//响铃
    public static final int RING_AND_VIBRATE = 4;//响铃并震动

    /**
     * Built when the class is first loaded, so BaseApplication.getInstance() must already exist at
     * that point. It names the SPUtils store that holds the last-push key under KEY_PUSH.
     */
    private static final String SP_NAME = BaseApplication.getInstance().getPackageName() + ".push";
    private static final String KEY_PUSH = "KEY_PUSH";

    /**
     * Reads the schedule notice type and then vibrates, stays silent, plays the chosen ring, or
     * does both. Any exception, including bad ring JSON, is caught and only printed, so a push
     * never fails because its sound failed.
     */
    public static void pushPlayMusic(Context context) {
        try {
            /***
             * 铃声类型：1,震动，2:静音，3:自定义铃声，4:自定义铃声和震动
             */
            int push_noticeType = UserInfoPref.getInstance().getScheduleNoticeType();
            // The 5000 ms vibration is five times longer than the one finishPlayMusic uses.
            if (push_noticeType == VIBRATE) {
                VibrateUtils.vibrate(context, 5000);
            } else if (push_noticeType == QUIET) {

            } else if (push_noticeType == RING) {
                // Gson returns null for a null or empty stored string, which leads to the default
                // push_notice sound below rather than to an exception.
                Type listType = new TypeToken<FoucesRingBean>() {
                }.getType();
                String pushRingSelect = UserInfoPref.getInstance().getPushSelelctMusic();
                FoucesRingBean pushRingBean = GsonUtils.getInstance().getGson().fromJson(pushRingSelect, listType);
                if (pushRingBean != null) {
                    // Type "1" means the ring is a bundled raw resource looked up by name.
                    // getIdentifier returns 0 when no resource has that name, and that 0 is passed
                    // to playRaw unchecked.
                    if ("1".equals(pushRingBean.getType())) {
                        int soundId = context.getResources().getIdentifier(pushRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                        AudioPlayer.getInstance(context).playRaw(soundId, false, false);
                    } else {
                        AudioPlayer.getInstance(context).play(pushRingBean.getUrl(), false, false);
                    }
                } else {
                    // 默认推送铃声
                    AudioPlayer.getInstance(context).playRaw(R.raw.push_notice, false, false);
                }

            } else if (push_noticeType == RING_AND_VIBRATE) {
                // Same as the RING branch, except that the vibration starts first and runs while
                // the sound starts.
                VibrateUtils.vibrate(context, 5000);
                Type listType = new TypeToken<FoucesRingBean>() {
                }.getType();
                String pushRingSelect = UserInfoPref.getInstance().getPushSelelctMusic();
                FoucesRingBean pushRingBean = GsonUtils.getInstance().getGson().fromJson(pushRingSelect, listType);
                if (pushRingBean != null) {
                    if ("1".equals(pushRingBean.getType())) {
                        int soundId = context.getResources().getIdentifier(pushRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                        AudioPlayer.getInstance(context).playRaw(soundId, false, false);
                    } else {
                        AudioPlayer.getInstance(context).play(pushRingBean.getUrl(), false, false);
                    }
                } else {
                    // 默认推送铃声
                    AudioPlayer.getInstance(context).playRaw(R.raw.push_notice, false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays an alarm ring from a JSON selection. The meaning of type "1" differs from
     * pushPlayMusic here: "1" with a non-empty URL streams the URL, while any other non-empty type
     * plays a raw resource by name.
     */
    public static void clockPlayMusic(Context context, String selectMisuc) {
        try {
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(selectMisuc, listType);
            if (ringBean != null) {
                if (!TextUtils.isEmpty(ringBean.getType())) {
                    // Type "1" with an empty URL falls through to the raw-resource branch, so it
                    // relies on getLocalUrlResource being set.
                    if ("1".equals(ringBean.getType()) && !TextUtils.isEmpty(ringBean.getUrl())) {
                        AudioPlayer.getInstance(context).play(ringBean.getUrl(), false, false);
                    } else {
                        // This is the only playRaw call in the class whose first boolean argument
                        // is true.
                        int soundId = context.getResources().getIdentifier(ringBean.getLocalUrlResource(), "raw", context.getPackageName());
                        AudioPlayer.getInstance(context).playRaw(soundId, true, false);
                    }
                } else {
                    // An empty or null type streams getUrl() directly, without checking it for
                    // emptiness.
                    AudioPlayer.getInstance(context).play(ringBean.getUrl(), false, false);
                }
            } else {
                // A null selection, such as an empty stored string, plays the bundled default
                // alarm ring.
                int soundId = R.raw.ring_weac_alarm_clock_default;
                AudioPlayer.getInstance(context).playRaw(soundId, false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Completion counterpart of pushPlayMusic, using the finish notice type and the finish ring
     * selection with a 1000 ms vibration. There is no outer try block, so a malformed selection
     * JSON propagates to the caller; only a failed URL play is caught.
     */
    public static void finishPlayMusic(Context context) {
        /***
         * 铃声类型：1,震动，2:静音，3:自定义铃声，4:自定义铃声和震动
         */
        int finishNoticeType = UserInfoPref.getInstance().getFinishNoticeType();
        if (finishNoticeType == VIBRATE) {
            VibrateUtils.vibrate(context, 1000);
        } else if (finishNoticeType == QUIET) {

        } else if (finishNoticeType == RING) {
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            String pushRingSelect = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean pushRingBean = GsonUtils.getInstance().getGson().fromJson(pushRingSelect, listType);
            if (pushRingBean != null) {
                // For type "1" the bundled schedule_finish sound plays whatever local resource
                // name the selection holds.
                if ("1".equals(pushRingBean.getType())) {
                    AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, false, false);
                } else {
                    // If the remote URL fails to play, schedule_finish is played instead, so a
                    // completion sound is still heard.
                    try {
                        AudioPlayer.getInstance(context).play(pushRingBean.getUrl(), false, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, false, false);
                    }
                }
            } else {
                // 默认推送铃声
                AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, false, false);
            }

        } else if (finishNoticeType == RING_AND_VIBRATE) {
            // Mirrors the RING branch, with the vibration started first.
            VibrateUtils.vibrate(context, 1000);
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            String pushRingSelect = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean pushRingBean = GsonUtils.getInstance().getGson().fromJson(pushRingSelect, listType);
            if (pushRingBean != null) {
                if ("1".equals(pushRingBean.getType())) {
                    AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, false, false);
                } else {
                    try {
                        AudioPlayer.getInstance(context).play(pushRingBean.getUrl(), false, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, false, false);
                    }
                }
            } else {
                // 默认推送铃声
                AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, false, false);
            }
        }
    }

    /**
     * Decodes the stored map of date string to number of permission prompts shown that day. An
     * empty preference yields a new, mutable, empty map, so callers can put into it without a null
     * check.
     */
    public static HashMap<String, Integer> getPushNoticeHashMap() {
        String pushNotice = UserInfoPref.getInstance().getPushNotice();
        if (TextUtils.isEmpty(pushNotice))
            return new HashMap<>();
        Type listType = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return GsonUtils.getInstance().getGson().fromJson(pushNotice, listType);
    }

    /**
     * Same decoding as getPushNoticeHashMap, but reads a separate preference. The two maps never
     * share entries.
     */
    public static HashMap<String, Integer> getWeixinNoticeHashMap() {
        String weixinNotice = UserInfoPref.getInstance().getWeixinNotice();
        if (TextUtils.isEmpty(weixinNotice))
            return new HashMap<>();
        Type listType = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return GsonUtils.getInstance().getGson().fromJson(weixinNotice, listType);
    }

    /**
     * Decides whether to prompt the user to enable notifications, shows the dialog when it does,
     * and returns true in that case. A prompt is only possible while notifications are disabled,
     * and only for days 0 to 7 counted from the first prompt. Each formatted date allows at most
     * two prompts. For example, the first call on day 0 shows and stores 1, a second call shows
     * and stores 2, and a third returns false. On day 8 the interval is 8, which is greater than
     * 7, so the method returns false.
     */
    public static boolean identifyIfNeedToShowPushNotification(Context context, boolean currentpage) {
        String nowTime = DateUtils.formatDate(new Date());
        // When notifications are already enabled, the whole block is skipped and false is returned
        // without touching the stored counters.
        if (!AppUtils.getNotifacationStatus(context)) {
            long lastPushNoticeTime = UserInfoPref.getInstance().getPushNoticeTime();
            // A stored time of 0 means no prompt has ever been shown. The first prompt records
            // both the start time and a count of 1 for today. The start time is written only here,
            // so the seven-day window is always measured from this first prompt.
            if (lastPushNoticeTime == 0) {
                HashMap<String, Integer> hashmap = getPushNoticeHashMap();
                hashmap.put(nowTime, 1);
                UserInfoPref.getInstance().putPushNoticeTime(System.currentTimeMillis());
                UserInfoPref.getInstance().putPushNotice(GsonUtils.getInstance().getGson().toJson(hashmap).toString());
                showPushNoticeDialog(currentpage, context);
                return true;
            }
            // Calendar days are compared, not elapsed hours, so a difference of exactly 7 still
            // allows a prompt.
            if (getIntervalDay(new DateTime(lastPushNoticeTime), new DateTime(System.currentTimeMillis())) > 7)
                return false;
            HashMap<String, Integer> hashmap = getPushNoticeHashMap();
            // First prompt on a later day: show it and start today's count at 1.
            if (!hashmap.containsKey(nowTime)) {
                //展示Dialog
                showPushNoticeDialog(currentpage, context);
                hashmap.put(nowTime, 1);
                UserInfoPref.getInstance().putPushNotice(GsonUtils.getInstance().getGson().toJson(hashmap).toString());
                return true;
            }
            // Safe to unbox because the previous check guarantees the key is present. A stored
            // count of 1 becomes 2, and at 2 or more the code falls through to return false.
            if (hashmap.get(nowTime) < 2) {
                //展示Dialog
                showPushNoticeDialog(currentpage, context);
                hashmap.put(nowTime, hashmap.get(nowTime) + 1);
                UserInfoPref.getInstance().putPushNotice(GsonUtils.getInstance().getGson().toJson(hashmap).toString());
                return true;
            }
        }
        //没有授权，关闭过额度次数，不做提示
        return false;
    }

    /**
     * Counts whole calendar days by truncating both times to midnight first. For example, 23:00 on
     * one day and 01:00 the next day give 1, not 0. The result is negative if the first argument
     * is later.
     */
    public static int getIntervalDay(DateTime dateTime1, DateTime dateTime2) {
        return Days.daysBetween(dateTime1.withTimeAtStartOfDay(), dateTime2.withTimeAtStartOfDay()).getDays();
    }

    /**
     * When currentpage is false, the dialog is attached to the second-to-last activity in the
     * application's list. With fewer than two activities, or a null list, the application context
     * is used instead. The listener is set after show(), so it only applies once the dialog is
     * already visible.
     */
    public static void showPushNoticeDialog(boolean currentpage, Context context) {
        SystemNoticeNoticeDialog systemNoticeNoticeDialog;
        if (currentpage) {
            systemNoticeNoticeDialog = new SystemNoticeNoticeDialog(context);
        } else {
            // size() - 2 >= 0 is the same test as at least two activities being in the list.
            if (BaseApplication.getInstance().getAllActivitys() == null || !(BaseApplication.getInstance().getAllActivitys().size() - 2 >= 0)) {
                systemNoticeNoticeDialog = new SystemNoticeNoticeDialog(BaseApplication.getInstance().getApplicationContext());
            } else {
                systemNoticeNoticeDialog = new SystemNoticeNoticeDialog(BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 2));
            }
        }
        systemNoticeNoticeDialog.show();
        final SystemNoticeNoticeDialog shownDialog = systemNoticeNoticeDialog;
        // shownDialog is a final copy so the anonymous listener can capture it. The dialog is
        // dismissed before the settings page opens, and the settings page is opened with the
        // application context rather than the dialog's context.
        systemNoticeNoticeDialog.setGoSettingListenner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                //跳转到设置界面
                AppUtils.jumpPushNoticeSetting(BaseApplication.getInstance().getApplicationContext());
            }
        });
    }


    /**
     * Posts a custom-layout notification for a push. Tapping sends the serialized PushEntity under
     * "push_data" to PushClickBroadcast, and dismissing sends a separate cancel action to the same
     * receiver. Any exception while building or posting is printed and swallowed, so the caller
     * never learns whether the notification appeared.
     */
    public static void sendNotification(PushEntity pushEntity, Bitmap appIconBitmap,
                                        String title, String body, String appName, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent broadcastClick = new Intent(context,
                PushClickBroadcast.class);
        broadcastClick.setAction("com.weilai.manager.click.push");
        broadcastClick.addCategory("com.weilai.manager");
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("push_data", pushEntity);
        broadcastClick.putExtras(mbundle);
        Intent broadcastCancel = new Intent(context,
                PushClickBroadcast.class);
        // The cancel intent carries no extras and always uses this same request code, so every
        // notification shares one delete PendingIntent.
        int finalNumber = 317;
        broadcastCancel.setAction("com.weilai.manager.cancle.push");
        broadcastCancel.addCategory("com.weilai.manager");
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(
                context,
                finalNumber, broadcastCancel,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // 点击跳转的PendingIntent使用自增的requestCode，超过10000后从0重新开始
        final int pushRequestCode = UserInfoPref.getInstance().getPushRequestCode();
        // PendingIntents that differ only in extras are treated as the same one. Giving each click
        // intent its own request code keeps FLAG_UPDATE_CURRENT from overwriting the push_data of
        // notifications that are still showing.
        final PendingIntent pushPendingIntent = PendingIntent.getBroadcast(
                context,
                pushRequestCode, broadcastClick,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The stored code runs 0, 1, ... 10000 and then wraps. For example, a stored 10000 is used
        // for this notification and 0 is saved for the next one, so a code can repeat only after
        // 10001 posts.
        if (pushRequestCode == 10000) {
            UserInfoPref.getInstance().setPushRequestCode(0);
        } else {
            UserInfoPref.getInstance().setPushRequestCode(pushRequestCode + 1);
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.notification_view);
        remoteViews.setImageViewResource(R.id.icon_app, R.drawable.ic_launcher);
        remoteViews.setTextViewText(R.id.tv_time, DateUtils.formatDate(new Date(), "HH:mm aa"));
        if (appIconBitmap != null)
            remoteViews.setImageViewBitmap(R.id.im_pic, appIconBitmap);
        // An empty title hides the title view. The body is hidden only when it is null, so an
        // empty body string still shows an empty, visible detail line.
        if (!TextUtils.isEmpty(title)) {
            remoteViews.setViewVisibility(R.id.tv_title, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_title, title);
        } else
            remoteViews.setViewVisibility(R.id.tv_title, View.GONE);
        if (body != null) {
            remoteViews.setViewVisibility(R.id.tv_detail, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_detail, body);
        } else
            remoteViews.setViewVisibility(R.id.tv_detail, View.GONE);
        // A resource URI for the default alarm ring, passed to setSound on both API paths.
        Uri path = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ring_weac_alarm_clock_default);
        try {
            // From Android O a channel is required. The channel id is fixed, and the current title
            // is passed as its name on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("my_channel",
                        title,
                        NotificationManager.IMPORTANCE_HIGH);
                manager.createNotificationChannel(channel);
                Notification notification = new NotificationCompat.Builder(context, "my_channel")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setCustomBigContentView(remoteViews)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSound(path)
                        .setDeleteIntent(deletePendingIntent)
                        .setContentIntent(pushPendingIntent)
                        .build();
                // A random id per post means a new notification never replaces an earlier one, and
                // none of them can later be cancelled by id from here.
                manager.notify(UUID.randomUUID().hashCode(), notification);
            } else {
                // Before O, a null channel id is accepted, and the same builder settings apply.
                Notification notification = new NotificationCompat.Builder(context, (String) null)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setCustomBigContentView(remoteViews)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSound(path)
                        .setDeleteIntent(deletePendingIntent)
                        .setContentIntent(pushPendingIntent)
                        .build();
                manager.notify(UUID.randomUUID().hashCode(), notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Analysis and processing the message push
     *
     * @param intent
     */
    public static void setUpTransmitData(Intent intent) {
        // Extracts a PushEntity from an incoming intent and dispatches it through
        // searchPushEntity. Three extras are tried in this order: "key_message", "push_data" and
        // "data". An intent with no extras does nothing.
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // If "key_message" is present but holds no message or no extra map, the code falls
            // through to the "push_data" check rather than returning.
            if (bundle.containsKey("key_message")) {
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("key_message");
                if (message != null) {
                    Map<String, String> extra = message.getExtra();
                    if (extra != null) {
                        // The title extra fills both the title and the short title. Short title is
                        // part of the key that genarateKey builds.
                        PushEntity pushEntity = new PushEntity();
                        pushEntity.setExtendData(extra.get("extendData"));
                        pushEntity.setTitle(extra.get("title"));
                        pushEntity.setShorttitle(extra.get("title"));
                        pushEntity.setSound(extra.get("sound"));
                        pushEntity.setMsg_content(extra.get("content"));
                        pushEntity.setPushType(extra.get("pushType"));
                        pushEntity.setTodoTime(extra.get("todoTime"));
                        // Numeric ids are parsed only when present and numeric. A non-numeric
                        // value leaves the entity's default instead of throwing.
                        // RegularUtil.isNumeric decides what counts as numeric, so Long.parseLong
                        // can still throw on values too large for a long.
                        if (extra.get("pushCode") != null && RegularUtil.isNumeric(extra.get("pushCode")))
                            pushEntity.setPushCode(Long.parseLong(extra.get("pushCode")));
                        pushEntity.setPushType(extra.get("pushType"));
                        if (extra.get("recordId") != null && RegularUtil.isNumeric(extra.get("recordId")))
                            pushEntity.setRecordId(Long.parseLong(extra.get("recordId")));
                        if (extra.get("taskId") != null && RegularUtil.isNumeric(extra.get("taskId")))
                            pushEntity.setTaskId(Long.parseLong(extra.get("taskId")));
                        if (extra.get("ruleId") != null && RegularUtil.isNumeric(extra.get("ruleId")))
                            pushEntity.setRuleId(Long.parseLong(extra.get("ruleId")));
                        LogUtil.Log.i(TAG, "pushentity=" + pushEntity.toString());
                        // The early return keeps the later "push_data" and "data" extras from
                        // dispatching the same push again.
                        searchPushEntity(pushEntity, false);
                        return;
                    }
                }
            }
            // Failures in this block, such as bad Base64 or JSON, are printed and swallowed, so
            // the "data" extra is still examined below.
            try {
                if (bundle.containsKey("push_data")) {
                    Serializable s = bundle.getSerializable("push_data");
                    // A PushEntity under push_data is what sendNotification and the login-route
                    // bundles in this class store.
                    if (s instanceof PushEntity) {
                        PushEntity pushEntity = (PushEntity) s;
                        if (pushEntity != null) {
                            LogUtil.Log.i(TAG, "pushentity=" + pushEntity.toString());
                            searchPushEntity(pushEntity, false);
                            return;
                        }
                    } else if (s instanceof String) {
                        // A String under push_data is treated as Base64-encoded JSON. Unlike the
                        // PushEntity case, this path does not return, so a "data" extra is still
                        // examined afterwards.
                        String data = (String) s;
                        String pushData = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
                        if (!TextUtils.isEmpty(pushData)) {
                            Type listType = new TypeToken<PushEntity>() {
                            }.getType();
                            PushEntity b_extras = GsonUtils.getInstance().getGson().fromJson(pushData, listType);
                            if (b_extras != null) {
                                searchPushEntity(b_extras , false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The "data" extra is also Base64-encoded JSON of a PushEntity. A decode or parse
            // exception here is not caught and reaches the caller.
            if (bundle.containsKey("data")) {
                String data = bundle.getString("data");
                if (!TextUtils.isEmpty(data)) {
                    String pushData = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
                    if (!TextUtils.isEmpty(pushData)) {
                        Type listType = new TypeToken<PushEntity>() {
                        }.getType();
                        PushEntity b_extras = GsonUtils.getInstance().getGson().fromJson(pushData, listType);
                        if (b_extras != null) {
                            LogUtil.Log.i(TAG, "pushentity=" + b_extras.toString());
                            searchPushEntity(b_extras, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Central dispatcher for a received push. Schedule, to-do and repeat types go through
     * pushRemind after their schedule data is loaded. Every other type is routed by its push type
     * to a screen, a local alarm or PushBusinessUtils. isBackground only affects the non-schedule
     * path. Nothing happens for a null entity or when no login token is stored.
     */
    public static void searchPushEntity(final PushEntity pushEntity, boolean isBackground) {
        // Runs, together with msgClear, before the null and token checks, so the badge clear
        // happens even for a logged-out user.
        HttpNativeHelper.firstLoadNative();
        msgClear(pushEntity);
        if (pushEntity == null) return;
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken()))
            return;
        // Schedule-family types: the entity is wrapped in a list because fullPushEntity takes a
        // list.
        if (PushEntity.SCHEDULE.equals(pushEntity.getPushType())
                || PushEntity.SCHEDULE_CHILD_END.equals(pushEntity.getPushType())
                || PushEntity.TODO_CHILD.equals(pushEntity.getPushType())
                || PushEntity.TODO_CHILD_END.equals(pushEntity.getPushType())
                || PushEntity.REPEAT.equals(pushEntity.getPushType()) || PushEntity.SCHEDULE_CHILD.equals(pushEntity.getPushType())
                || PushEntity.SCHEDULE_ENDTIME.equals(pushEntity.getPushType())
                || PushEntity.REPEAT_CHILD.equals(pushEntity.getPushType())) {
            List<PushEntity> list = new ArrayList<>();
            list.add(pushEntity);
            // Schedule data is fetched only when it is missing. Entities whose schedule has
            // finishstate 1 are dropped, both after the fetch and when the data came with the
            // push.
            if (pushEntity.getScheduleEntity() == null) {
                ScheduleHelperUtils.fullPushEntity(list)
                        .subscribe(new SouceSubscriber<PushEntity>() {
                            @Override
                            public void onError(Throwable e) {
                                // On a fetch error, the original entity is still reminded, without
                                // schedule data, so a network failure does not swallow the
                                // reminder.
                                LogUtil.Log.e(TAG, e.toString());
                                pushRemind(pushEntity);
                            }

                            @Override
                            public void onNext(final PushEntity entity) {
                                if (entity != null && entity.getScheduleEntity() != null && entity.getScheduleEntity().getFinishstate() == 1)
                                    return;
                                pushRemind(entity);
                            }
                        });
            } else {
                if (pushEntity != null && pushEntity.getScheduleEntity() != null && pushEntity.getScheduleEntity().getFinishstate() == 1)
                    return;
                pushRemind(pushEntity);
            }

        } else {
            // Non-schedule pushes received with isBackground set go only to
            // sendSpecialNotification and are not routed.
            if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken()) && isBackground) {
                sendSpecialNotification(pushEntity);
                return;
            }
            // Sleep and wake-up alarms use the locally stored clock JSON, not the push contents.
            // The base type passes 0 to showAlarmData and the LATTER variant passes 1.
            if (PushEntity.SLEEP_ALARM.equals(pushEntity.getPushType())) {
                String sleepJson = UserInfoPref.getInstance().getClockShowDataSleep();
                AlarmClockBean sleepBean = GsonUtils.getInstance().fromJson(sleepJson, AlarmClockBean.class);
                LocalReminder.getInstance().showAlarmData(sleepBean, 0, pushEntity);
            } else if (PushEntity.SLEEP_ALARM_LATTER.equals(pushEntity.getPushType())) {
                String sleepJson = UserInfoPref.getInstance().getClockShowDataSleep();
                AlarmClockBean sleepBean = GsonUtils.getInstance().fromJson(sleepJson, AlarmClockBean.class);
                LocalReminder.getInstance().showAlarmData(sleepBean, 1, pushEntity);
            } else if (PushEntity.WAKEUP_ALARM.equals(pushEntity.getPushType())) {
                String wakeupJson = UserInfoPref.getInstance().getClockShowDataWakeup();
                AlarmClockBean wakeupBean = GsonUtils.getInstance().fromJson(wakeupJson, AlarmClockBean.class);
                LocalReminder.getInstance().showAlarmData(wakeupBean, 0, pushEntity);
            } else if (PushEntity.WAKEUP_ALARM_LATTER.equals(pushEntity.getPushType())) {
                String wakeupJson = UserInfoPref.getInstance().getClockShowDataWakeup();
                AlarmClockBean wakeupBean = GsonUtils.getInstance().fromJson(wakeupJson, AlarmClockBean.class);
                LocalReminder.getInstance().showAlarmData(wakeupBean, 1, pushEntity);
            } else if (PushEntity.NORMAL_ALARM.equals(pushEntity.getPushType())) {
                // Normal alarms are loaded from the server by record id; see searchClock.
                searchClock(BaseApplication.getInstance().getApplicationContext(), pushEntity);
            } else if (PushEntity.BILL.equals(pushEntity.getPushType())
                    || PushEntity.HABIT.equals(pushEntity.getPushType())
                    || PushEntity.RUN.equals(pushEntity.getPushType())
                    || PushEntity.DIARY.equals(pushEntity.getPushType())
                    || PushEntity.DRESS.equals(pushEntity.getPushType())) {//记账提醒等
                pushRemind(pushEntity);
            } else if (PushEntity.LOAN.equals(pushEntity.getPushType())||
                    PushEntity.CREDIT_CARD_BILL.equals(pushEntity.getPushType())) {//贷款
                // Loan and credit-card pushes are ignored unless the user is logged in, a check
                // separate from the token test above.
                if (!LoginUtils.isLogin(BaseApplication.getInstance()))
                    return;
                // Each isJumpHomeTab call returns early when the item is shown on the home tab.
                // Only otherwise is the standalone page opened, with PushBusinessUtils.trackerFrom
                // as the source.
                if (isJumpHomeTab("48")) return;
                ARouter.getInstance().build("/repayment/card")
                        .withString("Tracker", PushBusinessUtils.trackerFrom).navigation();
            } else if (PushEntity.DRINKWATER.equals(pushEntity.getPushType())) {//喝水
                if (isJumpHomeTab("30")) return;
                JumpUtils.jumpAppById("30", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.MEDICINE.equals(pushEntity.getPushType())) {//服药
                if (isJumpHomeTab("32")) return;
                JumpUtils.jumpAppById("32", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.WORK_REST.equals(pushEntity.getPushType())) {//工作休息
                if (isJumpHomeTab("14")) return;
                JumpUtils.jumpAppById("14", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.READBOOK.equals(pushEntity.getPushType())) {//读书
                if (isJumpHomeTab("31")) return;
                JumpUtils.jumpAppById("31", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.WORKSHIFT.equals(pushEntity.getPushType())) {//配班
                if (isJumpHomeTab("34")) return;
                JumpUtils.jumpAppById("34", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.DRESS.equals(pushEntity.getPushType())) {//搭配
                if (isJumpHomeTab("41")) return;
                JumpUtils.jumpAppById("41", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.AUNT.equals(pushEntity.getPushType()) ||
                    PushEntity.AUNT_TISSUE.equals(pushEntity.getPushType())) {//生理期、纸巾
                if (isJumpHomeTab("11")) return;
                JumpUtils.jumpAppById("11", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.DALIY_COURSE.equals(pushEntity.getPushType())) {//课程
                if (isJumpHomeTab("15")) return;
                JumpUtils.jumpAppById("15", PushBusinessUtils.trackerFrom);
            } else if (PushEntity.BIRTHDAY.equals(pushEntity.getPushType())) {
                // Birthday, countdown, anniversary and festival pushes all open the same detail
                // route with the record id. They differ only in the app_id string passed.
                ARouter.getInstance().build("/importantday/detail")
                        .withString("event_id", String.valueOf(pushEntity.getRecordId()))
                        .withString("app_id", "4").navigation();
            } else if (PushEntity.COUNTDOWN.equals(pushEntity.getPushType())) {
                ARouter.getInstance().build("/importantday/detail")
                        .withString("event_id", String.valueOf(pushEntity.getRecordId()))
                        .withString("app_id", "13").navigation();
            } else if (PushEntity.ANNIVERSARY.equals(pushEntity.getPushType())) {
                ARouter.getInstance().build("/importantday/detail")
                        .withString("event_id", String.valueOf(pushEntity.getRecordId()))
                        .withString("app_id", "12").navigation();
            } else if (PushEntity.FESTIVAL.equals(pushEntity.getPushType())) {
                ARouter.getInstance().build("/importantday/detail")
                        .withString("event_id", String.valueOf(pushEntity.getRecordId()))
                        .withString("app_id", "5").navigation();
            } else if (PushEntity.DAILY.equals(pushEntity.getPushType())) {
                if (isJumpHomeTab("51")) return;
                JumpUtils.jumpAppById("51", PushBusinessUtils.trackerFrom);
            } else if ("billWallet".equals(pushEntity.getPushType())) {
                // Matched by a string literal rather than a PushEntity constant.
                ARouter.getInstance().build("/account/program_bill_pocket_new").navigation();
            } else {
                // Unmatched types go to PushBusinessUtils with the most recently added activity as
                // context, or the application when the list is null or empty.
                if (BaseApplication.getInstance().getAllActivitys() != null && BaseApplication.getInstance().getAllActivitys().size() - 1 >= 0) {
                    PushBusinessUtils.pushBusinessClick(BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 1), pushEntity.getPushCode(), pushEntity);
                } else
                    PushBusinessUtils.pushBusinessClick(BaseApplication.getInstance(), pushEntity.getPushCode(), pushEntity);
            }
        }

    }

    /**
     * Maps a push type to an item id and passes it to NotificationUtils.appletClick. Most of the
     * ids match those used for the same types in searchPushEntity, and some types map to ids used
     * only here.
     */
    private static void msgClear(PushEntity pushEntity) {
        if (pushEntity == null) return;
        String pushType = pushEntity.getPushType();
        // An empty id means the type is unmapped, and no appletClick call is made.
        String itemId = "";
        if (PushEntity.DRINKWATER.equals(pushType)) {
            itemId = "30";
        } else if (PushEntity.COUNTDOWN.equals(pushType) || PushEntity.ANNIVERSARY.equals(pushType)
                || PushEntity.BIRTHDAY.equals(pushType) || PushEntity.FESTIVAL.equals(pushType)) {
            itemId = "55";
        } else if (PushEntity.LOAN.equals(pushType) || PushEntity.CREDIT_CARD_BILL.equals(pushType)) {
            itemId = "48";
        } else if (PushEntity.AUNT.equals(pushType) || PushEntity.AUNT_TISSUE.equals(pushType)) {
            itemId = "11";
        } else if (PushEntity.READBOOK.equals(pushType)) {
            itemId = "31";
        } else if (PushEntity.WORKSHIFT.equals(pushType)) {
            itemId = "34";
        } else if (PushEntity.MEMORANDUM.equals(pushType)) {
            itemId = "36";
        } else if (PushEntity.DIET.equals(pushType)) {
            itemId = "42";
        } else if (PushEntity.DAILY.equals(pushType)) {
            itemId = "51";
        } else if (PushEntity.WEATHER.equals(pushType)) {
            itemId = "44";
        } else if (PushEntity.COURSE.equals(pushType) || PushEntity.DALIY_COURSE.equals(pushType)) {
            itemId = "15";
        } else if (PushEntity.WORK_REST.equals(pushType)) {
            itemId = "14";
        } else if (PushEntity.TARGET.equals(pushType)) {
            itemId = "58";
        }
        if (!TextUtils.isEmpty(itemId)) {
            NotificationUtils.appletClick(itemId, true, null);
        }
    }

    /**
     * Does nothing when AppConstant.isAppImportantDay() is true. Otherwise JumpUtils.pushRemind is
     * scheduled through ThreadPoolManager 1000 ms later, not run inline, so the caller returns
     * before the reminder is handled.
     */
    public static void pushRemind(final PushEntity pushEntity) {
        if (AppConstant.isAppImportantDay()) {
            return;
        }
        ThreadPoolManager.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                JumpUtils.pushRemind(pushEntity);
            }
        }, 1 * 1000, TimeUnit.MILLISECONDS);
    }

    public static void sendSpecialNotification(PushEntity pushEntity) {
    }

    /**
     * Despite its name, shows no dialog itself. It parses the URI's whole string form as JSON into
     * HuaWeiPushBean and dispatches its n_extras through searchPushEntity. A JSON syntax error
     * from Gson is not caught here.
     */
    public static void showHuaweiNoticeDialog(Uri data) {
        if (data != null) {
            String uri = data.toString();
            if (!TextUtils.isEmpty(uri)) {
                LogUtil.Log.e("home", "data=====" + uri);
                HuaWeiPushBean huaWeiPushBean = GsonUtils.getInstance().getGson().fromJson(uri, HuaWeiPushBean.class);
                if (huaWeiPushBean != null) {
                    PushEntity pushEntity = huaWeiPushBean.getN_extras();
                    // Only entities with a positive push time are dispatched, so a bean without
                    // extras or without a time does nothing.
                    if (pushEntity != null && pushEntity.getPushTime() > 0) {
                        PushNoticeUtils.searchPushEntity(pushEntity, false);
                    }
                }
            }

        }
    }

    /**
     * 根据现实的Activity类型区分跳转到不同的页面
     *
     * @param context
     * @param pushEntity
     */
    public static void distributeActivity(Activity context, PushEntity pushEntity) {
        // Always finishes the given activity, whichever branch runs. It inspects the activity
        // second from the top of the application's list, which is the one below the caller when
        // the caller is on top. A login screen there gets the push re-sent to the login route. A
        // focus screen there means the push is dropped. Anything else, or fewer than two
        // activities, dispatches the push through searchPushEntity.
        LogUtils.dTag("PUSH","distributeActivity");
        if (BaseApplication.getInstance() != null &&
                BaseApplication.getInstance().getAllActivitys() != null &&
                BaseApplication.getInstance().getAllActivitys().size() > 1) {
            LogUtils.dTag("PUSH","allActivity::" + BaseApplication.getInstance().getAllActivitys().toString());
            //取索引为size-2的页面
            Activity activity = BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 2);
            // The push is bundled under "push_data", the same key setUpTransmitData reads.
            // FLAG_ACTIVITY_NEW_TASK is added to the route.
            if (activity.getClass().getSimpleName().equals(LOGIN_GESTURE_ACTIVITY)) {//手势数字两种登录页面除处理
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/mine/gesture").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                context.finish();
            } else if (activity.getClass().getSimpleName().equals(LOGIN_NUMBER_ACTIVITY)) {//手势数字两种登录页面除处理
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/mine/number").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                context.finish();
            } else if (activity.getClass().getSimpleName().equals(FOUCES_ACTIVITY)) {//专注计时页面
                context.finish();
            } else if (activity.getClass().getSimpleName().equals(TOMOTO_FOUCES_ACTIVITY)) {//专注计时页面
                context.finish();
            } else if (activity.getClass().getSimpleName().equals(CLOCK_FOUCES_ACTIVITY)) {//专注计时页面
                context.finish();
            } else if (activity.getClass().getSimpleName().equals(FULL_FOUCES_ACTIVITY)) {//专注计时页面
                context.finish();
            } else {
                searchPushEntity(pushEntity, false);
                context.finish();
            }
        } else {
            LogUtils.dTag("PUSH","searchPushEntity");
            // With at most one activity, there is nothing to compare, and the push is dispatched
            // directly.
            searchPushEntity(pushEntity, false);
            context.finish();
        }
    }

    /**
     * Variant of distributeActivity that checks the topmost activity (size-1) and finishes
     * nothing. Here the focus screens receive the push on their own routes instead of dropping it.
     * A non-empty list is enough to pass the guard.
     */
    public static void distributeActivityVivo( PushEntity pushEntity) {
        if (BaseApplication.getInstance() != null &&
                BaseApplication.getInstance().getAllActivitys() != null &&
                BaseApplication.getInstance().getAllActivitys().size() > 0) {
            // Index size-1 is valid because the guard requires at least one activity.
            Activity activity = BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 1);
            if (activity.getClass().getSimpleName().equals(LOGIN_GESTURE_ACTIVITY)) {//手势数字两种登录页面除处理
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/mine/gesture").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (activity.getClass().getSimpleName().equals(LOGIN_NUMBER_ACTIVITY)) {//手势数字两种登录页面除处理
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/mine/number").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (activity.getClass().getSimpleName().equals(FOUCES_ACTIVITY)) {//专注计时页面
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/focus/countdown").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (activity.getClass().getSimpleName().equals(TOMOTO_FOUCES_ACTIVITY)) {//专注计时页面
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/focus/tomoto").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (activity.getClass().getSimpleName().equals(CLOCK_FOUCES_ACTIVITY)) {//专注计时页面
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/focus/clock").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (activity.getClass().getSimpleName().equals(FULL_FOUCES_ACTIVITY)) {//专注计时页面
                Bundle mbundle = new Bundle();
                mbundle.putSerializable("push_data", pushEntity);
                ARouter.getInstance().build("/focus/screen").with(mbundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else {
                searchPushEntity(pushEntity, false);
            }
        } else {
            searchPushEntity(pushEntity, false);
        }
    }

    /**
     * When the item is on the home tab, that tab is selected and the main activity is opened. It
     * returns true so the caller skips its standalone jump.
     */
    private static boolean isJumpHomeTab(String itemId) {
        if (CustomTabUtil.isOnHomeTab(itemId)) {
            CustomTabUtil.putHomeTabById(itemId);
            ARouter.getInstance().build("/main/activity").navigation();
            return true;
        }
        return false;
    }

    /**
     * Fetches a normal alarm by the push's record id and shows it locally. The call only takes
     * effect if the request succeeds with data.
     */
    private static void searchClock(Context context, final PushEntity pushEntity) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as a string inside a JSON body. A missing record id is sent in its
        // default string form.
        map.put("id", String.valueOf(pushEntity.getRecordId()));
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .clockNormalDetail(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<AlarmClockBean>>() {
                    @Override
                    public void onNext(BaseResult<AlarmClockBean> stringBaseResult) {
                        // An unsuccessful result or null data shows nothing.
                        if (stringBaseResult.isSuccessful() && stringBaseResult.getData() != null) {
                            AlarmClockBean alarmClockBean = stringBaseResult.getData();
                            // The type is overwritten on the fetched bean before it is shown, with
                            // 0 passed as the second argument to showAlarmData, as for the base
                            // alarm types.
                            alarmClockBean.setType("2");
                            LocalReminder.getInstance().showAlarmData(alarmClockBean, 0, pushEntity);
                        }
                    }

                    // Request errors are ignored, so a failed fetch produces no alarm and no
                    // message.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * 是否是相同的推送
     *
     * @param entity
     * @return
     */
    public static boolean equalsLastPush(PushEntity entity) {
        // Compares this push's key with the one last saved by putLastPush. A null entity is never
        // considered a repeat.
        if (null == entity) return false;
        return SPUtils.getInstance(SP_NAME).getString(KEY_PUSH).equals(genarateKey(entity));
    }

    /**
     * Overwrites the single stored key, so only the most recent push is remembered. A null entity
     * stores an empty string.
     */
    public static void putLastPush(PushEntity entity) {
        SPUtils.getInstance(SP_NAME).put(KEY_PUSH, genarateKey(entity));
    }

    private static String genarateKey(PushEntity pushEntity) {
        if (null == pushEntity) return "";
        String fromId = "";
        // The schedule's fromId is included only when schedule data is attached, so the same push
        // can give different keys before and after fullPushEntity fills it in.
        if (pushEntity.getScheduleEntity() != null && pushEntity.getScheduleEntity().getFromId() != null) {
            fromId = pushEntity.getScheduleEntity().getFromId();
        }
        return pushEntity.getShorttitle()
                + pushEntity.getTodoTime()
                + pushEntity.getPushType()
                + fromId;
    }
}
