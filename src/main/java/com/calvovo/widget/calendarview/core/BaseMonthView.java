/*
 * Holds one month's grid. initMonthWithDate builds the day list through CalendarUtil. The view is
 * then measured to exactly as many rows as the month spans, with cells one seventh of the padded
 * width.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;

/**
 * The grid of one month: the whole weeks from the 1st to the last day.
 */
public abstract class BaseMonthView extends BaseView {
    protected int mYear;
    protected int mMonth;
    protected int mLineCount;

    public BaseMonthView(Context context) {
        super(context);
    }

    /**
     * Reads the delegate, so setup must have run first. requestLayout is needed because a new
     * month can change the row count and therefore the height.
     */
    final void initMonthWithDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.initCalendarForMonthView(year, month, mDelegate.getCurrentDay(), mDelegate.getWeekStart());
        // Always a whole number, because the list is built in full weeks.
        mLineCount = mItems.size() / 7;
        // The clicked index belongs to the old list, so it is reset to -1.
        mCurrentItem = -1;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height: 5 rows of 60 px measure exactly 300 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mLineCount * mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: width 370 with padding 10 gives (370 - 20) / 7 = 50; the integer division drops
        // any remainder.
        mItemWidth = (w - 2 * mDelegate.getCalendarPadding()) / 7;
    }
}
