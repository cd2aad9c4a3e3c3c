/*
 * Supplies week-header pages to a ViewPager. Construction fills a WeekItem with one Calendar per
 * week-of-month slot of every month from 2000 through the year after the current one, noting the
 * slot of the current week; setYear rebuilds it for another inclusive range. Each page inflates
 * layout_week_head and writes the month of its stored Calendar into the first child, with
 * consecutive day numbers and weekday names in the others. instantiateItem records its position as
 * selected and fires both listeners, so they run for every page the pager creates, not only the
 * one on screen.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dourong.ui.R;
import com.calvovo.ui.calendarbar.utils.WeekUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekPagerAdapter extends PagerAdapter {
    private WeekItem weekItem ;
    /**
     * Position last passed to instantiateItem, read by getWeekStartDate and getWeekEndDate. It is
     * set before the listeners fire, so they report that page.
     */
    private int selectPosition;
    private int pageSize;
    private boolean showDay =true;
    private boolean showMonth =true;

    /**
     * pageSize is set here from the default range and again by setYear, and getCount reports it.
     */
    public WeekPagerAdapter(){
        weekItem = getCalendarList();
        pageSize = weekItem.list.size();
    }

    /**
     * An inverted range yields an empty list with curIndex 0. getCount reads pageSize, and
     * ViewPager expects notifyDataSetChanged after the count changes; this method leaves that call
     * to the caller when the adapter is already attached.
     */
    public void setYear(int startYear,int endYear){
        this.weekItem = getCalendarList(startYear,endYear);
        this.pageSize = weekItem.list.size();
    }

    /**
     * Both flags are read only in initTableHead, so they affect pages built after the change.
     */
    public void setShowDay(boolean showDay){
        this.showDay = showDay;
    }

    public void setShowMonth(boolean showMonth){
        this.showMonth = showMonth;
    }

    //set start end listener
    private WeekStartEndListener weekStartEndListener;
    public void  setWeekStartEndListener(WeekStartEndListener weekStartEndListener){
        this.weekStartEndListener = weekStartEndListener;
    }

    private PositionChangeListener positionChangeListener;

    public void  setPositionChangeListener(PositionChangeListener positionChangeListener){
        this.positionChangeListener = positionChangeListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without attaching and then added by hand, so the returned object is
        // the page view itself, which isViewFromObject matches by identity.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_week_head, container, false);
        initPageItem(view, position);
        container.addView(view);
        this.selectPosition = position;
        if(weekStartEndListener != null){
            weekStartEndListener.startEndDate(getWeekStartDate(), getWeekEndDate());
        }
        if(positionChangeListener != null){
            positionChangeListener.positionChange(selectPosition, weekItem.list.size());
        }
        return view;
    }

    public void initPageItem(View view, int pageIndex) {
        Calendar calendar = positionToCalendar(pageIndex);
        LinearLayout llHead = view.findViewById(R.id.ll_head);
        initTableHead(llHead, calendar);
    }

    /**
     * Copies the time zone and instant of the stored entry into a fresh Calendar, so callers can
     * shift it without altering the list.
     */
    private Calendar positionToCalendar(int position) {
        Calendar c = WeekUtils.createCalendar();
        Calendar calendar = weekItem.list.get(position);
        c.setTimeZone(calendar.getTimeZone());
        c.setTimeInMillis(calendar.getTimeInMillis());
        return c;
    }

    private void initTableHead(LinearLayout llHead, Calendar calendar) {

        // temp starts at the page's stored date and advances one day per day column, so column i
        // shows the start plus i-1 days; a page starting on the 5th shows 5, 6, 7 and onward.
        Calendar temp = WeekUtils.createCalendar();
        temp.setTimeInMillis(calendar.getTimeInMillis());
        Calendar now = WeekUtils.createCalendar();
        int today = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);

        // Today is matched by comparing the local year, month and day.
        for (int i = 0; i < llHead.getChildCount(); i++) {
            View child = llHead.getChildAt(i);
            //第一列显示月份
            if (i == 0) {
                // MONTH is zero-based, hence the +1. With showMonth false the wrapping layout is
                // hidden instead, which is enough because each page is freshly inflated.
                if(showMonth){
                    TextView tvMonthInside = child.findViewById(R.id.tv_month_inside);
                    tvMonthInside.setVisibility(View.VISIBLE);
                    tvMonthInside.setText(String.format("%d 月",calendar.get(Calendar.MONTH)+1));
                }else{
                    RelativeLayout layout = child.findViewById(R.id.tv_month_inside_layout);
                    layout.setVisibility(View.GONE);
                }
            } else {
                TextView tvDay = child.findViewById(R.id.tv_day);
                TextView tvWeekDay = child.findViewById(R.id.tv_week_day);
                if(showDay){
                    tvDay.setVisibility(View.VISIBLE);
                }else {
                    tvDay.setVisibility(View.GONE);
                }
                //今天判断规则是年月日相等
                if (year == temp.get(Calendar.YEAR) && month == temp.get(Calendar.MONTH) && today == temp.get(Calendar.DAY_OF_MONTH)){
                    tvDay.setText("今");
                    ViewGroup.LayoutParams layoutParams = tvDay.getLayoutParams();
                    layoutParams.width = dip2px(llHead.getContext(),23);
                    layoutParams.height = layoutParams.width;
                    tvDay.setLayoutParams(layoutParams);
                }else {
                    //还原之前的点击
                    ViewGroup.LayoutParams layoutParams = tvDay.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tvDay.setLayoutParams(layoutParams);
                    tvDay.setText("" + temp.get(Calendar.DAY_OF_MONTH));
                    tvDay.setBackgroundResource(R.color.transparent);
                }
                // A clone is stored before temp advances, so each column's tag keeps its own date.
                child.setTag(temp.clone());

                // The label indexes WeekUtils.getWeek() with outWeek(temp) - 1, so this lookup
                // needs outWeek to return 1-based values within the array's length.
                tvWeekDay.setText(String.format("周%s",WeekUtils.getWeek()[WeekUtils.outWeek(temp)-1]));
                temp.set(Calendar.DATE, temp.get(Calendar.DATE) + 1);
            }
        }
    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    private WeekItem getCalendarList() {
        //从2000年到明年
        return getCalendarList(2000, Calendar.getInstance().get(Calendar.YEAR) + 1);
    }

    private WeekItem getCalendarList(int startYear, int endYear) {
        WeekItem weekItem = new WeekItem();
        if (startYear > endYear) {
            return weekItem;
        }
        List<Calendar> list = weekItem.list;
        Calendar currentWeek = WeekUtils.getRecentlyCalendar();
        //遍历全年的周
        Calendar now = Calendar.getInstance();
        for (int year = startYear; year <= endYear; year++) {
            for (int month = 0; month < 12; month++) {
                // Slots per month come from getActualMaximum(WEEK_OF_MONTH) on the first of that
                // month, computed on a clone of WeekUtils.getRecentlyCalendar, so that calendar's
                // first-day-of-week settings decide the count. A month touching 5 calendar weeks
                // adds 5 entries, each from WeekUtils.getTargetMondayCalendar(year, month, week).
                Calendar monthCalendar = (Calendar) currentWeek.clone();
                monthCalendar.set(year, month, 1);
                // Each month gets as many entries as it has weeks.
                for (int week = 1; week <= monthCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH); week++) {
                    Calendar targetMonday = WeekUtils.getTargetMondayCalendar(year, month, week);
                    list.add(targetMonday);

                    // now uses the default Calendar settings, which may differ from the clone's.
                    // If no slot matches, curIndex stays 0 and the pager opens on the first page.
                    if (year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) && week == now.get(Calendar.WEEK_OF_MONTH)) {
                        weekItem.curIndex = list.size() -1;
                    }
                }
            }
        }
        return weekItem;
    }

    public int currentIndex(){
        return weekItem.curIndex;
    }


    /**
     * Returns the stored Calendar itself, so changing the result changes the list entry and any
     * page built from it later.
     */
    public Calendar getWeekStartDate() {
        return weekItem.list.get(selectPosition);
    }
    public Calendar getWeekEndDate() {
        // The end is the start minus outWeek(day of week) plus 8 days: an outWeek value of 1 puts
        // it 7 days after the start, and a value of 3 puts it 5 days after. The clone keeps the
        // stored entry unchanged.
        Calendar endCalendar = (Calendar) weekItem.list.get(selectPosition).clone();
        int weekday = WeekUtils.outWeek(endCalendar.get(Calendar.DAY_OF_WEEK));
        endCalendar.set(Calendar.DAY_OF_MONTH,endCalendar.get(Calendar.DAY_OF_MONTH) - weekday + 8);
        return endCalendar;
    }
    public boolean isToday(long firstMillis, long secondMillis) {
        return firstMillis / (60 * 60 * 24 * 1000) == secondMillis / (60 * 60 * 24 * 1000);
    }


    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, so the value rounds to the nearest pixel: 23dp at density
        // 1.5 is 34.5, plus 0.5 gives 35.
        return (int) (dpValue * scale + 0.5f);
    }

    class WeekItem{
        int curIndex;
        List<Calendar> list = new ArrayList<>();
    }

    public interface WeekStartEndListener{
        void startEndDate(Calendar startCalendar, Calendar endCalendar);
    }

    public interface PositionChangeListener{
        void positionChange(int currentPosition, int totalSize);
    }


    /**
     * The constructor creates the adapter with its default week list at once. The setters act on
     * that instance directly, so setYear builds a second list, and build returns the same adapter
     * on every call.
     */
    public static class Builder{
        private WeekPagerAdapter adapter;
        public Builder(){
            adapter = new WeekPagerAdapter();
        }
        public Builder setYear(int startYear, int endYear){
            adapter.setYear(startYear,endYear);
            return this;
        }
        public Builder setWeekStartEndListener(WeekStartEndListener listener){
            adapter.setWeekStartEndListener(listener);
            return this;
        }
        public Builder setPoistionChangeListener(PositionChangeListener listener){
            adapter.setPositionChangeListener(listener);
            return this;
        }

        public Builder setShowDay(boolean showDay){
            adapter.setShowDay(showDay);
            return this;
        }

        public Builder setShowMonth(boolean showMonth){
            adapter.setShowMonth(showMonth);
            return this;
        }

        public WeekPagerAdapter build(){
            return adapter;
        }

    }
}
