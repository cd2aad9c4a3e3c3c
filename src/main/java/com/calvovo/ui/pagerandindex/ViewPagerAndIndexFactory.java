/*
 * Frame layout that creates a single ViewPagerAndIndexParentView when built and fills it on
 * request. Each obtain picks a pager holder and an index holder, links them to each other and
 * installs them into that one parent view. It returns the same parent instance on every call. The
 * one-argument obtain uses fixed pairings. The two-argument obtain chooses the pager and the index
 * separately. If either holder stays null, nothing is installed and the parent comes back
 * unchanged. clear passes straight through to the parent.
 */
package com.calvovo.ui.pagerandindex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;
import com.calvovo.ui.pagerandindex.base.ViewPagerAndIndexParentView;
import com.calvovo.ui.pagerandindex.index.festivalpagerindex.ZoomablePagerIndex;
import com.calvovo.ui.pagerandindex.index.flycotablayoutindex.FlycotablayoutPagerIndex;
import com.calvovo.ui.pagerandindex.index.simplepagerindex.SimpleSimplePagerIndex;
import com.calvovo.ui.pagerandindex.index.textpagerindex.TextPagerIndex;
import com.calvovo.ui.pagerandindex.viewpager.chartitemviewpager.ChartItemViewPager;
import com.calvovo.ui.pagerandindex.viewpager.countdownviewpager.CountDownitemViewPager;
import com.calvovo.ui.pagerandindex.viewpager.festivalitemviewpager.FestivalItemViewPager;
import com.calvovo.ui.pagerandindex.viewpager.fragmentitemviewpager.FragmentItemViewPager;
import com.calvovo.ui.pagerandindex.viewpager.griditemviewpager.GridItemGridItemViewPager;

public class ViewPagerAndIndexFactory extends FrameLayout {
    /**
     * Created in initHolder and never reassigned. obtain, the getter and clear all act on this one
     * instance.
     */
    private ViewPagerAndIndexParentView mViewPagerAndIndexParentView;

    public ViewPagerAndIndexFactory(Context context) {
        // Every constructor chains to the three-argument one, so initHolder runs however the view
        // is created.
        this(context, null);
    }

