/*
 * Draws a CustomMonthView for March 2024 into a Canvas that only records the strings passed to
 * drawText. The test then checks which string was drawn right after a given day number. It relies
 * on the view drawing each day's number immediately followed by that day's lunar label.
 */
package com.necer.ncalendar.custom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomMonthViewTest {

    /** Keeps the texts a view draws, in order. */
    private static class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    @Test
    public void monthShowsEachDayWithItsLunarDay() {
        // 15 March 2024 is the sixth day of the second lunar month (the lunar year began on 10 February).
        CustomMonthView view = new CustomMonthView(RuntimeEnvironment.getApplication(), new DateTime(2024, 3, 1, 12, 0), null);
        // The view is measured and laid out at exactly 700x600, so it has a size when it is drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 600);
        TextCanvas canvas = new TextCanvas();
        view.draw(canvas);

        // indexOf finds the first "15" drawn; the assertion assumes that this is March's own day
        // 15.
        int day = canvas.texts.indexOf("15");
        assertEquals("初六", canvas.texts.get(day + 1));
        // The first day of a lunar month shows the month instead.
        assertEquals("二月", canvas.texts.get(canvas.texts.indexOf("10") + 1));
    }
}
