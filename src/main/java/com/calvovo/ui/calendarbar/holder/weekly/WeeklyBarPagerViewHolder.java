/*
 * Base holder for the weekly calendar bar: a ViewPager of weeks whose page count, positions and
 * dates come from a WeekBar built on the delegate. Most IWeekly queries are passed straight to
 * weekBar, and paging calls go to viewPager. The constructor calls initData, which subclasses
 * override, so that code runs before any subclass constructor body. initData links the pager's
 * skin events to setBackGround, which does nothing in this class. The inner adapter inflates a
 * page per position, and bindView fills its day cells.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.ui.calendarbar.BaseCalendarBarHolder;
import com.calvovo.ui.calendarbar.CalendarBarDelegate;
import com.calvovo.ui.calendarbar.impl.WeekBar;
import com.calvovo.ui.calendarbar.utils.CalendarBarUtils;
import com.calvovo.widget.viewpager.SGViewPager;

import java.util.Calendar;

import org.joda.time.DateTime;

public class WeeklyBarPagerViewHolder extends BaseCalendarBarHolder implements IWeekly<IWeeklyListener> {

    protected CalendarBarDelegate mDelegate;
    /**
     * Source of page count, default position and per-position dates for both the adapter and the
     * IWeekly methods.
     */
    protected WeekBar weekBar;
    protected SGViewPager viewPager;
    protected ImageView backGround;

    public WeeklyBarPagerViewHolder(Context context, CalendarBarDelegate mDelegate) {
        super(context);
        this.mDelegate = mDelegate;
        // initData runs during construction, so an override sees subclass fields before their
        // initializers and constructor body have run.
        initData();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.calendarbar_weekly_viewpager,null );
    }

    protected void initData() {
        weekBar = new WeekBar(mDelegate);
        viewPager = (SGViewPager) mRoot.findViewById(R.id.viewPager);
        // When the pager is told to apply a skin, the background hook runs again.
        viewPager.setapplySkinListener(new SkinCompatSupportable() {
            @Override
            public void applySkin() {
                setBackGround();
            }
        });
        backGround = (ImageView) mRoot.findViewById(R.id.backgroud);
        // Set the adapter after weekBar exists, because getCount reads weekBar as soon as the
        // pager asks for it.
        viewPager.setAdapter(new WeeklyPagerAdapter());
        setBackGround();
        applySkin();
    }

    /**
     * 设置背景
     */
    protected void setBackGround(){

    }


    @Override
    public int getCounts() {
        return weekBar.getCounts();
    }

    @Override
    public int getDefaultPosition() {
        return weekBar.getDefaultPosition();
    }

    @Override
    public Calendar getWeekStartCalendar(int position) {
        return weekBar.getWeekStartCalendar(position);
    }

    @Override
    public Calendar getWeekEndCalendar(int position) {
        return weekBar.getWeekEndCalendar(position);
    }

    @Override
    public Calendar getPositionCalendar(int position) {
        return weekBar.getPositionCalendar(position);
    }

    @Override
    public int getStartYear() {
        return weekBar.getStartYear();
    }

    @Override
    public int getEndYear() {
        return weekBar.getEndYear();
    }

    @Override
    public int getPositionByCalendar(Calendar calendar) {
        return weekBar.getPositionByCalendar(calendar);
    }

    @Override
    public Calendar getCurrentEndCalendar(int currPostion) {
        return weekBar.getCurrentEndCalendar(currPostion);
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Clearing first means only the last listener passed in stays registered.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void initLenght(int weekLayoutHeight, int monthLayoutHeight) {

    }

    @Override
    public void setCurrentItem(int item ,boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setListener(IWeeklyListener listener) {

    }

    @Override
    public int getCurrentWeek(DateTime dateTime) {
        return weekBar.getCurrentWeek(dateTime);
    }

    @Override
    public View instantiateItem(int position) {
        // Pages come from the inner adapter instead; this interface hook returns null and
        // destroyItem does nothing.
        return null;
    }

    @Override
    public void destroyItem(int position) {
    }

    public class WeeklyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return weekBar.getCounts();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // In this layout the day row is child 0 of the inflated page, with no month heading.
            ViewGroup parent = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.calendarbar_weekly_head, container, false);
            container.addView(parent);
            // bindView uses this date as the first day cell as it is and advances it in place,
            // without moving it back to a week start.
            final Calendar calendar = weekBar.getPositionCalendar(position);
            ViewGroup viewGroup0 = (ViewGroup) parent.getChildAt(0);

            bindView(viewGroup0, calendar);
            return parent;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Child 0 of the row is not a day cell and is skipped, so child 1 gets the first date and the
     * week label at offset index minus 1. today is read once for the whole row. Today's cell shows
     * the "今" text in white on a round fill, and other cells get a transparent background so an
     * earlier highlight does not stay.
     */
    protected void bindView(ViewGroup container, Calendar calendar) {
        Calendar today = Calendar.getInstance();
        for (int index = 0; index < container.getChildCount(); index++) {

            View item = container.getChildAt(index);
            if (index != 0) {
                TextView tv_day = (TextView) item.findViewById(R.id.tv_day);
                TextView tv_week_day = (TextView) item.findViewById(R.id.tv_week_day);
                FrameLayout fl_bg = (FrameLayout) item.findViewById(R.id.fl_bg);

                tv_day.setGravity(Gravity.CENTER);
                fl_bg.setVisibility(View.VISIBLE);
                tv_week_day.setText(CalendarBarUtils.getWeekText(index - 1, weekBar.mWeekStart));
                tv_week_day.setTextColor(mContext.getResources().getColor(com.calvovo.widget.R.color.widget_text_color_first_weekly));
                if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                        && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && today.get(Calendar.DATE) == calendar.get(Calendar.DATE)) {

                    tv_day.setText("今");
                    tv_day.setTextColor(SkinCompatResources.getColor(getContext(),R.color.qc_text_white));
                    tv_day.setBackgroundResource(R.drawable.shape_blue_fill_360);
                } else {
                    tv_day.setText(calendar.get(Calendar.DATE) + "");
                    tv_day.setTextColor(mContext.getResources().getColor(com.calvovo.widget.R.color.widget_text_color_first_weekly));

                    tv_day.setBackgroundResource(R.color.transparent);
                }
                // This moves the caller's calendar. For example, seven day cells starting on the
                // 3rd leave the calendar on the 10th.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            }
        }
    }

}
