/*
 * Carries the values a time picker resolves: a single date and time, plus a date range with an end
 * hour and minute, on top of the wheel state inherited from ScrollValueData. Every field is public
 * and also has accessors, so callers may use either. str2int turns the unit-bearing wheel labels
 * into the plain numbers stored here.
 */
package com.calvovo.ui.dialog.time.bean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseData extends ScrollValueData {
    public int year;
    public int month;
    public int day;
    public int week;
    public int hour;
    public int minute;
    /**
     * Declared long, unlike the int fields around it, so it can hold values past
     * Integer.MAX_VALUE.
     */
    public long second;
    /**
     * The range start has only year, month and day, while the end also carries an hour and minute.
     */
    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;
    public int endHour;
    public int endMinute;

    /**
     * An optional minus sign followed by one or more digits. It is compiled once and shared, since
     * a Pattern is immutable and can be reused across calls.
     */
    private static final Pattern INT = Pattern.compile("-?\\d+");

    /** The first whole number in the text (picker labels carry units, e.g. "08时"), or 0 when there is none. */
    public static int str2int(String str) {
        // A null label gives 0 instead of a NullPointerException from the matcher.
        if (str == null) {
            return 0;
        }
        // find() takes the first match anywhere in the text, so "12:30" gives 12, "-5分" gives -5,
        // and a lone "-" with no digits gives 0.
        Matcher m = INT.matcher(str);
        if (!m.find()) {
            return 0;
        }
        // Digits too long for an int, e.g. "99999999999", still match the pattern, so parseInt
        // throws and the result is 0.
        try {
            return Integer.parseInt(m.group());
        } catch (NumberFormatException e) {
            return 0;
        }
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

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public int getEndYear() {
        return endYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
