/*
 * Builds a pager of week pages, each with a month heading over a row of day cells, and marks today
 * and holiday dates. The base constructor calls initData. This version creates the WeekBar, copies
 * holiday dates from a ClassCalendarBarDelegate into restList, and installs this class's own
 * adapter. For each page, instantiateItem inflates the layout, bindView fills the days from the
 * week's calendar, the heading is set from that same calendar, and applyDynamicSkin sets the
 * backgrounds. applySkin makes every page rebuild, because getItemPosition returns POSITION_NONE.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.ui.calendarbar.CalendarBarDelegate;
import com.calvovo.ui.calendarbar.ClassCalendarBarDelegate;
import com.calvovo.ui.calendarbar.impl.WeekBar;
import com.calvovo.ui.calendarbar.utils.CalendarBarUtils;
import com.calvovo.ui.calendarbar.utils.WeekUtils;
import com.calvovo.widget.viewpager.SGViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeeklyBarPager1ViewHolder extends WeeklyBarPagerViewHolder {

    /**
     * Holiday dates used to show the holiday mark. Keep this field without an initializer:
     * initData runs inside the superclass constructor, before this class's field initializers, and
     * an initializer would overwrite what initData filled.
     */
    public List<Calendar> restList;

    public WeeklyBarPager1ViewHolder(Context context, CalendarBarDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initData() {
        weekBar = new WeekBar(mDelegate);
        // Only a ClassCalendarBarDelegate supplies holidays. With any other delegate restList
        // stays null, so isRestListContains returns false for every day.
        if(mDelegate instanceof ClassCalendarBarDelegate){
            ClassCalendarBarDelegate classCalendarBarDelegate = (ClassCalendarBarDelegate) mDelegate;
            // Clearing instead of adding again keeps dates from repeating if initData runs more
            // than once.
            if(restList == null){
                restList = new ArrayList<>();
            }else {
                restList.clear();
            }
            restList.addAll(classCalendarBarDelegate.holidayCalendars);
        }
        viewPager = (SGViewPager) mRoot.findViewById(R.id.viewPager);
        backGround = (ImageView) mRoot.findViewById(R.id.backgroud);
        // This resolves to this class's own inner WeeklyPagerAdapter, not the base one. Unlike the
        // base initData, no skin listener is set on the pager here, so skin refreshes go through
        // applySkin.
        viewPager.setAdapter(new WeeklyPagerAdapter());
        setBackGround();
        applySkin();
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.calendarbar_weekly_viewpager1,null );
    }

    @Override
    protected void bindView(ViewGroup container, Calendar calendar) {
        // weekdayIndex is used as a 1-based position in the week, so a value of 3 moves the date back 2
        // days. The passed calendar itself is moved. A DATE of zero or below rolls back into the
        // previous month.
        int weekdayIndex = WeekUtils.outWeekForChange(calendar.get(Calendar.DAY_OF_WEEK));
        //先回到一周的起始日
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - weekdayIndex + 1);
        // Copy the week start so the per-cell day steps below leave the caller's calendar on the
        // first day of the week. instantiateItem reads its month for the heading after this
        // returns.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(calendar.getTime());
        // Every child is a day cell, with none skipped as in the base class, so index is both the
        // day offset from the week start and the label offset passed with weekBar.mWeekStart.
        for (int index = 0; index < container.getChildCount(); index++) {
            View item = container.getChildAt(index);
            TextView tv_day = (TextView) item.findViewById(R.id.tv_day);
            TextView tv_week_day = (TextView) item.findViewById(R.id.tv_week_day);
            TextView tv_holiday = (TextView) item.findViewById(R.id.tv_holiday);

            tv_day.setGravity(Gravity.CENTER);
            tv_day.setVisibility(View.VISIBLE);
            tv_week_day.setText(CalendarBarUtils.getWeekText(index, weekBar.mWeekStart));
            tv_week_day.setTextColor(Color.parseColor("#29282B"));

            final Calendar today = Calendar.getInstance();
            // The match is by year, month and date only, so the time of day does not matter.
            if (today.get(Calendar.YEAR) == tempCalendar.get(Calendar.YEAR)
                    && today.get(Calendar.MONTH) == tempCalendar.get(Calendar.MONTH)
                    && today.get(Calendar.DATE) == tempCalendar.get(Calendar.DATE)) {

                tv_day.setText("今");
                tv_day.setTextColor(SkinCompatResources.getColor(getContext(),R.color.qc_theme_operation_color));
            } else {
                tv_day.setText(tempCalendar.get(Calendar.DATE) + "");
                tv_day.setTextColor(Color.parseColor("#29282B"));
            }
            //假期的日子显示假期标记
            if(isRestListContains(tempCalendar)){
                tv_holiday.setVisibility(View.VISIBLE);
            }else {
                tv_holiday.setVisibility(View.GONE);
            }
            // Calendar is lenient by default, so a date past the month end rolls over. For
            // example, January 31 plus one becomes February 1.
            tempCalendar.set(Calendar.DATE, tempCalendar.get(Calendar.DATE) + 1);
        }
    }

    /**
     * Does a linear scan of restList and matches on year, month and day of month, ignoring time. A
     * null or empty list, or a null calendar, gives false.
     */
    public boolean isRestListContains(Calendar calendar){
        if(restList == null || restList.size() == 0 || calendar == null){
            return false;
        }
        for (Calendar calendarItem : restList) {
            if(calendarItem.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && calendarItem.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
            && calendarItem.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) ){
                return true;
            }
        }
        return false;
    }

    @Override
    public void applySkin() {
        // notifyDataSetChanged together with POSITION_NONE makes the pager destroy and re-create
        // every page, which runs applyDynamicSkin again with the current skin values.
        if(viewPager != null && viewPager.getAdapter() != null){
            viewPager.getAdapter().notifyDataSetChanged();
        }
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
            // Inflates with attachToRoot false and adds the view by hand. The returned view is
            // also the key object, which is why isViewFromObject compares by identity.
            ViewGroup parent = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.calendarbar_weekly1_head, container, false);
            container.addView(parent);
            Calendar calendar = weekBar.getPositionCalendar(position);
            // The layout is expected to hold the month TextView at child 0 and the row of day
            // cells at child 1.
            ViewGroup viewGroup0 = (ViewGroup) parent.getChildAt(1);
            bindView(viewGroup0, calendar);
            TextView textView = (TextView) parent.getChildAt(0);
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#FF29282B"));
            // MONTH is zero-based, and the expression is evaluated left to right as an int sum
            // before the text is added. For January, 0 + 1 gives 1, which is then joined with the
            // suffix. bindView has already moved the calendar to the week start, so a week that
            // crosses a month boundary shows the month of its first day.
            textView.setText(calendar.get(Calendar.MONTH) + 1 + "月");
            applyDynamicSkin(parent);
            return parent;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged rebuild all pages rather than keeping
            // existing ones.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            super.startUpdate(container);
        }

        /**
         * For each direct child of a page: when a dynamic skin bean exists under key "15", the
         * child's existing background is recoloured. A GradientDrawable becomes white at the skin
         * alpha, and a ColorDrawable keeps its colour but takes the alpha. With no bean, the
         * default resources are restored: a half-rounded shape for child 0 and the full shape for
         * the others.
         */
        private void applyDynamicSkin(ViewGroup root) {
            for (int i = 0; i < root.getChildCount(); i++) {
                View view = root.getChildAt(i);
                if(view != null){
                    SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "15");
                    Float skinAlpha = SkinDynamicUtil.getSkinAlpha(getContext(), "15");
                    // A missing alpha counts as fully opaque, so the alpha below becomes 255.
                    if(skinAlpha == null){
                        skinAlpha = 1F;
                    }

                    if(skinBean != null ){
                        Drawable sourceDrawable = view.getBackground();
                        if(sourceDrawable instanceof GradientDrawable){
                            GradientDrawable bgGradientDrawable  = (GradientDrawable) sourceDrawable;
                            // Multiplying and truncating turns a fraction into 0 to 255. For
                            // example, 0.5 gives 127.
                            int bgAlpha = (int) (skinAlpha * 255);
                            //动态皮肤使用白色
                            int bgColor = Color.argb(bgAlpha, 0xFF, 0xFF, 0xFF);
                            // mutate gives this view its own drawable state, so changing the
                            // colour does not reach other views that share the same resource
                            // drawable.
                            bgGradientDrawable.mutate();
                            bgGradientDrawable.setColor(bgColor);
                        }else if(sourceDrawable instanceof ColorDrawable){
                            ColorDrawable colorDrawable = (ColorDrawable) sourceDrawable;
                            colorDrawable.mutate();
                            colorDrawable.setAlpha((int)(skinAlpha * 255));
                        }
                    }else {
                        if(i == 0){
                            view.setBackgroundResource(R.drawable.shape_calendar_week_bar_half8_background);
                        }else {
                            view.setBackgroundResource(R.drawable.shape_calendar_week_bar_background);
                        }
                    }
                }
            }
        }
    }

}
