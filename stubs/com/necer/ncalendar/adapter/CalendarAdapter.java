// Stand-in for NCalendar's adapter.CalendarAdapter: a pager adapter of calendar pages, kept by position once made.
package com.necer.ncalendar.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.necer.ncalendar.view.CalendarView;

import org.joda.time.DateTime;

public abstract class CalendarAdapter extends PagerAdapter {

    protected Context mContext;
    protected int mCount;
    /** The page that shows mDateTime. */
    protected int mCurr;
    protected DateTime mDateTime;
    protected SparseArray<CalendarView> mCalendarViews = new SparseArray<>();

    public CalendarAdapter(Context context, int count, int curr, DateTime dateTime) {
        this.mContext = context;
        this.mCount = count;
        this.mCurr = curr;
        this.mDateTime = dateTime;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public SparseArray<CalendarView> getCalendarViews() {
        return mCalendarViews;
    }
}
