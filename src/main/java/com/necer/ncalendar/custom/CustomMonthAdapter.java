/*
 * Builds month pages on demand for a pager. Each position maps to a month offset from the current
 * page. A built view is kept by position and reused when its page is revisited, and in both cases
 * it is added to the container.
 */
package com.necer.ncalendar.custom;

import android.content.Context;
import android.view.ViewGroup;

import com.necer.ncalendar.adapter.CalendarAdapter;
import com.necer.ncalendar.listener.OnClickMonthViewListener;

import org.joda.time.DateTime;

public class CustomMonthAdapter extends CalendarAdapter {

    private OnClickMonthViewListener mOnClickMonthViewListener;
    public CustomMonthAdapter(Context context, int pageSize, int curr, DateTime initialDateTime, OnClickMonthViewListener onClickMonthViewListener) {
        super(context, pageSize, curr, initialDateTime);
        this.mOnClickMonthViewListener = onClickMonthViewListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CustomMonthView customMonthView = (CustomMonthView) mCalendarViews.get(position);
        if (customMonthView == null) {
            // Example: with mCurr 5, position 7 gives the initial month plus two months.
            int currPosition = position - mCurr;
            DateTime initialDateTime = mDateTime.plusMonths(currPosition);
            customMonthView = new CustomMonthView(mContext, initialDateTime, mOnClickMonthViewListener);
            mCalendarViews.put(position, customMonthView);
        }

        container.addView(customMonthView);
        return customMonthView;
    }
}
