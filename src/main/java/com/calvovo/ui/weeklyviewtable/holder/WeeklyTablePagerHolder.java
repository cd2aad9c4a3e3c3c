/*
 * Shows a week-by-week table in a horizontally paging view, kept on the same week as a weekly
 * calendar bar. The adapter builds one table holder per page position when it is first needed and
 * stores it in mPagerDataCache, keyed by that position. It then asks the listener to load that
 * week's data 20 ms later. Data calls look the holder up by position, and most of them return
 * early when it is absent. Page selection on either pager is relayed through weekBarPagerHelper so
 * that the bar and the table follow each other. init() relies on initView() having already set
 * mViewPager and mWeekBar.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.calendarbar.CalendarBar;
import com.calvovo.ui.calendarbar.CalendarBarType;
import com.calvovo.ui.calendarbar.holder.weekly.IWeekly;
import com.calvovo.ui.common.BaseViewHolder;
import com.calvovo.ui.weeklyviewtable.WeeklyViewTableDelegate;
import com.calvovo.ui.weeklyviewtable.cache.decorators.FIFOCache;
import com.calvovo.ui.weeklyviewtable.cache.impl.PerpetualCache;
import com.calvovo.widget.viewpager.NoScrollViewPager;

import java.util.Calendar;
import java.util.List;

public class WeeklyTablePagerHolder extends BaseViewHolder implements IWeeklyViewTable<IData, IWeeklyViewTableListener> {

    protected static String TAG = "WeeklyTablePagerHolder";
    protected CalendarBar calendarBar;
    /**
     * -1 means not read yet; it is filled once, when the first holder is created.
     */
    protected int mDefaultPosition = -1;
    protected NoScrollViewPager mViewPager;
    protected IWeekly mWeekBar;
    protected View mRootView;
    protected IWeeklyViewTableListener mListener;
    protected StringBuffer mSB = new StringBuffer();
    /**
     * Only store of week holders, keyed by page position and wrapped with a size argument of 20.
     * Positions not held here make refresh, addData, removeData, refreshPosition and
     * closeOpenDialog do nothing.
     */
    protected FIFOCache mPagerDataCache = new FIFOCache(20, new PerpetualCache("WeeklyTablePagerHolder"));
    protected WeeklyViewTableDelegate mDelegate;
    protected Calendar today;

    protected WeekBarPagerHelper weekBarPagerHelper;

    public WeeklyTablePagerHolder(Context context,
            WeeklyViewTableDelegate delegate) {
        super(context);
        this.mDelegate = delegate;
        // Copies whatever mWeekBar holds at this moment, so the delegate gets a bar only if
        // initView has already run here.
        this.mDelegate.iWeekly = mWeekBar;
        // Must run before initListener, because that method registers listeners on the pager that
        // init has just given an adapter.
        init();
        initListener();
    }

    @Override
    protected View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.ui_weekly_table_pager, null, false);
        mViewPager = mRootView.findViewById(R.id.viewPager);
        calendarBar = mRootView.findViewById(R.id.calendarPager);
        // The cast requires the bar to return its weekly pager variant for this type.
        this.mWeekBar = (IWeekly) calendarBar.obtain(CalendarBarType.WEEKLY_VIEW_PAGER);
        weekBarPagerHelper = new WeekBarPagerHelper(this.mWeekBar, mViewPager);
        mViewPager.setapplySkinListener(new SkinCompatSupportable() {
            @Override
            public void applySkin() {
                // Posting runs the refresh after the current frame. applySkin rebuilds every page.
                // If the settled week is the current week, the bar then jumps back up to 5
                // positions and returns without animation. For example, 3 goes to 0 and then to 3,
                // and 20 goes to 15 and then to 20.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        WeeklyTablePagerHolder.this.applySkin();
                        if (isSelectInToday()) {
                            int tempPosition = selectPosition - 5 < 0 ? 0 : selectPosition - 5;
                            mWeekBar.setCurrentItem(tempPosition, false);
                            mWeekBar.setCurrentItem(selectPosition, false);
                        }
                    }
                });
            }
        });
        applySkin();
        return mRootView;
    }

    protected void init() {
        mViewPager.setAdapter(new Pager());
        // Starts both pagers on the bar's default week.
        weekBarPagerHelper.setCurrentPosition(mWeekBar.getDefaultPosition());
    }

    public void setScrollPageable(boolean pageable) {
        mViewPager.setScroll(pageable);
    }

    @Override
    public void setCurrent(int year, int month, int day) {
        // Fields not set here, such as the time of day, keep the current time. month goes straight
        // into Calendar.MONTH, so it is zero-based.
        Calendar itemSelectCalendar = Calendar.getInstance();
        itemSelectCalendar.set(Calendar.YEAR, year);
        itemSelectCalendar.set(Calendar.MONTH, month);
        // The third argument is stored as the day of the month.
        itemSelectCalendar.set(Calendar.DAY_OF_MONTH, day);
        weekBarPagerHelper.setCurrentPosition(mWeekBar.getPositionByCalendar(itemSelectCalendar));
    }

    /**
     * Lets only the very first onPageScrolled callback fire pageChangeListener.onChange; any
     * callback clears it.
     */
    private boolean isFirstScrolled = true;

    @Override
    public void refresh(List<IData> datas, int position) {
        WeeklyTableHolder weeklyHolder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        if (weeklyHolder == null) {
            return;
        }
        // Clearing first makes the list replace the week's content instead of adding to it.
        weeklyHolder.clearAllData();
        weeklyHolder.addWeekData(datas);
    }

    @Override
    public void removeData(IData data, int position) {
        WeeklyTableHolder weeklyHolder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        if (weeklyHolder == null) {
            return;
        }
        weeklyHolder.removeData(data);
    }

    @Override
    public void addData(IData data, int position) {
        WeeklyTableHolder weeklyHolder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        if (weeklyHolder == null) {
            return;
        }
        weeklyHolder.addData(data);
    }

    @Override
    public void clear() {
        // The keys are the page positions under which holders were stored.
        java.util.List<Object> list = mPagerDataCache.getKeyList();
        Object obj;
        for (int i = 0, len = list.size(); i < len; i++) {
            obj = list.get(i);
            WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(obj);
            if (holder != null) {
                holder.clearAllData();
            }
        }
    }

    @Override
    public void clearPosition(int position) {
        // There is no null check, so the position must currently be cached.
        WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        holder.clearAllData();
    }

    @Override
    public int getDefaultPosition() {
        return mWeekBar.getDefaultPosition();
    }

    @Override
    public Calendar getCurrentCalendar(int position) {
        return mWeekBar.getPositionCalendar(position);
    }

    @Override
    public Calendar getCurrentEndCalendar(int position) {
        return mWeekBar.getCurrentEndCalendar(position);
    }

    @Override
    public int getStartYear() {
        return mWeekBar.getStartYear();
    }

    @Override
    public int getEndYear() {
        return mWeekBar.getEndYear();
    }

    @Override
    public int calendar2Position(Calendar calendar) {
        return mWeekBar.getPositionByCalendar(calendar);
    }

    @Override
    public void resetDragAndView(IData data, int position) {
        // As with clearPosition, the holder for this position must be cached.
        WeeklyTableHolder weeklyHolder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        weeklyHolder.resetDragAndView(data);
    }

    @Override
    public void removeDragView(IData data, int position) {
        WeeklyTableHolder weeklyHolder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        weeklyHolder.removeDragView(data);
    }

    @Override
    public void scroll2Position(int index) {
        // Animates the bar only. The bar's onPageSelected then moves the table through the helper.
        mWeekBar.setCurrentItem(index, true);
    }

    private IPageChangeListener<BaseViewHolder> pageChangeListener;

    @Override
    public void setIPageChangeListener(IPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Sends the same start point to every cached week.
     */
    @Override
    public void resetStartPoint(float x, float y) {
        java.util.List<Object> list = mPagerDataCache.getKeyList();
        Object obj;
        for (int i = 0, len = list.size(); i < len; i++) {
            obj = list.get(i);
            WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(obj);
            if (holder != null) {
                holder.resetStartPoint(x, y);
            }
        }
    }

    @Override
    public View getTableView() {
        // Returns the calendar bar, not the paging table.
        return calendarBar;
    }


    @Override
    public void refreshPosition(int position) {
        WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        if (holder == null) {
            return;
        }
        // Recomputes the week bounds from the bar, then requests the data synchronously. mListener
        // must be set.
        final Calendar start = mWeekBar.getWeekStartCalendar(position);
        final Calendar end = mWeekBar.getWeekEndCalendar(position);
        holder.setStartCalendar(start);
        holder.setEndCalendar(end);
        LogUtil.d(TAG, "refreshPosition");
        mListener.onRefresh(start, end, position);
    }

    @Override
    public void refreshAllCache() {
        java.util.List<Object> list = mPagerDataCache.getKeyList();
        Object obj;
        for (int i = 0, len = list.size(); i < len; i++) {
            obj = list.get(i);
            WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(obj);
            if (holder != null) {
                // Uses the position stored in the holder when it was created. refreshPosition then
                // looks it up again and skips it if it is gone.
                refreshPosition(holder.mPosition);
            }
        }
    }

    @Override
    public void closeOpenDialog(int position) {
        WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        if (holder == null) {
            return;
        }
        holder.closeOpenDialog();
    }

    @Override
    public void setListener(IWeeklyViewTableListener listener) {
        this.mListener = listener;
    }

    protected int selectPosition;
    protected void initListener() {
        // Clearing first keeps a repeated call from stacking duplicate listeners.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the page rests exactly on position. That position becomes
                // selectPosition, which isSelectInToday compares against.
                if (positionOffset == 0 && mListener != null) {
                    Calendar calendar = mWeekBar.getWeekStartCalendar(position);
                    long time = calendar.getTimeInMillis();
                    selectPosition = position;
                    mListener.onChangePagerPosition(position, mWeekBar.getWeekStartCalendar(position));
                    if (isFirstScrolled&&mPagerDataCache.getObject(position) != null && pageChangeListener != null) {
                        pageChangeListener.onChange((BaseViewHolder) mPagerDataCache.getObject(position));
                    }
                }
                isFirstScrolled = false;
            }


            @Override
            public void onPageSelected(int position) {
                // A table swipe moves the bar; the bar's own listener below covers the reverse
                // direction.
                weekBarPagerHelper.smooth2PositionByViewPager(position);
                if (mPagerDataCache.getObject(position) != null&&pageChangeListener!=null){
                    pageChangeListener.onChange((BaseViewHolder) mPagerDataCache.getObject(position));
                    pageChangeListener.onPageSelect((BaseViewHolder) mPagerDataCache.getObject(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mWeekBar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A bar selection drives the table to the same index.
                weekBarPagerHelper.smooth2PositionByIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    protected WeeklyTableHolder obtainWeeklyTableHolder(ViewGroup container, final int position) {
        // Reuses a cached holder so its data survives when the page is destroyed and rebuilt.
        WeeklyTableHolder holder = (WeeklyTableHolder) mPagerDataCache.getObject(position);
        if (holder == null) {
            holder = new WeeklyTableHolder(container.getContext(), mDelegate);
            holder.setListener(mListener);
            holder.setPosition(position, mWeekBar.getWeekStartCalendar(position));
            // The holder is cached before its week bounds are set, so calls made in between still
            // find it.
            mPagerDataCache.putObject(position, holder);
            if (mDefaultPosition == -1) {
                mDefaultPosition = mWeekBar.getDefaultPosition();
            }
            final Calendar start = mWeekBar.getWeekStartCalendar(position);
            final Calendar end = mWeekBar.getWeekEndCalendar(position);
            holder.setStartCalendar(start);
            holder.setEndCalendar(end);
            // request this week's data shortly after the page is created
            container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mListener.onRefresh(start, end, position);
                }
            }, 20);
        }
        // Every instantiation adds the holder's view again; destroyItem removes it.
        container.addView(holder.getView());
        return holder;
    }

    /**
     * Pages are holder views; the cache, not the adapter, keeps them alive.
     */
    protected class Pager extends PagerAdapter {
        @Override
        public int getCount() {
            // The bar's count decides how many weeks can be paged to.
            return mWeekBar.getCounts();
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WeeklyTableHolder holder = obtainWeeklyTableHolder(container, position);
            holder.applySkin();
            return holder.getView();
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all live
            // pages. Each page comes back from the cache and runs holder.applySkin again.
            return POSITION_NONE;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public boolean isSelectInToday() {
        // today is reset on every call, so the answer follows the clock. It is true when the week
        // containing now is the last settled page.
        today = Calendar.getInstance();
        return mWeekBar.getPositionByCalendar(today) == selectPosition;
    }

    @Override
    public void applySkin() {
        // The null checks matter because initView calls this before init has set the adapter.
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
