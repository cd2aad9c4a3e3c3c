/*
 * Holds habit statistics: a consecutive day count, the earliest habit, the month's calendar
 * entries and the most finished habits. It only stores these values; nothing here computes them.
 */
package com.calvovo.module_habit.bean;

import com.calvovo.lib_qccommon.model.habit.HabitBean;

import java.util.List;

/**
 * 习惯统计
 */
public class HabitStatisticsBean {

    private int consecutiveDayCount;

    private HabitBean earliestHabit;

    /**
     * Reuses HabitCalendarBean, so each entry carries a day and its dayFinishState.
     */
    private List<HabitCalendarBean> monthFinishDayList;

    /**
     * Declared as a List, so it can hold more than one habit.
     */
    private List<HabitBean> mostFinishedHabit;

    public int getConsecutiveDayCount() {
        return consecutiveDayCount;
    }

    public void setConsecutiveDayCount(int consecutiveDayCount) {
        this.consecutiveDayCount = consecutiveDayCount;
    }

    public HabitBean getEarliestHabit() {
        return earliestHabit;
    }

    public void setEarliestHabit(HabitBean earliestHabit) {
        this.earliestHabit = earliestHabit;
    }

    public List<HabitCalendarBean> getMonthFinishDayList() {
        return monthFinishDayList;
    }

    public void setMonthFinishDayList(List<HabitCalendarBean> monthFinishDayList) {
        this.monthFinishDayList = monthFinishDayList;
    }

    public List<HabitBean> getMostFinishedHabit() {
        return mostFinishedHabit;
    }

    public void setMostFinishedHabit(List<HabitBean> mostFinishedHabit) {
        this.mostFinishedHabit = mostFinishedHabit;
    }
}
