/*
 * Value object for one day shown in the grid. Equality, ordering, hashing and text all come from
 * the yyyyMMdd integer of toInt, so the month-view flags, lunar text and scheme never affect
 * equality. CalendarUtil sets the flags and the lunar text when it builds a month's list.
 */
package com.calvovo.widget.calendarview.core;

import java.io.Serializable;

/**
 * One day of the calendar view: year, month (1-12), day, its lunar text and its place in the
 * month shown.
 */
public final class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    /**
     * Empty rather than null until set.
     */
    private String lunar = "";
    /**
     * Null until set; hasScheme treats null and empty alike.
     */
    private String scheme;

    /**
     * All fields stay 0 or false until set.
     */
    public Calendar() {
    }

    /**
     * The day of a java.util.Calendar (whose months count from 0).
     */
    public Calendar(java.util.Calendar calendar) {
        year = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0, while this class counts from 1.
        month = calendar.get(java.util.Calendar.MONTH) + 1;
        day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public String getLunar() {
        return lunar;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /**
     * The day as yyyyMMdd, which orders like the date.
     */
    int toInt() {
        // Month 12 and day 31 add 1231, which stays below the 10000 that one more year adds, so
        // integer order is date order while months and days stay in range.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar other) {
        // A null argument sorts before this day.
        return other == null ? 1 : Integer.compare(toInt(), other.toInt());
    }

    @Override
    public boolean equals(Object o) {
        // Days are equal by date alone, so a newly built day matches the grid's copy of it.
        return o instanceof Calendar && ((Calendar) o).toInt() == toInt();
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use toInt.
        return toInt();
    }

    @Override
    public String toString() {
        return String.valueOf(toInt());
    }
}
