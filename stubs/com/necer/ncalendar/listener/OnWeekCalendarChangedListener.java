// Stand-in for NCalendar's listener.OnWeekCalendarChangedListener: the week calendar's selected day changed.
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnWeekCalendarChangedListener {
    void onWeekCalendarChanged(DateTime dateTime, boolean isClick);
}
