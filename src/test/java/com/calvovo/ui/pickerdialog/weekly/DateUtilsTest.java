/*
 * Builds the daily list running from 2000 to the year after a given moment. It checks that exactly
 * one entry is flagged as today, and that it is the entry for the given date.
 */
package com.calvovo.ui.pickerdialog.weekly;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The day lists the weekly pickers choose from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilsTest {

    @Test
    public void theListFrom2000FlagsTheGivenDayAsToday() {
        List<String> flagged = new ArrayList<>();
        // The time of 10:30 is not midnight, yet the day is still flagged, so the flag depends
        // only on the calendar date.
        for (DatePickerBean bean : DateUtils.generate2000ToNextYearAllDailyData(new DateTime(2021, 3, 15, 10, 30))) {
            if (bean.isToday()) {
                flagged.add(bean.getStrValue());
            }
        }
        // Labels carry only a zero-padded month and day, so "03月15日" recurs in every year of the
        // list. The singleton result proves that only the entry for the given year is flagged.
        assertEquals(Collections.singletonList("03月15日"), flagged);
    }
}
