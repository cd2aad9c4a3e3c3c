/*
 * Builds week-header page views for a calendar bar by position, without owning a pager. The
 * constructor takes the year range from CalendarBarDelegate's static fields when a delegate is
 * given, and the week start from WeekItemUtils. init then loads a WeekItem whose list holds one
 * Calendar per page, treated as the first day of a week that ends six days later. Lists come from
 * CacheManager under a key of min year, max year and week start, and WeekItemUtils builds one only
 * on a miss. Date lookups by position go through positionToCalendar, which copies the stored
 * entry, and getPositionByCalendar narrows a range by year, month and week span.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.ui.calendarbar.BaseCalendarBarHolder;
import com.calvovo.ui.calendarbar.CacheManager;
import com.calvovo.ui.calendarbar.CalendarBarDelegate;
import com.calvovo.ui.calendarbar.impl.WeekItem;
import com.calvovo.ui.calendarbar.utils.CalendarBarUtils;
import com.calvovo.ui.util.WeekItemUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class WeeklyBarHolder extends BaseCalendarBarHolder implements IWeekly<IWeeklyListener> {

    protected WeekItem mWeekItem;
    /**
     * Both stay 0 when no delegate is passed, so the list is then requested for the range 0 to 0.
     */
    protected int mMinYear;
    protected int mMaxYear;
    private static Map<String, WeekItem> caches = Collections.synchronizedMap(new HashMap<String, WeekItem>());
    protected CalendarBarDelegate mDelegate;
    protected String TAG = "WeeklyBarHolder";

    public WeeklyBarHolder(Context context, CalendarBarDelegate delegate) {
        super(context);
        mDelegate = delegate;
        if (mDelegate != null) {
            // Read from the class's static fields, not from the delegate instance, which only
            // decides whether they are read.
            mMinYear = CalendarBarDelegate.mMinYear;
            mMaxYear = CalendarBarDelegate.mMaxYear;
        }
        // mWeekStart is static, so this constructor and setmWeekStart change it for every
        // instance. Lists already loaded are kept, while weekday labels drawn afterwards use the
        // new value.
        mWeekStart = WeekItemUtils.getWeekStart();
        init();
    }
    public WeeklyBarHolder(Context context) {
        this(context,null);
    }

    private static int mWeekStart = Calendar.MONDAY;

    /**
     * Does not reload mWeekItem; initLenght reloads it, using the new start in the cache key.
     */
    public void setmWeekStart(int mWeekStart) {
        WeeklyBarHolder.mWeekStart = mWeekStart;
    }

    @Override
    protected View initView() {
        // Inflating with a null root drops the root's XML layout params, so the view gets params
        // only from whatever container it is later added to.
        return  LayoutInflater.from(mContext).inflate(R.layout.layout_week_head, null, false);
    }

    @Override
    public View getView() {
        return mRoot;
    }

    /**
     * Loads only when no list is held, which is why initLenght clears mWeekItem before calling it.
     */
    protected void init(){
        if(mWeekItem == null){
            mWeekItem = getCalendarList(mMinYear,mMaxYear,mWeekStart);
        }
    }

    /**
     * An inverted range returns a new, uncached empty WeekItem. Otherwise the key joins the three
     * values with dashes, e.g. 2000-2010-2 for weekStart Calendar.MONDAY (2), and a cached
     * WeekItem is returned as the same object to every holder asking for that key.
     */
    public  static WeekItem getCalendarList(int mMinYear, int mMaxYear, int weekStart) {
        WeekItem weekItem = new WeekItem();
        if (mMinYear > mMaxYear) {
            return weekItem;
        }
        String key = mMinYear + "-" + mMaxYear +"-"+weekStart;
        WeekItem cacheWeekItem = CacheManager.getInstance().getWeekItemFromCache(key);
        if(cacheWeekItem != null){
            return cacheWeekItem;
        }

        WeekItem weekItemWeek = WeekItemUtils.getWeekItem(mMinYear, mMaxYear, weekStart);
        CacheManager.getInstance().putWeekItemFromCache(key,weekItemWeek);
        return weekItemWeek;
    }

    public void initPageItem(View view, int pageIndex) {
        Calendar calendar = positionToCalendar(pageIndex);
        LinearLayout llHead = view.findViewById(R.id.ll_head);
        initTableHead(llHead, calendar);
    }

    /**
     * Copies only the instant with setTime, so the fields are read in the zone createCalendar
     * gives. Each call returns a new Calendar that callers may change.
     */
    private Calendar positionToCalendar(int position) {
        Calendar c = CalendarBarUtils.createCalendar();
        Calendar calendar = mWeekItem.list.get(position);
        c.setTime(calendar.getTime());
        return c;
    }

    private void initTableHead(LinearLayout llHead, Calendar calendar) {

        Calendar temp = CalendarBarUtils.createCalendar();
        temp.setTimeInMillis(calendar.getTimeInMillis());

        long nowDate = System.currentTimeMillis() / (60 * 60 * 24 * 1000);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < llHead.getChildCount(); i++) {
            View child = llHead.getChildAt(i);
            //第一列显示月份
            if (i == 0) {
                TextView tvMonthInside = child.findViewById(R.id.tv_month_inside);
                tvMonthInside.setVisibility(View.VISIBLE);
                tvMonthInside.setText(String.format("%d 月",calendar.get(Calendar.MONTH)+1));
            } else {
                TextView tvDay = child.findViewById(R.id.tv_day);
                TextView tvWeekDay = child.findViewById(R.id.tv_week_day);
                tvDay.setGravity(Gravity.CENTER);
                tvDay.setVisibility(View.VISIBLE);
                //今天判断规则是年月日相等
                if (now.get(Calendar.YEAR) == temp.get(Calendar.YEAR) && now.get(Calendar.MONTH) == temp.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) == temp.get(Calendar.DAY_OF_MONTH)){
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
                child.setTag(temp);
                // Weekday labels follow column order: column i gets getWeekText(i - 1,
                // mWeekStart), worked out from the week start rather than from temp's own day of
                // week.
                tvWeekDay.setText(String.format("周%s", CalendarBarUtils.getWeekText(i-1,mWeekStart)));
                temp.set(Calendar.DATE, temp.get(Calendar.DATE) + 1);
            }
        }
    }



    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getCounts() {
        return mWeekItem.list.size();
    }

    /**
     * Dropping the list makes init load the one for the new range, from CacheManager when that
     * range and week start were loaded before.
     */
    @Override
    public void initLenght(int minyear,int maxYear) {
        mMinYear = minyear;
        mMaxYear = maxYear;
        if(mWeekItem != null){
            mWeekItem = null;
        }
        init();
    }

    @Override
    public View instantiateItem(int position) {
        View view = initView();
        initPageItem(view, position);
        return view;
    }

    @Override
    public int getDefaultPosition() {
        return mWeekItem.curIndex;
    }

    @Override
    public Calendar getWeekStartCalendar(int position) {
        return positionToCalendar(position);
    }

    @Override
    public Calendar getWeekEndCalendar(int position) {
        Calendar calendar = positionToCalendar(position);
        // Start plus 6 days at the same time of day: a week starting on the 10th ends on the 16th.
        calendar.add(Calendar.DATE,6);
        return calendar;
    }

    @Override
    public Calendar getPositionCalendar(int position) {
       return positionToCalendar(position);
    }

    @Override
    public void destroyItem(int position) {

    }

    @Override
    public int getStartYear() {
        // Years of the first and last entries; with an empty list, list.get throws
        // IndexOutOfBoundsException.
        return positionToCalendar(0).get(Calendar.YEAR);
    }

    @Override
    public int getEndYear() {
        return positionToCalendar(mWeekItem.list.size()-1).get(Calendar.YEAR);
    }

    @Override
    public void setCurrentItem(int position, boolean isSmoothScroll) {

    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {

    }

    /**
     * Searches for an entry that isEqual accepts: same year and month as the entry's start, and
     * within its seven-day window. Both ends and the midpoint are tried first; if the loop ends
     * without a match, startIndex is returned.
     */
    @Override
    public int getPositionByCalendar(Calendar defaultCalendar) {
       int startIndex = 0;
       int endIndex =mWeekItem.list.size()-1;
       // startIndex is 0 here, so position is endIndex / 2: with 9 entries, 8 / 2 = 4.
       int position =  startIndex+(endIndex + startIndex)/2;
       if(isEqual(positionToCalendar(startIndex),defaultCalendar)){
           return startIndex;
       }
        if(isEqual(positionToCalendar(endIndex),defaultCalendar)){
            return endIndex;
        }

        if(isEqual(positionToCalendar(position),defaultCalendar)){
            return position;
        }else{
            while(startIndex != endIndex){
                Calendar calendarCompare =   positionToCalendar(position);
                if(isEqual(calendarCompare,defaultCalendar)){
                    return position;
                }
                if (startIndex == position){
                    if(isEqual(positionToCalendar(startIndex),defaultCalendar)){
                        return startIndex;
                    }
                    calendarCompare = positionToCalendar(endIndex);
                    if(isEqual(calendarCompare,defaultCalendar)){
                        return endIndex;
                    }
                }

                if(position == endIndex){
                    if(isEqual(positionToCalendar(startIndex),defaultCalendar)){
                        return position;
                    }
                    calendarCompare = positionToCalendar(startIndex);
                    if(isEqual(calendarCompare,defaultCalendar)){
                        return startIndex;
                    }
                }

                // calendarCompare is the entry at position, or the start or end entry if the
                // boundary checks above replaced it. A target to its right moves startIndex up:
                // with start 4 and end 8, position goes to 6. Otherwise endIndex comes down to
                // position, and with start 0 and end 4, position goes to 2.
                boolean isRightMax = isRightMax(calendarCompare,defaultCalendar);
                if(isRightMax){
                    startIndex = position;
                    position  +=((endIndex-startIndex)/2);
                }else{
                    endIndex = position;
                    position  = startIndex + ((endIndex-startIndex)/2);
                }
            }
        }
        return startIndex;
    }

    @Override
    public Calendar getCurrentEndCalendar(int position) {
        Calendar endCalendar = getPositionCalendar(position);
        endCalendar.add(Calendar.DATE,6);
        return endCalendar;
    }

    /**
     * Linear scan returning the 1-based index of the first entry whose seven days, compared by
     * year, month and day, include the date; it returns 0 when none does or no list is loaded. A
     * date in the third entry's week returns 3.
     */
    @Override
    public int getCurrentWeek(DateTime dateTime) {
        if(mWeekItem != null){
            for(int i = 0;i<mWeekItem.list.size();i++){
                Calendar calendar = CalendarBarUtils.createCalendar();
                calendar.setTimeInMillis(mWeekItem.list.get(i).getTimeInMillis());

                for(int j = 1;j<=7;j++){
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(dateTime.getMillis());
                    if(now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                            now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                            now.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)){
                        return i+1;
                    }else {
                        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)+1);
                    }
                }
            }

        }
        return 0;
    }

    @Override
    public void setListener(IWeeklyListener listener) {

    }

    /**
     * 判断compare是否在position的右边
     */
    protected boolean isRightMax(Calendar position,Calendar compare){
        // Equal year and month fall through to isRightWeekMax, so a later date in the same month
        // counts as right only once it passes the start plus 6 days.
        if(compare.get(Calendar.YEAR) > position.get(Calendar.YEAR)){
            return true;
        }
        if(compare.get(Calendar.YEAR) < position.get(Calendar.YEAR)){
            return false;
        }


        if(compare.get(Calendar.MONTH) > position.get(Calendar.MONTH)){
            return true;
        }
        if(compare.get(Calendar.MONTH) < position.get(Calendar.MONTH)){
            return false;
        }

        if(isRightWeekMax(position,compare)){
            return  true;
        }

        return false;
    }

    /**
     * The window runs from position's exact instant to 23:59:59.999 six days later. With a start
     * at 00:00 on the 1st it covers the whole 1st through 7th, while a start at 08:00 excludes the
     * earlier hours of the first day.
     */
    protected boolean isSameWeek(Calendar position,Calendar compare){
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(position.getTime());
        endCalendar.add(Calendar.DATE, 6);
        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(Calendar.MINUTE, 59);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        return  (position.getTimeInMillis()<=(compare.getTimeInMillis())) && (endCalendar.getTimeInMillis()>=compare.getTimeInMillis());
    }

    /**
     * The bound is the start plus 6 days at the start's own time of day, not the end of that day,
     * so a later hour on the window's last day already counts as right.
     */
    protected boolean  isRightWeekMax(Calendar position,Calendar compare){

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(position.getTime());
        endCalendar.add(Calendar.DATE, 6);
        if(compare.getTimeInMillis() > endCalendar.getTimeInMillis()){
            return true;
        }

        return  false;
    }

    /**
     * A week starting on the 29th does not match a date on the 2nd of the next month, because the
     * month check fails even though isSameWeek holds.
     */
    protected boolean isEqual(Calendar position,Calendar compare){
        boolean isMonthDayEqual = (position.get(Calendar.YEAR) == compare.get(Calendar.YEAR) && position.get(Calendar.MONTH) == compare.get(Calendar.MONTH));
        boolean isHappen = isSameWeek(position,compare);
        return  isMonthDayEqual && isHappen;
    }
}
