// Stand-in for NCalendar's utils.Utils: the date grids of month and week pages and date comparisons.
package com.necer.ncalendar.utils;

import android.content.Context;
import android.util.TypedValue;

import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /** The days of a page and, at the same index, their lunar dates. */
    public static class NCalendar {
        public List<DateTime> dateTimeList;
        public List<Lunar> lunarList;
    }

    public static float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float spVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics());
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whole weeks covering the month of dateTime, starting on the configured first day of week. */
    public static NCalendar getMonthCalendarByType(DateTime dateTime, int firstDayOfWeek) {
        LocalDate first = dateTime.toLocalDate().withDayOfMonth(1);
        LocalDate last = first.dayOfMonth().withMaximumValue();
        LocalDate start = weekStart(first, firstDayOfWeek);
        int days = Days.daysBetween(start, weekStart(last, firstDayOfWeek)).getDays() + 7;
        return calendarOf(start, days);
    }

    /** The seven days of the week holding dateTime. */
    public static NCalendar getWeekCalendar2(DateTime dateTime, int firstDayOfWeek) {
        return calendarOf(weekStart(dateTime.toLocalDate(), firstDayOfWeek), 7);
    }

    private static NCalendar calendarOf(LocalDate start, int days) {
        NCalendar calendar = new NCalendar();
        calendar.dateTimeList = new ArrayList<>(days);
        calendar.lunarList = new ArrayList<>(days);
        for (int i = 0; i < days; i++) {
            LocalDate day = start.plusDays(i);
            calendar.dateTimeList.add(day.toDateTimeAtStartOfDay());
            Lunar lunar = LunarCalendarUtils.solarToLunar(new Solar(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()));
            if (lunar.getLunarDay() == 1) {
                // A month's first day shows the month's name.
                lunar.setLunarDayShow(lunar.getLunarMonthShow());
            }
            calendar.lunarList.add(lunar);
        }
        return calendar;
    }

    /** The first day of the week holding date; firstDayOfWeek 0 is Sunday, 1 Monday, 2 Saturday. */
    private static LocalDate weekStart(LocalDate date, int firstDayOfWeek) {
        int startDay = firstDayOfWeek == 1 ? DateTimeConstants.MONDAY
                : firstDayOfWeek == 2 ? DateTimeConstants.SATURDAY : DateTimeConstants.SUNDAY;
        return date.minusDays((date.getDayOfWeek() - startDay + 7) % 7);
    }

    public static boolean isEqualsMonth(DateTime dateTime1, DateTime dateTime2) {
        return dateTime1.getYear() == dateTime2.getYear() && dateTime1.getMonthOfYear() == dateTime2.getMonthOfYear();
    }

    /** Whether dateTime lies in the month before the month of initialDateTime. */
    public static boolean isLastMonth(DateTime dateTime, DateTime initialDateTime) {
        return isEqualsMonth(dateTime, initialDateTime.minusMonths(1));
    }

    public static boolean isNextMonth(DateTime dateTime, DateTime initialDateTime) {
        return isEqualsMonth(dateTime, initialDateTime.plusMonths(1));
    }

    public static boolean isToday(DateTime dateTime) {
        return dateTime.toLocalDate().equals(LocalDate.now(dateTime.getZone()));
    }

    public static boolean isDatetimeToday(DateTime dateTime) {
        return isToday(dateTime);
    }

    /** Months from the month of dateTime1 to the month of dateTime2. */
    public static int getIntervalMonths(DateTime dateTime1, DateTime dateTime2) {
        return (dateTime2.getYear() - dateTime1.getYear()) * 12 + dateTime2.getMonthOfYear() - dateTime1.getMonthOfYear();
    }

    /** Weeks from the week of dateTime1 to the week of dateTime2. */
    public static int getIntervalWeek(DateTime dateTime1, DateTime dateTime2, int firstDayOfWeek) {
        LocalDate start1 = weekStart(dateTime1.toLocalDate(), firstDayOfWeek);
        LocalDate start2 = weekStart(dateTime2.toLocalDate(), firstDayOfWeek);
        return Weeks.weeksBetween(start1, start2).getWeeks();
    }

    /** Days from the day of dateTime1 to the day of dateTime2. */
    public static int getIntervalDay(DateTime dateTime1, DateTime dateTime2) {
        return Days.daysBetween(dateTime1.toLocalDate(), dateTime2.toLocalDate()).getDays();
    }

    public static DateTime parseDateTime(Solar solar) {
        return new LocalDate(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay()).toDateTimeAtStartOfDay();
    }
}
