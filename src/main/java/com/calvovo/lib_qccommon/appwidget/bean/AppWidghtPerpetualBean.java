/*
 * Holds the lunar and perpetual calendar data that getPerpetualCalendarView returns for a widget.
 * The calendar part carries festival and rest-day lists, and the dayDesc part carries ready-made
 * text for one day. That text covers the zodiac year, the stem-branch year, month and day, the
 * date strings, and what is suitable and what to avoid. All values are plain mutable fields set
 * through setters, and each stays null until set.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;

import java.util.List;

/**
 * The nested Calendar class shadows java.util.Calendar inside this file, so any use of the JDK
 * class here needs its full name.
 */
public class AppWidghtPerpetualBean {

    /**
     * Festival and rest-day lists; null if the response has no calendar object.
     */
    private Calendar calendar;
    /**
     * Per-day text descriptions; every field is a preformatted String rather than a date value.
     */
    private CalendarBean dayDesc;

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public CalendarBean getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(CalendarBean dayDesc) {
        this.dayDesc = dayDesc;
    }

    @Override
    public String toString() {
        // The two nested classes do not override toString, so their parts print in Object's
        // default class-and-hash form rather than by field.
        return "AppWidghtPerpetualBean{" +
                "calendar=" + calendar +
                ", dayDesc=" + dayDesc +
                '}';
    }

    /**
     * Groups the festival and rest-day lists, each typed with the calendar library's HolidayBean
     * and RestdayBean, so widget code can mark holidays and rest days on dates.
     */
    public static class Calendar {
        private List<HolidayBean> festivalList;
        private List<RestdayBean> restDayList;

        public List<HolidayBean> getFestivalList() {
            return festivalList;
        }

        public void setFestivalList(List<HolidayBean> festivalList) {
            this.festivalList = festivalList;
        }

        public List<RestdayBean> getRestDayList() {
            return restDayList;
        }

        public void setRestDayList(List<RestdayBean> restDayList) {
            this.restDayList = restDayList;
        }
    }

    /**
     * Holds only display strings for one day, with no parsing. dateStr is the only value in
     * numeric form, and callers that need a date object must parse it themselves.
     */
    public static class CalendarBean {
        /**
         * 生肖年份
         */
        private String chineseYearDesc;
        /**
         * 阳历时间
         */
        private String dateDesc;
        /**
         * 阳历时间描述(几月几号)
         */
        private String lunarDateDesc;
        /**
         * 阴历时间(阴历腊月初二)
         */
        private String lunarMonthDay;
        /**
         * 月干支描述
         */
        private String cyclicaMonthDesc;
        /**
         * 日干支描述
         */
        private String cyclicaDayDesc;
        /**
         * 年干支描述
         */
        private String cyclicaYearDesc;
        /**
         * 阳历年月日数字(2017-05-20)
         */
        private String dateStr;
        /**
         * 宜
         */
        private String suitable;
        /**
         * 忌
         */
        private String avoid;

        public String getCyclicaMonthDesc() {
            return cyclicaMonthDesc;
        }

        public void setCyclicaMonthDesc(String cyclicaMonthDesc) {
            this.cyclicaMonthDesc = cyclicaMonthDesc;
        }

        public String getCyclicaDayDesc() {
            return cyclicaDayDesc;
        }

        public void setCyclicaDayDesc(String cyclicaDayDesc) {
            this.cyclicaDayDesc = cyclicaDayDesc;
        }

        public String getChineseYearDesc() {
            return chineseYearDesc;
        }

        public void setChineseYearDesc(String chineseYearDesc) {
            this.chineseYearDesc = chineseYearDesc;
        }

        public String getCyclicaYearDesc() {
            return cyclicaYearDesc;
        }

        public void setCyclicaYearDesc(String cyclicaYearDesc) {
            this.cyclicaYearDesc = cyclicaYearDesc;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getSuitable() {
            return suitable;
        }

        public void setSuitable(String suitable) {
            this.suitable = suitable;
        }

        public String getAvoid() {
            return avoid;
        }

        public void setAvoid(String avoid) {
            this.avoid = avoid;
        }

        public String getDateDesc() {
            return dateDesc;
        }

        public void setDateDesc(String dateDesc) {
            this.dateDesc = dateDesc;
        }

        public String getLunarDateDesc() {
            return lunarDateDesc;
        }

        public void setLunarDateDesc(String lunarDateDesc) {
            this.lunarDateDesc = lunarDateDesc;
        }

        public String getLunarMonthDay() {
            return lunarMonthDay;
        }

        public void setLunarMonthDay(String lunarMonthDay) {
            this.lunarMonthDay = lunarMonthDay;
        }
    }

}
