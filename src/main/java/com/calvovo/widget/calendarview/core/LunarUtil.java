/*
 * Converts dates between the solar and lunar calendars through LunarCalendarUtils, passing them in
 * and out as plain int arrays instead of its Lunar and Solar models. It also builds the lunar
 * label drawn under each day of a month grid. Only getLunarText catches an
 * IllegalArgumentException; the two converters catch nothing.
 */
package com.calvovo.widget.calendarview.core;

import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.necer.ncalendar.utils.LunarCalendarUtils;

/**
 * Lunar and solar dates as int arrays, converted by the app's one lunar calendar
 * (LunarCalendarUtils).
 */
public final class LunarUtil {

    /**
     * Static methods only, so it is never instantiated.
     */
    private LunarUtil() {
    }

    /**
     * The lunar date of a solar day: {year, month, day, 1 when a leap month else 0}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        Lunar lunar = LunarCalendarUtils.solarToLunar(new Solar(year, month, day));
        // The leap flag becomes 1 or 0 so the result stays an int[]; read it at index 3.
        return new int[]{lunar.getLunarYear(), lunar.getLunarMonth(), lunar.getLunarDay(), lunar.isLeap() ? 1 : 0};
    }

    /**
     * The solar date {year, month, day} of a lunar day; a month given negative counts as its
     * absolute value.
     */
    public static int[] lunarToSolar(int year, int month, int day, boolean isLeap) {
        Lunar lunar = new Lunar();
        lunar.setLunarYear(year);
        // Both -4 and 4 give month 4; only isLeap marks a leap month, never the sign.
        lunar.setLunarMonth(Math.abs(month));
        lunar.setLunarDay(day);
        lunar.setLeap(isLeap);
        Solar solar = LunarCalendarUtils.lunarToSolar(lunar);
        return new int[]{solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay()};
    }

    /**
     * The text under a day in the month view: the lunar month's name on its first day (e.g.
     * "闰四月"), else the lunar day (e.g. "初二"); empty outside the lunar table.
     */
    static String getLunarText(int year, int month, int day) {
        try {
            Lunar lunar = LunarCalendarUtils.solarToLunar(new Solar(year, month, day));
            // On a lunar month's first day the grid shows the month name, so each new lunar month
            // is visible where it begins.
            return lunar.getLunarDay() == 1 ? lunar.getLunarMonthShow() : lunar.getLunarDayShow();
        } catch (IllegalArgumentException e) {
            // A date the library rejects with IllegalArgumentException gets a blank label instead
            // of stopping the draw.
            return "";
        }
    }
}
