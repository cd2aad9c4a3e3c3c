/*
 * Static helpers that create Calendars whose first day of week follows the stored preference or an
 * explicit type, find week starts, and map weekday columns to labels.
 */
package com.calvovo.ui.calendarbar.utils;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.Calendar;

public class CalendarBarUtils {

    /**
     * Labels indexed by Calendar.DAY_OF_WEEK minus one, as getWeekText indexes them.
     */
    private static String[] week;

    static {

        week = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    }

    public static Calendar getWeekStartCalendar() {
        Calendar c = createCalendar();
        // Backs up to Monday of the current week whatever the preference, because outWeek counts
        // Monday as 1: Thursday gives 4, so day minus 3; lenient Calendar carries underflow into
        // the previous month.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - WeekUtils.outWeek(c.get(Calendar.DAY_OF_WEEK)) + 1);
        return c;
    }

    /**
     * 获取目标年、月及周数中 initType 所对应星期几的日历
     * YEAR, MONTH , DAY_OF_WEEK
     */
    public static Calendar getTargetMondayCalendar(int year, int month, int week ,int initType) {

        // initType is a Calendar day constant used as both the first day of week and the target
        // weekday; time fields are zeroed so the result is midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(initType);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, week);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.set(Calendar.DAY_OF_WEEK, initType);
        // forces the calendar fields to be recomputed
        calendar.getTimeInMillis();

        return calendar;

    }

    public static Calendar createCalendar() {
        Calendar calendar = Calendar.getInstance();
        int timeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        // Preference values outside 0..2 keep the locale default.
        if (timeSelectStart == 0) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (timeSelectStart == 1) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (timeSelectStart ==2) {
            calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }

        return calendar;
    }

    public static Calendar createCalendar(int setType) {
        Calendar calendar = Calendar.getInstance();
        if (setType == 0) {
            calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (setType == 1) {
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (setType ==2) {
            calendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }

        return calendar;
    }

    public static String[] getWeek() {
        return week;
    }

    public static String getWeekText(int index, int type) {
        int pos ;
        if(type == Calendar.SUNDAY){
            pos = index ;
        }else {
            // Index counts columns from the chosen first day: Monday (2) with index 0 gives 1,
            // Saturday (7) with index 1 gives 7 % 7 = 0.
            pos = (index + type -1) % 7;
        }

        return week[pos];
    }

    public static int getWeekCounts(int start, int end) {
        // Counts four weeks per month, 48 per year, inclusive: 2020..2021 gives 96, and start >
        // end gives 0.
        int weekCount = 0;
        for (int i = start; i <= end; i++) {
            for (int j = 1; j <= 12; j++) {
                weekCount += 4;
            }
        }
        return weekCount;
    }

}
