/*
 * Plays the feedback for three events, picking mute, vibration, ring or both from notice types
 * saved in UserInfoPref and rings from JSON-saved FoucesRingBean selections: a finished schedule,
 * an incoming push and a firing alarm. All sound goes through the shared AudioPlayer singleton,
 * and missing or unusable selections fall back to bundled raw sounds. The class also posts a text
 * notification, returns brand-specific prompt strings for the ringtone settings dialog, and routes
 * to a screen chosen from the newest entry in BaseApplication's activity list. It keeps no state
 * of its own; every method reads preferences or the activity list at the time it is called.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.AlarmClockBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.UUID;

public class PushNoticeUtils {
    /**
     * Notice-type codes compared with the value stored in UserInfoPref; a stored value outside
     * these four makes the sound methods and setUpNoticeRingText do nothing.
     */
    public static final int QUIET = 2, RING = 3, RING_AND_VIBRATE = 4, VIBRATE = 1;

    /**
     * Plays feedback for a finished schedule using the global finish notice type and finish ring
     * selection, not any per-package setting.
     */
    public static void finishPlayMusic(Context context){
        AudioAttributes.Builder aBuilder = new AudioAttributes.Builder();
        // Only this method passes these attributes to AudioPlayer, so finish sounds are tagged
        // with the system stream while push and alarm sounds are not.
        aBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
        int noticeType = UserInfoPref.getInstance().getFinishNoticeType();
        if (noticeType == QUIET){
            //静音

        }else if (noticeType == VIBRATE){
            //震动
            vibrate(context,1000);
        }else if (noticeType == RING){
            //铃声
            Type type = new TypeToken<FoucesRingBean>() {
            }.getType();
            String json = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json,type);
            if (mRingBean!=null){
                // Type "1" always plays the bundled schedule_finish sound, even if the bean
                // carries a URL; any other type plays the bean's URL.
                if ("1".equals(mRingBean.getType())) {
                    AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, aBuilder, false,false);
                } else{
                    try {
                        // Only this URL playback is guarded, so a failure to start it falls back
                        // to the bundled finish sound instead of propagating.
                        AudioPlayer.getInstance(context).play(mRingBean.getUrl(),aBuilder, false,false);
                    }catch (Exception e){
                        e.printStackTrace();
                        AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, aBuilder, false, false);
                    }
                }
            }else{
                // Nothing saved, or JSON that yields no bean, also gives the bundled finish sound.
                AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, aBuilder, false,false);
            }
        }else if(noticeType == RING_AND_VIBRATE){
            //震动加铃声
            vibrate(context,1000);
            Type type = new TypeToken<FoucesRingBean>() {
            }.getType();
            String json = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json,type);
            if (mRingBean!=null){
                if ("1".equals(mRingBean.getType())) {
                    AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, aBuilder, false,false);
                } else{
                    try {
                        AudioPlayer.getInstance(context).play(mRingBean.getUrl(),aBuilder, false,false);
                    }catch (Exception e){
                        e.printStackTrace();
                        AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, aBuilder, false, false);
                    }
                }
            }else{
                AudioPlayer.getInstance(context).playRaw(R.raw.schedule_finish, aBuilder, false,false);
            }
        }
    }


    /**
     * Vibrates once for the given duration; the parameter may be any Context, since only
     * getSystemService is used.
     */
    public static void vibrate(final Context activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * 推送通知铃声和震动调用
     * @param context
     */
    public static void pushPlayMusic(Context context,String packageName){
        // The whole body is guarded, so a bad preference, a failed lookup or a failed play is
        // printed and the push stays silent.
        try{
                // The notice type is looked up per package, while the ring below is shared by all
                // packages.
                int noticeType = UserInfoPref.getInstance().getScheduleNoticeType(packageName);
                if (noticeType == QUIET) {
                    //静音
                } else if (noticeType == VIBRATE) {
                    //震动
                    VibrateUtils.vibrate(context, 2000);
                } else if (noticeType == RING) {
                    //铃声
                    Type type = new TypeToken<FoucesRingBean>() {
                    }.getType();
                    // getCacheMusicByType reads a single stored entry, so every packageName gets
                    // the same ring JSON.
                    String json = getCacheMusicByType(packageName);
                    FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json, type);
                    if (mRingBean != null) {
                        if ("1".equals(mRingBean.getType())) {
                            // Type "1" means localUrlResource holds a raw resource name, resolved
                            // in the app's own package; a name such as "bell" yields the id of
                            // R.raw.bell, and an unknown name yields 0.
                            int resourceId = context.getResources().getIdentifier(mRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                            AudioPlayer.getInstance(context).playRaw(resourceId, false,false);
                        } else {
                            AudioPlayer.getInstance(context).play(mRingBean.getUrl(), false,false);
                        }
                    } else {
                        // No saved ring plays the bundled push_notice sound.
                        AudioPlayer.getInstance(context).playRaw(R.raw.push_notice, false,false);
                    }
                } else if (noticeType == RING_AND_VIBRATE) {
                    //震动加铃声
                    VibrateUtils.vibrate(context, 2000);
                    Type type = new TypeToken<FoucesRingBean>() {
                    }.getType();
                    String json = getCacheMusicByType(packageName);
                    FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json, type);
                    if (mRingBean != null) {
                        if ("1".equals(mRingBean.getType())) {
                            int resourceId = context.getResources().getIdentifier(mRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                            AudioPlayer.getInstance(context).playRaw(resourceId, false,false);
                        } else {
                            AudioPlayer.getInstance(context).play(mRingBean.getUrl(), false,false);
                        }
                    } else {
                        AudioPlayer.getInstance(context).playRaw(R.raw.push_notice, false,false);
                    }
                }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 闹钟铃声
     * @param context
     */
    public static void clockPlayMusic(Context context, AlarmClockBean mAlarmClockBean){
        // Any exception is printed and the alarm stays silent rather than crashing the caller.
        try{
            // Exactly one branch runs, chosen by the first non-null among sleepTime, wakeupTime
            // and time; a null bean or all three null plays nothing. Every alarm playback passes
            // true as its first flag, unlike finish and push sounds.
            if (mAlarmClockBean!=null && mAlarmClockBean.getSleepTime() != null){
                Type type = new TypeToken<FoucesRingBean>() {
                }.getType();
                String json = UserInfoPref.getInstance().getToSleepingSelelctMusic();
                FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json,type);
                if (mRingBean!=null){
                    // With type "1" and a non-empty URL the URL plays; type "1" without a URL or
                    // any other non-empty type plays the named raw resource; an empty type plays
                    // the URL as it is.
                    if (!TextUtils.isEmpty(mRingBean.getType())){
                        if ("1".equals(mRingBean.getType()) && !TextUtils.isEmpty(mRingBean.getUrl())){
                            AudioPlayer.getInstance(context).play(mRingBean.getUrl(),true,false);
                        }else{
                            int resourceId = context.getResources().getIdentifier(mRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                            AudioPlayer.getInstance(context).playRaw(resourceId, true,false);
                        }
                    }else {
                        AudioPlayer.getInstance(context).play(mRingBean.getUrl(), true,false);
                    }
                }else{
                    AudioPlayer.getInstance(context).playRaw(R.raw.ring_weac_alarm_clock_default, true,false);
                }
            }else if(mAlarmClockBean!=null && mAlarmClockBean.getWakeupTime() != null){
                Type type = new TypeToken<FoucesRingBean>() {
                }.getType();
                String json = UserInfoPref.getInstance().getGetUpSelelctMusic();
                FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json,type);
                if (mRingBean!=null){
                    if (!TextUtils.isEmpty(mRingBean.getType())){
                        if ("1".equals(mRingBean.getType()) && !TextUtils.isEmpty(mRingBean.getUrl())){
                            AudioPlayer.getInstance(context).play(mRingBean.getUrl(),true,false);
                        }else{
                            int resourceId = context.getResources().getIdentifier(mRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                            AudioPlayer.getInstance(context).playRaw(resourceId, true,false);
                        }
                    }else {
                        AudioPlayer.getInstance(context).play(mRingBean.getUrl(), true,false);
                    }
                }else{
                    AudioPlayer.getInstance(context).playRaw(R.raw.ring_weac_alarm_clock_default, true,false);
                }
            }else if(mAlarmClockBean!=null && mAlarmClockBean.getTime() != null) {
                // Custom alarms keep one ring selection per alarm id.
                String json = UserInfoPref.getInstance().getGetUpCustomSelelctMusic(mAlarmClockBean.getId());
                Type type = new TypeToken<FoucesRingBean>() {
                }.getType();
                FoucesRingBean mRingBean = GsonUtils.getInstance().getGson().fromJson(json,type);
                if (mRingBean!=null){
                    // Here the URL wins whenever it is non-empty, then the local resource name,
                    // then the default alarm sound.
                    if (!TextUtils.isEmpty(mRingBean.getUrl())){
                        AudioPlayer.getInstance(context).play(mRingBean.getUrl(),true,false);
                    }else if(!TextUtils.isEmpty(mRingBean.getLocalUrlResource())){
                        int resourceId = context.getResources().getIdentifier(mRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                        AudioPlayer.getInstance(context).playRaw(resourceId, true,false);
                    }else{
                        AudioPlayer.getInstance(context).playRaw(R.raw.ring_weac_alarm_clock_default, true,false);
                    }
                }else{
                    // No saved selection for this alarm id plays the bundled default alarm sound.
                    AudioPlayer.getInstance(context).playRaw(R.raw.ring_weac_alarm_clock_default, true,false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stores the JSON in one shared preference entry, the same entry getCacheMusicByType returns,
     * so a later put with any type replaces the earlier one.
     */
    public static void putCacheMusicByType(String type, String json){
        UserInfoPref.getInstance().putUnitiveMusic(json);
    }

    /**
     * Returns the shared entry written by putCacheMusicByType; the value does not depend on type.
     */
    public static String getCacheMusicByType(String type){
        return UserInfoPref.getInstance().getUnitiverMusic();
    }


    /**
     * Fills view with a label for the package's push notice type: vibrate, mute, or ring for both
     * ring types.
     */
    public static void setUpNoticeRingText( String packageid,TextView view){
        int noticeSetType = UserInfoPref.getInstance().getScheduleNoticeType(packageid);
        if (noticeSetType == VIBRATE){
            view.setText("振动");
        }else if (noticeSetType == QUIET){
            view.setText("静音");
        }else if (noticeSetType == RING || noticeSetType == RING_AND_VIBRATE){
            String json = getCacheMusicByType(packageid);
            Type type = new TypeToken<FoucesRingBean>() {
            }.getType();
            FoucesRingBean mBean = GsonUtils.getInstance().getGson().fromJson(json,type);
            // For RING or RING_AND_VIBRATE with no saved ring, the view keeps whatever text it
            // already had.
            if (mBean!=null){
                view.setText("铃声");
            }
        }
    }

    /**
     * Posts a notification that opens nothing when tapped.
     */
    public static void sendNotification(String msg, Context context) {
        sendNotification(msg, context, null);
    }

    /**
     * 发送通知(Notification)
     *
     * @param content 通知主题内容
     */
    public static void sendNotification(String content, Context context, PendingIntent mPendingIntent) {
        // Builds the notification with the app name as title and content as text, then posts it at
        // once.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_focues_view);
        remoteViews.setImageViewResource(R.id.icon_app, R.drawable.ic_launcher);
        remoteViews.setTextViewText(R.id.tv_time, DateUtils.formatDate(new Date(), "HH:mm aa"));
        // An empty or null content hides the title row, so the layout shows no blank line.
        if (!TextUtils.isEmpty(content)) {
            remoteViews.setViewVisibility(R.id.tv_title, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_title, content);
        } else {
            remoteViews.setViewVisibility(R.id.tv_title, View.GONE);
        }
        Notification notification = NotificationUtils.createNotification(context, BaseApplication.getStr(R.string.app_name), content, mPendingIntent, NotificationUtils.Type.DONE);
        // A random id per call means every notification is added as a new one instead of replacing
        // an earlier one.
        notificationManager.notify(UUID.randomUUID().hashCode(), notification);
    }


    /**
     * Returns the body text of the ringtone-settings prompt for the device brand: Huawei, Vivo and
     * Xiaomi share one text about rings being off by default, and Oppo's text also asks the user
     * to allow notifications.
     */
    public static String getSettingRingText() {
        if (DeviceUtils.Brand.isBrandHUAWEI()) {
            return "为保障用户体验，消息推送默认关闭铃声。若需开启，建议先【查看教程】，再点击【去设置】。\n\n您也可以在APP【我的-提醒管理-优化提醒】进行设置。";
        } else if (DeviceUtils.Brand.isBrandOPPO()) {
            return "为保障您能正常收到提醒消息，以免错过重要事项安排，请点击【去设置】，打开【允许通知】开关。\n\n消息推送时默认关闭铃声。若需要开启，请先查看教程，再进行设置。\n\n您也可以在APP【我的-提醒管理-优化提醒】进行设置";
        } else if (DeviceUtils.Brand.isBrandVIVO()) {
            return "为保障用户体验，消息推送默认关闭铃声。若需开启，建议先【查看教程】，再点击【去设置】。\n\n您也可以在APP【我的-提醒管理-优化提醒】进行设置。";
        } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
            return "为保障用户体验，消息推送默认关闭铃声。若需开启，建议先【查看教程】，再点击【去设置】。\n\n您也可以在APP【我的-提醒管理-优化提醒】进行设置。";
        } else {
            // Other brands get an empty string, so callers can test for emptiness to skip the
            // prompt.
            return "";
        }
    }


    /**
     * Returns the matching prompt title: "enable notification ringtone" for Huawei, Vivo and
     * Xiaomi, "enable message notifications" for Oppo and every other brand.
     */
    public static String getSettingTitleText() {
        if (DeviceUtils.Brand.isBrandHUAWEI()) {
            return "开启通知铃声";
        } else if (DeviceUtils.Brand.isBrandOPPO()) {
            return "开启消息通知";
        } else if (DeviceUtils.Brand.isBrandVIVO()) {
            return "开启通知铃声";
        } else if (DeviceUtils.Brand.isBrandXIAOMI()) {
            return "开启通知铃声";
        } else {
            return "开启消息通知";
        }
    }


    /**
     * Simple class names matched against getSimpleName() of the newest tracked activity, so
     * renaming one of those activities breaks the match silently.
     */
    public static final  String LOGIN_GESTURE_ACTIVITY = "LoginGestureActivity";
    public static final  String LOGIN_NUMBER_ACTIVITY = "LoginnNumberActivity";
    public static final  String FOUCES_ACTIVITY = "FoucesActivity";
    public static final  String TOMOTO_FOUCES_ACTIVITY = "TomotoFoucesActivity";
    public static final  String CLOCK_FOUCES_ACTIVITY = "ClockFoucesActivity";
    public static final  String FULL_FOUCES_ACTIVITY = "FullFoucesActivity";

    /**
     * Reopens the screen matching the newest tracked activity, or the main screen when none
     * matches or the list is null or empty.
     */
    public static void jumpHomeOrFoucesActivity() {
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getAllActivitys() != null &&
                BaseApplication.getInstance().getAllActivitys().size() > 0) {

            // The last list entry is taken as the newest activity; its simple name picks the
            // route.
            Activity mActivity = BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 1);
            if (mActivity.getClass().getSimpleName().equals(LOGIN_GESTURE_ACTIVITY)) {
                // NEW_TASK lets the route start without an Activity context, since navigation() is
                // called with no context.
                ARouter.getInstance().build("/mine/gesture").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (mActivity.getClass().getSimpleName().equals(LOGIN_NUMBER_ACTIVITY)) {
                ARouter.getInstance().build("/mine/number").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else if (mActivity.getClass().getSimpleName().equals(FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/countdown").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            else if (mActivity.getClass().getSimpleName().equals(TOMOTO_FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/tomoto").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            else if (mActivity.getClass().getSimpleName().equals(CLOCK_FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/clock").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            else if (mActivity.getClass().getSimpleName().equals(FULL_FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/screen").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
            else {
                // Any activity not listed above, such as the main screen itself, leads to
                // "/main/activity".
                ARouter.getInstance().build("/main/activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }
        } else {
            // No application instance or no tracked activities also falls back to the main screen.
            ARouter.getInstance().build("/main/activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    }

    /**
     * Returns true only when the newest tracked activity is one of the four focus screens, and as
     * a side effect navigates to that screen; the login screens and all other cases return false
     * and navigate nowhere.
     */
    public static boolean isFoucesOn(){
        boolean isfoucesOn = false;
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().getAllActivitys() != null &&
                BaseApplication.getInstance().getAllActivitys().size() > 0) {
            Activity mActivity = BaseApplication.getInstance().getAllActivitys().get(BaseApplication.getInstance().getAllActivitys().size() - 1);
            if (mActivity.getClass().getSimpleName().equals(FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/countdown").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                isfoucesOn = true;
            }
            else if (mActivity.getClass().getSimpleName().equals(TOMOTO_FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/tomoto").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                isfoucesOn = true;
            }
            else if (mActivity.getClass().getSimpleName().equals(CLOCK_FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/clock").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                isfoucesOn = true;
            }
            else if (mActivity.getClass().getSimpleName().equals(FULL_FOUCES_ACTIVITY)) {
                ARouter.getInstance().build("/focus/screen").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                isfoucesOn = true;
            }
        }
        return isfoucesOn;
    }
}
