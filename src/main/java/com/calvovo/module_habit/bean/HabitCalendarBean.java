/*
 * Holds one day of a habit month calendar: the day string, its finish state, that day's rule and
 * finish info, and the habits for that day. The statistics and detail beans keep lists of these.
 */
package com.calvovo.module_habit.bean;

import com.calvovo.lib_qccommon.model.habit.DayFinishInfo;
import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.util.List;

/**
 * 习惯月日历
 */
public class HabitCalendarBean {

    private String day;

    /**
     * Plain string whose known values are the FINISH_TYPE_* constants below; it is null until set.
     */
    private String dayFinishState;

    /**
     * Same rule type the widget reads for its goal switch, total and unit.
     */
    private HabitBean.CurrentHabitRuleBean dayRule;

    private DayFinishInfo dayFinishInfo;

    private List<HabitBean> dayHabitList;

    /**
     * Static but not final, so an assignment anywhere changes the value for every reader.
     */
    public static String FINISH_TYPE_DONE="done";//全部完成
    public static String FINISH_TYPE_PART="part";//部分完成
    public static String FINISH_TYPE_NONE="none";//全部未完成


    public List<HabitBean> getDayHabitList() {
        return dayHabitList;
    }

    public void setDayHabitList(List<HabitBean> dayHabitList) {
        this.dayHabitList = dayHabitList;
    }

    public DayFinishInfo getDayFinishInfo() {
        return dayFinishInfo;
    }

    public void setDayFinishInfo(DayFinishInfo dayFinishInfo) {
        this.dayFinishInfo = dayFinishInfo;
    }

    public HabitBean.CurrentHabitRuleBean getDayRule() {
        return dayRule;
    }

    public void setDayRule(HabitBean.CurrentHabitRuleBean dayRule) {
        this.dayRule = dayRule;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayFinishState() {
        return dayFinishState;
    }

    public void setDayFinishState(String dayFinishState) {
        this.dayFinishState = dayFinishState;
    }
}
