package com.calvovo.lib_qccommon.impl;

import android.content.Context;
import android.util.Pair;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.FoucesFinish;
import com.calvovo.lib_qccommon.model.focus.FocusData;
import com.calvovo.lib_qccommon.model.focus.FocusMultiBean;

import java.util.Calendar;
import java.util.List;

/**
 * Focus, floating window and timing-lock operations, fetched through ARouter as one provider.
 */
public interface IFocusServiceProvider extends IProvider {
    /**
     * Name of the service that runs the focus session.
     */
    String getFocusServiceName();

    /**
     * startFloat and stopFloat toggle the floating focus window.
     */
    void startFloat();

    void stopFloat();

    /**
     * 开启页面监听服务
     * @param context
     * @param type 类型
     * @param focusId 专注id，倒计时/秒表该值=“null”
     * @param startTime 专注开始时间
     * @param pop 是否后弹
     */
    public void startMultiFocus(Context context, Integer type, Long focusId, String startTime, Integer pop);


    /**
     * 开启页面监听服务
     *
     * @param context
     * @param focusId 专注id 秒表该值=“null”
     * @param startTime 专注开始时间
     * @param duration 专注时长
     * @param restTime 休息时长
     * @param rounds  轮数
     * @param rest
     */
    public void startMultiTomatoFocus(Context context, Long focusId, String startTime, Integer duration, Integer restTime, Integer rounds,Boolean rest);


    /**
     * 启动定时锁屏闹钟
     * @param mContext
     * @param startTimeMillis
     * @param calendar
     */
    void startTimingLockAlarm(Context mContext, Long startTimeMillis, Calendar calendar);

    /**
     * 检测并启动定时锁屏
     * @param mContext
     */
    void checkTimingLock(Context mContext);

    /**
     * 放弃后重新开启锁屏
     * @param mContext
     * @param focusFinish
     */
    void addFocusGiveUp(Context mContext,FoucesFinish focusFinish);


    /**
     * 更新单个定时锁屏配置项
     * @param mContext
     * @param  timingLockNeedUpdate
     * @param isDelete
     */
    void editTimingLock(Context mContext, FocusMultiBean timingLockNeedUpdate, boolean isDelete);


    /**
     * 保存定时锁屏配置列表并检测当前锁屏
     * @param mContext
     * @param timingLockPickList
     */
    List<FocusMultiBean> checkAndSetTimingLockConfig(Context mContext, List<FocusMultiBean> timingLockPickList);

    /**
     * 校验是否在定时锁屏内,并返回当前页还要不要锁屏
     * @param typeId
     * @param startTime
     * @param nowTime
     * @return
     */
    Pair<Boolean, Boolean> checkIfInTimingLock(String typeId, String startTime, String nowTime);

    /**
     * 移除不能用的单个定时锁屏配置项
     * @param mContext
     * @param timingLockPickList
     */
    void removeUnusedTimingLockConfig(Context mContext, List<FocusMultiBean> timingLockPickList);


    /**
     * 更新基础专注本地
     * @param mContext
     * @param focusFinish
     * @param state
     */
    long updateLocalData(Context mContext,FoucesFinish focusFinish,int state);

    /**
     * 校验是否重开
     *
     * @param finish
     */
    FoucesFinish checkFocusAgain(FoucesFinish finish);

    /**
     * startFocusService, startLockPhoneService and stopFocusService control the background
     * services from the given Context.
     */
    void startFocusService(Context context);
    void startLockPhoneService(Context context);
    void stopFocusService(Context context);
    /**
     * Handles a tap on the floating focus window.
     */
    void floatClickListener();

    /**
     * Used only by the two-argument syncOfflineData; fail carries a message string.
     */
    public interface SyncOfflineDataCallback{
        void success();
        void fail(String msg);
    }
    /**
     * Without a callback the caller gets no notice of success or failure.
     */
    void syncOfflineData(Context context);
    void syncOfflineData(Context context, SyncOfflineDataCallback callback);

    /**
     * Unlike the FoucesFinish overload, this one takes FocusData and returns nothing.
     */
    void updateLocalData(Context mContext, FocusData focusdata,int state);
}
