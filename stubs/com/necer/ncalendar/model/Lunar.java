// Stand-in for NCalendar's model.Lunar: a Chinese lunar date with its display texts.
package com.necer.ncalendar.model;

public class Lunar {

    private int lunarYear;
    /** 1-12; a leap month carries the number of the month it follows, with isLeap set. */
    private int lunarMonth;
    private int lunarDay;
    private boolean isLeap;
    /** The month as shown, e.g. "闰四月". */
    private String lunarMonthShow;
    /** The day as shown in a calendar cell, e.g. "初二", or a month name or festival. */
    private String lunarDayShow;

    public int getLunarYear() {
        return lunarYear;
    }

    public void setLunarYear(int lunarYear) {
        this.lunarYear = lunarYear;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(int lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(int lunarDay) {
        this.lunarDay = lunarDay;
    }

    public boolean isLeap() {
        return isLeap;
    }

    public void setLeap(boolean leap) {
        isLeap = leap;
    }

    public String getLunarMonthShow() {
        return lunarMonthShow;
    }

    public void setLunarMonthShow(String lunarMonthShow) {
        this.lunarMonthShow = lunarMonthShow;
    }

    public String getLunarDayShow() {
        return lunarDayShow;
    }

    public void setLunarDayShow(String lunarDayShow) {
        this.lunarDayShow = lunarDayShow;
    }

    @Override
    public String toString() {
        return lunarYear + "-" + (isLeap ? "闰" : "") + lunarMonth + "-" + lunarDay;
    }
}
