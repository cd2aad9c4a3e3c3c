/*
 * Bundles a day's completion details with the habit and rule they belong to, plus the remark text
 * and a remark switch. It is a plain holder whose setters keep the references they are given, so
 * it shares those objects with the caller.
 */
package com.calvovo.lib_qccommon.model.habit;

public class FinishRemarkBean {
    private DayFinishInfo dayFinishInfo;
    private HabitBean.CurrentHabitRuleBean dayRule;
    private boolean finishRemarkOpen;
    private String remark;
    private HabitBean habit;
    /**
     * The consecutive-day count is held as a String, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String currentConsecutiveDayCount;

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

    public boolean isFinishRemarkOpen() {
        return finishRemarkOpen;
    }

    public void setFinishRemarkOpen(boolean finishRemarkOpen) {
        this.finishRemarkOpen = finishRemarkOpen;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This accessor pair is named HabitBean while the field is habit, so bean-style property
     * naming sees a property habitBean rather than habit.
     */
    public HabitBean getHabitBean() {
        return habit;
    }

    public void setHabitBean(HabitBean habit) {
        this.habit = habit;
    }

    public String getCurrentConsecutiveDayCount() {
        return currentConsecutiveDayCount;
    }

    public void setCurrentConsecutiveDayCount(String currentConsecutiveDayCount) {
        this.currentConsecutiveDayCount = currentConsecutiveDayCount;
    }
}
