/*
 * Mutable holder with public fields for one date in a month calendar widget: schedule view,
 * holiday, rest day, date, labels and display flags.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;

import org.joda.time.DateTime;

public class MothCalendarWidgetBean {


    public AppwidgetScheduleDayBean.ViewDataBean widgetSchedule;
    public HolidayBean holidayBean;
    public RestdayBean restdayBean;
    public DateTime dateTime;
    public boolean isCurrentMonth;
    public boolean isToday;

    public String dateLunarNum ;
    public String dateNum ;

}
