/*
 * Holds one row of a schedule app widget list. The type field says which of the six TYPE_ kinds
 * the row stands for, and the other fields carry that kind's data. Each constructor sets either a
 * schedule item or a to-do item, never both. Title and counters are filled in later through
 * setters. The class is Serializable, so any bean it holds must itself be Serializable for Java
 * serialization of a row to succeed.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;

public class WidgetSchedule implements NotProGuard, Serializable {
    /**
     * Row kinds stored in type, values 0 to 5 with one per kind of row; type starts as
     * TYPE_SCHEDULE unless a constructor or setType changes it.
     */
    public static final int TYPE_NO_LOGIN = 0;//页面呈现：暂无登录
    public static final int TYPE_SCHEDULE = 1;//页面呈现：日程
    public static final int TYPE_ADD = 2;//页面呈现：+号
    public static final int TYPE_DAI_BAN_TITLE = 3;//页面呈现：待办标题
    public static final int TYPE_TODAY_TITLE = 4;//页面呈现：今日待办标题
    public static final int TYPE_TODO = 5;//页面呈现：待办

    /**
     * Counters for the to-do title row are plain ints that stay 0 until setDaibanCount and
     * setDaibanFinish run.
     */
    private int daibanFinish;
    private int daibanCount;
    private AppwidgetScheduleDayBean.ViewDataBean.TodosBean scheduleBean;
    private AppwidgetTodoBean.RowsBean todoBean;
    private String title;
    private int type = TYPE_SCHEDULE;
    /**
     * Counters for the today title row, also 0 by default.
     */
    private int todayCount;
    private int todayFinish;

    public WidgetSchedule() {

    }

    public WidgetSchedule(AppwidgetScheduleDayBean.ViewDataBean.TodosBean mBean) {
        this.scheduleBean = mBean;
    }

    public WidgetSchedule(AppwidgetScheduleDayBean.ViewDataBean.TodosBean mBean, int type) {
        this.scheduleBean = mBean;
        this.type = type;
    }

    public WidgetSchedule(AppwidgetTodoBean.RowsBean mBean, int type) {
        this.todoBean = mBean;
        this.type = type;
    }

    public int getDaibanFinish() {
        return daibanFinish;
    }

    public void setDaibanFinish(int daibanFinish) {
        this.daibanFinish = daibanFinish;
    }

    public int getDaibanCount() {
        return daibanCount;
    }

    public void setDaibanCount(int daibanCount) {
        this.daibanCount = daibanCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AppwidgetScheduleDayBean.ViewDataBean.TodosBean getScheduleBean() {
        return scheduleBean;
    }

    public AppwidgetTodoBean.RowsBean getTodoBean() {
        return todoBean;
    }

    public int getTodayFinish() {
        return todayFinish;
    }

    public void setTodayFinish(int todayFinish) {
        this.todayFinish = todayFinish;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public void setScheduleBean(AppwidgetScheduleDayBean.ViewDataBean.TodosBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    @Override
    public String toString() {
        return "WidgetSchedule{" +
                "scheduleBean=" + scheduleBean +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", daibanFinish=" + daibanFinish +
                ", daibanCount=" + daibanCount +
                '}';
    }
}
