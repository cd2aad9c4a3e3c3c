/*
 * Rebuilds the state of a running focus session from a cached snapshot and the current wall-clock
 * time, then opens the matching page. A FoucesFinish snapshot is kept as JSON in UserInfoPref:
 * putFoucesCache writes it, getFoucesCache reads it back, and clearCache empties it.
 * jumpFoucesActivity loads the snapshot and dispatches on its focus type to the countdown,
 * count-up, tomato or lock-phone handling. Each handler recomputes used seconds, finish state and
 * end time from the last entry of the event list, or from the start time, and routes through
 * ARouter with the snapshot under FOCUES_FINISH_CACHE. The tomato path splits into auto-rest and
 * manual-rest handlers, and the auto-rest handler backfills missing event entries through
 * addTomotoRecord before routing; jumpClockSleepActivity applies the same elapsed-time idea to a
 * stored sleep start.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.IFocusServiceProvider;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.SleepRecord;
import com.calvovo.lib_qccommon.model.SuspendList;
import com.calvovo.lib_qccommon.model.TomotoSet;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class FoucesClockCacheUtil {


    /**
     * Reads the snapshot that putFoucesCache stored; an empty stored string means no session is
     * cached, and a default FoucesFinish is returned in its place.
     */
    public static FoucesFinish getFoucesCache(){
        String foucesJson = UserInfoPref.getInstance().getFoucesCache();
        if (!TextUtils.isEmpty(foucesJson)){
            // The TypeToken gives Gson the concrete FoucesFinish type to bind to; a stored string
            // that is not valid JSON for it surfaces as a Gson parse exception, because nothing
            // here catches it.
            Type type = new TypeToken<FoucesFinish>() {}.getType();
            return GsonUtils.getInstance().getGson().fromJson(foucesJson,type);
        }else {
            // Because this branch never yields null, a cleared cache reaches the focus-type
            // dispatch as a default object rather than stopping at the null check there.
            return new FoucesFinish();
        }
    }

    /**
     * A null argument is ignored, so it cannot be used to drop the cached session; clearCache is
     * the way to empty it.
     */
    public static void putFoucesCache(FoucesFinish foucesFinish){
        if (foucesFinish != null){
            String foucesJson =  GsonUtils.getInstance().toJson(foucesFinish);
            UserInfoPref.getInstance().putFoucesCache(foucesJson);
        }
    }

    /**
     * Rebuilds a sleep record from the stored start time up to now and opens the sleep page with
     * it; when no start time is stored, nothing happens.
     */
    public static void jumpClockSleepActivity() {
        String startTime = UserInfoPref.getInstance().getSleepStartTime();
        if (!TextUtils.isEmpty(startTime)) {
            // The stored start time is read as epoch milliseconds, since it is passed to DateTime
            // and subtracted from System.currentTimeMillis directly.
            long startTimeLong = StringUtils.parseLong(startTime);
            long endTime = System.currentTimeMillis();
            // Integer division drops partial minutes: 90 minutes and 40 seconds gives 90.
            long deltaMinute = (endTime - startTimeLong) / (60 * 1000);
            SleepRecord item = new SleepRecord();
            item.setUseTime(deltaMinute);
            item.setStartTime("" + DateUtils.transformDate2YYYYMMddHHmm(new DateTime(startTimeLong)));
            item.setEndTime("" + DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
            // A sleep of a full day or longer is capped: for example, 1500 elapsed minutes becomes
            // a finished record of 1440 minutes whose end is exactly 24 hours after the start, not
            // the real current time.
            if (deltaMinute >= (24 * 60)) {
                item.setFinish(true);
                item.setUseTime(1440);
                // 24 * 3600 * 1000 is 86,400,000, which fits in an int, and is then added to the
                // long start time.
                item.setEndTime("" + DateUtils.transformDate2YYYYMMddHHmm(new DateTime(startTimeLong + 24 * 3600 * 1000)));
            }
            Log.e("hcll","jumpClockSleepActivity: ");
            // The record is handed over as a Serializable extra under the key "sleepRecord".
            ARouter.getInstance().build("/alarm_clock/program_sleeping").withSerializable("sleepRecord",item).navigation();
        }
    }

    public static boolean jumpFinishFlag = false;
    /**
     * Writing an empty string makes the next getFoucesCache call return a fresh FoucesFinish; the
     * multi flag is reset together with it.
     */
    public static void clearCache(){
        UserInfoPref.getInstance().putFoucesCache("");
        UserInfoPref.getInstance().putFocusMulti(false);
    }


    /**
     * Entry point that turns the cached snapshot into a page. Focus type 1 goes to countdown, 2 to
     * count-up timing, 3 to tomato and 4 to lock phone; any other value does nothing. floatMode is
     * passed on only to the tomato path, where it adds the float-jump flag to the bundle.
     */
    public static void jumpFoucesActivity(Context context,boolean floatMode) {
        FoucesFinish cache = getFoucesCache();
        // Guards against a null snapshot from getFoucesCache.
        if (cache == null) {
            return;
        }
        if (cache.getFocusType() == 1) {
            //倒计时
            jump2CountDown(cache);
        } else if (cache.getFocusType() == 2) {
            jump2Timing(cache);
            //正计时
        } else if (cache.getFocusType() == 3) {
            jump2Tomato(cache,floatMode);
            //番茄
        } else if (cache.getFocusType() == 4) {
            // Lock-phone restore needs both the overlay permission and the usage-state permission;
            // if either is missing, the session is abandoned below.
            boolean hasDrawOverlays = PermissionsManage.hasDrawOverlaysPermission(context);
            boolean hasUserStatePermission = PermissionsManage.hasUserStatePermission(context);
            if (hasDrawOverlays&&hasUserStatePermission){
                // When CustomTabUtil reports the tab identified by "43" as the home tab, the lock
                // service is started in place; otherwise the focus activity is opened with
                // go_lockphone set.
                if (CustomTabUtil.isOnHomeTab("43")){
                    UserInfoPref.getInstance().putFoucesTitle("锁机");
                    // The service is looked up through ARouter as an IFocusServiceProvider, and a
                    // null result is skipped, so no service starts in that case.
                    IFocusServiceProvider mIFocusService = (IFocusServiceProvider) ARouter.getInstance().build("/focus/servicec_provider").navigation();
                    if (mIFocusService!=null){
                        mIFocusService.startLockPhoneService(context);
                    }
                }else {
                    ARouter.getInstance().build("/focus/foucesactiivity").withBoolean("go_lockphone",true).navigation();
                }
            }else {
                // Without the permissions, the cached session and the multi flag are cleared, so a
                // later call will not try to restore this lock session again.
                FoucesClockCacheUtil.clearCache();
            }
            //锁机
        }
    }

    /**
     * Restores a countdown session. The last event in the list decides the path: type "1" restores
     * from the event's recorded minutes and seconds; type "6" measures from the session start; any
     * other type measures from the event time. With no events, the start time is used. Every
     * navigating path goes to /focus/countdown.
     */
    private static void jump2CountDown(FoucesFinish cache) {
        FoucesFinish countDownCache = cache;
        if (CollectionUtils.isNotEmpty(countDownCache.getEventList())) {
            // Only the most recent event is read; earlier entries do not affect the result.
            SuspendList eventListItem = countDownCache.getEventList().get(countDownCache.getEventList().size() - 1);
            if (eventListItem != null && "1".equals(eventListItem.getEventType())) {
                //Suspend跳转
                long useTime = (StringUtils.parseLong(eventListItem.getFocusMinute())) % countDownCache.getFullTime();
                // Minutes are wrapped into the full duration: fullTime 25 and a focus minute of
                // "30" give a use time of 5.
                countDownCache.setUseTime(useTime);
                // When an agin record exists and the event's seconds exceed its use time in
                // seconds, that earlier time is subtracted: agin 10 minutes with 900 event seconds
                // gives 900 - 600 = 300.
                if (countDownCache.getAgin()!=null&&eventListItem.getFocusSecenod()>60L*countDownCache.getAgin().getUseTime()){
                    countDownCache.setUseTimeSeconds(eventListItem.getFocusSecenod()-60L*countDownCache.getAgin().getUseTime());
                }else {
                    countDownCache.setUseTimeSeconds(eventListItem.getFocusSecenod());
                }
                // State "0" marks the session as still running.
                countDownCache.setFinishState("0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", countDownCache);
                ARouter.getInstance().build("/focus/countdown").with(bundle).navigation();
            } else if (eventListItem != null && "6".equals(eventListItem.getEventType())) {
                // For type "6" the elapsed time is measured from the session start rather than
                // from the event; with no positive start time, nothing is opened.
                long totalFocusSeconds = 60L * countDownCache.getFullTime();
                long nowSecond = 0;
                if (countDownCache.getStartTime() > 0) {
                    nowSecond = (System.currentTimeMillis() - countDownCache.getStartTime()) / 1000;
                    if (nowSecond >= totalFocusSeconds) {
                        Bundle bundle = new Bundle();
                        countDownCache.setUseTimeSeconds(totalFocusSeconds);
                        countDownCache.setFinishState("1");
                        // The end time is derived from the start plus the full duration, not from
                        // the current time, so it records when the countdown would have ended.
                        countDownCache.setEndTime(countDownCache.getStartTime() + (countDownCache.getFullTime() * 60L) * 1000);
                        bundle.putSerializable("FOCUES_FINISH_CACHE", countDownCache);
                        ARouter.getInstance().build("/focus/countdown").with(bundle).navigation();
                    } else {
                        countDownCache.setUseTimeSeconds(nowSecond);
                        countDownCache.setFinishState("0");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FOCUES_FINISH_CACHE", countDownCache);
                        ARouter.getInstance().build("/focus/countdown").with(bundle).navigation();
                    }
                }
            } else if (countDownCache.getStartTime() > 0) {
                // The event time is parsed from the event's stored time string and used as the
                // reference point for elapsed seconds.
                DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventListItem.getEventTime());
                long totalFocusSeconds = 60L * countDownCache.getFullTime();
                long todatatime;
                // todatatime is the seconds still left on the countdown at the event: fullTime 25
                // (1500 s) and 600 focused seconds at the event leave 900.
                if (countDownCache.getAgin()!=null&&eventListItem.getFocusSecenod()>60L*countDownCache.getAgin().getUseTime()){
                    todatatime = totalFocusSeconds - (eventListItem.getFocusSecenod()-60L*countDownCache.getAgin().getUseTime()) ;
                }else {
                    todatatime = totalFocusSeconds - eventListItem.getFocusSecenod();
                }
                long nowTime = System.currentTimeMillis();
                // Seconds since the event, truncated toward zero by integer division.
                long nowSecond = (nowTime - eventDate.getMillis()) / 1000;
                // The remaining time ran out while the page was away, so used seconds are set to
                // the full duration and the end time to the event time plus the remaining seconds.
                if (nowSecond >= todatatime) {
                    countDownCache.setUseTimeSeconds(totalFocusSeconds);
                    countDownCache.setEndTime(eventDate.getMillis() + todatatime * 1000);
                }else {
                    // Still running: elapsed seconds are added to the seconds focused before the
                    // event; 300 s after an event at 600 s gives 900.
                    if (countDownCache.getAgin()!=null&&eventListItem.getFocusSecenod()>60L*countDownCache.getAgin().getUseTime()){
                        nowSecond+=eventListItem.getFocusSecenod()-60L*countDownCache.getAgin().getUseTime();
                    }else {
                        nowSecond+=eventListItem.getFocusSecenod();
                    }
                    countDownCache.setUseTimeSeconds(nowSecond);
                    countDownCache.setFinishState("0");
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", countDownCache);
                ARouter.getInstance().build("/focus/countdown").with(bundle).navigation();
            }
        } else {
            // No events at all: the progress is measured from the start time alone, and a
            // non-positive start time opens nothing.
            if (countDownCache.getStartTime() > 0) {
                long totalFocusSeconds = 60L * countDownCache.getFullTime();
                long nowTime = System.currentTimeMillis();
                long nowSecond = (nowTime - countDownCache.getStartTime()) / 1000;
                if (nowSecond >= totalFocusSeconds) {
                    countDownCache.setUseTimeSeconds(totalFocusSeconds);
                    countDownCache.setFinishState("1");
                    countDownCache.setEndTime(countDownCache.getStartTime() + (countDownCache.getFullTime() * 60L) * 1000);
                } else {
                    countDownCache.setUseTimeSeconds(nowSecond);
                    countDownCache.setFinishState("0");
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", countDownCache);
                ARouter.getInstance().build("/focus/countdown").with(bundle).navigation();
            }
        }
    }

    /**
     * Restores a count-up session and opens /focus/clock. The count-up is capped at 999 minutes;
     * past that, the session is marked finished with an end time 999 minutes after its start.
     */
    private static void jump2Timing(FoucesFinish cache) {
        FoucesFinish countUpCache = cache;
        if (CollectionUtils.isNotEmpty(countUpCache.getEventList())) {
            SuspendList eventListItem = countUpCache.getEventList().get(countUpCache.getEventList().size() - 1);
            if (eventListItem != null && "1".equals(eventListItem.getEventType())) {
                //Suspend跳转
                countUpCache.setUseTime(StringUtils.parseLong(eventListItem.getFocusMinute()));
                // Type "1" restores the recorded values only; no wall-clock time is added to them.
                countUpCache.setUseTimeSeconds(eventListItem.getFocusSecenod());
                countUpCache.setFinishState("0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", countUpCache);
                ARouter.getInstance().build("/focus/clock").with(bundle).navigation();
            } else if (countUpCache.getStartTime() > 0) {
                // For other event types, time since the event is added to the seconds already
                // counted at the event.
                DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventListItem.getEventTime());
                long todatatime = eventListItem.getFocusSecenod();
                long nowTime = System.currentTimeMillis();
                long nowSecond = (nowTime - eventDate.getMillis()) / 1000;
                // Example: 1200 seconds at the event plus 300 seconds since gives 1500 total,
                // which yields a use time of 25 minutes.
                long totalSecond = todatatime + nowSecond;
                // 999 * 60 is 59,940 seconds; only a total strictly above it triggers the cap.
                if (totalSecond > 999 * 60) {
                    // The capped end time is anchored to the start time, and 999 * 60 * 1000 =
                    // 59,940,000 still fits in an int. Used seconds are not set in this branch.
                    countUpCache.setEndTime(countUpCache.getStartTime() + 999 * 60 * 1000);
                    countUpCache.setUseTime(999);
                    countUpCache.setFinishState("1");
                } else {
                    // Minutes come from whole seconds by integer division, so 1519 seconds gives
                    // 25 minutes.
                    countUpCache.setUseTime(totalSecond / 60);
                    countUpCache.setUseTimeSeconds(totalSecond);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", countUpCache);
                ARouter.getInstance().build("/focus/clock").with(bundle).navigation();
            }
        } else {
            if (countUpCache.getStartTime() > 0) {
                long nowTime = System.currentTimeMillis();
                // With an empty event list, the count-up runs from the start time with the same
                // 999-minute cap.
                long nowSecond = (nowTime - countUpCache.getStartTime()) / 1000;
                if (nowSecond > 999 * 60) {
                    countUpCache.setEndTime(countUpCache.getStartTime() + 999 * 60 * 1000);
                    countUpCache.setUseTime(999);
                    countUpCache.setFinishState("1");
                } else {
                    countUpCache.setUseTime(nowSecond / 60);
                    countUpCache.setUseTimeSeconds(nowSecond);
                    countUpCache.setFinishState("0");
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", countUpCache);
                ARouter.getInstance().build("/focus/clock").with(bundle).navigation();
            }
        }
    }


    /**
     * Restores a tomato session. Type "1" as the last event is restored from its recorded seconds
     * directly; any other event, or no event at all, is handed to the auto-rest or manual-rest
     * handler according to the tomato settings, which requires a positive start time and non-null
     * settings.
     */
    private static void jump2Tomato(FoucesFinish cache,boolean isFormFloat) {
        FoucesFinish foucesFinish = cache;
        if (CollectionUtils.isNotEmpty(foucesFinish.getEventList())) {
            SuspendList eventListItem = foucesFinish.getEventList().get(foucesFinish.getEventList().size() - 1);
            if (eventListItem != null && "1".equals(eventListItem.getEventType())) {
                //Suspend跳转
                TomotoSet tomato = foucesFinish.getTomotoSet();
                if (tomato != null) {
                    //全部番茄钟的专注秒数
                    int totalSecond = tomato.getTomotoNum() * (tomato.getFoucesTime() * 60);
                    // The recorded seconds are reduced by the agin use time when they exceed it;
                    // otherwise they are wrapped into the session total: 4 tomatoes of 25 minutes
                    // give 6000 s, and 6300 recorded seconds become 300.
                    if (foucesFinish.getAgin()!=null&&eventListItem.getFocusSecenod()>60L*foucesFinish.getAgin().getUseTime()){
                        foucesFinish.setUseTimeSeconds(eventListItem.getFocusSecenod()-60L*foucesFinish.getAgin().getUseTime());
                    }else {
                        foucesFinish.setUseTimeSeconds(eventListItem.getFocusSecenod()%totalSecond);
                    }

                }
                foucesFinish.setFinishState("0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                // The float flag is only added when true, so pages reading it see it absent rather
                // than false otherwise.
                if (isFormFloat){
                    bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                }
                ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
            } else if (foucesFinish.getStartTime() > 0) {
                TomotoSet tomato = foucesFinish.getTomotoSet();
                if (tomato != null) {
                    if (tomato.isAutoRest()) {
                        //处理自动休息
                        isAutoRestJumpV2(tomato, foucesFinish, eventListItem,isFormFloat);
                    } else {
                        //处理手动休息
                        notAutoRestJump(tomato, foucesFinish, eventListItem,isFormFloat);
                    }
                }
            }
        } else {
            // No events: the handlers receive a null event and measure everything from the start
            // time.
            if (foucesFinish.getStartTime() > 0) {
                TomotoSet tomato = foucesFinish.getTomotoSet();
                if (tomato != null) {
                    if (tomato.isAutoRest()) {
                        //处理自动休息
                        isAutoRestJumpV2(tomato, foucesFinish, null,isFormFloat);
                    } else {
                        //处理手动休息
                        notAutoRestJump(tomato, foucesFinish, null,isFormFloat);
                    }
                }
            }
        }
    }

    /**
     * Values for FOUCES_TOMOTO_REST_STATUS in the tomato page bundle: 0 opens the running rest, 1
     * is used after a finished tomato in manual mode, and 2 marks the whole session as done.
     */
    public static final int PAGE_REST = 0;            //休息
    public static final int PAGE_REST_REQUEST = 1;      //休息-请求
    public static final int PAGE_FINISH_ALL = 2;      //完成-全部

    /**
     * Auto-rest restore. Focus and rest alternate on one timeline of cycles (focus + rest) with no
     * rest after the last tomato. The position at the last event is rebuilt, time since then is
     * added, and the result is classified as all done, inside a focus period, or inside a rest
     * with its remaining seconds. With no event, the timeline starts at the start time, and the
     * event list is rebuilt from scratch.
     */
    private static void isAutoRestJumpV2(TomotoSet tomatoSet, FoucesFinish foucesFinish, SuspendList eventitem,boolean isFormFloat) {
        if (eventitem != null) {
            DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventitem.getEventTime());
            //跳转到番茄页面
            //先算出来所有的事件
            long todatatime = 0;
            long totalSecond = 0;

            //开始到现在
            long elapsedSeconds;

            long realUseTime = 0;

            int nowNum = 0;

            //分钟转秒
            long realFoucesTime = tomatoSet.getFoucesTime() * 60;

            // Rest length in seconds, like realFoucesTime above.
            long restTime = tomatoSet.getRestMinute() * 60;

            // Whole-session length: 4 tomatoes of 25 minutes with 5-minute rests give 4 * 1500 + 3
            // * 300 = 6900 s.
            totalSecond = tomatoSet.getTomotoNum() * realFoucesTime + (tomatoSet.getTomotoNum() - 1) * restTime;

            // Here the agin use time is subtracted whenever agin is present, without the
            // greater-than check used in the other handlers.
            if (foucesFinish.getAgin()!=null){
                realUseTime = eventitem.getFocusSecenod()-(long)60 *foucesFinish.getAgin().getUseTime();
            }else {
                realUseTime = eventitem.getFocusSecenod();
            }



            // Completed tomatoes counted from focused seconds only: 3000 s with 1500-s tomatoes
            // gives 2.
            nowNum = (int) (realUseTime / realFoucesTime);

            // Type "4" sits at the start of the next tomato, so whole cycles are counted: nowNum 2
            // with 1800-s cycles gives 3600.
            if ("4".equals(eventitem.getEventType())) {
                todatatime = (nowNum) * (realFoucesTime + restTime);
            } else if ("3".equals(eventitem.getEventType()) || "5".equals(eventitem.getEventType())) {
                // Types "3" and "5" sit at the end of tomato nowNum, before its rest: 3000 focused
                // seconds give 1 * 1800 + 1500 = 3300.
                todatatime = (nowNum - 1) * (realFoucesTime + restTime) + realFoucesTime;
            } else if ("6".equals(eventitem.getEventType())) {
                // Type "6" takes the focused seconds as the position unchanged, with no rest
                // added.
                todatatime = realUseTime;
            } else if ("2".equals(eventitem.getEventType())) {
                // Type "2" lies inside a tomato: whole cycles plus the partial focus, so 3300
                // focused seconds give 2 * 1800 + 300 = 3900. Any other type leaves the position
                // at 0.
                todatatime = (nowNum) * (realFoucesTime + restTime) + realUseTime % realFoucesTime;
            }
            long nowTime = System.currentTimeMillis();
            // Seconds since the last event, added to the position below.
            elapsedSeconds = (nowTime - eventDate.getMillis()) / 1000;
            // A single tomato has no rest, so only focused seconds matter.
            if (tomatoSet.getTomotoNum() == 1) {
                //一个番茄的逻辑
                long focusedSeconds = elapsedSeconds + realUseTime;
                // Finished: focus count, minutes and seconds are set to the full session, and the
                // end time is anchored to the start time.
                if (focusedSeconds >= realFoucesTime) {
                    foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                    foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                    foucesFinish.setEndTime(foucesFinish.getStartTime() + realFoucesTime * 1000);
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                    Bundle bundle = new Bundle();
                    bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                } else {
                    foucesFinish.setUseTimeSeconds(focusedSeconds);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                }
            } else {
                //超过一个番茄的逻辑
                long foucesAndRest = todatatime + elapsedSeconds;
                // Example with 1500-s focus and 300-s rest: a position of 3300 plus 2000 elapsed
                // gives 5300, which is 2 full 1800-s cycles with a remainder of 1700.
                long tomotoAndBreakNum = realFoucesTime + restTime;
                long foucesAndRestNum = foucesAndRest / tomotoAndBreakNum;
                long foucesAndRestRemainTime = foucesAndRest % tomotoAndBreakNum;
                // Cycles already completed at the event; addTomotoRecord backfills from this index
                // up to the current cycle.
                long foucesAndRestEventList = todatatime / tomotoAndBreakNum;
                // Clamped to the last tomato's index, so backfilling never adds cycles beyond the
                // configured count.
                if (foucesAndRestNum >= tomatoSet.getTomotoNum()){
                    foucesAndRestNum = tomatoSet.getTomotoNum()-1;
                }
                //先矫正eventlist
                addTomotoRecord(foucesFinish, eventitem, realFoucesTime, foucesAndRestNum, foucesAndRestEventList, restTime);
                // The timeline reached its end; the end time is the event time plus the seconds
                // that were still left at the event.
                if (foucesAndRest >= totalSecond) {
                    foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                    foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                    foucesFinish.setEndTime(eventDate.getMillis() + (totalSecond - todatatime) * 1000);
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                    Bundle bundle = new Bundle();
                    bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                } else {
                    // A remainder shorter than the focus length means the time falls inside a
                    // focus period.
                    if (foucesAndRestRemainTime < realFoucesTime) {
                        //在番茄时间上
                        long usedSeconds = realFoucesTime * foucesAndRestNum + foucesAndRestRemainTime;
                        // Used seconds count only focus time: 2 full tomatoes plus a 400-s
                        // remainder give 3400, and the focus count is the number completed.
                        foucesFinish.setUseTimeSeconds(usedSeconds);
                        foucesFinish.setFocusNum("" + foucesAndRestNum);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                        bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                        if (isFormFloat){
                            bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                        }
                        ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                    } else {
                        //在休息上-会出现超出
                        long usedSeconds = (foucesAndRestNum + 1) * realFoucesTime;
                        // In a rest, the tomato just before it counts as done: with 2 cycles and a
                        // remainder of 1700, used seconds become 4500 and the focus count becomes
                        // 3.
                        foucesFinish.setUseTimeSeconds(usedSeconds);
                        foucesFinish.setFocusNum("" + (foucesAndRestNum + 1));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                        bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                        bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_REST);
                        if (isFormFloat){
                            bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                        }
                        // Rest seconds left, after subtracting the part of the remainder spent
                        // resting: 300 - (1700 - 1500) = 100.
                        bundle.putLong("FOUCES_TOMOTO_REST_TIME_OFF", restTime - (foucesAndRestRemainTime - realFoucesTime));
                        ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                    }
                }
            }
        } else {
            //没有事件记录，按开始时间计算
            long realFoucesTime = tomatoSet.getFoucesTime() * 60;
            // No event: the same timeline, measured from the session start.
            long restTime = tomatoSet.getRestMinute() * 60;
            long nowTime = System.currentTimeMillis();
            // Seconds since the session start; every classification below depends on this value.
            long elapsedSeconds = (nowTime - foucesFinish.getStartTime()) / 1000;
            // Single tomato: finished only when the elapsed time is strictly longer than the focus
            // length.
            if (tomatoSet.getTomotoNum() == 1) {
                //一个番茄的逻辑
                if (elapsedSeconds > tomatoSet.getFoucesTime() * 60) {
                    // Finished: the end time is the start time plus one focus length.
                    foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                    foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                    foucesFinish.setEndTime(foucesFinish.getStartTime() + realFoucesTime * 1000);
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                    //完成
                    Bundle bundle = new Bundle();
                    bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();

                } else {
                    //正在进行
                    foucesFinish.setUseTimeSeconds(elapsedSeconds);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                }
            } else {
                //超过一个番茄的逻辑
                long totalSecond = tomatoSet.getTomotoNum() * realFoucesTime + (tomatoSet.getTomotoNum() - 1) * restTime;
                // Example: 4 tomatoes of 25 minutes with 5-minute rests, 4000 s elapsed, gives
                // nowNum 2 and restTimeOff 400.
                long tomotoAndBreak = realFoucesTime + restTime;
                // Completed cycles since the start; a clamp to n - 1 only happens when the elapsed
                // time is already past the session total, which the finish branch below handles.
                long nowNum = elapsedSeconds / tomotoAndBreak;
                long restTimeOff = elapsedSeconds % (tomotoAndBreak);
                if (nowNum >= tomatoSet.getTomotoNum()) {
                    //不超过最后一个番茄
                    nowNum = tomatoSet.getTomotoNum() - 1;
                }

                //补齐休息
                List<SuspendList> eventList = new ArrayList<>();
                // A fresh event list is built with, for each completed cycle, a tomato-finished
                // entry, a rest-start entry at the same time and a next-tomato-start entry one
                // cycle after the cycle began.
                if (nowNum > 0) {
                    //说明退出的时候已经超过了一个番茄时间
                    for (int i = 0; i < nowNum; i++) {
                        // Tomato-finished entry ("3"), with cumulative focus seconds (i + 1) *
                        // realFoucesTime and a minute string derived from those seconds.
                        SuspendList addSuspend = new SuspendList();
                        addSuspend.setContent("完成：第" + (i + 1) + "个番茄钟");
                        addSuspend.setEventType("3");
                        addSuspend.setFocusMinute("" +((i+1)*realFoucesTime)/60);
                        addSuspend.setFocusSecenod(((i+1)*realFoucesTime));
                        // Cycle i ends its focus at start + (i * cycle + focus) seconds; with
                        // 1800-s cycles and i = 1, that is 3300 s after the start.
                        long endTime = foucesFinish.getStartTime() + (i*tomotoAndBreak + realFoucesTime) *1000;
                        addSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addSuspend);

                        SuspendList addRestSuspend = new SuspendList();
                        addRestSuspend.setContent("开始：第" + (i + 1) + "次休息");
                        addRestSuspend.setEventType("5");
                        addRestSuspend.setFocusMinute("" +((i+1)*realFoucesTime)/60);
                        addRestSuspend.setFocusSecenod(((i+1)*realFoucesTime));
                        addRestSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addRestSuspend);


                        // Entry ("4") for the start of the next tomato; it carries the same
                        // cumulative seconds because no focus time has yet been spent in it.
                        SuspendList nextSuspend = new SuspendList();
                        nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                        nextSuspend.setEventType("4");
                        nextSuspend.setFocusMinute("" +((i+1)*realFoucesTime)/60);
                        nextSuspend.setFocusSecenod(((i+1)*realFoucesTime));
                        // The next tomato starts exactly (i + 1) full cycles after the session
                        // start.
                        long nextPomTime = foucesFinish.getStartTime() + (i + 1) * tomotoAndBreak*1000 ;
                        nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nextPomTime)));
                        eventList.add(nextSuspend);
                    }
                } else if (elapsedSeconds >= realFoucesTime) {
                    // Finish entry for the first tomato, stamped one focus length after the start.
                    SuspendList addSuspend = new SuspendList();
                    addSuspend.setContent("完成：第" + ((0) + 1) + "个番茄钟");
                    addSuspend.setEventType("3");
                    addSuspend.setFocusMinute("" +realFoucesTime/60);
                    addSuspend.setFocusSecenod(realFoucesTime);
                    long endTime = foucesFinish.getStartTime() + (realFoucesTime)*1000 ;
                    addSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                    eventList.add(addSuspend);

                    SuspendList addRestSuspend = new SuspendList();
                    addRestSuspend.setContent("开始：第" + ((0) + 1) + "次休息");
                    addRestSuspend.setEventType("5");
                    addRestSuspend.setFocusMinute("" +realFoucesTime/60);
                    addRestSuspend.setFocusSecenod(realFoucesTime);
                    addRestSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                    eventList.add(addRestSuspend);

                }
                // The snapshot's event list is replaced with the rebuilt one, so any previous
                // entries are dropped.
                foucesFinish.setEventList(eventList);
                //退到后台-时长超过
                if (elapsedSeconds >= totalSecond) {
                    // The whole session elapsed: everything is set to the full totals, and the end
                    // time is the start time plus the session length.
                    foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                    foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                    foucesFinish.setEndTime(foucesFinish.getStartTime() + totalSecond * 1000);
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                    //退到后台-时长超过
                    Bundle bundle = new Bundle();
                    bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                } else {
                    //退到后台-时长没超过
                    if (restTimeOff < realFoucesTime) {
                        //在番茄锁屏
                        long usedSeconds = realFoucesTime * nowNum + restTimeOff;
                        // Inside a focus period: with nowNum 2 and a remainder of 400 s, used
                        // seconds are 3400 and the focus count is "2".
                        foucesFinish.setUseTimeSeconds(usedSeconds);
                        foucesFinish.setFocusNum(String.valueOf(nowNum));
                        // Minutes are whole seconds divided by 60, so 3400 s gives 56.
                        foucesFinish.setUseTime(usedSeconds / 60);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                        bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                        if (isFormFloat){
                            bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                        }
                        ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                    } else {
                        //在休息锁屏
                        long usedSeconds = (nowNum + 1) * realFoucesTime;
                        // Inside a rest: the tomato before it counts as finished, so used seconds
                        // cover nowNum + 1 full tomatoes.
                        foucesFinish.setUseTimeSeconds(usedSeconds);
                        foucesFinish.setFocusNum(String.valueOf(nowNum + 1));
                        foucesFinish.setUseTime(usedSeconds / 60);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                        bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                        bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_REST);
                        if (isFormFloat){
                            bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                        }
                        // Remaining rest seconds: the rest length minus the time already spent
                        // resting in this cycle.
                        bundle.putLong("FOUCES_TOMOTO_REST_TIME_OFF", restTime - (restTimeOff - realFoucesTime));
                        ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                    }
                }
            }
        }
    }

    /**
     * Appends entries for cycles from foucesAndRestEventList up to foucesAndRestNum - 1 onto the
     * snapshot's current event list. The first cycle is anchored to the last event and its type;
     * each later cycle chains from nowRuaigForerTime, which holds the start time of the previous
     * tomato. Entry numbers are i + 1, and focus seconds are cumulative as (i + 1) *
     * realFoucesTime.
     */
    private static void addTomotoRecord(FoucesFinish tempfoucesFinish, SuspendList eventitem, long realFoucesTime, long foucesAndRestNum, long foucesAndRestEventList, long restTime) {
        List<SuspendList> eventList = tempfoucesFinish.getEventList();
        // Entries are only added when at least one cycle boundary was crossed since the event;
        // otherwise the list is left as it is.
        if (foucesAndRestNum>foucesAndRestEventList){
            DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventitem.getEventTime());
            long nowRuaigForerTime =0 ;
            // Example: a "3" event at position 3300 (cycle index 1) and a current position of 5300
            // (cycle 2) run this loop once, for i = 1.
            for (long i = foucesAndRestEventList; i< foucesAndRestNum; i++){
                // The first iteration fills in what is missing after the recorded event; each
                // later iteration adds a complete finish / rest / next-tomato triple.
                if (i==foucesAndRestEventList){
                    // After a "3" (tomato finished), only the rest start at the event time and the
                    // next tomato one rest length later are missing.
                    if (eventitem!=null&&"3".equals(eventitem.getEventType())){
                        //补齐休息
                        SuspendList addRestSuspend = new SuspendList();
                        addRestSuspend.setContent("开始：第" + (i + 1) + "次休息");
                        addRestSuspend.setEventType("5");
                        addRestSuspend.setFocusMinute(""  + (realFoucesTime * (i+1)) / 60);
                        addRestSuspend.setFocusSecenod((realFoucesTime *(i+1)));
                        addRestSuspend.setEventTime(eventitem.getEventTime());
                        eventList.add(addRestSuspend);


                        SuspendList nextSuspend = new SuspendList();
                        nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                        nextSuspend.setEventType("4");
                        nextSuspend.setFocusMinute(""  + (realFoucesTime * (i+1)) / 60);
                        nextSuspend.setFocusSecenod((realFoucesTime *(i+1)));
                        // The next tomato starts one rest after the event; later iterations chain
                        // from here.
                        nowRuaigForerTime = eventDate.getMillis() + restTime * 1000;
                        nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nowRuaigForerTime)));
                        eventList.add(nextSuspend);
                    }else if (eventitem!=null&&"4".equals(eventitem.getEventType())){
                        SuspendList addSuspend = new SuspendList();
                        addSuspend.setContent("完成：第" + (i + 1) + "个番茄钟");
                        addSuspend.setEventType("3");
                        addSuspend.setFocusMinute("" + (realFoucesTime * (i+1)) / 60);
                        addSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        long endTime = eventDate.getMillis() + realFoucesTime * 1000;
                        addSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addSuspend);

                        SuspendList addRestSuspend = new SuspendList();
                        addRestSuspend.setContent("开始：第" + (i + 1) + "次休息");
                        addRestSuspend.setEventType("5");
                        addRestSuspend.setFocusMinute("" + (realFoucesTime * (i+1)) / 60);
                        addRestSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        addRestSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addRestSuspend);


                        SuspendList nextSuspend = new SuspendList();
                        nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                        nextSuspend.setEventType("4");
                        nextSuspend.setFocusMinute("" + (realFoucesTime * (i+1)) / 60);
                        nextSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        nowRuaigForerTime = eventDate.getMillis() + realFoucesTime * 1000 + restTime * 1000;
                        nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nowRuaigForerTime)));
                        eventList.add(nextSuspend);
                    }else if (eventitem!=null&&"5".equals(eventitem.getEventType())){
                        SuspendList nextSuspend = new SuspendList();
                        nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                        nextSuspend.setEventType("4");
                        nextSuspend.setFocusMinute("" + (realFoucesTime * (i+1))/60);
                        nextSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        nowRuaigForerTime = eventDate.getMillis() +  restTime * 1000 ;
                        nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nowRuaigForerTime)));
                        eventList.add(nextSuspend);
                    }else if (eventitem!=null&&"6".equals(eventitem.getEventType())){
                        SuspendList addSuspend = new SuspendList();
                        addSuspend.setContent("完成：第" + (i + 1) + "个番茄钟");
                        addSuspend.setEventType("3");
                        addSuspend.setFocusMinute("" + (realFoucesTime * (i+1)) / 60);
                        addSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        long endTime = eventDate.getMillis() + realFoucesTime * 1000;
                        addSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addSuspend);

                        SuspendList addRestSuspend = new SuspendList();
                        addRestSuspend.setContent("开始：第" + (i + 1) + "次休息");
                        addRestSuspend.setEventType("5");
                        addRestSuspend.setFocusMinute("" + (realFoucesTime * (i+1))/60);
                        addRestSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        addRestSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addRestSuspend);


                        SuspendList nextSuspend = new SuspendList();
                        nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                        nextSuspend.setEventType("4");
                        nextSuspend.setFocusMinute("" + (realFoucesTime * (i+1)) / 60);
                        nextSuspend.setFocusSecenod(realFoucesTime * (i+1));
                        nowRuaigForerTime = eventDate.getMillis() + realFoucesTime * 1000 + restTime * 1000;
                        nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nowRuaigForerTime)));
                        eventList.add(nextSuspend);
                    }else if ("2".equals(eventitem.getEventType())){
                        //当前番茄剩余秒数
                        long realSecond;
                        long endTime;

                        // Type "2" lies inside a tomato, so its finish comes after the seconds
                        // still left in it: 1500-s tomatoes with 3300 focused seconds leave 1500 -
                        // 300 = 1200.
                        if (tempfoucesFinish.getAgin()!=null&&eventitem.getFocusSecenod()>60L*tempfoucesFinish.getAgin().getUseTime()){
                            realSecond = realFoucesTime-(eventitem.getFocusSecenod()-60L*tempfoucesFinish.getAgin().getUseTime())%realFoucesTime;
                        }else {
                            realSecond = realFoucesTime-eventitem.getFocusSecenod()%realFoucesTime;
                        }

                        SuspendList addSuspend = new SuspendList();
                        addSuspend.setContent("完成：第" + (i + 1) + "个番茄钟");
                        addSuspend.setEventType("3");
                        addSuspend.setFocusMinute(""  + (realFoucesTime * (i+1)) / 60);
                        addSuspend.setFocusSecenod((realFoucesTime *(i+1)));
                        // The tomato finishes realSecond seconds after the event, and the rest
                        // starts at the same moment.
                        endTime = eventDate.getMillis() + realSecond * 1000;
                        addSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addSuspend);


                        SuspendList addRestSuspend = new SuspendList();
                        addRestSuspend.setContent("开始：第" + (i + 1) + "次休息");
                        addRestSuspend.setEventType("5");
                        addRestSuspend.setFocusMinute(""  + (realFoucesTime * (i+1)) / 60);
                        addRestSuspend.setFocusSecenod((realFoucesTime *(i+1)));
                        addRestSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                        eventList.add(addRestSuspend);

                        SuspendList nextSuspend = new SuspendList();
                        nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                        nextSuspend.setEventType("4");
                        nextSuspend.setFocusMinute(""  + (realFoucesTime * (i+1)) / 60);
                        nextSuspend.setFocusSecenod((realFoucesTime *(i+1)));
                        nowRuaigForerTime = eventDate.getMillis() + realSecond * 1000 + restTime * 1000;
                        nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nowRuaigForerTime)));
                        eventList.add(nextSuspend);
                    }
                }else {
                    // Later cycles: a full tomato, then a rest, all timed from the previous tomato
                    // start.
                    SuspendList addSuspend = new SuspendList();
                    addSuspend.setContent("完成：第" + (i + 1) + "个番茄钟");
                    addSuspend.setEventType("3");
                    addSuspend.setFocusMinute("" + (realFoucesTime * (i+1)) /60);
                    addSuspend.setFocusSecenod((realFoucesTime * (i+1)));
                    // This tomato ends one focus length after the previous tomato start.
                    long endTime = nowRuaigForerTime + realFoucesTime * 1000;
                    addSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                    eventList.add(addSuspend);

                    SuspendList addRestSuspend = new SuspendList();
                    addRestSuspend.setContent("开始：第" + (i + 1) + "次休息");
                    addRestSuspend.setEventType("5");
                    addRestSuspend.setFocusMinute("" +  (realFoucesTime * (i+1)) /60);
                    addRestSuspend.setFocusSecenod((realFoucesTime * (i+1)));
                    addRestSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(endTime)));
                    eventList.add(addRestSuspend);

                    SuspendList nextSuspend = new SuspendList();
                    nextSuspend.setContent("开始：第" + ((i + 1) + 1) + "个番茄钟");
                    nextSuspend.setEventType("4");
                    nextSuspend.setFocusMinute("" +  (realFoucesTime * (i + 1)) /60);
                    nextSuspend.setFocusSecenod((realFoucesTime * (i+1)));
                    // Moves the anchor forward one full cycle, to this new tomato's start, for the
                    // next iteration.
                    nowRuaigForerTime = nowRuaigForerTime + realFoucesTime * 1000 + restTime * 1000;
                    nextSuspend.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(new DateTime(nowRuaigForerTime)));
                    eventList.add(nextSuspend);
                }
            }
        }

        // Stores the list back on the snapshot; it is the same list the entries were appended to.
        tempfoucesFinish.setEventList(eventList);
    }

    /**
     * Manual-rest restore. Rests do not start on their own, so time only advances the current
     * tomato; when it runs out, the page is asked to show the rest (FOUCES_TOMOTO_NEED_JUMP_REST)
     * or the finish, and it never moves on to the next tomato. The last event's type picks the
     * branch; a null or unmatched event measures from the start time.
     */
    private static void notAutoRestJump(TomotoSet tomatoSet, FoucesFinish foucesFinish, SuspendList eventitem,boolean isFormFloat) {
        // Type "4": a tomato started at the event time and may have ended since.
        if (eventitem != null && "4".equals(eventitem.getEventType())) {
            //跳转番茄页面
            DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventitem.getEventTime());
            //判断是否是整个番茄钟完成
            long totalSecond = tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60;
            // totalSecond here is focus time only, because manual rests are not part of the
            // timeline.
            long elapsedSeconds = 0;
            long realFoucesTime = tomatoSet.getFoucesTime() * 60;
            long realUserTime = 0;
            // Focused seconds before the event: reduced by the agin use time when greater,
            // otherwise wrapped into the total focus time.
            if (foucesFinish.getAgin()!=null&&eventitem.getFocusSecenod()>60L*foucesFinish.getAgin().getUseTime()){
                realUserTime = eventitem.getFocusSecenod()-60L*foucesFinish.getAgin().getUseTime();
            }else {
                realUserTime = eventitem.getFocusSecenod()%totalSecond;
            }
            long nowTime = System.currentTimeMillis();
            // Seconds since the tomato started.
            elapsedSeconds = (nowTime - eventDate.getMillis()) / 1000;
            //打开时间超过一个番茄专注时间
            if (elapsedSeconds >= realFoucesTime) {
                //判断是否是第几个番茄钟
                long nowFocusNum = (realUserTime / (tomatoSet.getFoucesTime() * 60)) + 1;
                // The index of the tomato that just ended is focused seconds / focus length + 1;
                // if it is the last one, the whole session is finished.
                if (nowFocusNum == tomatoSet.getTomotoNum()) {
                    //最后一个番茄完成状态
                    foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                    foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                    // The end time is one focus length after the tomato start, not the current
                    // time.
                    foucesFinish.setEndTime(eventDate.getMillis() + realFoucesTime * 1000);
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                    //完成
                    Bundle bundle = new Bundle();
                    bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                } else {
                    // Not the last tomato: used seconds cover the tomatoes done so far, for
                    // example 3000 focused seconds with 1500-s tomatoes give index 3 and 4500 s,
                    // and the page is asked to go to the rest.
                    foucesFinish.setUseTimeSeconds(nowFocusNum * tomatoSet.getFoucesTime() * 60);
                    //跳转的休息页
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    // This bundle carries no FOUCES_TOMOTO or rest status; only the need-rest flag
                    // is set.
                    bundle.putBoolean("FOUCES_TOMOTO_NEED_JUMP_REST", true);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                }
            } else {
                // Still inside the tomato: seconds before the event plus seconds since.
                foucesFinish.setUseTimeSeconds(realUserTime+elapsedSeconds);
                Bundle bundle = new Bundle();
                bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                if (isFormFloat){
                    bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                }
                ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
            }
        } else if (eventitem != null && "3".equals(eventitem.getEventType())) {
            //跳转番茄页面
            //直接跳转结束页面
            Bundle bundle = new Bundle();
            // Type "3": the tomato finished and the rest was not started yet, so nothing is
            // recomputed from the clock; the page gets PAGE_REST_REQUEST, and the float flag is
            // not passed in this branch.
            if (foucesFinish.getAgin()!=null&&eventitem.getFocusSecenod()>60L*foucesFinish.getAgin().getUseTime()){
                foucesFinish.setUseTimeSeconds(eventitem.getFocusSecenod()-60L*foucesFinish.getAgin().getUseTime());
            }else {
                foucesFinish.setUseTimeSeconds(eventitem.getFocusSecenod());
            }
            bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
            bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
            // Status 1 is set only on this path.
            bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_REST_REQUEST);
            ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
        } else if (eventitem != null && "5".equals(eventitem.getEventType())) {
            //跳转番茄页面
            //直接跳转休息页面,并且检查时间超出
            DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventitem.getEventTime());
            // Type "5": a rest started at the event time.
            long nowTime = System.currentTimeMillis();
            // Despite the name, this holds the rest length in seconds: rest minutes times 60.
            long restNumMinute = tomatoSet.getRestMinute() * 60;
            long nowSecond = (nowTime - eventDate.getMillis()) / 1000;
            // If the rest ran out, the page opens without a rest status; otherwise it opens the
            // running rest.
            if (nowSecond > restNumMinute) {
                //直接跳转休息
                Bundle bundle = new Bundle();
                if (foucesFinish.getAgin()!=null&&eventitem.getFocusSecenod()>60L*foucesFinish.getAgin().getUseTime()){
                    foucesFinish.setUseTimeSeconds(eventitem.getFocusSecenod()-60L*foucesFinish.getAgin().getUseTime());
                }else {
                    foucesFinish.setUseTimeSeconds(eventitem.getFocusSecenod());
                }
                bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                if (isFormFloat){
                    bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                }
                bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
            } else {
                //休息见计时
                Bundle bundle = new Bundle();
                if (foucesFinish.getAgin()!=null&&eventitem.getFocusSecenod()>60L*foucesFinish.getAgin().getUseTime()){
                    foucesFinish.setUseTimeSeconds(eventitem.getFocusSecenod()-60L*foucesFinish.getAgin().getUseTime());
                }else {
                    foucesFinish.setUseTimeSeconds(eventitem.getFocusSecenod());
                }
                bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_REST);
                // Remaining rest seconds: a 300-s rest with 120 s elapsed leaves 180.
                bundle.putLong("FOUCES_TOMOTO_REST_TIME_OFF", restNumMinute - nowSecond);
                if (isFormFloat){
                    bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                }
                ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
            }
        } else if (eventitem != null && "6".equals(eventitem.getEventType())) {
            // Type "6" measures from the session start, not the event; without a positive start
            // time, nothing is opened.
            if (foucesFinish.getStartTime() > 0) {
                long nowTime = System.currentTimeMillis();
                long nowSecond = (nowTime - foucesFinish.getStartTime()) / 1000;
                // Past one focus length, the used seconds are capped at one tomato and the page is
                // asked to show the rest.
                if (nowSecond > tomatoSet.getFoucesTime() * 60) {
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * 60);
                    //跳转的休息页
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    bundle.putBoolean("FOUCES_TOMOTO_NEED_JUMP_REST", true);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                } else {
                    foucesFinish.setUseTimeSeconds(nowSecond);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                }
            }
        } else if (eventitem != null && "2".equals(eventitem.getEventType())) {
            //跳转番茄页面
            DateTime eventDate = DateUtils.transformYYYYMMddHHmm2Date(eventitem.getEventTime());
            //判断是否是整个番茄钟完成
            long totalSecond = tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60;
            // Type "2": the event lies inside a tomato, so the time left in it decides whether it
            // has ended.
            long realFoucesTime = tomatoSet.getFoucesTime() * 60;
            long realUserTime;
            // Same adjustment of the focused seconds as in the "4" branch.
            if (foucesFinish.getAgin()!=null&&eventitem.getFocusSecenod()>60L*foucesFinish.getAgin().getUseTime()){
                realUserTime = eventitem.getFocusSecenod()-60L*foucesFinish.getAgin().getUseTime();
            }else {
                realUserTime = eventitem.getFocusSecenod()%totalSecond;
            }
            //当前番茄剩余秒数
            long realSecond = realFoucesTime - realUserTime % realFoucesTime;


            // realSecond above is the time left in the current tomato: 3300 focused seconds with
            // 1500-s tomatoes leave 1500 - 300 = 1200.
            long nowTime = System.currentTimeMillis();
            long nowSecond = (nowTime - eventDate.getMillis()) / 1000;
            // The tomato ended while the page was away; its index is focused seconds / focus
            // length + 1, so 3300 s gives tomato 3.
            if (nowSecond >= realSecond) {
                //停留时间超过显示时间
                long nowFocusNum = (realUserTime / (tomatoSet.getFoucesTime() * 60)) + 1;
                // The last tomato ended, so the session is finished, with its end time at the
                // event time plus the seconds that were left.
                if (nowFocusNum == tomatoSet.getTomotoNum()) {
                    //最后一个番茄完成状态
                    foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                    foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                    // The end time is when the tomato would have ended, not the current time.
                    foucesFinish.setEndTime(eventDate.getMillis() + realSecond * 1000);
                    foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                    //完成
                    Bundle bundle = new Bundle();
                    bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                } else {
                    // Not the last: used seconds become whole tomatoes through this one (3 * 1500
                    // = 4500), and the page is asked to show the rest.
                    foucesFinish.setUseTimeSeconds(nowFocusNum * tomatoSet.getFoucesTime() * 60);
                    //跳转的休息页
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    bundle.putBoolean("FOUCES_TOMOTO_NEED_JUMP_REST", true);
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                }
            } else {
                Bundle bundle = new Bundle();
                // Still running: seconds before the event plus seconds since it.
                foucesFinish.setUseTimeSeconds(realUserTime+nowSecond);
                bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                if (isFormFloat){
                    bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                }
                ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
            }
        } else {
            // No usable event: the first tomato is measured from the start time, and a
            // non-positive start time opens nothing.
            if (foucesFinish.getStartTime() > 0) {
                long nowTime = System.currentTimeMillis();
                long nowSecond = (nowTime - foucesFinish.getStartTime()) / 1000;
                // The check is strictly greater than one focus length, so exactly reaching it
                // still counts as running.
                if (nowSecond > tomatoSet.getFoucesTime() * 60) {
                    // With a single tomato, passing the focus length finishes the whole session.
                    if (tomatoSet.getTomotoNum() == 1) {
                        //一个番茄的逻辑
                        foucesFinish.setFocusNum("" + tomatoSet.getTomotoNum());
                        foucesFinish.setUseTime(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum());
                        foucesFinish.setEndTime(foucesFinish.getStartTime() + tomatoSet.getFoucesTime() * 60 * 1000);
                        foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * tomatoSet.getTomotoNum() * 60);
                        //完成
                        Bundle bundle = new Bundle();
                        bundle.putInt("FOUCES_TOMOTO_REST_STATUS", PAGE_FINISH_ALL);
                        bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                        ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                    } else {
                        //超过专注时间
                        foucesFinish.setUseTimeSeconds(tomatoSet.getFoucesTime() * 60);
                        //跳转的休息页
                        Bundle bundle = new Bundle();
                        // With several tomatoes, only the first is credited, and the page is asked
                        // to move to the rest.
                        bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                        if (isFormFloat){
                            bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                        }
                        bundle.putBoolean("FOUCES_TOMOTO_NEED_JUMP_REST", true);
                        ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                    }
                } else {
                    // Still in the first tomato: the used seconds are the seconds since the start.
                    foucesFinish.setUseTimeSeconds(nowSecond);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FOCUES_FINISH_CACHE", foucesFinish);
                    bundle.putSerializable("FOUCES_TOMOTO", tomatoSet);
                    if (isFormFloat){
                        bundle.putBoolean("FOUSE_FLOAT_JUMP_FOCUES",true);
                    }
                    ARouter.getInstance().build("/focus/tomoto").with(bundle).navigation();
                }
            }
        }
    }
}
