/*
 * Immutable year, month and week triple for one week-picker row. All fields are final and set only
 * by the constructor, which applies no range checks.
 */
package com.calvovo.ui.pickerdialog.weekly;

/**
 * One row of the week picker: a week of a month of a year.
 */
public class WeekWithDayPicker {
    private final int year;
    private final int month;
    private final int week;

    public WeekWithDayPicker(int year, int month, int week) {
        this.year = year;
        this.month = month;
        this.week = week;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }
}
