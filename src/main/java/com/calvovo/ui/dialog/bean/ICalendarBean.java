/*
 * Holds the selected Calendar plus a range, given either as two strings or as two Calendars. Each
 * constructor fills only one form and leaves the other null, so a reader must check which pair was
 * set.
 */
package com.calvovo.ui.dialog.bean;

import java.util.Calendar;

public class ICalendarBean {
    public Calendar calendar;
    public Calendar startCalendar;
    public Calendar endCalendar;
    public String start;
    public String end;

    /** The start and end strings are the first and last year the picker offers. */
    public ICalendarBean(Calendar calendar, String start, String end) {
        // The Calendar is stored by reference, so later changes the caller makes to it show
        // through here.
        this.calendar = calendar;
        this.start = start;
        this.end = end;
    }

    /**
     * Range given as Calendar bounds; the start and end strings stay null.
     */
    public ICalendarBean(Calendar calendar, Calendar startCalendar, Calendar endCalendar) {
        this.calendar = calendar;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public Calendar getStartCalendar() {
        return startCalendar;
    }

    public Calendar getEndCalendar() {
        return endCalendar;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
