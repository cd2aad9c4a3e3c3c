// Stand-in for NCalendar's listener.OnClickMonthViewListener: a tap on a day of a month page.
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnClickMonthViewListener {
    void onClickCurrentMonth(DateTime dateTime);

    void onClickLastMonth(DateTime dateTime);

    void onClickNextMonth(DateTime dateTime);
}
