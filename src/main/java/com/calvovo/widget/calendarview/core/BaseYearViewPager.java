/*
 * A ViewPager of years whose subclasses supply the adapter, the starting page and the mapping from
 * page to year. setup stores the delegate and counts the years from its first to its last year
 * inclusive. It then installs the subclass adapter and only after that sets the starting page,
 * since a ViewPager can only move to positions its adapter has. A month picked in a year page is
 * reported through mListener.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of year views a CalendarView shows to pick a month.
 */
public abstract class BaseYearViewPager extends ViewPager {
    protected CalendarViewDelegate mDelegate;
    protected int mYearCount;
    protected YearRecyclerView.OnMonthSelectedListener mListener;

    public BaseYearViewPager(Context context) {
        super(context);
    }

    public BaseYearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs again whenever CalendarView changes the first year, which rebuilds the count and the
     * adapter.
     */
    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        calculateYearCount();
        setAdapter(setPagerAdapter());
        initCurrentItem();
    }

    void setOnMonthSelectedListener(YearRecyclerView.OnMonthSelectedListener listener) {
        mListener = listener;
    }

    protected void calculateYearCount() {
        // The count is inclusive: first year M and last year M + 9 give 10.
        mYearCount = mDelegate.getMaxYear() - mDelegate.getMinYear() + 1;
    }

    protected abstract void initCurrentItem();

    protected abstract void scrollToYear(int year, boolean smoothScroll);

    protected abstract PagerAdapter setPagerAdapter();

    /**
     * The height spec the pages are measured with.
     */
    protected int calcularHeightMeasure(int heightMeasureSpec) {
        // Passes the parent's spec through unchanged; subclasses can replace it.
        return heightMeasureSpec;
    }

    /**
     * The index, from the first year, of the first year on page position.
     */
    public abstract int positionTranslate2YearIndex(int position);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every measure pass goes through calcularHeightMeasure.
        super.onMeasure(widthMeasureSpec, calcularHeightMeasure(heightMeasureSpec));
    }
}
