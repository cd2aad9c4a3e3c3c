/*
 * Gives the calendar facts a month grid needs: whether a year is a leap year, which weekday the
 * month begins on, and how many days the month has.
 */
package com.calvovo.lib_qccommon.appwidget.util;

import java.util.Calendar;

public class SpecialCalendar {

    /**
     * @param year
     * @return boolean （闰年：true）
     */
    public static boolean isLeapYear(int year) {
        // Century years count only when divisible by 400 and other years when divisible by 4, e.g.
        // 2000 gives true, 1900 false and 1996 true.
        if (year % 100 == 0 && year % 400 == 0) {
            return true;
        } else if (year % 100 != 0 && year % 4 == 0) {
            return true;
        }
        return false;
    }

    /**
     * @param year，month
     * @return int （那年那月的第一天是星期几）
     */
    public static int getWeekdayOfMonth(int year, int month) {
        //取某月的第一天
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // month is 1-based here and is shifted to Calendar's 0-based month; the return maps
        // DAY_OF_WEEK 1 (Sunday) to 0 and 7 (Saturday) to 6.
        cal.set(year, month - 1, 1);
        //返回值为0表示周日，1表示周一，以此类推
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * @param flag
     * @param month
     * @return DaysOfMonth （每月的天数）
     */
    public static int getDaysOfMonth(boolean flag, int month) {
        int daysOfMonth = 0;

        // month is 1-based, with 2 as February; flag picks 29 or 28 for February and is normally
        // the result of isLeapYear, and a month outside the listed cases returns 0.
        switch (month) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;
            case 2:
                daysOfMonth = flag ? 29 : 28;
                break;
        }
        return daysOfMonth;
    }
}
