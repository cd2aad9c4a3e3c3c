package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.AlarmClockBean;

/**
 * Keeps device-local alarms in step with alarm clock data from the server.
 */
public interface IAlarmClockServiceProvider extends IProvider {


    /**
     * 新增/更新闹钟时,创建本地闹钟
     * @param mContext
     * @param alarmClockBean
     */
    void createOrUpdateLocalAlarmClock(Context mContext, AlarmClockBean alarmClockBean);

    /**
     * 取消闹钟
     * @param mContext
     * @param serverID ID
     */
    void cancelLocalAlarmClock(Context mContext,String serverID);

    /**
     * Overload taking the whole bean instead of only the server ID.
     */
    void cancelLocalAlarmClock(Context mContext, AlarmClockBean alarmClockBean);

    /**
     * 删除本地闹钟
     * @param mContext
     * @param serverID
     */
    void deleteLocalAlarmClock(Context mContext,String serverID);

    /**
     * Overload taking the whole bean instead of only the server ID.
     */
    void deleteLocalAlarmClock(Context mContext, AlarmClockBean alarmClockBean);

    /**
     * 重新安排自己的闹钟
     * @param mContext
     */
    void restartLocalAlarmClock(Context mContext);
}
