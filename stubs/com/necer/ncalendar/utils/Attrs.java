// Stand-in for NCalendar's utils.Attrs: the calendar settings shared by its pagers and pages.
package com.necer.ncalendar.utils;

import android.graphics.Color;

public class Attrs {

    /** 0 weeks start on Sunday, 1 on Monday, 2 on Saturday. */
    public static int firstDayOfWeek = 0;
    /** Height of a month page in px (a week page is a fifth of it); set by the first calendar made. */
    public static int monthCalendarHeight;

    public static int solarTextColor = Color.parseColor("#29282B");
    public static int lunarTextColor = Color.parseColor("#A5A5A8");
    public static int selectCircleColor = Color.parseColor("#3599FF");
    public static int todayCircleColor = Color.parseColor("#FF5050");
    public static int markCircleColor = Color.parseColor("#C3D3F7");
    public static int holidayColor = Color.parseColor("#FA726D");
    public static int workdayColor = Color.parseColor("#4BA2F3");
    public static int backgroundColor = Color.WHITE;
    public static float solarTextSize;
    public static float lunarTextSize;
    public static int selectCircleRadius;
    public static boolean isShowLunar = true;
    public static boolean isShowHoliday = true;
    public static boolean isDefaultSelect = true;
}
