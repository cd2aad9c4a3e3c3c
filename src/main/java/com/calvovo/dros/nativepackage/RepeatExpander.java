/*
 * Converts yyyyMMddHHmmss longs to and from Calendar so that second and day arithmetic can be done
 * on them, and expands a RepeatEntity into occurrence times. occurrences walks forward one day at
 * a time from the later of the rule's first day and the range start. For each day it asks matches
 * whether a repeat unit fits under the repeat type, then stamps the day with a time of day.
 * matches measures whole days and months from the first day, uses monthDayMatches for month types
 * and gets its step from interval. Every Calendar comes from Calendar.getInstance, so the default
 * time zone applies throughout.
 */
package com.calvovo.dros.nativepackage;

import com.calvovo.dros.nativepackage.entity.RepeatEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Expands a repeat rule into its occurrences (yyyyMMddHHmmss longs) within a range, and does the
 * date arithmetic on those longs.
 */
final class RepeatExpander {
    /** A forever repeat is expanded at most this many days at once. */
    private static final int MAX_DAYS = 3700;

    private RepeatExpander() {
    }

    /**
     * Splits the long by decimal division, two digits per field and four for the year. The month
     * digits are lowered by 1 because Calendar months start at 0. clear() drops the current
     * milliseconds and other fields first, so the result is exact to the second.
     */
    static Calendar toCalendar(long yyyyMMddHHmmss) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set((int) (yyyyMMddHHmmss / 10000000000L), (int) (yyyyMMddHHmmss / 100000000 % 100) - 1,
                (int) (yyyyMMddHHmmss / 1000000 % 100), (int) (yyyyMMddHHmmss / 10000 % 100),
                (int) (yyyyMMddHHmmss / 100 % 100), (int) (yyyyMMddHHmmss % 100));
        return c;
    }

    /**
     * Inverse of toCalendar: each field is multiplied into its decimal place, and the month gets
     * its 1 back. Calendar has already normalised any overflow left by add, so the result is a
     * valid yyyyMMddHHmmss.
     */
    static long fromCalendar(Calendar c) {
        return c.get(Calendar.YEAR) * 10000000000L + (c.get(Calendar.MONTH) + 1) * 100000000L
                + c.get(Calendar.DAY_OF_MONTH) * 1000000L + c.get(Calendar.HOUR_OF_DAY) * 10000L
                + c.get(Calendar.MINUTE) * 100L + c.get(Calendar.SECOND);
    }

    static long now() {
        return fromCalendar(Calendar.getInstance());
    }

    /** The time moved by the given seconds (negative: earlier). */
    static long plusSeconds(long yyyyMMddHHmmss, long seconds) {
        Calendar c = toCalendar(yyyyMMddHHmmss);
        // Calendar.add carries overflow into the larger fields, so HH:59:30 plus 90 seconds
        // becomes 01:00 of the next hour.
        c.add(Calendar.SECOND, (int) seconds);
        return fromCalendar(c);
    }

    static long plusDays(long yyyyMMddHHmmss, int days) {
        Calendar c = toCalendar(yyyyMMddHHmmss);
        // Keeps the time of day and crosses month and year ends; negative days go back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return fromCalendar(c);
    }

    /** Occurrences of the repeat within [from, to], less the deleted ones, in order. */
    static List<Long> occurrences(RepeatEntity repeat, long from, long to, Collection<Long> deleted) {
        List<Long> result = new ArrayList<>();
        long first = repeat.getStarttime() > 0 ? repeat.getStarttime() : repeat.getTodotime();
        if (first <= 0) {
            return result;
        }
        // A bounded end time is pushed to 23:59:59 of its day, by zeroing the HHmmss digits and
        // adding 235959, so later times on the last day still count; then it is capped by to.
        long last = repeat.isForever() || repeat.getEndtime() <= 0 ? to : Math.min(to, repeat.getEndtime() / 1000000 * 1000000 + 235959);
        long firstDay = first / 1000000;
        // The walk begins at midnight of the later of first and from, so no day before the range
        // is visited; start is the first day's midnight, the origin for the day and month counts
        // in matches.
        Calendar day = toCalendar(Math.max(first, from) / 1000000 * 1000000);
        Calendar start = toCalendar(firstDay * 1000000);
        List<RepeatEntity.RepeatUnit> units = repeat.getRepeats();
        // A repeat with no units is treated as one default unit, so types that need no unit data
        // still produce occurrences.
        if (units == null || units.isEmpty()) {
            units = Collections.singletonList(new RepeatEntity.RepeatUnit());
        }
        // The walk also stops after MAX_DAYS days, so a long range yields at most about ten years
        // of days counted from its first walked day.
        for (int i = 0; i < MAX_DAYS && fromCalendar(day) <= last; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            for (RepeatEntity.RepeatUnit unit : units) {
                if (!matches(repeat.getRepeatType(), unit, start, day)) {
                    continue;
                }
                // The time of day comes from the unit, then the repeat, then first; only its
                // HHmmss digits are laid onto the matched day.
                long time = unit.getTodotime() > 0 ? unit.getTodotime() : repeat.getTodotime() > 0 ? repeat.getTodotime() : first;
                long occurrence = fromCalendar(day) / 1000000 * 1000000 + time % 1000000;
                // Times before the first day or outside [from, to] are skipped, and so are deleted
                // times and duplicates from several units giving the same time.
                if (occurrence >= from && occurrence <= to && occurrence >= firstDay * 1000000
                        && (deleted == null || !deleted.contains(occurrence)) && !result.contains(occurrence)) {
                    result.add(occurrence);
                }
            }
        }
        // Units are tried in list order within each day, so times within one day may come out
        // unordered; sorting restores ascending order.
        Collections.sort(result);
        return result;
    }

    private static boolean matches(String type, RepeatEntity.RepeatUnit unit, Calendar start, Calendar day) {
        int every = interval(unit);
        // Whole days since start; the extra hour absorbs a daylight-saving day that is an hour
        // short, so 23 hours still count as one day.
        long days = (day.getTimeInMillis() - start.getTimeInMillis() + 3600000L) / 86400000L;
        int months = (day.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        // Calendar.MONDAY is 2, giving (2+5)%7+1 = 1; Calendar.SUNDAY is 1, giving (1+5)%7+1 = 7.
        int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // 1 = Monday ... 7 = Sunday
        // A null type or TYPE_D matches every day.
        if (type == null || RepeatEntity.TYPE_D.equals(type)) {
            return true;
        } else if (RepeatEntity.TYPE_W.equals(type) || RepeatEntity.TYPE_FW.equals(type)) {
            List<Integer> weekdays = unit.getWeekdays();
            // Without listed weekdays, the start day's weekday is used. The interval counts whole
            // weeks since start: with interval 2, days 0..6 and 14..20 match, and days 7..13 do
            // not.
            boolean onDay = weekdays == null || weekdays.isEmpty()
                    ? weekday == (start.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1 : weekdays.contains(weekday);
            return onDay && (days / 7) % every == 0;
        } else if (RepeatEntity.TYPE_M.equals(type) || RepeatEntity.TYPE_FM.equals(type)) {
            // The month difference must be a multiple of the interval: with interval 3, only
            // months 0, 3, 6 and 9 after the start month qualify.
            return monthDayMatches(unit.getMonthdays(), start, day) && months % every == 0;
        } else if (RepeatEntity.TYPE_Y.equals(type) || RepeatEntity.TYPE_FY.equals(type)) {
            // Same month and day of month as start, every interval-th year; a start day that some
            // years lack matches only in years that have it.
            return day.get(Calendar.MONTH) == start.get(Calendar.MONTH) && day.get(Calendar.DAY_OF_MONTH) == start.get(Calendar.DAY_OF_MONTH)
                    && (months / 12) % every == 0;
        } else if (RepeatEntity.TYPE_C.equals(type) || RepeatEntity.TYPE_FD.equals(type)) {
            // Every interval-th day counted from start.
            return days % every == 0;
        } else if (RepeatEntity.TYPE_SP.equals(type)) {
            // Matches only days listed in the unit's customs as yyyyMMdd integers.
            return unit.getCustoms() != null && unit.getCustoms().contains((int) (fromCalendar(day) / 1000000));
        } else if (RepeatEntity.TYPE_EH.equals(type)) {
            // Matches when the day offset from start is in the unit's ebbinghaus list; a list of
            // 1, 2, 4 matches the first, second and fourth days after start.
            return unit.getEbbinghaus() != null && unit.getEbbinghaus().contains((int) days);
        }
        // Unknown types never match.
        return false;
    }

    /** The day of the month, or the month's last day for a day the month does not have. */
    private static boolean monthDayMatches(Map<Integer, Integer> monthdays, Calendar start, Calendar day) {
        int dom = day.get(Calendar.DAY_OF_MONTH);
        // A wanted day past the month's end is clamped to its last day, so 31 matches the 30th in
        // a 30-day month.
        int lastDay = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (monthdays == null || monthdays.isEmpty()) {
            int wanted = start.get(Calendar.DAY_OF_MONTH);
            return dom == Math.min(wanted, lastDay);
        }
        // Only the keys of monthdays are used as wanted days, and null keys are skipped.
        for (Integer wanted : monthdays.keySet()) {
            if (wanted != null && dom == Math.min(wanted, lastDay)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A positive interval value wins. Otherwise the frequency rule's value is parsed and floored
     * at 1, with 1 also used when it is not a number, so the modulo in matches never divides by
     * zero.
     */
    private static int interval(RepeatEntity.RepeatUnit unit) {
        if (unit.getIntervalValue() > 0) {
            return (int) unit.getIntervalValue();
        }
        if (unit.getFrequencyRule() != null && unit.getFrequencyRule().getValue() != null) {
            try {
                return Math.max(1, Integer.parseInt(unit.getFrequencyRule().getValue().trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return 1;
    }
}
