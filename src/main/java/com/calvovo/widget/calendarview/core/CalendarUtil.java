/*
 * Static date arithmetic behind the month grid, done with java.util.Calendar.
 * initCalendarForMonthView combines getMonthViewStartDiff and getMonthDaysCount to size the grid,
 * then walks a java.util.Calendar day by day to fill it. Each helper clears its instance first, so
 * only the fields it sets count. Months here run from 1 to 12 and are converted to
 * java.util.Calendar's 0 to 11 in every set call.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;

import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarUtil {

    private CalendarUtil() {
    }

    public static int dipToPx(Context context, float dpValue) {
        return SkinDynamicUtil.dip2px(context, dpValue);
    }

    /**
     * One field of date as a number, by a SimpleDateFormat pattern: "yyyy", "MM", "dd" ...
     */
    public static int getDate(String formatStr, Date date) {
        // Locale.US keeps the digits ASCII for parseInt, and patterns that yield non-digits, such
        // as month names, throw NumberFormatException. Example: "MM" formats as "03" and returns
        // 3.
        return Integer.parseInt(new SimpleDateFormat(formatStr, Locale.US).format(date));
    }

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // clear drops the current date and time, so set leaves no stray hour or day behind.
        c.clear();
        c.set(year, month - 1, 1);
        // Example: February of a leap year gives 29.
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * How many days of the previous month open the month's first row, for a week starting on
     * weekStart (java.util.Calendar.SUNDAY, MONDAY or SATURDAY).
     */
    static int getMonthViewStartDiff(int year, int month, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Example: the 1st falls on a Sunday (1) and weekStart is MONDAY (2), so (1 - 2 + 7) % 7 =
        // 6 days of the previous month lead. The + 7 keeps the operand non-negative.
        return (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /**
     * The days shown by the month view of year/month: whole weeks, from the week holding the
     * 1st to the week holding the last day, six weeks at most.
     */
    static List<Calendar> initCalendarForMonthView(int year, int month, Calendar currentDay, int weekStart) {
        int before = getMonthViewStartDiff(year, month, weekStart);
        int days = getMonthDaysCount(year, month);
        // Rounds up to whole weeks: 3 leading days and 31 days give (3 + 31 + 6) / 7 * 7 = 35,
        // five rows. The largest case, 6 + 31, gives 42, six rows.
        int total = (before + days + 6) / 7 * 7;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Steps back to the first day of the first row, which may lie in the previous month or
        // year.
        c.add(java.util.Calendar.DATE, -before);
        List<Calendar> list = new ArrayList<>(total);
        for (int i = 0; i < total; i++) {
            // The new Calendar copies the fields, so c can keep advancing.
            Calendar day = new Calendar(c);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            // equals returns false when currentDay is null, so then no day is marked.
            day.setCurrentDay(day.equals(currentDay));
            day.setLunar(LunarUtil.getLunarText(day.getYear(), day.getMonth(), day.getDay()));
            list.add(day);
            c.add(java.util.Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * Whether the day lies in the years the calendar shows.
     */
    static boolean isCalendarInRange(Calendar calendar, CalendarViewDelegate delegate) {
        // Only years count, so every month and day within those years passes.
        return calendar.getYear() >= delegate.getMinYear() && calendar.getYear() <= delegate.getMaxYear();
    }

    /**
     * The day before (amount -1) or after (amount 1) calendar.
     */
    static Calendar addDays(Calendar calendar, int amount) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        // add rolls over month and year ends; the result carries no flags or lunar text.
        c.add(java.util.Calendar.DATE, amount);
        return new Calendar(c);
    }
}
