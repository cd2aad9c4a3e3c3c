/*
 * Builds the run of week start dates for a range of years. getWeekStart maps the saved week-start
 * preference to a java.util.Calendar day, the kind of value getWeekItem takes as weekStart.
 * getWeekItem walks every week row of every month, gets each row's start from CalendarBarUtils,
 * keeps the starts in rising order without repeats, and marks the week that holds the current
 * time.
 */
package com.calvovo.ui.util;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.TraceTimeUtil;
import com.calvovo.ui.calendarbar.impl.WeekItem;
import com.calvovo.ui.calendarbar.utils.CalendarBarUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.Calendar;
import java.util.List;

public class WeekItemUtils {

    /**
     * Reads the week-start choice saved in the widget user preferences and returns the matching
     * java.util.Calendar day constant.
     */
    public static int getWeekStart() {
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        int weekStart;
        // Maps the stored choice 0 to Sunday, 1 to Monday and 2 to Saturday. Any other value falls
        // back to Monday, the same as choice 1.
        switch (weekTimeSelectStart) {
            case 0:
                weekStart = Calendar.SUNDAY;
                break;
            case 1:
                weekStart = Calendar.MONDAY;
                break;
            case 2:
                weekStart = Calendar.SATURDAY;
                break;
            default:
                weekStart = Calendar.MONDAY;
                break;
        }
        return weekStart;
    }

    /**
     * 获取周data
     */
    public static WeekItem getWeekItem(int startYear, int endYear, int weekStart) {
        // The item's list receives the week starts; curIndex is set only when some week contains
        // the current moment, otherwise it keeps whatever WeekItem gives it.
        WeekItem weekItem = new WeekItem();
        List<Calendar> weekList = weekItem.list;
        Calendar now = Calendar.getInstance();
        // date is reused for every month, while start and end are reused for the bounds of each
        // kept week.
        Calendar date = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        LogUtil.d("TraceTimeUtil", "getWeekItem " + startYear + "-" + endYear);
        TraceTimeUtil.startTime("getWeekItem");
        for (int currentYear = startYear; currentYear <= endYear; currentYear++) {
            // Read from date before its year is set in this pass, which gives 12 for the Gregorian
            // calendar.
            int monthSize = date.getActualMaximum(Calendar.MONTH) + 1;//月份数
            for (int currentMonth = 0; currentMonth < monthSize; currentMonth++) {
                date.set(Calendar.YEAR, currentYear);
                date.set(Calendar.MONTH, currentMonth);
                // The number of week rows in this month, e.g. 5 or 6. Each row index is passed as
                // the week argument.
                int weekRowCount = date.getActualMaximum(Calendar.WEEK_OF_MONTH);
                for (int weekRow = 1; weekRow <= weekRowCount; weekRow++) {
                    Calendar monday = CalendarBarUtils.getTargetMondayCalendar(currentYear, currentMonth, weekRow, weekStart);
                    // Neighbouring months share a boundary week, so the last row of one month and
                    // the first row of the next can return the same start; a start earlier than
                    // the last kept one, or on the same day of month, is skipped.
                    if (weekList.size() > 0) {
                        Calendar weekCalendar = weekList.get(weekList.size() - 1);
                        if (weekCalendar.getTimeInMillis() > monday.getTimeInMillis()) {
                            continue;
                        }
                        if (weekCalendar.get(Calendar.DATE) == monday.get(Calendar.DATE)) {
                            continue;
                        }
                    }
                    weekList.add(monday);

                    // A week runs from 00:00:00.000 on its first day to 23:59:59.000 six days
                    // later.
                    start.setTime(monday.getTime());
                    start.set(Calendar.HOUR_OF_DAY, 0);
                    start.set(Calendar.MINUTE, 0);
                    start.set(Calendar.SECOND, 0);
                    start.set(Calendar.MILLISECOND, 0);
                    end.setTime(monday.getTime());
                    end.add(Calendar.DATE, 6);
                    end.set(Calendar.HOUR_OF_DAY, 23);
                    end.set(Calendar.MINUTE, 59);
                    end.set(Calendar.SECOND, 59);
                    end.set(Calendar.MILLISECOND, 0);
                    if (start.getTimeInMillis() <= now.getTimeInMillis() && end.getTimeInMillis() >= now.getTimeInMillis()) {
                        weekItem.curIndex = weekList.size() - 1;
                    }
                }
            }
        }
        LogUtil.d("TraceTimeUtil", "getWeekItem2 " + startYear + "-" + endYear);
        TraceTimeUtil.stopTime("getWeekItem", startYear + "-" + endYear, true);
        return weekItem;
    }

}
