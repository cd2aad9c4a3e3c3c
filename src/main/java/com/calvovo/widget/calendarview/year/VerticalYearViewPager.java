/*
 * Turns the horizontal ViewPager into a vertical pager of year pages, each holding two years.
 * Touch coordinates are swapped between axes so the horizontal paging logic reacts to vertical
 * drags. VerticalPageTransformer cancels the sideways slide and moves pages along Y instead.
 * calculateYearCount sets the page count that the adapter reports. The adapter builds a fresh year
 * view for every page from the delegate's configured class, falling back to VerticalYearView.
 */
package com.calvovo.widget.calendarview.year;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.widget.R;
import com.calvovo.widget.calendarview.core.BaseYearViewPager;
import com.calvovo.widget.calendarview.core.CalendarUtil;

import java.lang.reflect.Constructor;

/**
 * 日历年月份控件的ViewPager
 */
public final class VerticalYearViewPager extends BaseYearViewPager {

    public static int selectYear;
    public static int selectMonth;

    public VerticalYearViewPager(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cv_year_viewpager, this);
        init();
    }

    public VerticalYearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cv_year_viewpager, this);
        init();
    }

    private void init() {
        //竖向翻
        setPageTransformer(true, new VerticalPageTransformer());
        //去掉ViewPager的拖拉弹性效果
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 把事件的X和Y轴位置对调，把竖向移动转换成横向移动
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is mapped by its fraction of the view size. With width 400 and height 800,
        // (100, 600) becomes (300, 200), and swapping again gives back (100, 600), so the mapping
        // undoes itself.
        float swappedX = (ev.getY() / height) * width;
        float swappedY = (ev.getX() / width) * height;

        ev.setLocation(swappedX, swappedY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // setLocation changes the event in place, which is why it must be swapped a second time
        // before child views see it.
        boolean intercept = super.onInterceptTouchEvent(swapXY(ev));
        ev = swapXY(ev); // return touch coordinates to original reference frame for any child views
        ViewParent parent = getParent();
        if (parent !=null) {
            // Asks the enclosing containers not to intercept this gesture, so an outer scrolling
            // parent cannot take vertical drags meant for paging.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * 把年份换算成对应的pager位置
     */
    protected int tanslate2CurrentPagePosition(int year) {
        // Integer division groups years in pairs from the minimum year. With min 2000, year 2005
        // gives page 2, which holds 2004 and 2005.
        return (year - mDelegate.getMinYear()) / YEAR_COUNT_IN_PAGE;
    }

    @Override
    protected void initCurrentItem() {
        // Opens on the page that contains the current day's year.
        setCurrentItem(tanslate2CurrentPagePosition(mDelegate.getCurrentDay().getYear()));
    }

    @Override
    protected void scrollToYear(int year, boolean smoothScroll) {
        setCurrentItem(tanslate2CurrentPagePosition(year), smoothScroll);
    }

    @Override
    protected void calculateYearCount() {
        super.calculateYearCount();
        // Rounds up, so a leftover odd year still gets its own page: 5 years give 2 + 1 = 3 pages
        // and 4 years give 2 pages.
        mPagerCount = mYearCount / YEAR_COUNT_IN_PAGE + (mYearCount % YEAR_COUNT_IN_PAGE > 0 ? 1 : 0);
    }

    /**
     * 由于日历可能过大，调整viewPager的数量
     */
    protected int mPagerCount;

    /**
     * Must match the two years that BaseVerticalYearView shows, or page positions and years drift
     * apart.
     */
    protected final int YEAR_COUNT_IN_PAGE = 2;

    /**
     * 每页两年，页面不缓存，都是新初始化
     */
    @Override
    protected PagerAdapter setPagerAdapter() {
        return new PagerAdapter() {

            @Override
            public int getCount() {

                return mPagerCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity with the
                // view is the test.
                return view.equals(object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // First year of the page. With min 2000, position 3 gives 2006.
                int year = mDelegate.getMinYear() + position * YEAR_COUNT_IN_PAGE;
                BaseVerticalYearView view_one = null;

                //通过配置的年视图类创建，失败时退回默认视图
                try {
                    // The configured class needs a public constructor taking a Context and must be
                    // a BaseVerticalYearView. A missing constructor, a failed call or a failed
                    // cast prints the trace and uses the default view instead.
                    Constructor constructor_one = mDelegate.getYearViewClass().getConstructor(Context.class);
                    view_one = (BaseVerticalYearView) constructor_one.newInstance(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    view_one = new VerticalYearView(container.getContext());
                }
                // setup must come before init, because init reads the maximum year from the
                // delegate.
                view_one.setup(mDelegate);
                view_one.setTag(position);
                // Every page is started at month 1, whatever month is selected.
                view_one.init(year, 1);
                view_one.setOnMonthSelectedListener(mListener);
                container.addView(view_one);
                return view_one;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                BaseVerticalYearView view = (BaseVerticalYearView) object;
                if (view == null) {
                    return;
                }
                // Pages are not cached, so each removed view is released here and rebuilt on
                // return.
                view.onDestroy();
                container.removeView(view);
            }
        };
    }


    /**
     * 垂直翻页
     */
    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            // position is the page's offset from the current page: 0 is centred, and -1 and 1 are
            // one full page away.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default swipe
                view.setTranslationX(view.getWidth() * -position);

                // set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected int calcularHeightMeasure(int heightMeasureSpec){

        // Reserves 10dp off the given height, converted by CalendarUtil.dipToPx, and keeps the
        // original mode. If 10dp comes to 20 pixels, 600 becomes 580.
        int height = MeasureSpec.getSize(heightMeasureSpec)-CalendarUtil.dipToPx(getContext(), 10);
        return MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
    }

    @Override
    public int positionTranslate2YearIndex(int position) {

        // Gives the offset from the minimum year of a page's first year, for example 6 for page 3.
        return position*YEAR_COUNT_IN_PAGE;
    }


}
