// Stand-in for Android-PickerView 3.x utils.ChinaDate: lunar names and sexagenary (干支) cycles; the lunar conversion is NCalendar's LunarCalendarUtils.
package com.bigkoo.pickerview.utils;

import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.necer.ncalendar.utils.LunarCalendarUtils;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class ChinaDate {

    /** Lunar month names without 月, by month number (1-12). */
    public static final String[] nStr1 = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    /** 1900-01-01 was a 甲戌 day, number 10 of the cycle. */
    private static final LocalDate DAY_CYCLE_BASE = new LocalDate(1900, 1, 1);
    private static final int DAY_CYCLE_BASE_INDEX = 10;

    /** The leap month of a lunar year, 0 when it has none. */
    public static int leapMonth(int year) {
        return LunarCalendarUtils.leapMonth(year);
    }

    /** A lunar day's name, e.g. "初五". */
    public static String getChinaDate(int day) {
        return LunarCalendarUtils.getChinaDay(day);
    }

    /** The cycle name of the lunar year holding this solar date, e.g. "甲辰". */
    public static String getGanZhiYear(int year, int month, int day) {
        return cycleName(lunarOf(year, month, day).getLunarYear() - 4);
    }

    /** The cycle names of the lunar year, lunar month and day of this solar date, e.g. "甲辰年 丙寅月 甲子日". */
    public static String getGanZhi(int year, int month, int day) {
        Lunar lunar = lunarOf(year, month, day);
        int yearIndex = lunar.getLunarYear() - 4;
        // The first month is a 寅 month; its stem follows from the year's stem.
        int monthStem = (Math.floorMod(yearIndex, 10) % 5) * 2 + 2 + lunar.getLunarMonth() - 1;
        int monthBranch = lunar.getLunarMonth() + 1;
        int dayIndex = DAY_CYCLE_BASE_INDEX + Days.daysBetween(DAY_CYCLE_BASE, new LocalDate(year, month, day)).getDays();
        return cycleName(yearIndex) + "年 "
                + GAN[Math.floorMod(monthStem, 10)] + ZHI[Math.floorMod(monthBranch, 12)] + "月 "
                + cycleName(dayIndex) + "日";
    }

    private static Lunar lunarOf(int year, int month, int day) {
        return LunarCalendarUtils.solarToLunar(new Solar(year, month, day));
    }

    private static String cycleName(int index) {
        return GAN[Math.floorMod(index, 10)] + ZHI[Math.floorMod(index, 12)];
    }
}
