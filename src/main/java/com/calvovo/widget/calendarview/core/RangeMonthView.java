/*
 * Draws a month as mLineCount rows of 7 days taken from mItems, marking the days between the
 * delegate's range start and end. For each cell draw calls onLoopStart and then the subclass hooks
 * in a fixed order: selected background, then scheme, then text, so the text ends up on top. Each
 * selected day also reports whether the days before and after it are selected, which lets a
 * subclass join the backgrounds into one band.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A month grid that marks the range from the start day to the end day picked.
 */
public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mItems must hold at least mLineCount times 7 days in row order; row 2, column 3 reads
        // index 17.
        for (int i = 0; i < mLineCount; i++) {
            for (int j = 0; j < 7; j++) {
                Calendar calendar = mItems.get(i * 7 + j);
                // In MODE_ONLY_CURRENT_MONTH other months' days are skipped entirely, leaving
                // their cells blank.
                if (mDelegate.getMonthViewShowMode() == CalendarViewDelegate.MODE_ONLY_CURRENT_MONTH
                        && !calendar.isCurrentMonth()) {
                    continue;
                }
                draw(canvas, calendar, i, j);
            }
        }
    }

    /**
     * Draws the day in row i, column j.
     */
    protected void draw(Canvas canvas, Calendar calendar, int i, int j) {
        // Column 3 with an item width of 100 and padding 0 gives x = 300.
        int x = j * mItemWidth + mDelegate.getCalendarPadding();
        int y = i * mItemHeight;
        onLoopStart(x, y);
        boolean isSelected = isCalendarSelected(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (isSelected) {
            // The neighbour checks run only for a selected day, since only its background needs
            // them.
            onDrawSelected(canvas, calendar, x, y, hasScheme, isSelectPreCalendar(calendar), isSelectNextCalendar(calendar));
        }
        if (hasScheme) {
            onDrawScheme(canvas, calendar, x, y, isSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Whether the day lies from the range's start to its end, both included (the start alone
     * while no end is picked).
     */
    protected boolean isCalendarSelected(Calendar calendar) {
        Calendar start = mDelegate.mSelectedStartRangeCalendar;
        Calendar end = mDelegate.mSelectedEndRangeCalendar;
        // Checked first, so an end day without a start selects nothing.
        if (start == null) {
            return false;
        }
        if (end == null) {
            // Only the start itself matches until an end is picked.
            return calendar.compareTo(start) == 0;
        }
        // Both ends count; if the end sorts before the start, no day passes both tests.
        return calendar.compareTo(start) >= 0 && calendar.compareTo(end) <= 0;
    }

    protected final boolean isSelectPreCalendar(Calendar calendar) {
        // The neighbour is found by date, not by grid cell, so the first or last day of a row or
        // month still sees whether the adjacent day is selected.
        return isCalendarSelected(CalendarUtil.addDays(calendar, -1));
    }

    protected final boolean isSelectNextCalendar(Calendar calendar) {
        return isCalendarSelected(CalendarUtil.addDays(calendar, 1));
    }

    /**
     * Draws a selected day's background; isSelectedPre and isSelectedNext tell whether the
     * neighbouring days are selected too.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
