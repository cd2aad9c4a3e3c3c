// Stand-in for NCalendar's model.Solar: a Gregorian date (year, month 1-12, day).
package com.necer.ncalendar.model;

public class Solar {

    private int solarYear;
    private int solarMonth;
    private int solarDay;

    public Solar() {
    }

    public Solar(int solarYear, int solarMonth, int solarDay) {
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
    }

    public int getSolarYear() {
        return solarYear;
    }

    public void setSolarYear(int solarYear) {
        this.solarYear = solarYear;
    }

    public int getSolarMonth() {
        return solarMonth;
    }

    public void setSolarMonth(int solarMonth) {
        this.solarMonth = solarMonth;
    }

    public int getSolarDay() {
        return solarDay;
    }

    public void setSolarDay(int solarDay) {
        this.solarDay = solarDay;
    }

    @Override
    public String toString() {
        return solarYear + "-" + solarMonth + "-" + solarDay;
    }
}
