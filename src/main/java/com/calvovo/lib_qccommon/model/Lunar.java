package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class Lunar implements Serializable {
    private int lunarDay;
    private String lunarDayShow;
    private int lunarMonth;
    private String lunarMonthShow;
    private int lunarYear;
    private boolean leap;

    public int getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(int lunarDay) {
        this.lunarDay = lunarDay;
    }

    public String getLunarDayShow() {
        return lunarDayShow;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(int lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public String getLunarMonthShow() {
        return lunarMonthShow;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public void setLunarYear(int lunarYear) {
        this.lunarYear = lunarYear;
    }

    public boolean isLeap() {
        return leap;
    }

    public void setLeap(boolean leap) {
        this.leap = leap;
    }
}
