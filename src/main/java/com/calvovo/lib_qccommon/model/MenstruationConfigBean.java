/*
 * Holds a flat, serializable menstruation configuration with the same fields as
 * MensesRemindConfigBean.MensesAuntConfig plus an age, but without a clone method; advanceDayList
 * is held as a plain reference.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;
import java.util.ArrayList;

public class MenstruationConfigBean implements Serializable, NotProGuard {

    public long id;
    public long userId;
    public int cycle;  //经期周期
    public int length;  //经期长度
    public boolean firstTime;
    public int age;  //年龄
    public boolean beginRemindSwitch;  //月经开始提醒
    public String beginRemindTime; //开始提醒时间
    public boolean endRemindSwitch; //月经结束提醒
    public boolean monthDisplaySwitch;
    public ArrayList<AdvanceDayFuckingShitServerList> advanceDayList;
}
