/*
 * Checks the month grid and the lunar conversions behind it. monthView digs the pager out of the
 * CalendarView's layout and picks the page for a given year and month. The first test reads that
 * page's items after scrolling to May 2020 under both week starts. The second test calls LunarUtil
 * directly in both directions.
 */
package com.calvovo.widget.calendarview.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarViewTest {

    private static BaseMonthView monthView(CalendarView calendarView, int year, int month) {
        // Idles first so that pages posted by earlier calls exist.
        ShadowLooper.idleMainLooper();
        // The pager is the second child of the view's first child; this lookup depends on that
        // nesting.
        ViewGroup pager = (ViewGroup) ((ViewGroup) calendarView.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            BaseMonthView view = (BaseMonthView) pager.getChildAt(i);
            // Years and months are 1-based here, so May is 5; null means no page for that month
            // was made.
            if (view.mYear == year && view.mMonth == month) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void monthGridStartsOnTheWeekStartAndShowsLunarDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarView calendarView = new CalendarView(activity);
        // The month pager makes its pages once in a window.
        activity.setContentView(calendarView);
        // The week start is set before scrolling so the page is built with Monday first.
        calendarView.setWeekStarWithMon();
        calendarView.scrollToCalendar(2020, 5, 23);
        BaseMonthView may = monthView(calendarView, 2020, 5);
        assertNotNull(may);
        assertEquals(CustomRangeMothView.class, may.getClass());

        // 1 May 2020 is a Friday: the Monday-first grid opens on Monday 27 April, five weeks in all.
        Calendar first = may.mItems.get(0);
        assertEquals(4, first.getMonth());
        assertEquals(27, first.getDay());
        // Five rows of seven days.
        assertEquals(35, may.mItems.size());
        Calendar last = may.mItems.get(34);
        assertEquals(5, last.getMonth());
        assertEquals(31, last.getDay());

        // 22 May is the 30th of the fourth lunar month; 23 May opens the leap fourth month, shown
        // by its name.
        assertEquals("三十", may.mItems.get(25).getLunar());
        assertEquals("闰四月", may.mItems.get(26).getLunar());
        assertEquals("初二", may.mItems.get(27).getLunar());
        assertEquals("初九", may.mItems.get(4).getLunar());

        // The assertion rereads the same page object, so switching the week start must rebuild its
        // items in place.
        calendarView.setWeekStarWithSun();
        // Sunday-first, the grid opens on Sunday 26 April.
        assertEquals(26, may.mItems.get(0).getDay());
    }

    @Test
    public void lunarUtilConvertsBothWaysThroughLeapMonths() {
        // The result is year, month, day and leap flag; 1 marks the leap fourth month, and 0 marks
        // an ordinary month.
        assertArrayEquals(new int[]{2020, 4, 1, 1}, LunarUtil.solarToLunar(2020, 5, 23));
        assertArrayEquals(new int[]{2020, 4, 30, 0}, LunarUtil.solarToLunar(2020, 5, 22));
        // Callers pass a leap month as a negative month.
        assertArrayEquals(new int[]{2020, 5, 23}, LunarUtil.lunarToSolar(2020, -4, 1, true));
        // Without the leap flag the fourth month's first day is 23 April, a month before the leap
        // one.
        assertArrayEquals(new int[]{2020, 4, 23}, LunarUtil.lunarToSolar(2020, 4, 1, false));
        // Lunar new year 2021 was 12 February.
        assertArrayEquals(new int[]{2021, 1, 1, 0}, LunarUtil.solarToLunar(2021, 2, 12));
    }
}
