/*
 * Keeps local reminders in step with the schedule store. init queries upcoming push entities,
 * resets the remind handler and posts one timed task per entity; each task hands its entity to a
 * callback. That callback skips keys already cached, filters by parent failure and app flavor,
 * then shows the notice and records the key. The singleton registers with EventBus, so refresh,
 * login and sync events re-run init, while the exit-app event resets all reminders. showAlarmData
 * separately opens the alarm screen for a firing reminder.
 */
package com.calvovo.module_remind.remind;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.callback.QueryPushEntityCallBack;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.bean.NativeSynEvent;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.model.AlarmClockBean;
import com.calvovo.lib_qccommon.model.AndroidDirectPushChannel;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ActivityUtils;
import com.calvovo.lib_qccommon.utils.CollectionUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_remind.util.PushNoticeUtils;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.remind.RemindFactory;
import com.calvovo.remind.entity.RemindEntity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * 本地化闹钟
 */

public class LocalReminder {
    private final static String TAG = "LocalReminder";
    private static LocalReminder reminder;
    /**
     * Last list from a successful query; each refresh replaces it rather than merging into it.
     */
    private List<PushEntity> pushEntities = new ArrayList<>();
    /**
     * Maps each armed entity to the Runnable handed to the remind handler; it is cleared on every
     * refresh.
     */
    private HashMap<PushEntity, Runnable> remindMap = new HashMap<>();
    private Handler reminderHandler;
    private HandlerThread remindThread = new HandlerThread(TAG);

