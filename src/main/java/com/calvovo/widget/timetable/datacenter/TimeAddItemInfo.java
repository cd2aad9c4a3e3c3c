/*
 * Holds the time type, TIME_ALL by default, and the moment for a new item.
 */
package com.calvovo.widget.timetable.datacenter;

import java.util.Calendar;

public class TimeAddItemInfo {

    public ItemNode.TimeType timeType = ItemNode.TimeType.TIME_ALL;
    public Calendar mCalendar = Calendar.getInstance();

}
