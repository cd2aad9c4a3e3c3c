package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class DatePickerBean implements Serializable {
    private int day;
    private int hour;
    private int intValue;
    private int minute;
    private int month;
    private int year;
    private boolean forEver;
    private String prefix;
    private String strValue;
    private String suffix;
    private boolean today;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setForEver(boolean forEver) {
        this.forEver = forEver;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
