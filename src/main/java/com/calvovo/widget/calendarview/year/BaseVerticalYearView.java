/*
 * Provides the base for a two-year block of months shown in a vertical year pager. The delegate
 * must be attached with setup before init runs, because init reads the delegate's maximum year to
 * decide whether the block's second year exists. Subclasses draw the block from mStartYear,
 * mEndYear and mDelegate, and report picks through mListener.
 */
package com.calvovo.widget.calendarview.year;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.widget.calendarview.core.CalendarViewDelegate;
import com.calvovo.widget.calendarview.core.YearRecyclerView;

public abstract class BaseVerticalYearView extends FrameLayout {

    protected int mStartYear;

    protected int mEndYear;

    protected int mStartMonth;


    protected CalendarViewDelegate mDelegate;

    protected YearRecyclerView.OnMonthSelectedListener mListener;

    public BaseVerticalYearView(Context context) {
        super(context);
    }

    public BaseVerticalYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void init(int year,int month){
        mStartMonth = month;
        mStartYear =year;
        // The end year is the next year while the maximum allows it, otherwise the maximum itself.
        // For example, start 2024 with max 2030 gives 2025, while start 2030 with max 2030 gives
        // 2030, so both years are equal.
        int max = mDelegate.getMaxYear();
        if (max > mStartYear){
            mEndYear=mStartYear+1;
        }else{
            mEndYear = max;
        }

    }

    public void setup(CalendarViewDelegate delegate){
        this.mDelegate = delegate;
    }

    public abstract void onDestroy();

    /**
     * Package-private and final, so only code in this package can attach the listener and
     * subclasses cannot change how it is stored.
     */
    final void setOnMonthSelectedListener(YearRecyclerView.OnMonthSelectedListener listener){
        this.mListener = listener;
    }
}
