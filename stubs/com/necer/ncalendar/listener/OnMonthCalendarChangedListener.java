// Stand-in for NCalendar's listener.OnMonthCalendarChangedListener: the month calendar's selected day changed.
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnMonthCalendarChangedListener {
    void onMonthCalendarChanged(DateTime dateTime, boolean isClick);
}
