// Stand-in for NCalendar's listener.OnClickWeekViewListener: a tap on a day of a week page.
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnClickWeekViewListener {
    void onClickCurrentWeek(DateTime dateTime);
}
