package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class ScheduleEditSelectTimeBean implements NotProGuard {
    private long todoTime;//todotime
    private String todoType;//allDay section point
    private long duringTime;//0,其他
    private String displayTimeInfo;


    /**
     * -1 HEAD，0 FOOT，1 ITEM-MONTH，2 ITEM-WEEK，3 ITEM-DAY
     */
    private int changeType;

    public long getTodoTime() {
        return todoTime;
    }

    public void setTodoTime(long todoTime) {
        this.todoTime = todoTime;
    }

    public String getTodoType() {
        return todoType;
    }

    public void setTodoType(String todoType) {
        this.todoType = todoType;
    }

    public long getDuringTime() {
        return duringTime;
    }

    public void setDuringTime(long duringTime) {
        this.duringTime = duringTime;
    }

    public String getDisplayTimeInfo() {
        return displayTimeInfo;
    }

    private void setDisplayTimeInfo(String displayTimeInfo) {
        this.displayTimeInfo = displayTimeInfo;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    /**
     * Compared as strings, so use equals and keep the exact spelling, e.g. "allDay" with a capital
     * D.
     */
    public interface TodoTimeType {

        String TODO_TIME_TYPE_ALL_DAY = "allDay";//全天
        String TODO_TIME_TYPE_POINT = "point";//截止
        String TODO_TIME_TYPE_SECTION = "section";//时间段
    }

}
