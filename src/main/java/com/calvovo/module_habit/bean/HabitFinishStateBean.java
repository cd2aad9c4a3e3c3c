/*
 * Pairs a day string with its finish state string, the same two fields HabitCalendarBean holds,
 * without the rule, finish info or habit list.
 */
package com.calvovo.module_habit.bean;

public class HabitFinishStateBean {

    private String day;
    private String dayFinishState;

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
