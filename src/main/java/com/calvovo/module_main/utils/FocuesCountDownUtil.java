/*
 * Runs a focus session timer in three modes: count-down, count-up, and tomato (repeated
 * fixed-length focus rounds with optional rests). It shows mm:ss in a TextView and spins an
 * ImageView. startAnimate starts a long CountDownTimer that ticks every 33 ms and adds the
 * wall-clock time since the last tick to currentTimeStamp. Each new whole second goes through
 * setTimeText, which formats the display and detects the end of a count-down or a tomato round.
 * Round ends add SuspendList events to the FoucesFinish record, copy them into
 * FoucesClockCacheUtil's cached record and post notifications, then either start a rest countdown
 * that resumes focusing or stop. A finished session is packed by getBundle and uploaded by
 * sendStatics.
 */
package com.calvovo.module_main.utils;

import android.animation.ObjectAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SuspendList;
import com.calvovo.lib_qccommon.model.TomotoSet;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.FoucesAudioPlayer;
import com.calvovo.lib_qccommon.utils.FoucesClockCacheUtil;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.nativepackage.util.TodoHelperUtils;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class FocuesCountDownUtil {

    /**
     * Main focus timer. resetTimer cancels and clears it, and each startAnimate replaces it, so at
     * most one main timer runs at a time.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Rest-period timer created by restCountDown; onDestroy cancels it but resetTimer does not.
     */
    private CountDownTimer mCountDownTimerRest;
    private TextView textView;
    private ImageView imageView;
    private Context context;
    /**
     * Accumulated focus time in milliseconds, null until setCurrentSeconds or startAnimate sets
     * it. Ticks add the real elapsed time rather than the tick interval, so late or skipped ticks
     * do not make the count drift.
     */
    private Long currentTimeStamp;
    /**
     * Wall-clock milliseconds of the last tick. stopAnimate clears it so the next startAnimate
     * re-seeds it, which keeps the paused interval out of currentTimeStamp.
     */
    private Long previousTimeStamp;
    /**
     * Session record whose focus type, full time, tomato settings and event list drive every
     * calculation. It is a different object from the record returned by
     * FoucesClockCacheUtil.getFoucesCache, so round ends update both.
     */
    private FoucesFinish foucesFinish;
    private ObjectAnimator animator;
    /**
     * Link id taken from the schedule or checklist item that getBundle's lookup callbacks receive.
     */
    private String id = null;
    /**
     * Read by resumeMusic to decide whether to restart the focus sound.
     */
    private boolean isCounting = false;
    /**
     * True while the rest countdown runs; restCountDown sets it and clears it when the rest ends.
     */
    private boolean isRest = false;
    /**
     * Last whole second already handled. onTick compares it with currentTimeStamp / 1000 so each
     * second is displayed and reported once.
     */
    private long secondNum;
    /**
     * Set by sendStatics when the upload errors or the server reports failure.
     */
    private boolean isFail;


    /**
     * Values compared with FoucesFinish.getFocusType() to choose how seconds are shown and when a
     * session or round ends.
     */
    public static final int FOUCES_TYPE_COUNTDOWN = 1;
    public static final int FOUCES_TYPE_CLOCK = 2;
    public static final int FOUCES_TYPE_TOMOTO = 3;

    /**
     * Styles the icon background from the current skin at once, so the icon looks right before any
     * counting starts.
     */
    public FocuesCountDownUtil(Context context, FoucesFinish foucesFinish, TextView textView, ImageView imageView) {
        this.context = context;
        this.textView = textView;
        this.imageView = imageView;
        this.foucesFinish = foucesFinish;
        setUpFocuesimage();
    }

    /**
     * onTick only advances secondNum, updates the text and detects round ends when a listener is
     * set, so a listener must be registered for the timer to do anything visible.
     */
    public void setOnCountDownCallBackListener(OnCountDownCallBackListener onCountDownCallBackListener) {
        this.onCountDownCallBackListener = onCountDownCallBackListener;
    }


    /**
     * True once a sendStatics upload has failed.
     */
    public boolean isFail() {
        return isFail;
    }

    public boolean isRest() {
        return isRest;
    }

    public void setRest(boolean rest) {
        isRest = rest;
    }

    /**
     * Restores the elapsed time without starting the timer and shows the matching text. For
     * count-down it shows the remaining time: full time 25 min and 90 s used gives 1500 - 90 =
     * 1410, shown as 23:30. For count-up it shows the elapsed time.
     */
    public void setCurrentSeconds(long currentSeconds) {
        this.currentTimeStamp = currentSeconds * 1000;
        this.secondNum = currentSeconds;
        long useTimeSecond = 0;
        // Despite its name, useTimeSecond holds the remaining seconds in count-down mode.
        if (foucesFinish.getFocusType() == FOUCES_TYPE_COUNTDOWN) {
            useTimeSecond = foucesFinish.getFullTime() * 60 - secondNum;
        } else if (foucesFinish.getFocusType() == FOUCES_TYPE_TOMOTO) { //番茄
            // Tomato mode shows the time left in the current round: with 25-minute rounds and 1600
            // s elapsed, 1600 % 1500 = 100 s are done, so 1400 s = 23:20 is shown. Without tomato
            // settings the code falls through with useTimeSecond 0 and shows 00:00.
            TomotoSet tomotoSet = foucesFinish.getTomotoSet();
            if (tomotoSet != null) {
                long foucesMiNNum = tomotoSet.getFoucesTime() * 60;
                long leftSecod = foucesMiNNum - secondNum % foucesMiNNum;
                long mNumNow = leftSecod / 60;
                long sNumNow = leftSecod % 60;
                textView.setText(DateUtils.getZeroInt(mNumNow) + ":" + DateUtils.getZeroInt(sNumNow));
                return;
            }

        } else {//正计时
            useTimeSecond = secondNum;
        }

        long useTimeMinute = useTimeSecond / 60;
        long lastSeconds = useTimeSecond % 60;
        if (textView != null) {
            textView.setText(DateUtils.getZeroInt(useTimeMinute) + ":" + DateUtils.getZeroInt(lastSeconds));
        }
    }


    /**
     * Restores a saved session by showing its used seconds, then restarts counting only when the
     * last recorded event is not a pause and the record is marked as started. Rest state is not
     * restored here.
     */
    public void resumeFouces() {
        if (foucesFinish != null) {
            //重新附上数据
            setCurrentSeconds(foucesFinish.getUseTimeSeconds());
            //判断上次离开状态
            if (foucesFinish.getEventList() != null && foucesFinish.getEventList().size() > 0 &&
                    "1".equals((foucesFinish.getEventList().get(foucesFinish.getEventList().size() - 1)).getEventType())) {
                //要是当前是暂停状态，不开启计时
                return;
            }
            // Clears the foreground image; the skin background set in the constructor stays.
            imageView.setImageBitmap(null);
            //判断当前是否为开始状态
            if (!foucesFinish.isStart()) {
                return;
            }

            // Marks the second this counting stretch begins at, before startAnimate resets
            // secondNum. onTick compares the round index of this value with the current one to
            // detect a finished tomato round.
            startTemSeconds = secondNum;
            DateTime dateTime = new DateTime();
            // Records the formatted start time of this stretch.
            startTemEventTime = DateUtils.transformDate2YYYYMMddHHmm(dateTime);
            //重新开启计时
            startAnimate();
        }
    }

    /**
     * Cancels only the main timer; the rest timer and the rotation animation keep running.
     */
    public void resetTimer() {

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        isCounting = false;
        mCountDownTimer = null;
    }


    /**
     * 停止计时并回收资源
     */
    public void onDestroy() {
        // Cancels both timers and the rotation, so no tick or rest callback touches the views
        // afterwards.
        isCounting = false;
        resetTimer();
        if (mCountDownTimerRest != null) {
            mCountDownTimerRest.cancel();
        }
        ObjectrotationAnimStop();
    }


    /**
     * Pauses counting. currentTimeStamp is kept so a later startAnimate continues from the same
     * total, while clearing previousTimeStamp excludes the pause from that total.
     */
    public void stopAnimate() {
        previousTimeStamp = null;
        resetTimer();
        isCounting = false;
        ObjectrotationAnimStop();
    }


    private OnCountDownCallBackListener onCountDownCallBackListener;
    /**
     * Used together with secondNum in onTick and set by resumeFouces and restCountDown before they
     * call startAnimate.
     */
    private long startTemSeconds = 0;//本轮计时起始秒数


    /**
     * Starts or resumes counting. It cancels any previous main timer first, so repeated calls do
     * not stack timers, then starts the spin animation.
     */
    public void startAnimate() {
        isCounting = true;
        resetTimer();
        // First start with no restored time: count from zero, measured from now.
        if (currentTimeStamp == null) {
            currentTimeStamp = 0L;
            previousTimeStamp = System.currentTimeMillis();
        } else {
            // Resuming after setCurrentSeconds or stopAnimate: seed the reference time only when
            // it is missing, so the accumulated total is kept.
            if (previousTimeStamp == null) {
                previousTimeStamp = System.currentTimeMillis();
            }
        }
        // Resetting to 0 makes the first tick report the current whole second even when resuming.
        // With currentTimeStamp at 90 000 ms, the first tick gives nowSecondNum 90 > 0, so the
        // display and listener update at once.
        secondNum = 0;
        // The duration is 100 days (8 640 000 000 ms), so the timer is open-ended; pausing is done
        // by cancelling it. The 33 ms interval makes each second change show promptly; onFinish
        // does nothing.
        mCountDownTimer = new CountDownTimer(100 * 24 * 60 * 60 * 1000L, 33) {
            @Override
            public void onTick(long millisUntilFinished) {

                Long nowTimeStamp = System.currentTimeMillis();
                // Adds the real time since the last tick, for example 34 ms when the tick fires
                // slightly late.
                currentTimeStamp += nowTimeStamp - previousTimeStamp;
                previousTimeStamp = nowTimeStamp;
                long nowSecondNum = currentTimeStamp / 1000;
                if (onCountDownCallBackListener != null && nowSecondNum > secondNum) {
                    secondNum = nowSecondNum;
                    //番茄钟模式下判断是否完成一个番茄
                    if (FOUCES_TYPE_TOMOTO == foucesFinish.getFocusType()) {
                        TomotoSet tomotoSet = foucesFinish.getTomotoSet();
                        if (tomotoSet != null) {
                            //每到一个番茄时间就提示，由于计时息屏问题暂停；
                            int foucesMiNNum = tomotoSet.getFoucesTime();
                            // Compares the round index at the start of this stretch with the
                            // current one. With 25-minute rounds and a start at 1400 s, everTimes
                            // is 0; at 1500 s foucsTimes becomes 1 and a round has ended. stimes
                            // is everTimes + 1, so each stretch completes at most one round.
                            int everTimes = (int) (startTemSeconds / (foucesMiNNum * 60));
                            int foucsTimes = (int) (secondNum / (foucesMiNNum * 60));
                            if (everTimes != foucsTimes) {
                                // Stops at the boundary before the rest, pause or final settlement
                                // runs.
                                stopAnimate();
                                int stimes = everTimes + 1;
                                //番茄钟结算
                                if (stimes == tomotoSet.getTomotoNum()) {
                                    textView.setText("00:00");
                                    FoucesAudioPlayer.getInstance(context).stop();
                                    tomotoFinishAll(tomotoSet, foucesMiNNum, tomotoSet.getTomotoNum());
                                } else {
                                    //自动时间开始
                                    textView.setText("00:00");
                                    // Moves the accumulated time exactly to the boundary and drops
                                    // any excess seconds. With 25-minute rounds and stimes 2 this
                                    // gives 3 000 000 ms and secondNum 3000.
                                    currentTimeStamp = 60L * 1000L * foucesMiNNum * stimes;
                                    secondNum = 60L * foucesMiNNum * stimes;
                                    foucesFinish.setFocusNum(String.valueOf(stimes));
                                    // This local copy shadows the field: it is the cached record,
                                    // and it gets the same round count plus useTime in minutes
                                    // (stimes × round minutes).
                                    FoucesFinish foucesFinish = FoucesClockCacheUtil.getFoucesCache();
                                    foucesFinish.setFocusNum(String.valueOf(stimes));
                                    foucesFinish.setUseTime(stimes * tomotoSet.getFoucesTime());
                                    //缓存专注信息
                                    FoucesClockCacheUtil.putFoucesCache(foucesFinish);
                                    //进入休息或暂停
                                    tomotoRestOrPause(stimes, tomotoSet);

                                }
                                // Skips the normal text update and listener call for this tick,
                                // because the round-end handling has already set the display.
                                return;

                            }
                        } else {
                            // In tomato mode without settings the tick is ignored, so nothing is
                            // shown or reported.
                            return;
                        }
                    }
                    // Formats the time and checks for count-down completion before reporting the
                    // new second to the listener.
                    setTimeText(secondNum);
                    onCountDownCallBackListener.onCountDown(secondNum);
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();

        setUpFocuesimage();
        ObjectrotationAnim(imageView);
    }

    /**
     * Takes the skin background for id "43", falling back to the bundled wallpaper drawable, and
     * sets it as the icon's round background. Bitmaps are rounded directly; solid colours are
     * painted onto a 44 dp square first. Any exception is printed and leaves the background
     * unchanged.
     */
    private void setUpFocuesimage() {

        try {
            Drawable dynamicBgDrawable = SkinDynamicUtil.getDynamicBgDrawable(context, "43",
                    new ResBean(R.drawable.zdy_app_wallpaper_02, ResBean.ResType.DRAWABLE_RES));
            File file = new File(context.getCacheDir(), "zdy_app_wallpaper_02.jpg");
            FileOutputStream fos = new FileOutputStream(file);
            if (dynamicBgDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) dynamicBgDrawable).getBitmap();
                // A null or recycled bitmap cannot be drawn, so the background is left as it was.
                if (null != bitmap && !bitmap.isRecycled()) {
                    Bitmap roundBitmap = BitmapUtil.toRoundBitmap(bitmap);
                    BitmapDrawable background = new BitmapDrawable(context.getResources(), roundBitmap);
                    imageView.setBackground(background);

                }
            } else if (dynamicBgDrawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) dynamicBgDrawable;
                // A ColorDrawable has no bitmap, so a 44 × 44 dp square is filled with its colour
                // and then rounded.
                int dip2px = DpPxConvertUtil.dip2px(context, 44.0f);
                int dip2px1 = DpPxConvertUtil.dip2px(context, 44.0f);
                Bitmap bitmap = Bitmap.createBitmap(dip2px, dip2px1, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(colorDrawable.getColor());
                Bitmap roundBitmap = BitmapUtil.toRoundBitmap(bitmap);
                BitmapDrawable background = new BitmapDrawable(context.getResources(), roundBitmap);
                imageView.setBackground(background);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gives the icon a round 44 dp background in a fixed colour, marking the rest period;
     * tomotoRestOrPause calls it when an automatic rest starts.
     */
    private void setUpRestImage() {
        int dip2px = DpPxConvertUtil.dip2px(context, 44.0f);
        int dip2px1 = DpPxConvertUtil.dip2px(context, 44.0f);
        Bitmap bitmap = Bitmap.createBitmap(dip2px, dip2px1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#FF0EB99E"));
        Bitmap roundBitmap = BitmapUtil.toRoundBitmap(bitmap);
        BitmapDrawable background = new BitmapDrawable(context.getResources(), roundBitmap);
        imageView.setBackground(background);
    }

    /**
     * Shows the given elapsed seconds for the current mode and handles the end of a count-down or
     * a tomato round. Nothing happens when the record is null.
     */
    private void setTimeText(long secends) {
        if (foucesFinish == null) {
            return;
        }

        switch (foucesFinish.getFocusType()) {
            case FOUCES_TYPE_COUNTDOWN:
                // Full time is stored in minutes: 25 becomes 1500 seconds.
                long fullSeconds = foucesFinish.getFullTime() * 60;
                // Count-down completion: stop counting and music, stamp the end time on both the
                // cached and live records, play the user's finish notice, then upload.
                if (fullSeconds <= secends) {
                    stopAnimate();
                    FoucesAudioPlayer.getInstance(context).stopPlay();
                    textView.setText("00:00");
                    // This local copy shadows the field and refers to the cached record.
                    FoucesFinish foucesFinish = FoucesClockCacheUtil.getFoucesCache();
                    foucesFinish.setEndTime(System.currentTimeMillis());
                    FoucesClockCacheUtil.putFoucesCache(foucesFinish);
                    foucesFnishNotice();
                    this.foucesFinish.setEndTime(System.currentTimeMillis());
                    // Reports the full planned time as the used time, and -1 leaves the record's
                    // focus count unchanged.
                    Bundle bundle = getBundle(fullSeconds, -1, false);
                    sendStatics(bundle);
                } else {
                    //还剩时间
                    long leftSecods = fullSeconds - secends;
                    long leftMinutesNum = leftSecods / 60;
                    long leftSeconds = leftSecods % 60;
                    if (textView != null) {
                        textView.setText(DateUtils.getZeroInt(leftMinutesNum) + ":" + DateUtils.getZeroInt(leftSeconds));
                    }
                }
                break;
            case FOUCES_TYPE_CLOCK:
                //正计时
                long minuteNum = secends / 60;
                long lastSeconds = secends % 60;
                if (textView != null) {
                    textView.setText(DateUtils.getZeroInt(minuteNum) + ":" + DateUtils.getZeroInt(lastSeconds));
                }
                break;
            case FOUCES_TYPE_TOMOTO:
                TomotoSet tomotoSet = foucesFinish.getTomotoSet();
                if (tomotoSet != null) {
                    //每个番茄多少秒
                    int foucesMiNNum = tomotoSet.getFoucesTime();
                    long foucesSNum = foucesMiNNum * 60;
                    //已完成番茄数量
                    long tomotoedNum = secends / foucesSNum;
                    //已完成秒数等于是几个整数番茄秒数，才提示
                    long currentSeconds = secends % foucesSNum;
                    long leftSecods = foucesSNum - currentSeconds;
                    long mNumNow = leftSecods / 60;
                    long sNumNow = leftSecods % 60;
                    textView.setText(DateUtils.getZeroInt(mNumNow) + ":" + DateUtils.getZeroInt(sNumNow));

                    // Fires only exactly on a round boundary and only after at least one round, so
                    // 0 s never counts as a finished round.
                    if (tomotoedNum > 0 && currentSeconds == 0) {
                        stopAnimate();
                        //番茄钟结算
                        if (tomotoedNum == tomotoSet.getTomotoNum()) {
                            textView.setText("00:00");
                            FoucesAudioPlayer.getInstance(context).stop();
                            tomotoFinishAll(tomotoSet, foucesMiNNum, tomotoedNum);
                        } else {
                            //自动时间开始
                            foucesFinish.setFocusNum(String.valueOf(tomotoedNum));
                            // This local copy shadows the field and is the cached record. It gets
                            // the round count and useTime in minutes (round minutes × rounds
                            // done).
                            FoucesFinish foucesFinish = FoucesClockCacheUtil.getFoucesCache();
                            foucesFinish.setFocusNum(String.valueOf(tomotoedNum));
                            foucesFinish.setUseTime(tomotoSet.getFoucesTime() * tomotoedNum);
                            //缓存专注信息
                            FoucesClockCacheUtil.putFoucesCache(foucesFinish);
                            //进入休息或暂停
                            tomotoRestOrPause(tomotoedNum, tomotoSet);

                        }

                    }
                }
                break;
        }
    }

    /**
     * 番茄结束，全部结束
     */
    private void tomotoFinishAll(TomotoSet tomotoSet, int foucesMiNNum, long tomotoedNum) {
        //事件列表记录
        List<SuspendList> suspendLists = foucesFinish.getEventList();
        // A record with no events yet gets a new list, so the completion event is always added.
        if (suspendLists == null) {
            suspendLists = new ArrayList<>();
        }

        SuspendList suspendList = new SuspendList();
        FoucesFinish fofoucesFish = foucesFinish.getAgin();
        if (fofoucesFish != null) {
            suspendList.setContent("完成：" + "第" + (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum) + "个番茄钟");
            showNotifacation((StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum), false);


        } else {
            suspendList.setContent("完成：" + "第" + tomotoedNum + "个番茄钟");
            showNotifacation(tomotoedNum, false);

        }
        // Every completion event in this class uses type "3".
        suspendList.setEventType("3");

        if (tomotoSet != null) {
            //每个番茄多少分钟
            int foucesMiNNum1 = tomotoSet.getFoucesTime();
            long num = 0;
            if (fofoucesFish != null) {
                // Cumulative focus minutes, for example 25 × (2 + 4) = 150, stored as minutes and
                // as 9000 seconds.
                num = foucesMiNNum1 * (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum);
            } else {
                num = foucesMiNNum1 * tomotoedNum;
            }
            suspendList.setFocusMinute(String.valueOf(num));
            suspendList.setFocusSecenod(num * 60);
        }

        DateTime dateTime1 = new DateTime();
        suspendList.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime1));
        suspendLists.add(suspendList);
        foucesFinish.setEventList(suspendLists);
        foucesFinish.setEndTime(System.currentTimeMillis());
        // The used time is the planned total in seconds, for example 25 × 4 × 60 = 6000, and the
        // configured round count becomes the focus count.
        Bundle bundle = getBundle(foucesMiNNum * tomotoSet.getTomotoNum() * 60, tomotoSet.getTomotoNum(), false);
        sendStatics(bundle);

    }

    /**
     * 番茄结束，需要休息或暂停
     */
    private void tomotoRestOrPause(long tomotoedNum, TomotoSet tomotoSet) {

        if (tomotoSet.isAutoRest()) {
            //每个番茄多少分钟
            int foucesMiNNum = tomotoSet.getFoucesTime();

            FoucesAudioPlayer.getInstance(context).stopPlay();
            //休息图标改变
            setUpRestImage();
            // Rest minutes are converted to milliseconds: 5 minutes gives 300 000.
            restCountDown(tomotoedNum, tomotoSet.getRestMinute() * 60 * 1000, tomotoSet.getFoucesTime());

            List<SuspendList> suspendLists = foucesFinish.getEventList();
            if (suspendLists == null) {
                suspendLists = new ArrayList<>();
            }
            FoucesFinish fofoucesFish = foucesFinish.getAgin();
            SuspendList suspendList = new SuspendList();
            if (fofoucesFish != null) {
                suspendList.setContent("完成：" + "第" + (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum) + "个番茄钟");
                showNotifacation((StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum), false);
            } else {
                suspendList.setContent("完成：" + "第" + tomotoedNum + "个番茄钟");
                showNotifacation(tomotoedNum, false);
            }

            long num = 0;
            if (tomotoSet != null) {
                if (fofoucesFish != null) {
                    // Cumulative focus minutes, counting rounds from an earlier linked record when
                    // present.
                    num = foucesMiNNum * (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum);
                } else {
                    num = foucesMiNNum * tomotoedNum;
                }
                suspendList.setFocusMinute(String.valueOf(num));
                suspendList.setFocusSecenod(num * 60);
            }
            DateTime dateTime1 = new DateTime();
            suspendList.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime1));
            suspendList.setEventType("3");
            suspendLists.add(suspendList);

            // The rest-start event (type "5") reuses the cumulative focus minutes of the
            // completion event just added.
            SuspendList suspendListRest = new SuspendList();
            if (foucesFinish.getAgin() != null) {
                String text = "开始：" + "第" + (tomotoedNum + StringUtils.parseInt(foucesFinish.getAgin().getFocusNum())) + "次休息";
                suspendListRest.setContent(text);
            } else {
                String text = "开始：" + "第" + tomotoedNum + "次休息";
                suspendListRest.setContent(text);
            }

            suspendListRest.setFocusMinute(String.valueOf(num));
            suspendListRest.setFocusSecenod(num * 60);
            suspendListRest.setEventType("5");
            dateTime1 = new DateTime();
            suspendListRest.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime1));
            suspendLists.add(suspendListRest);

            foucesFinish.setEventList(suspendLists);
            // The cached record gets the same list object as the live record, then the cache is
            // saved.
            FoucesFinish foucesFinishCache = FoucesClockCacheUtil.getFoucesCache();
            foucesFinishCache.setEventList(suspendLists);
            //缓存专注信息
            FoucesClockCacheUtil.putFoucesCache(foucesFinishCache);


        } else {
            //暂停
            FoucesAudioPlayer.getInstance(context).stopPlay();
            // Pause branch: counting stays stopped until something calls startAnimate again.
            textView.setText("00:00");
            List<SuspendList> suspendLists = foucesFinish.getEventList();
            FoucesFinish fofoucesFish = foucesFinish.getAgin();
            SuspendList suspendList = new SuspendList();
            if (fofoucesFish != null) {
                suspendList.setContent("完成：" + "第" + (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum) + "个番茄钟");
                showNotifacation((StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum), false);

            } else {
                suspendList.setContent("完成：" + "第" + tomotoedNum + "个番茄钟");
                showNotifacation(tomotoedNum, false);

            }

            if (tomotoSet != null) {
                //每个番茄多少分钟
                int foucesMiNNum1 = tomotoSet.getFoucesTime();
                long num = 0;
                if (fofoucesFish != null) {
                    num = foucesMiNNum1 * (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum);
                } else {
                    num = foucesMiNNum1 * tomotoedNum;
                }
                suspendList.setFocusMinute(String.valueOf(num));
                suspendList.setFocusSecenod(num * 60);
            }
            suspendList.setEventType("3");
            DateTime dateTime1 = new DateTime();
            suspendList.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime1));
            // The null check comes before the add, so a record with no events gets a new list.
            if (suspendLists == null) {
                suspendLists = new ArrayList<>();
            }
            suspendLists.add(suspendList);
            foucesFinish.setEventList(suspendLists);
            FoucesFinish foucesFinishCache = FoucesClockCacheUtil.getFoucesCache();
            foucesFinishCache.setEventList(suspendLists);
            //缓存专注信息
            FoucesClockCacheUtil.putFoucesCache(foucesFinishCache);


        }
    }

    /**
     * Counts down the rest in whole seconds on the display. When the rest ends it notifies the
     * user, adds a type "4" event for the start of the next round, moves the focus total to just
     * past the finished boundary, and restarts counting and music.
     */
    private void restCountDown(final long tomotoedNum, long leftTimes, final int foucesMiNNum) {
        isRest = true;
        mCountDownTimerRest = new CountDownTimer(leftTimes, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // For example, 299 400 ms left gives 299 s, shown as 04:59.
                long leftSecods = millisUntilFinished / 1000;
                long leftMinutesNum = leftSecods / 60;
                long leftSeconds = leftSecods % 60;
                if (textView != null) {
                    textView.setText(DateUtils.getZeroInt(leftMinutesNum) + ":" + DateUtils.getZeroInt(leftSeconds));
                }

            }

            @Override
            public void onFinish() {
                isRest = false;
                //通知提醒
                Intent launchIntent = context.getPackageManager().
                        getLaunchIntentForPackage(context.getPackageName());
                // The notification opens the app's launch activity with the boolean extra "focus"
                // set.
                launchIntent.putExtra("focus", true);
                PendingIntent pend = PendingIntent.getActivity(context, 0, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                PushNoticeUtils.sendNotification("休息时间结束，开始下一次专注吧！", context, pend);

                List<SuspendList> suspendLists = foucesFinish.getEventList();
                if (suspendLists == null) {
                    suspendLists = new ArrayList<>();
                }

                SuspendList suspendList = new SuspendList();
                FoucesFinish fofoucesFish = foucesFinish.getAgin();
                if (fofoucesFish != null) {
                    // The next round number is the earlier count plus the rounds done plus 1.
                    suspendList.setContent("开始：" + "第" + (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum + 1) + "个番茄钟");
                } else {
                    suspendList.setContent("开始：" + "第" + (tomotoedNum + 1) + "个番茄钟");

                }

                suspendList.setEventType("4");
                long num = 0;
                if (fofoucesFish != null) {
                    num = (foucesMiNNum * (StringUtils.parseInt(fofoucesFish.getFocusNum()) + tomotoedNum));
                } else {
                    num = foucesMiNNum * tomotoedNum;
                }
                suspendList.setFocusMinute(String.valueOf(num));
                suspendList.setFocusSecenod(num * 60);
                DateTime dateTime1 = new DateTime();
                suspendList.setEventTime(DateUtils.transformDate2YYYYMMddHHmm(dateTime1));
                suspendLists.add(suspendList);
                foucesFinish.setEventList(suspendLists);
                FoucesFinish foucesFinishCache = FoucesClockCacheUtil.getFoucesCache();
                foucesFinishCache.setEventList(suspendLists);

                //需要修正计时
                currentTimeStamp = foucesMiNNum * tomotoedNum * 60 * 1000 + 1000;
                // secondNum still holds the boundary second of the finished round, so onTick's
                // round-index comparison starts from the number of rounds done.
                startTemSeconds = secondNum;
                DateTime tempEventTime = new DateTime();
                startTemEventTime = DateUtils.transformDate2YYYYMMddHHmm(tempEventTime);
                // previousTimeStamp was cleared by stopAnimate at the boundary, so counting is
                // measured from this moment and the rest time is not counted.
                startAnimate();

                //重新开启音乐
                foucesMusicPlay();

                //缓存专注信息
                FoucesClockCacheUtil.putFoucesCache(foucesFinishCache);
            }
        }.start();
    }

    private long startTemEventTime = 0;

    public long getSecondNum() {
        return secondNum;
    }

    //获取专注需要保存的数据bundle
    public Bundle getBundle(final long useTime, int foucsTimes, final boolean click) {
        final Bundle bundle = new Bundle();

        String linkType = "";
        OperateCallBack operateList = new OperateCallBack() {
            @Override
            public void onSuccess(ScheduleEntity dataList) {
                bundle.putSerializable("schedule_bean", dataList);
                id = dataList.getFromId() + "";
                if (!click) {
                    dataList.setCompleteTime(useTime + dataList.getCompleteTime());
                    ScheduleHelperUtils.updateScheduleCompleteTime((DateScheduleEntity) dataList, null);
                }

            }

            @Override
            public void onFail(String message) {
                // A failed lookup calls jumpHomeOrFoucesActivity instead of adding the item to the
                // bundle.
                PushNoticeUtils.jumpHomeOrFoucesActivity();
            }
        };
        if (!TextUtils.isEmpty(foucesFinish.getTodoType()) && String.valueOf(1).equals(foucesFinish.getTodoType())) {
            linkType = "todo";
            ScheduleHelperUtils.queryScheduleById(foucesFinish.getTodoId(), foucesFinish.getTodoTime(), operateList);
        } else if (!TextUtils.isEmpty(foucesFinish.getTodoType()) && String.valueOf(3).equals(foucesFinish.getTodoType())) {
            linkType = "checklist";
            TodoHelperUtils.queryTodoById(StringUtils.parseLong(foucesFinish.getTodoId()), new OperateCallBack() {
                @Override
                public void onSuccess(ScheduleEntity dataList) {
                    bundle.putSerializable("schedule_bean", dataList);
                    id = dataList.getFromId() + "";
                    if (!click) {
                        dataList.setCompleteTime(useTime + dataList.getCompleteTime());
                        TodoHelperUtils.updateTodoCompleteTime((TodoEntity) dataList, null);
                    }

                }

                @Override
                public void onFail(String message) {
                    PushNoticeUtils.jumpHomeOrFoucesActivity();
                }
            });
        }
        foucesFinish.setLinkId(id);
        foucesFinish.setLinkType(linkType);
        // Integer division: 1530 seconds is stored as 25 minutes.
        foucesFinish.setUseTime(useTime / 60);
        if (foucsTimes != -1) {
            foucesFinish.setFocusNum(String.valueOf(foucsTimes));
        }
        bundle.putSerializable("FOUCES_FINISH_DATA", foucesFinish);
        // The title key is only added when the record has a non-empty title.
        if (!TextUtils.isEmpty(foucesFinish.getTitle())) {
            bundle.putString("title", foucesFinish.getTitle());
        }
        return bundle;
    }

    /**
     * Uploads the session in the Bundle. The record is cloned so that start and end milliseconds
     * can be replaced by formatted times without changing the live record. A continuation with an
     * earlier id above 0 goes to focusAginAdd, anything else to focusAdd. On success the cache is
     * cleared and the server's id and times are copied back; errors show a toast and set isFail.
     */
    private void sendStatics(Bundle bundle) {
        if (bundle.containsKey("FOUCES_FINISH_DATA")) {
            FoucesFinish foucesCache = (FoucesFinish) bundle.getSerializable("FOUCES_FINISH_DATA");
            if (foucesCache != null) {
                FoucesFinish finish = foucesCache.clone();
                DateTime startTime = new DateTime(foucesCache.getStartTime());
                finish.setStartTime(DateUtils.transformDate2YYYYMMddHHmm(startTime));
                DateTime endTime = new DateTime(foucesCache.getEndTime());
                finish.setEndTime(DateUtils.transformDate2YYYYMMddHHmm(endTime));


                NetObservable<BaseResult<FoucesFinish>> foucesFinishObservable;
                if (finish.getAgin() != null && finish.getAgin().getId() > 0) {
                    finish.getAgin().setId(finish.getAgin().getId());
                    foucesFinishObservable = HttpUtils.createRetrofit(BaseApplication.getInstance().getApplicationContext(), MainAPIService.API.class)
                            .focusAginAdd(GsonUtils.createJsonRequestBody(finish));
                } else {
                    foucesFinishObservable = HttpUtils.createRetrofit(BaseApplication.getInstance().getApplicationContext(), MainAPIService.API.class)
                            .focusAdd(GsonUtils.createJsonRequestBody(finish));
                }
                foucesFinishObservable.subscribe(new BaseSubscriber<BaseResult<FoucesFinish>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        isFail = true;
                    }

                    @Override
                    public void onNext(BaseResult<FoucesFinish> foucesFinishBaseResult) {
                        if (foucesFinishBaseResult.isSuccessful()) {
                            // The session is now stored by the server, so the locally cached copy
                            // is removed.
                            FoucesClockCacheUtil.clearCache();
                            FoucesFinish foucesFinish1 = foucesFinishBaseResult.getData();
                            if (foucesFinish1 != null && foucesFinish != null) {
                                foucesFinish.setId(foucesFinish1.getId());
                                foucesFinish.setStartTime(foucesFinish1.getStartTime());
                                foucesFinish.setEndTime(foucesFinish1.getEndTime());
                            }

                        } else {
                            isFail = true;
                        }
                    }
                });

            }
        }
    }

    /**
     * Restarts the focus sound only when isCounting is set.
     */
    public void resumeMusic() {
        if (isCounting) {
            foucesMusicPlay();
        }
    }

    /**
     * After a one-second delay, plays the focus sound chosen in the user's stored JSON preference.
     * For local type "1", "quiet" stops playback, "-1" plays the stored URL, and any other code
     * plays the raw resource looked up by name. Downloaded sounds are played from the file named
     * by the URL's last path segment in the voice folder, or R.raw.blue_sky if that file is
     * missing. A missing preference makes Gson return null, and nothing plays.
     */
    public void foucesMusicPlay() {
        //下载的资源，以及本地资源通过类型来选择播放策略 FoucesRingBean
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Type musicTemp = new TypeToken<FoucesRingBean>() {
                }.getType();
                String foucsMusic = UserInfoPref.getInstance().getFoucsSelelctMusic();
                FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(foucsMusic, musicTemp);
                if (foucesRingBean != null) {
                    //本地类型
                    if ("1".equals(foucesRingBean.getType())) {
                        if ("quiet".equals(foucesRingBean.getCode())) {
                            FoucesAudioPlayer.getInstance(context).stopPlay();
                        } else if ("-1".equals(foucesRingBean.getCode())) {
                            FoucesAudioPlayer.getInstance(context).play(foucesRingBean.getUrl(), true, false);//自定义播放
                        } else {
                            int localRes = context.getResources().getIdentifier(foucesRingBean.getLocalUrlResource(), "raw", context.getPackageName());
                            FoucesAudioPlayer.getInstance(context).playRaw(localRes, true, false);
                        }
                    } else {//下载资源类型
                        String url = foucesRingBean.getUrl();
                        Uri uri = Uri.parse(url);
                        String fileName = uri.getLastPathSegment();
                        //找到文件后
                        final File file = new File(Constant.FOUCES_VOICE_SAVE_DIC + "/" + fileName);
                        if (file.exists()) {
                            FoucesAudioPlayer.getInstance(context).play(file.getAbsolutePath(), true, false);//自定义播放
                        } else {
                            FoucesAudioPlayer.getInstance(context).playRaw(R.raw.blue_sky, true, false);
                        }
                    }
                }

            }
        }, 1000);

    }


    public FoucesFinish getFoucesFinish() {
        return foucesFinish;
    }

    /**
     * Posts a notification whose text starts with the stored user name, falling back to the
     * nickname, when one is present. Every call in this class passes false, so the text announces
     * the numbered finished tomato.
     */
    private void showNotifacation(long sucessNum, boolean isAllFinised) {
        String userName = null;
        String loginMessage = UserInfoPref.getInstance().getUserMessage();
        if (!TextUtils.isEmpty(loginMessage)) {
            Type loginTemp = new TypeToken<LoginMessage>() {
            }.getType();
            LoginMessage loginMessage1 = GsonUtils.getInstance().getGson().fromJson(loginMessage, loginTemp);
            if (loginMessage1 != null) {
                if (!TextUtils.isEmpty(loginMessage1.getUserName())) {
                    userName = loginMessage1.getUserName();
                } else {
                    if (!TextUtils.isEmpty(loginMessage1.getNickName())) {
                        userName = loginMessage1.getNickName();
                    }
                }
            }
        }
        StringBuilder sbMessage = new StringBuilder();
        if (!TextUtils.isEmpty(userName)) {
            sbMessage.append(userName + ",");
        }

        if (!isAllFinised) {
            sbMessage.append("第" + sucessNum + "个番茄钟已经结束啦～开始休息吧～");
        } else {
            sbMessage.append("本次番茄钟已经结束，写下心得感想吧");
        }

        // Tapping opens the app's launch activity with "focus" set. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its extras.
        Intent launchIntent = context.getPackageManager().
                getLaunchIntentForPackage(context.getPackageName());
        launchIntent.putExtra("focus", true);
        PendingIntent pend = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        PushNoticeUtils.sendNotification(sbMessage.toString(), context, pend);
    }

    /**
     * Spins the icon through a full turn every 3 seconds, linearly and without end. Each call
     * replaces the stored animator, which is the one ObjectrotationAnimStop cancels.
     */
    private void ObjectrotationAnim(ImageView icon) {
        String Rotation = "rotation";
        animator = ObjectAnimator.ofFloat(icon, Rotation, 0f, 360f);
        animator.setDuration(3000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Only a running animator is cancelled; a null or finished one is left alone.
     */
    private void ObjectrotationAnimStop() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Plays the count-down finish notice chosen in the user's preferences: 0 plays the finish
     * sound, 1 vibrates for 1000 ms, 2 does both, and any other value does nothing. The finish
     * sound is the default R.raw.fouces_finish when no choice is stored, the stored URL when it is
     * non-empty, or else the raw resource looked up by name. Only case 0 stops current playback
     * first.
     */
    private void foucesFnishNotice() {
        int foucesType = UserInfoPref.getInstance().getFoucesNoticeType();

        switch (foucesType) {
            case 0:
                //播放用户选择的结束铃声
                //stop
                FoucesAudioPlayer.getInstance(context).stopPlay();

                String ringMusic = UserInfoPref.getInstance().getFoucesFinishSelelctMusic();
                FoucesRingBean ringBean = GsonUtils.getInstance().getGson().fromJson(ringMusic, FoucesRingBean.class);
                if (ringBean == null) {
                    FoucesAudioPlayer.getInstance(context).playRaw(R.raw.fouces_finish, false, false);
                } else {
                    if (!TextUtils.isEmpty(ringBean.getUrl())) {
                        FoucesAudioPlayer.getInstance(context).play(ringBean.getUrl(), false, false);
                    } else {
                        int rawId = QcResourceUtil.getRawIdByName(context, ringBean.getLocalUrlResource());
                        FoucesAudioPlayer.getInstance(context).playRaw(rawId, false, false);
                    }
                }
                break;
            case 1:
                PushNoticeUtils.vibrate(context, 1000);
                break;
            case 2:
                String ringMusic1 = UserInfoPref.getInstance().getFoucesFinishSelelctMusic();
                FoucesRingBean ringBean1 = GsonUtils.getInstance().getGson().fromJson(ringMusic1, FoucesRingBean.class);
                if (ringBean1 == null) {
                    FoucesAudioPlayer.getInstance(context).playRaw(R.raw.fouces_finish, false, false);
                } else {
                    if (!TextUtils.isEmpty(ringBean1.getUrl())) {
                        FoucesAudioPlayer.getInstance(context).play(ringBean1.getUrl(), false, false);
                    } else {
                        int rawId = QcResourceUtil.getRawIdByName(context, ringBean1.getLocalUrlResource());
                        FoucesAudioPlayer.getInstance(context).playRaw(rawId, false, false);
                    }
                }

                PushNoticeUtils.vibrate(context, 1000);
                break;
        }
    }

    /**
     * Receives each new whole-second count from the main timer while a listener is registered.
     */
    public interface OnCountDownCallBackListener {

        void onCountDown(long seconds);
    }
}