    public ViewPagerAndIndexFactory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerAndIndexFactory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder();
    }

    private void initHolder() {
        // The parent spans the full width and takes its height from its content.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mViewPagerAndIndexParentView = new ViewPagerAndIndexParentView(getContext());
        addView(mViewPagerAndIndexParentView, layoutParams);
    }

    /**
     * Returns the shared parent after installing the fixed pair for the given preset. A null
     * argument throws a NullPointerException, because switching on a null enum throws.
     */
    public ViewPagerAndIndexParentView obtain(ViewPagerAndIndexType mViewPagerAndIndexType) {
        BaseViewPagerHolder baseViewPagerHolder = null;
        BaseViewPagerIndexHolder baseViewPagerIndexHolder = null;
        // The title defaults to on. Only FOCUS turns it off, since it uses the simple index.
        boolean isContainsTitle = true;
        switch (mViewPagerAndIndexType) {
            case ALARM_VIEW_PAGER_AND_INDEX:
                baseViewPagerHolder = new ChartItemViewPager(getContext());
                baseViewPagerIndexHolder = new TextPagerIndex(getContext());
                break;
            case FESTIVAL_VIEW_PAGER_AND_INDEX:
                baseViewPagerHolder = new FestivalItemViewPager(getContext());
                baseViewPagerIndexHolder = new ZoomablePagerIndex(getContext());
                break;
            case FOCUS_VIEW_PAGER_AND_INDEX:
                baseViewPagerHolder = new GridItemGridItemViewPager(getContext());
                baseViewPagerIndexHolder = new SimpleSimplePagerIndex(getContext());
                isContainsTitle = false;
                break;
            // Same pager and index classes as ALARM, created in the opposite order. The order has
            // no effect, because linking happens afterwards.
            case CLASS_SCHEDULE_PAGER_AND_INDEX:
                baseViewPagerIndexHolder = new TextPagerIndex(getContext());
                baseViewPagerHolder = new ChartItemViewPager(getContext());
                break;
            case COUNT_DOWN_PAGER_AND_INDEX:
                baseViewPagerIndexHolder = new FlycotablayoutPagerIndex(getContext());
                baseViewPagerHolder = new CountDownitemViewPager(getContext());
                break;
        }
        // Every preset case sets both holders, so for any ViewPagerAndIndexType value this block
        // runs.
        if (baseViewPagerHolder != null && baseViewPagerIndexHolder != null) {
            // The pager and the index each hold a reference to the other before the parent
            // receives them, so either side can follow the other's page changes.
            baseViewPagerHolder.setPagerIndexView(baseViewPagerIndexHolder);
            baseViewPagerIndexHolder.setViewPagerHolder(baseViewPagerHolder);
            mViewPagerAndIndexParentView.setViewPagerAndPagerIndex(baseViewPagerHolder, baseViewPagerIndexHolder, isContainsTitle);
        }
        return mViewPagerAndIndexParentView;
    }

    /**
     * Builds the pager from the first argument and the index from the second, so any pager can be
     * combined with any index style.
     */
    public ViewPagerAndIndexParentView obtain(ViewPagerType mViewPagerType, PagerIndexType mPagerIndexType) {
        BaseViewPagerHolder baseViewPagerHolder = null;
        BaseViewPagerIndexHolder baseViewPagerIndexHolder = null;
        boolean isContainsTitle = true;
        switch (mViewPagerType) {
            case GRID_ITEM_VIEW_PAGER:
                baseViewPagerHolder = new GridItemGridItemViewPager(getContext());
                break;
            case CHART_ITEM_VIEW_PAGER:
                baseViewPagerHolder = new ChartItemViewPager(getContext());
                baseViewPagerIndexHolder = new TextPagerIndex(getContext());
                break;
            case FESTIVAL_ITEM_VIEW_PAGER:
                baseViewPagerHolder = new FestivalItemViewPager(getContext());
                break;
            case FRAGMENT_VIEW_PAGER:
                baseViewPagerHolder = new FragmentItemViewPager(getContext());
                break;
        }
        // Each PagerIndexType case assigns an index holder. The title is turned off only for
        // SIMPLE_INDEX: GRID_ITEM_VIEW_PAGER with SIMPLE_INDEX has no title, while the same pager
        // with TEXT_INDEX keeps one.
        switch (mPagerIndexType) {
            case SIMPLE_INDEX:
                baseViewPagerIndexHolder = new SimpleSimplePagerIndex(getContext());
                isContainsTitle = false;
                break;
            case TEXT_INDEX:
                baseViewPagerIndexHolder = new TextPagerIndex(getContext());
                break;
            case ZOOMABLE_INDEX:
                baseViewPagerIndexHolder = new ZoomablePagerIndex(getContext());
                break;
        }
        // Every ViewPagerType case sets a pager and every PagerIndexType case sets an index, so
        // this block runs for any pair of non-null arguments.
        if (baseViewPagerHolder != null && baseViewPagerIndexHolder != null) {
            baseViewPagerHolder.setPagerIndexView(baseViewPagerIndexHolder);
            baseViewPagerIndexHolder.setViewPagerHolder(baseViewPagerHolder);
            mViewPagerAndIndexParentView.setViewPagerAndPagerIndex(baseViewPagerHolder, baseViewPagerIndexHolder, isContainsTitle);
        }
        return mViewPagerAndIndexParentView;
    }

    /**
     * Returns the same object that obtain returns, including before obtain has been called.
     */
    public ViewPagerAndIndexParentView getmViewPagerAndIndexParentView() {
        return mViewPagerAndIndexParentView;
    }

    /**
     * Delegates to the shared parent. The factory keeps that parent afterwards, so obtain can fill
     * it again.
     */
    public void clear() {
        mViewPagerAndIndexParentView.clear();
    }
}
