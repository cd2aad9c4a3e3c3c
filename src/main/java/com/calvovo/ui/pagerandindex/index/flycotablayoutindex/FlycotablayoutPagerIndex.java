/*
 * Tab indicator that hands all drawing and paging to a SlidingTabLayout from the FlycoTabLayout
 * library. Attaching a pager holder binds the tab layout to the holder's ViewPager or ViewPager2.
 * setData with a list of strings binds it again, this time with those strings as tab titles.
 */
package com.calvovo.ui.pagerandindex.index.flycotablayoutindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

public class FlycotablayoutPagerIndex extends BaseViewPagerIndexHolder<String> implements FlycotablayoutIndexApi {

    /**
     * Looked up in initView; every later method uses it without a null check.
     */
    private SlidingTabLayout tabLayout;

    public FlycotablayoutPagerIndex(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pager_index_2, null);
        tabLayout = view.findViewById(R.id.tl_2);
        return view;
    }

    @Override
    public void setViewPagerHolder(BaseViewPagerHolder viewPagerHolder) {
        super.setViewPagerHolder(viewPagerHolder);
        initListener();
    }

    private void initListener() {
        // Binds without titles here; setData(List) later rebinds the same pager with explicit
        // titles.
        View pagerView = (View) mViewPagerHolder.getPagerView();
        if (pagerView instanceof ViewPager) {
            ViewPager viewPager = ((ViewPager)pagerView);
            tabLayout.setViewPager(viewPager);
        } else if (pagerView instanceof ViewPager2) {
            ViewPager2 viewPager2 = ((ViewPager2)pagerView);
            tabLayout.setViewPager(viewPager2);
        }
    }

    @Override
    public void setListener(FlycotablayoutIndexListener listener) {

    }

    @Override
    public void setData(String data) {

    }

    @Override
    public void setData(List<String> data) {
        // Expects setViewPagerHolder to have run, since it reads the pager from mViewPagerHolder;
        // a null list throws at data.size().
        View pagerView = (View) mViewPagerHolder.getPagerView();
        if (pagerView instanceof ViewPager) {
            ViewPager viewPager = ((ViewPager) pagerView);
            // The array is sized exactly to the list, so list order becomes tab order; e.g. three
            // strings give three tab titles at indexes 0 to 2.
            String[] titles = new String[data.size()];
            data.toArray(titles);
            tabLayout.setViewPager(viewPager, titles);
            // Enabled after each rebind, so tapping a tab switches pages directly rather than with
            // a smooth scroll.
            tabLayout.setSnapOnTabClick(true);
        } else if (pagerView instanceof ViewPager2) {
            ViewPager2 viewPager2 = ((ViewPager2) pagerView);
            String[] titles = new String[data.size()];
            data.toArray(titles);
            tabLayout.setViewPager(viewPager2, titles);
            tabLayout.setSnapOnTabClick(true);
        }
    }
}
