// Stand-in for NCalendar's utils.LunarCalendarUtils: table-based Chinese lunar calendar (lunar years 1899-2100).
package com.necer.ncalendar.utils;

import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

public class LunarCalendarUtils {

    public static final String[] CHINESE_MONTH_NUMBER = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};

    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** The first lunar year of the table; its new year's day is 1899-02-10. */
    private static final int MIN_YEAR = 1899;
    private static final int MAX_YEAR = 2100;
    private static final int FIRST_NEW_YEAR = epochDay(1899, 2, 10);

    /**
     * One entry a lunar year: bits 0-3 the leap month (0 for none), bit 4 set when the leap month
     * has 30 days, bit (4 + m) set when month m (1-12) has 30 days; a month has 29 days otherwise.
     */
    private static final int[] YEAR_INFO = {
            0x15aa0, 0x17a48, 0x0ea40, 0x1d4a0, 0x16545, 0x0c960, 0x15360, 0x154d4,
            0x0ad40, 0x16b20, 0x17542, 0x0ea40, 0x1b4a6, 0x164a0, 0x14960, 0x14975,
            0x055a0, 0x0ad60, 0x0b633, 0x1b520, 0x1d257, 0x1d240, 0x1a4a0, 0x1a1b6,
            0x14ac0, 0x056c0, 0x15ab4, 0x0da80, 0x1d520, 0x1e942, 0x1d240, 0x0d4c6,
            0x0a560, 0x14ae0, 0x12ad5, 0x16b40, 0x0da80, 0x0ec33, 0x0e920, 0x16277,
            0x15260, 0x0a560, 0x0a376, 0x155a0, 0x0ad40, 0x1b4b4, 0x17480, 0x16920,
            0x1a962, 0x152a0, 0x155a7, 0x0a6c0, 0x155a0, 0x15955, 0x1b640, 0x1b480,
            0x1d433, 0x1a940, 0x0b2a8, 0x152e0, 0x0aac0, 0x0aea6, 0x15aa0, 0x0da40,
            0x0eaa4, 0x1d4a0, 0x0c940, 0x0c9e3, 0x15360, 0x15b47, 0x0ad40, 0x16d20,
            0x17645, 0x16a40, 0x164a0, 0x16564, 0x14960, 0x15568, 0x055a0, 0x0ada0,
            0x0b536, 0x1b520, 0x1b240, 0x1d2a4, 0x1a4a0, 0x1c9aa, 0x14ac0, 0x056c0,
            0x056b7, 0x0daa0, 0x1d520, 0x1ea45, 0x1d240, 0x1a4c0, 0x0a5c3, 0x14ae0,
            0x15ac8, 0x06b40, 0x0daa0, 0x0ed25, 0x0e920, 0x0d260, 0x15364, 0x0a560,
            0x14b60, 0x155c2, 0x0ad40, 0x1baa7, 0x17480, 0x16920, 0x1aa65, 0x152a0,
            0x0a5a0, 0x0a7a4, 0x156a0, 0x17549, 0x0ba40, 0x1b4a0, 0x1d156, 0x1c940,
            0x192a0, 0x153c4, 0x0aac0, 0x156a0, 0x15b42, 0x0da40, 0x0eca6, 0x1e4a0,
            0x0c940, 0x0cae5, 0x09560, 0x0ab60, 0x0adc3, 0x16d20, 0x1ea4b, 0x16a40,
            0x164a0, 0x1a176, 0x14960, 0x09560, 0x05765, 0x0b5a0, 0x16d40, 0x1b542,
            0x1b240, 0x1d4a7, 0x1a4a0, 0x14aa0, 0x149b5, 0x096c0, 0x0b6a0, 0x0da53,
            0x1d920, 0x1f248, 0x1d240, 0x1a4c0, 0x0a2d6, 0x14ae0, 0x09ac0, 0x06cb4,
            0x0eaa0, 0x0e920, 0x0e963, 0x0d260, 0x15567, 0x0a560, 0x14b60, 0x15745,
            0x0ad40, 0x16ca0, 0x17544, 0x16920, 0x1b2a8, 0x152a0, 0x0a5a0, 0x0ada6,
            0x156a0, 0x0b540, 0x0baa4, 0x1b4a0, 0x1a940, 0x1c9a3, 0x192c0, 0x199c7,
            0x0aac0, 0x156a0, 0x15a55, 0x0da40, 0x1d4a0, 0x0e544, 0x0d160, 0x0d2e8,
            0x09560, 0x0ab60, 0x0aad6, 0x16d40, 0x0ea40, 0x172a4, 0x168a0, 0x15160,
            0x149e2, 0x09560
    };

    /** Epoch day of each lunar year's first day, plus one past the end. */
    private static final int[] NEW_YEAR_DAYS = new int[YEAR_INFO.length + 1];

    static {
        NEW_YEAR_DAYS[0] = FIRST_NEW_YEAR;
        for (int i = 0; i < YEAR_INFO.length; i++) {
            NEW_YEAR_DAYS[i + 1] = NEW_YEAR_DAYS[i] + daysInYear(MIN_YEAR + i);
        }
    }

    private static boolean inTable(int lunarYear) {
        return lunarYear >= MIN_YEAR && lunarYear <= MAX_YEAR;
    }

    /** The leap month of a lunar year (1-12), or 0 when it has none. */
    public static int leapMonth(int year) {
        return inTable(year) ? YEAR_INFO[year - MIN_YEAR] & 0xf : 0;
    }

    /** Days of the given month of a lunar year; isLeap asks for the leap month that follows it. */
    public static int daysInMonth(int year, int month, boolean isLeap) {
        if (!inTable(year)) {
            return 30;
        }
        int info = YEAR_INFO[year - MIN_YEAR];
        if (isLeap && (info & 0xf) == month) {
            return (info & 0x10) != 0 ? 30 : 29;
        }
        return (info & (1 << (4 + month))) != 0 ? 30 : 29;
    }

    private static int daysInYear(int year) {
        int days = 0;
        for (int m = 1; m <= 12; m++) {
            days += daysInMonth(year, m, false);
        }
        int leap = leapMonth(year);
        return leap == 0 ? days : days + daysInMonth(year, leap, true);
    }

    /** The months of a lunar year in order, a leap month as the negative of its number. */
    public static List<Integer> getLunarMonthTrueList(int year) {
        List<Integer> months = new ArrayList<>();
        int leap = leapMonth(year);
        for (int m = 1; m <= 12; m++) {
            months.add(m);
            if (m == leap) {
                months.add(-m);
            }
        }
        return months;
    }

    /** The twelve months of a year without a leap month. */
    public static List<Integer> getLunarMonthTrueList() {
        return getLunarMonthTrueList(0);
    }

    /** The month names of a lunar year in order, e.g. "四月", "闰四月". */
    public static List<String> getLunarMonthList(int year) {
        List<String> names = new ArrayList<>();
        for (int m : getLunarMonthTrueList(year)) {
            names.add(getMonthName(Math.abs(m), m < 0));
        }
        return names;
    }

    public static List<String> getLunarMonthList() {
        return getLunarMonthList(0);
    }

    private static String getMonthName(int month, boolean isLeap) {
        return (isLeap ? "闰" : "") + CHINESE_MONTH_NUMBER[month - 1];
    }

    /** A lunar day's name: "初一" ... "初十", "十一" ... "二十", "廿一" ... "廿九", "三十". */
    public static String getChinaDay(int day) {
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10 - (day % 10 == 0 ? 1 : 0)] + DAY_UNITS[(day + 9) % 10];
    }

    public static String getLunarDayByNum(int day) {
        return getChinaDay(day);
    }

    public static Solar parseSolarModel(DateTime dateTime) {
        return new Solar(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
    }

    /** Fills the lunar date's month and day texts and returns it. */
    public static Lunar getLunarDayString(int solarYear, int solarMonth, int solarDay, Lunar lunar) {
        lunar.setLunarMonthShow(getMonthName(lunar.getLunarMonth(), lunar.isLeap()));
        lunar.setLunarDayShow(getChinaDay(lunar.getLunarDay()));
        return lunar;
    }

    public static Lunar solarToLunar(Solar solar) {
        int day = epochDay(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay());
        if (day < NEW_YEAR_DAYS[0] || day >= NEW_YEAR_DAYS[YEAR_INFO.length]) {
            throw new IllegalArgumentException("Date out of the lunar table: " + solar);
        }
        int index = 0;
        while (NEW_YEAR_DAYS[index + 1] <= day) {
            index++;
        }
        int year = MIN_YEAR + index;
        int offset = day - NEW_YEAR_DAYS[index];
        Lunar lunar = new Lunar();
        lunar.setLunarYear(year);
        for (int m : getLunarMonthTrueList(year)) {
            int days = daysInMonth(year, Math.abs(m), m < 0);
            if (offset < days) {
                lunar.setLunarMonth(Math.abs(m));
                lunar.setLeap(m < 0);
                lunar.setLunarDay(offset + 1);
                break;
            }
            offset -= days;
        }
        return getLunarDayString(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay(), lunar);
    }

    public static Solar lunarToSolar(Lunar lunar) {
        int year = lunar.getLunarYear();
        if (!inTable(year)) {
            throw new IllegalArgumentException("Year out of the lunar table: " + year);
        }
        boolean isLeap = lunar.isLeap() && leapMonth(year) == lunar.getLunarMonth();
        int day = NEW_YEAR_DAYS[year - MIN_YEAR];
        for (int m : getLunarMonthTrueList(year)) {
            if (Math.abs(m) == lunar.getLunarMonth() && (m < 0) == isLeap) {
                break;
            }
            day += daysInMonth(year, Math.abs(m), m < 0);
        }
        return civil(day + lunar.getLunarDay() - 1);
    }

    /** Days since 1970-01-01 of a Gregorian date. */
    private static int epochDay(int year, int month, int day) {
        int y = month <= 2 ? year - 1 : year;
        int era = Math.floorDiv(y, 400);
        int yearOfEra = y - era * 400;
        int dayOfYear = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        int dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }

    /** The Gregorian date of an epoch day. */
    private static Solar civil(int epochDay) {
        int z = epochDay + 719468;
        int era = Math.floorDiv(z, 146097);
        int dayOfEra = z - era * 146097;
        int yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        int dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        int mp = (5 * dayOfYear + 2) / 153;
        int day = dayOfYear - (153 * mp + 2) / 5 + 1;
        int month = mp < 10 ? mp + 3 : mp - 9;
        int year = yearOfEra + era * 400 + (month <= 2 ? 1 : 0);
        return new Solar(year, month, day);
    }
}
