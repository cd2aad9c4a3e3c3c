/*
 * Builds its own children. A vertical layout holds a seven-cell week bar over a MonthPager, and a
 * hidden year pager is stacked over that layout in the same frame. All settings and listeners live
 * in one CalendarViewDelegate shared by every page. Setters change the delegate and then do one of
 * three things: redraw the attached month pages, rebuild their day lists, or reset the pager when
 * page positions or the month class change. Month page positions count months from January of the
 * delegate's first year.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.widget.calendarview.year.VerticalYearViewPager;

import java.lang.reflect.Constructor;

/**
 * A month calendar: a week bar over a pager of month grids (with lunar days), and a year pager
 * to pick a month from. Days are picked one at a time, as a range, or several at once.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /**
         * isClick is true when the user tapped the day.
         */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * When onCalendarIntercept returns true, BaseView.onCalendarIntercept reports the day as
     * intercepted.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        /**
         * isClose is true when the year pager closes.
         */
        void onYearViewChange(boolean isClose);
    }

    /**
     * Indexed in java.util.Calendar day order, so DAY_OF_WEEK - 1 gives a day's name.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Shared by the month pages and the year pager; it holds the selection and the listeners.
     */
    private final CalendarViewDelegate mDelegate;
    private final LinearLayout mWeekBar;
    private final MonthPager mMonthPager;
    private final BaseYearViewPager mYearPager;
    private final LinearLayout mMonthLayout;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new CalendarViewDelegate(context);
        mMonthLayout = new LinearLayout(context);
        mMonthLayout.setOrientation(LinearLayout.VERTICAL);
        mWeekBar = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            name.setTextSize(12);
            // Width 0 with weight 1 splits the bar into seven equal cells, each 30dp high.
            mWeekBar.addView(name, new LinearLayout.LayoutParams(0, CalendarUtil.dipToPx(context, 30), 1));
        }
        mMonthLayout.addView(mWeekBar);
        mMonthPager = new MonthPager(context, mDelegate);
        // MonthPager.onMeasure sets the height, whatever WRAP_CONTENT asks for.
        mMonthLayout.addView(mMonthPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mMonthLayout);
        mYearPager = new VerticalYearViewPager(context);
        // Stays hidden until showYearSelectLayout runs; it sits above the month layout in the
        // frame.
        mYearPager.setVisibility(GONE);
        addView(mYearPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Picking a month in the year pager returns to the month pages at that month.
        mYearPager.setOnMonthSelectedListener((year, month) -> {
            closeYearSelectLayout();
            int position = mMonthPager.positionOf(year, month);
            // setCurrentItem on the page already shown fires no page change, so the month is
            // reported directly instead.
            if (position == mMonthPager.getCurrentItem()) {
                mMonthPager.notifyMonthChange(position);
            } else {
                mMonthPager.setCurrentItem(position, false);
            }
        });
        // The year pager's setup needs the delegate's year range. The month pager is reset last,
        // so it opens on the delegate's current day.
        mYearPager.setup(mDelegate);
        updateWeekBar();
        mMonthPager.reset();
    }

    public int getCurYear() {
        // Read from the delegate's current day, not from the month being shown.
        return mDelegate.getCurrentDay().getYear();
    }

    public int getCurMonth() {
        return mDelegate.getCurrentDay().getMonth();
    }

    public int getCurDay() {
        return mDelegate.getCurrentDay().getDay();
    }

    /**
     * The first year shown (1971 until set).
     */
    public void setStartYear(int year) {
        // Both pagers are rebuilt because every page position is counted from the first year.
        mDelegate.setMinYear(year);
        mYearPager.setup(mDelegate);
        mMonthPager.reset();
    }

    public void setWeekStarWithSun() {
        setWeekStart(java.util.Calendar.SUNDAY);
    }

    public void setWeekStarWithMon() {
        setWeekStart(java.util.Calendar.MONDAY);
    }

    public void setWeekStarWithSat() {
        setWeekStart(java.util.Calendar.SATURDAY);
    }

    private void setWeekStart(int weekStart) {
        // With the same start day there is nothing to rebuild.
        if (mDelegate.getWeekStart() == weekStart) {
            return;
        }
        mDelegate.setWeekStart(weekStart);
        updateWeekBar();
        // Attached pages rebuild their lists now; pages created later read the new start day from
        // the delegate.
        mMonthPager.refreshMonths();
    }

    private void updateWeekBar() {
        // Example: weekStart MONDAY (2) puts index 1 first and, at i 6, (1 + 6) % 7 = 0 last.
        for (int i = 0; i < 7; i++) {
            ((TextView) mWeekBar.getChildAt(i)).setText(WEEK_NAMES[(mDelegate.getWeekStart() - 1 + i) % 7]);
        }
    }

    /**
     * Days are picked as a range from a start day to an end day.
     */
    public void setSelectRangeMode() {
        mDelegate.setSelectMode(CalendarViewDelegate.SELECT_MODE_RANGE);
        // The day lists do not change, so only a redraw is requested.
        mMonthPager.invalidateMonths();
    }

    /**
     * One day is picked at a time; the range picked is cleared.
     */
    public void setSelectDefaultMode() {
        mDelegate.setSelectMode(CalendarViewDelegate.SELECT_MODE_DEFAULT);
        // Keeps the start day as the single pick and drops the end of the range.
        mDelegate.mSelectedEndRangeCalendar = null;
        mMonthPager.invalidateMonths();
    }

    public void setSelectStartCalendar(Calendar calendar) {
        mDelegate.mSelectedStartRangeCalendar = calendar;
        mMonthPager.invalidateMonths();
    }

    public void setSelectStartCalendar(int year, int month, int day) {
        // Builds a bare day with no flags or lunar text; because equality is by date, it still
        // matches the grid's days.
        setSelectStartCalendar(day(year, month, day));
    }

    public void setSelectEndCalendar(Calendar calendar) {
        mDelegate.mSelectedEndRangeCalendar = calendar;
        mMonthPager.invalidateMonths();
    }

    public void setSelectEndCalendar(int year, int month, int day) {
        setSelectEndCalendar(day(year, month, day));
    }

    /**
     * Marks the range from start to end; scrollToEnd also shows the end's month.
     */
    public void setSelectCalendarRange(Calendar start, Calendar end, boolean scrollToEnd) {
        mDelegate.mSelectedStartRangeCalendar = start;
        mDelegate.mSelectedEndRangeCalendar = end;
        mMonthPager.invalidateMonths();
        // Scrolling needs a non-null end; without scrollToEnd the shown month stays as it is.
        if (scrollToEnd && end != null) {
            mMonthPager.setCurrentItem(mMonthPager.positionOf(end.getYear(), end.getMonth()), false);
        }
    }

    /**
     * The month grid class, a BaseMonthView with a (Context) constructor.
     */
    public void setMonthView(Class<?> monthViewClass) {
        // A null or unchanged class changes nothing. Otherwise the pages are rebuilt, because the
        // class is used only when a page is created.
        if (monthViewClass == null || monthViewClass == mDelegate.getMonthViewClass()) {
            return;
        }
        mDelegate.setMonthViewClass(monthViewClass);
        mMonthPager.reset();
    }

    /**
     * Shows the day's month; outside range mode the day becomes the one picked.
     */
    public void scrollToCalendar(int year, int month, int day) {
        // In range mode the range is left alone and only the shown month changes.
        if (mDelegate.getSelectMode() != CalendarViewDelegate.SELECT_MODE_RANGE) {
            mDelegate.mSelectedStartRangeCalendar = day(year, month, day);
            mMonthPager.invalidateMonths();
        }
        // ViewPager clamps positions outside the adapter to the first or last page.
        mMonthPager.setCurrentItem(mMonthPager.positionOf(year, month), false);
    }

    public void scrollToPre(boolean smoothScroll) {
        // Because ViewPager clamps, nothing moves before the first month or after the last.
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() - 1, smoothScroll);
    }

    public void scrollToNext(boolean smoothScroll) {
        mMonthPager.setCurrentItem(mMonthPager.getCurrentItem() + 1, smoothScroll);
    }

    /**
     * Shows the year pager at year instead of the months.
     */
    public void showYearSelectLayout(int year) {
        // INVISIBLE rather than GONE keeps the month layout's space, so the frame keeps its size
        // under the year pager.
        mMonthLayout.setVisibility(INVISIBLE);
        mYearPager.setVisibility(VISIBLE);
        // Scrolls without animation so the pager opens directly at year.
        mYearPager.scrollToYear(year, false);
        if (mDelegate.mYearViewChangeListener != null) {
            // false means the year pager has just opened.
            mDelegate.mYearViewChangeListener.onYearViewChange(false);
        }
    }

    private void closeYearSelectLayout() {
        mYearPager.setVisibility(GONE);
        mMonthLayout.setVisibility(VISIBLE);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mDelegate.mYearChangeListener = listener;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * One page a month, from January of the first year to December of the last.
     */
    private static final class MonthPager extends ViewPager {
        private final CalendarViewDelegate mDelegate;
        /**
         * Holds the year last reported to listeners, so onYearChange fires only when the shown
         * year changes.
         */
        private int mShownYear;

        MonthPager(Context context, CalendarViewDelegate delegate) {
            super(context);
            mDelegate = delegate;
            // Every page change, whether from a swipe or from setCurrentItem, reports the new
            // month.
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    notifyMonthChange(position);
                }
            });
        }

        int positionOf(int year, int month) {
            // Example: first year M, year M + 2 and month 3 give 2 * 12 + 2 = 26.
            return (year - mDelegate.getMinYear()) * 12 + month - 1;
        }

        void notifyMonthChange(int position) {
            // The inverse of positionOf: 26 gives year M + 2 and month 26 % 12 + 1 = 3.
            int year = mDelegate.getMinYear() + position / 12;
            if (mDelegate.mMonthChangeListener != null) {
                mDelegate.mMonthChangeListener.onMonthChange(year, position % 12 + 1);
            }
            if (year != mShownYear && mDelegate.mYearChangeListener != null) {
                mDelegate.mYearChangeListener.onYearChange(year);
            }
            mShownYear = year;
        }

        /**
         * New pages for the delegate's years and month class, at the current month.
         */
        void reset() {
            // The current day's year is recorded first, so a page-selected call for that month
            // reports no year change.
            Calendar today = mDelegate.getCurrentDay();
            mShownYear = today.getYear();
            // A fresh adapter drops all pages, so they are recreated with the delegate's current
            // class, years and week start.
            setAdapter(new MonthAdapter());
            setCurrentItem(positionOf(today.getYear(), today.getMonth()), false);
        }

        void refreshMonths() {
            for (int i = 0; i < getChildCount(); i++) {
                // Every child comes from MonthAdapter, so the cast holds.
                BaseMonthView view = (BaseMonthView) getChildAt(i);
                // Rebuilds the list for the page's own month, which picks up a new week start.
                view.initMonthWithDate(view.mYear, view.mMonth);
            }
        }

        void invalidateMonths() {
            for (int i = 0; i < getChildCount(); i++) {
                // Only attached pages exist; the others are built fresh when they are shown.
                getChildAt(i).invalidate();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Six weeks high, the most a month needs, so the height does not change with the
            // month.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6 * mDelegate.mCalendarItemHeight, MeasureSpec.EXACTLY));
        }

        private final class MonthAdapter extends PagerAdapter {
            @Override
            public int getCount() {
                // Twelve pages for each year in the delegate's inclusive range.
                return (mDelegate.getMaxYear() - mDelegate.getMinYear() + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself serves as the key object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseMonthView view;
                try {
                    // getConstructor finds public constructors only, so the class needs a public
                    // constructor taking a Context.
                    Constructor<?> constructor = mDelegate.getMonthViewClass().getConstructor(Context.class);
                    view = (BaseMonthView) constructor.newInstance(getContext());
                } catch (ReflectiveOperationException e) {
                    // The exception is wrapped as unchecked, so a wrong month class fails as soon
                    // as a page is created.
                    throw new IllegalStateException("Month view needs a public (Context) constructor: "
                            + mDelegate.getMonthViewClass(), e);
                }
                // setup comes first because initMonthWithDate reads the delegate.
                view.setup(mDelegate);
                // Example: position 26 with first year M builds month 3 of year M + 2.
                view.initMonthWithDate(mDelegate.getMinYear() + position / 12, position % 12 + 1);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        }
    }
}