    private LocalReminder() {
        // The thread must be started before getLooper is called, since an unstarted HandlerThread
        // has no looper to give the Handler.
        remindThread.start();
        reminderHandler = new Handler(remindThread.getLooper());
        EventBus.getDefault().register(this);
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances, each with its own
     * thread and EventBus registration.
     */
    public static synchronized LocalReminder getInstance() {
        if (reminder == null) {
            reminder = new LocalReminder();
        }
        return reminder;
    }

    public void init() {
        TraceTimeUtil.startTime("getLocalRemindList");
        getLocalRemindList(new RemindCallback() {
            @Override
            public void remindCallback(PushEntity entity) {
                // A reminder whose unique key is already stored is dropped, so one re-armed by a
                // later refresh does not notify twice.
                if (getCacheRemindList().contains(entity.getUniqueKey())) {
                    return;
                }
                // Work-rest entries go to the special notification and return before cacheRemind,
                // so this path never records their keys.
                if (PushEntity.WORK_REST.equals(entity.getPushType())) {
                    PushNoticeUtils.sendSpecialNotification(entity);
                    return;
                }
                //父事件为失败则不推送
                if (entity.getParentSchedule() != null && entity.getParentSchedule().getFinishstate() == 2) {
                    LogUtils.e(entity.getShorttitle() + " not push,because parent " + entity.getParentSchedule().getShorttitle() + " has fail....");
                    return;
                }
                if (AppConstant.isAppBill() && !PushEntity.BILL.equals(entity.getPushType())) {
                    return;
                }
                if (AppConstant.isAppTarget() && !PushEntity.TARGET.equals(entity.getPushType())) {
                    return;
                }
                // The second argument is true when the app is not in the foreground.
                PushNoticeUtils.searchPushEntity(entity, !UserInfoPref.getInstance().getIsAtFront());
                cacheRemind(entity);
            }
        });
        TraceTimeUtil.stopTime("getLocalRemindList");
    }

    /**
     * Stores at most 151 keys: once the list holds more than 150, it is cleared before the add.
     * For example, 150 keys grow to 151, and the next call turns 151 into a list holding only the
     * new key.
     */
    public static void cacheRemind(PushEntity entity) {
        List<String> remindEntityList = getCacheRemindList();
        if (remindEntityList.size() > 150) {
            remindEntityList.clear();
        }
        remindEntityList.add(entity.getUniqueKey());
        UserInfoPref.getInstance().putRemindListJson(GsonUtils.getInstance().toJson(remindEntityList));
    }

    /**
     * Returns a mutable list parsed from preferences; an empty string, or JSON that parses to
     * null, yields an empty list, so callers can add without null checks.
     */
    public static List<String> getCacheRemindList() {
        List<String> remindEntityList;
        String json = UserInfoPref.getInstance().getRemindListJson();
        if (TextUtils.isEmpty(json)) {
            remindEntityList = new ArrayList<>();
        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            remindEntityList = GsonUtils.getInstance().fromJson(json, type);
            if (remindEntityList == null) {
                remindEntityList = new ArrayList<>();
            }
        }
        return remindEntityList;
    }


    //父事件失败的子事件不进行提醒
    private void filterMasterFail(ArrayList<PushEntity> pushEntities) {
        // Walks backwards so that removing index i does not shift elements not yet visited.
        for (int i = pushEntities.size() - 1; i >= 0; i--) {
            PushEntity pushEntity = pushEntities.get(i);
            // A finish state of 2 marks a failed parent. Entries without a schedule entity are
            // kept here, though the fire-time callback still checks their parent.
            if (pushEntity.getScheduleEntity() != null && pushEntity.getParentSchedule() != null && pushEntity.getParentSchedule().getFinishstate() == 2) {
                pushEntities.remove(i);
            }
        }
    }

    /**
     * 获取事件
     */
    public void getLocalRemindList(final RemindCallback callback) {
        // Without a login token no query runs and the callback is not invoked, leaving the current
        // reminders as they are.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        // A non-null channel for this device model becomes the true flag passed as the query's
        // last argument.
        AndroidDirectPushChannel directPushChannel = AndroidDirectPushChannel.getDirectPushChannelByDeviceModel(AppUtil.getMobileType());
        // The current moment, converted by DateUtils to its minute-resolution numeric form, is
        // passed as the query's minimum push time.
        long minPushTime = DateUtils.transformDate2YYYYMMddHHmm(new DateTime());
        ScheduleHelperUtils.queryRemindSchedules(minPushTime, new QueryPushEntityCallBack() {
            @Override
            public void onSuccess(ArrayList<PushEntity> pushEntities) {
                // A null result keeps the previously armed reminders. An empty one resets them,
                // as a failure does.
                if (pushEntities != null) {
                    //清理掉之前的事件，重新设置
                    cancelAlarmAllClock(LocalReminder.this.pushEntities);
                    // The field is assigned before filtering, and both names refer to the same
                    // list, so the field keeps the filtered result.
                    LocalReminder.this.pushEntities = pushEntities;
                    // Old tasks leave the map before setOneClock registers new ones, so the map
                    // holds only this refresh's entries.
                    remindMap.clear();
                    filterMasterFail(pushEntities);
                    setAlarmClock(pushEntities, callback);
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtil.Log.e(TAG, msg);
                // A failed query clears every posted reminder; cancelAlarmAllClock does not read
                // its argument.
                cancelAlarmAllClock(null);
            }
        }, directPushChannel != null);
    }

    /**
     * 设置所有闹钟
     *
     * @param pushEntities List<PushEntity>
     */
    public void setAlarmClock(List<PushEntity> pushEntities, RemindCallback callback) {
        if (pushEntities != null && pushEntities.size() > 0) {
            List<RemindEntity> remindEntities = new ArrayList<>();
            for (PushEntity pushEntity : pushEntities) {
                RemindEntity entity = setOneClock(pushEntity, callback);
                if (entity != null) {
                    remindEntities.add(entity);
                }
            }
            LogUtils.dTag("PUSH", "postRemindInfoNext::" + (CollectionUtils.isNotEmpty(remindEntities) ? remindEntities.get(0).toString() : ""));
            // The whole batch goes to the remind handler in one call; entities for which
            // setOneClock returned null are absent from it.
            RemindFactory.getDefauleRemindHandler(BaseApplication.getInstance().getBaseContext()).postRemindInfoList(remindEntities);
        }
    }

    /**
     * 设置一个闹钟
     *
     * @param pushEntity PushEntity
     */

    public RemindEntity setOneClock(final PushEntity pushEntity, final RemindCallback callback) {
        if (pushEntity != null) {
            // The task captures the entity and the callback, so when the remind handler runs it,
            // the callback receives the entity it was built for.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.remindCallback(pushEntity);
                    }
                }
            };
            remindMap.put(pushEntity, task);
            // The fire time is the entity's yyyyMMddHHmm push time converted to epoch
            // milliseconds.
            return new RemindEntity(DateUtils.transformYYYYMMddHHmm2Date(pushEntity.getPushTime()).getMillis(), task);
        }
        return null;
    }

    /**
     * 清除所有事件
     */
    public void cancelAlarmAllClock(List<PushEntity> pushEntities) {
        LogUtils.dTag("PUSH", "resetRemind");
        // The list argument is ignored; the remind handler's reset drops every posted reminder at
        // once.
        RemindFactory.getDefauleRemindHandler(BaseApplication.getInstance().getBaseContext()).resetRemind();
    }

    /**
     * 清除一个闹钟
     *
     * @param pushEntity 需要清除的一个推送闹钟
     */
    public void cancelAlarmClock(PushEntity pushEntity) {
        if (pushEntity == null) {
            return;
        }
        if (remindMap.containsKey(pushEntity)) {
            reminderHandler.removeCallbacks(remindMap.get(pushEntity));
            remindMap.remove(pushEntity);
        }
    }

    @Subscribe
    public void onEvent(String key) {
        if (key != null) {
            if (key.equals("event_key_refresh_remide") || key.equals("event_key_login_success")) {
                init();
            }
        }
    }

    @Subscribe
    public void onNativeSynEvent(NativeSynEvent nativeSynEvent) {
        if (nativeSynEvent != null) {
            init();
        }
    }

    @Subscribe
    public void onEvent(EventActionBean eventAction) {
        // Exiting the app resets all reminders but leaves the cached key list in preferences
        // intact.
        if (eventAction != null && "com.calvovo.smarttool.exitapp".equals(eventAction.getAction_key())) {
            cancelAlarmAllClock(pushEntities);
        }
    }

    //显示设置
    public void showAlarmData(AlarmClockBean aClockBean,
                              int num_nap,
                              PushEntity pushEntity) {
        ARouter mARouter = ARouter.getInstance();
        Activity mContext = ActivityUtils.getTopActivity();
        Postcard postcard;
        // A game type of "99" with num_nap 0 opens a challenge screen; any other combination opens
        // the program notification screen, which also carries num_nap.
        if (num_nap == 0 && aClockBean != null && aClockBean.getGameType() != null
                && "99".equals(aClockBean.getGameType())) {
            //开启游戏界面
            int game = new Random().nextInt(4) + 1;
            if (game == 1) {
                //计算题
                postcard = mARouter.build("/alarm_clock/calculate")
                        .withSerializable("push_data", pushEntity)
                        .withSerializable("alarm_clock", aClockBean);
            } else if (game == 2) {
                //手势
                postcard = mARouter.build("/alarm_clock/gesture")
                        .withSerializable("push_data", pushEntity)
                        .withSerializable("alarm_clock", aClockBean);
            } else if (game == 3) {
                //摇一摇
                postcard = mARouter.build("/alarm_clock/shake")
                        .withSerializable("push_data", pushEntity)
                        .withSerializable("alarm_clock", aClockBean);
            } else {
                //滑动
                postcard = mARouter.build("/alarm_clock/stoke")
                        .withSerializable("push_data", pushEntity)
                        .withSerializable("alarm_clock", aClockBean);
            }
        } else {
            //原界面
            postcard = mARouter.build("/alarm_clock/program_notification")
                    .withSerializable("push_data", pushEntity)
                    .withSerializable("alarm_clock", aClockBean)
                    .withInt("nap_ran_times", num_nap);
        }
        // With a top activity, SINGLE_TOP plus CLEAR_TOP reuses an existing copy of the target
        // screen. Without one, navigation runs with no activity, and these flags are not set.
        if (mContext != null) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(mContext);
        } else {
            postcard.navigation();
        }
    }

    public interface RemindCallback {
        void remindCallback(PushEntity pushEntity);
    }
}
