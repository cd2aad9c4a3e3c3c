/*
 * Groups one user's alarm clocks for display: a wake-up clock, a sleep clock, normal clocks given
 * both singly and as a list, lists of finished wake-up and sleep records, and a sleep-evaluation
 * entry. It is a Serializable holder with getters and setters only, so it can be passed whole
 * between components.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;
import java.util.List;

public class ClockDataShow implements Serializable,NotProGuard {

    private String id;
    /**
     * Flag exposed by isAutoAdd; nothing in this class acts on it.
     */
    private boolean autoAdd;
    private AlarmClockBean clockWakeup;
    private AlarmClockBean clockSleep;
    /**
     * A single normal clock kept beside clockNormalList; the two are set independently, and
     * neither is derived from the other.
     */
    private AlarmClockBean clockNormal;
    private List<AlarmClockBean> clockNormalList;
    /**
     * Finished records use AlarmClockFinishBean, unlike the pending clocks above, which use
     * AlarmClockBean.
     */
    private List<AlarmClockFinishBean> clockSleepFinishedList;
    private List<AlarmClockFinishBean> clockWakeupFinishedList;
    /**
     * 睡眠评估
     */
    private AlarmClockBean sleepEvaluate;

    public ClockDataShow() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAutoAdd() {
        return autoAdd;
    }

    public void setAutoAdd(boolean autoAdd) {
        this.autoAdd = autoAdd;
    }

    public AlarmClockBean getClockNormal() {
        return clockNormal;
    }

    public void setClockNormal(AlarmClockBean clockNormal) {
        this.clockNormal = clockNormal;
    }

    public List<AlarmClockBean> getClockNormalList() {
        return clockNormalList;
    }

    public void setClockNormalList(List<AlarmClockBean> clockNormalList) {
        this.clockNormalList = clockNormalList;
    }

    public AlarmClockBean getClockWakeup() {
        return clockWakeup;
    }

    public void setClockWakeup(AlarmClockBean clockWakeup) {
        this.clockWakeup = clockWakeup;
    }

    public AlarmClockBean getClockSleep() {
        return clockSleep;
    }

    public void setClockSleep(AlarmClockBean clockSleep) {
        this.clockSleep = clockSleep;
    }

    public List<AlarmClockFinishBean> getClockSleepFinishedList() {
        return clockSleepFinishedList;
    }

    public void setClockSleepFinishedList(List<AlarmClockFinishBean> clockSleepFinishedList) {
        this.clockSleepFinishedList = clockSleepFinishedList;
    }

    public List<AlarmClockFinishBean> getClockWakeupFinishedList() {
        return clockWakeupFinishedList;
    }

    public void setClockWakeupFinishedList(List<AlarmClockFinishBean> clockWakeupFinishedList) {
        this.clockWakeupFinishedList = clockWakeupFinishedList;
    }

    public AlarmClockBean getSleepEvaluate() {
        return sleepEvaluate;
    }

    public void setSleepEvaluate(AlarmClockBean sleepEvaluate) {
        this.sleepEvaluate = sleepEvaluate;
    }

    /**
     * Prints only the wake-up and sleep clocks and their two finished lists, so id, autoAdd, the
     * normal clocks and sleepEvaluate never appear in this output.
     */
    @Override
    public String toString() {
        return "ClockDataShow{" +
                "clockWakeup=" + clockWakeup +
                ", clockSleep=" + clockSleep +
                ", clockSleepFinishedList=" + clockSleepFinishedList +
                ", clockWakeupFinishedList=" + clockWakeupFinishedList +
                '}';
    }
}
