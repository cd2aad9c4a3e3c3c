/*
 * Turns a serialized dialog time string into a ParseData, picking a field layout by DialogType,
 * and converts between unit labels and short unit codes. parse first normalizes the string through
 * TimeSelectUtils.getTimeByAllType. It then hands the string and a fresh ParseData to one private
 * helper, which splits on "-" and fills only the fields its layout carries. Any exception inside a
 * helper is printed and turned into a null result, including a missing field or an unparsable
 * date. Callers must therefore handle null as well as partly filled data.
 */
package com.calvovo.ui.dialog.time.util;

import android.text.TextUtils;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ParseUtil {
    /**
     * Pattern for every date field the helpers parse through parseDate; it uses slashes because
     * "-" already separates fields.
     */
    public static final String FORMAT_01 = "yyyy/MM/dd";
    public static ParseData parse(DialogType type, String data) {
        ParseData parseData = new ParseData();
        data = TimeSelectUtils.getTimeByAllType(data);
        // FILTER_TIME_SIMPLE and FILTER_TIME_REMIND yield null at once, while a type with no case
        // falls to the end and returns the empty ParseData rather than null.
        switch (type) {
            case FILTER_TIME_SIMPLE:
                return null;
            case FILTER_TIME_DATE_SIMPLE:
                return parseDateSimple(parseData, data);
            case FILTER_TIME_DATE_NORMAL:
                return parseDateNormal(parseData, data);
            case FILTER_TIME_DATE_WEEK_WITH_DAY:
                return parseWeekWithDay(parseData, data);
            case FILTER_TIME_DATE_DAY:
            case VIEW_LIT_PG_MENSES_FILTER_TIME_DATE_DAY:
                return parseDateDay(parseData, data);
            case FILTER_TIME_REMIND:
                return null;
            case FILTER_TIME_POINT_ALL:
            case FILTER_TIME_POINT_ALL_CLEAR:
            case FILTER_TIME_POINT_SINGLE:
            case FILTER_TIME_POINT_SINGLE_CLEAR:
                return parsePoint(parseData, data);
            case FILTER_REPEATEDLY:
                return parseRepeatedly(parseData, data);
            case FILTER_MONTH_WITH_YEAR:
            case TIME_YEAR_MONTH:
                return parseMonthWithYear(parseData, data);
            case FILTER_TIME_DAY_HOUR_MIN:
            case FILTER_TIME_DAY_HOUR_MIN_CLEAR_TIME:
                return parseDayWithHourAndMin(parseData, data);
            default:
                break;
        }
        return parseData;
    }

    /**
     * Only FILTER_TIME_DATE_SIMPLE and FILTER_TIME_DATE_DAY map a label to a code; any other type
     * gives null, and any unmatched label, including null, falls back to "fd".
     */
    public static String parseUnit(DialogType type, String text) {
        switch (type) {
            case FILTER_TIME_DATE_SIMPLE:
            case FILTER_TIME_DATE_DAY:
                if ("月".equals(text)) {
                    return "fm";
                } else if ("周".equals(text)) {
                    return "fw";
                } else if ("年".equals(text)) {
                    return "fy";
                } else {
                    return "fd";
                }
        }
        return null;
    }

    /**
     * Reverses parseUnit for the same two types, with every unmatched code, including "fd",
     * mapping to 天, so each of the four labels survives a round trip through both methods.
     */
    public static String parseUnit2Type(DialogType type, String text) {
        switch (type) {
            case FILTER_TIME_DATE_SIMPLE:
            case FILTER_TIME_DATE_DAY:
                if ("fm".equals(text)) {
                    return "月";
                } else if ("fw".equals(text)) {
                    return "周";
                } else if ("fy".equals(text)) {
                    return "年";
                } else {
                    return "天";
                }
        }
        return null;
    }


    /**
     * Reads "H:m-H:m" into start and end hour and minute, or a lone "H:m" into start only; for
     * example "08:30-17:45" sends "08", "30", "17" and "45" through str2int into hour, minute,
     * endHour and endMinute.
     */
    private static ParseData parsePoint(ParseData parseData, String data) {
        try {
            String[] split = data.split("-");
            if (split.length > 1) {
                String split0 = split[0];
                if (split0 != null) {
                    String[] split0_split = split0.trim().split(":");
                    parseData.setHour(ParseData.str2int(split0_split[0].trim()));
                    // A part with no ":" has no index 1, which throws and makes the whole result
                    // null.
                    parseData.setMinute(ParseData.str2int(split0_split[1].trim()));
                }
                String split1 = split[1];
                if (split1 != null) {
                    String[] split1_split = split1.trim().split(":");
                    parseData.setEndHour(ParseData.str2int(split1_split[0].trim()));
                    parseData.setEndMinute(ParseData.str2int(split1_split[1].trim()));
                }
            } else if (split.length > 0) {
                String split0 = split[0];
                if (split0 != null) {
                    String[] split0_split = split0.trim().split(":");
                    parseData.setHour(ParseData.str2int(split0_split[0].trim()));
                    parseData.setMinute(ParseData.str2int(split0_split[1].trim()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return parseData;
    }

    /**
     * Expects three "-" separated yyyy/MM/dd fields, filling the plain, start and end date groups
     * in that order; an empty field leaves its group untouched.
     */
    private static ParseData parseDateNormal(ParseData parseData, String data) {
        Calendar calendar = Calendar.getInstance();
        try {
            // String.split drops trailing empty strings, so an input such as "x--" yields one
            // element, and reading split[1] throws, giving null rather than a partly filled
            // result.
            String[] split = data.split("-");
            if (!AccessUtil.EMPTY.equals(split[0])) {
                calendar.setTime(parseDate(split[0], FORMAT_01));
                parseData.setYear(calendar.get(Calendar.YEAR));
                // Calendar months count from 0, so one is added to store January as 1.
                parseData.setMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (!AccessUtil.EMPTY.equals(split[1])) {
                // The same Calendar is reused; setTime replaces its whole state, so nothing
                // carries over from the previous field.
                calendar.setTime(parseDate(split[1], FORMAT_01));
                parseData.setStartYear(calendar.get(Calendar.YEAR));
                parseData.setStartMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (!AccessUtil.EMPTY.equals(split[2])) {
                calendar.setTime(parseDate(split[2], FORMAT_01));
                parseData.setEndYear(calendar.get(Calendar.YEAR));
                parseData.setEndMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            // A value whose three fields are all empty counts as no selection and yields null.
            if (AccessUtil.EMPTY.equals(split[0]) && AccessUtil.EMPTY.equals(split[1]) && AccessUtil.EMPTY.equals(split[2])) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return parseData;
    }

    /**
     * Reads "year/month/week", optionally followed by start and end strings that are copied as
     * they are.
     */
    private static ParseData parseWeekWithDay(ParseData parseData, String data) {
        Calendar calendar = Calendar.getInstance();
        try {
            String[] split = data.split("-");
            if (split.length > 1) {
                String[] curs = split[0].split("/");
                if (curs.length > 2) {
                    parseData.setYear(ParseData.str2int(curs[0]));
                    // Unlike the date helpers, this stores the month minus one, so a month field
                    // of 5 becomes 4.
                    parseData.setMonth(ParseData.str2int(curs[1]) - 1);
                    parseData.setWeek(ParseData.str2int(curs[2]));
                }
                // Once a dash is present, three fields are needed; with only two, split[2] throws
                // and the result is null.
                parseData.setStart(split[1]);
                parseData.setEnd(split[2]);
            } else if (split.length > 0) {
                String[] curs = split[0].split("/");
                if (curs.length > 2) {
                    parseData.setYear(ParseData.str2int(curs[0]));
                    parseData.setMonth(ParseData.str2int(curs[1]) - 1);
                    parseData.setWeek(ParseData.str2int(curs[2]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return parseData;
    }

    /**
     * Needs five fields: an index, optional start and end strings, and two day numbers.
     */
    private static ParseData parseDateDay(ParseData parseData, String data) {
        try {
            String[] split = data.split("-");
            // Two or fewer fields return the ParseData unchanged; three or four make split[3] or
            // split[4] throw, and a non-numeric day makes Integer.valueOf throw, both giving null.
            if (split.length > 2) {
                parseData.setCurIndex(ParseData.str2int(split[0]));
                if (!AccessUtil.EMPTY.equals(split[1])) {
                    parseData.setStart(split[1]);
                }
                if (!AccessUtil.EMPTY.equals(split[2])) {
                    parseData.setEnd(split[2]);
                }
                parseData.setStartDay(Integer.valueOf(split[3]));
                parseData.setEndDay(Integer.valueOf(split[4]));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return parseData;
    }

    /**
     * Takes a current value and an end string from the first two fields; a single field without a
     * dash leaves the ParseData empty.
     */
    private static ParseData parseDateSimple(ParseData parseData, String data) {
        try {
            String[] split = data.split("-");
            if (split.length > 1) {
                if (!AccessUtil.EMPTY.equals(split[0])) {
                    parseData.setCurValue(split[0]);
                }
                if (!AccessUtil.EMPTY.equals(split[1])) {
                    parseData.setEnd(split[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return parseData;
    }

    /**
     * Same date handling as parseDateNormal, shifted by one leading index field, so four fields
     * are required and all four empty yields null.
     */
    private static ParseData parseRepeatedly(ParseData parseData, String data) {
        Calendar calendar = Calendar.getInstance();
        try {
            String[] split = data.split("-");
            if (!AccessUtil.EMPTY.equals(split[0])) {
                parseData.setCurIndex(ParseData.str2int(split[0]));
            }
            if (!AccessUtil.EMPTY.equals(split[1])) {
                calendar.setTime(parseDate(split[1], FORMAT_01));
                parseData.setYear(calendar.get(Calendar.YEAR));
                parseData.setMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (!AccessUtil.EMPTY.equals(split[2])) {
                calendar.setTime(parseDate(split[2], FORMAT_01));
                parseData.setStartYear(calendar.get(Calendar.YEAR));
                parseData.setStartMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (!AccessUtil.EMPTY.equals(split[3])) {
                calendar.setTime(parseDate(split[3], FORMAT_01));
                parseData.setEndYear(calendar.get(Calendar.YEAR));
                parseData.setEndMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (AccessUtil.EMPTY.equals(split[0]) && AccessUtil.EMPTY.equals(split[1]) && AccessUtil.EMPTY.equals(split[2]) && AccessUtil.EMPTY.equals(split[3])) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return parseData;
    }

    /**
     * Like parseRepeatedly, except that the first field is kept as a raw string value instead of
     * an index.
     */
    private static ParseData parseMonthWithYear(ParseData parseData, String data) {
        Calendar calendar = Calendar.getInstance();
        try {
            String[] split = data.split("-");
            if (!AccessUtil.EMPTY.equals(split[0])) {
                parseData.setValue(split[0]);
            }
            if (!AccessUtil.EMPTY.equals(split[1])) {
                calendar.setTime(parseDate(split[1], FORMAT_01));
                parseData.setYear(calendar.get(Calendar.YEAR));
                parseData.setMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (!AccessUtil.EMPTY.equals(split[2])) {
                calendar.setTime(parseDate(split[2], FORMAT_01));
                parseData.setStartYear(calendar.get(Calendar.YEAR));
                parseData.setStartMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (!AccessUtil.EMPTY.equals(split[3])) {
                calendar.setTime(parseDate(split[3], FORMAT_01));
                parseData.setEndYear(calendar.get(Calendar.YEAR));
                parseData.setEndMonth(calendar.get(Calendar.MONTH) + 1);
                parseData.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));
            }
            if (AccessUtil.EMPTY.equals(split[0]) && AccessUtil.EMPTY.equals(split[1]) && AccessUtil.EMPTY.equals(split[2]) && AccessUtil.EMPTY.equals(split[3])) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return parseData;
    }

    /**
     * Treats the whole string as a count of seconds and splits it into days, hours and minutes,
     * dropping the leftover seconds.
     */
    private static ParseData parseDayWithHourAndMin(ParseData parseData, String data) {
        long day;
        long hour;
        long min;
        try {
            // A non-numeric or empty string makes parseLong throw and the method return null.
            long time = Long.parseLong(data);
            // For 90061, 90061/86400 gives 1 day and leaves 3661; 3661/3600 gives 1 hour, and
            // (3661-3600)/60 gives 1 minute.
            day = time / (24 * 60 * 60);
            time = time - day * 24 * 60 * 60;
            hour = time / (60 * 60);
            min = (time - hour * 60 * 60) / 60;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The casts to int wrap a day count beyond the int range.
        parseData.setDay((int) day);
        parseData.setHour((int) hour);
        parseData.setMinute((int) min);
        return parseData;
    }


    /**
     * Returns null for null or empty text, so the helpers call it only for non-empty fields; a
     * ParseException is rethrown unchecked, and their catch blocks turn it into a null result.
     */
    public static Date parseDate(String text, String format) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Each call builds its own SimpleDateFormat, since that class keeps parse state and cannot
        // be shared across threads; it is lenient by default, so a month of 13 rolls into the next
        // year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(text);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }
}
