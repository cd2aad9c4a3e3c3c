/*
 * Ordered week-start dates plus the index of the default week.
 */
package com.calvovo.ui.calendarbar.impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekItem {
    public List<Calendar> list = new ArrayList<>();
    public int curIndex;
}
