/*
 * Plain data holder for a calendar widget: one PerpetualCalendar record plus a list of
 * HistoryToday entries, every value a public String; the nested classes are non-static, so
 * creating one needs an enclosing CalendarWidgetBean instance.
 */
package com.calvovo.module_calender.bean;

import java.util.List;

public class CalendarWidgetBean {

    public PerpetualCalendar perpetualCalendarOutput;
    public List<HistoryToday> historyTodayOutputs;


    public class PerpetualCalendar {

        public String dateStr;
        public String dateDesc;
        public String avoid;
        public String suitable;
        public String lunarMonthDay;
        public String lunarDateDesc;

    }


    public class HistoryToday {

        public String year;
        public String month;
        public String day;
        public String sort;
        public String title;
        public String img;

    }
}
