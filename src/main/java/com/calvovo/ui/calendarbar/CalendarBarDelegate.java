/*
 * Reads the calendar bar's XML attributes and builds the holder they select. initAttrs picks the
 * bar type and year bounds, and obtain creates the holder for that type. initView then publishes
 * the holder's view as mContentView, so obtain must have run first or mHolder is null.
 */
package com.calvovo.ui.calendarbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.calendarbar.holder.weekly.WeeklyBarHolder;
import com.calvovo.ui.calendarbar.holder.weekly.WeeklyBarPager1ViewHolder;
import com.calvovo.ui.calendarbar.holder.weekly.WeeklyBarPagerViewHolder;
import com.calvovo.ui.common.BaseViewDelegate;

public class CalendarBarDelegate extends BaseViewDelegate {
    public BaseCalendarBarHolder mHolder;

    public CalendarBarType mType = CalendarBarType.WEEKLY;


    /**
     * Fallback year bounds used when the XML omits maxYear or minYear.
     */
    public static int DEFAULT_MAX_YEAR = 2050;
    public static int DEFAULT_MIN_YEAR = 2010;

    /**
     * Static, so every delegate shares these; the last bar whose attributes are read sets them for
     * all.
     */
    public static int mMaxYear;
    public static int mMinYear;

    /**
     * Reads no attributes and sets no context; a subclass must assign mContext and run the setup
     * steps itself.
     */
    public CalendarBarDelegate() {
    }

    public CalendarBarDelegate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CalendarBar);
        // The attribute is an index into values(), so 0, 1 and 2 map to WEEKLY, WEEKLY_VIEW_PAGER
        // and WEEKLY_VIEW_PAGER1 in declaration order; any other number throws
        // ArrayIndexOutOfBoundsException.
        int index = typedArray.getInt(R.styleable.CalendarBar_CalendarBarType, CalendarBarType.WEEKLY.ordinal());
        mType = CalendarBarType.values()[index];

        mMaxYear = typedArray.getInt(R.styleable.CalendarBar_maxYear, DEFAULT_MAX_YEAR);
        mMinYear = typedArray.getInt(R.styleable.CalendarBar_minYear, DEFAULT_MIN_YEAR);

        // The TypedArray is returned to the pool here and must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    public void obtain() {
        // Every holder receives this delegate, so it can read the type and year settings.
        switch (mType) {
            case WEEKLY:
                mHolder = new WeeklyBarHolder(mContext, this);
                break;
            case WEEKLY_VIEW_PAGER:
                mHolder = new WeeklyBarPagerViewHolder(mContext, this);
                break;
            case WEEKLY_VIEW_PAGER1:
                mHolder = new WeeklyBarPager1ViewHolder(mContext, this);
                break;
        }
    }

    @Override
    protected void initView() {
        mContentView = mHolder.getView();
    }

    @Override
    protected void initData() {

    }

    /**
     * Holder's root view; null until initView runs.
     */
    public View mContentView;

}
