/*
 * Hosts a ViewPager inflated from a layout and shows a caller-supplied list of ready-made Views as
 * its pages. initView inflates the layout and builds an adapter over the shared views list. It
 * also reports page selections to the listener stored by setListener. setData(List) adds pages to
 * that list and tells the adapter to refresh. getPagerView exposes the ViewPager itself.
 */
package com.calvovo.ui.pagerandindex.viewpager.chartitemviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;

import java.util.ArrayList;
import java.util.List;

public class ChartItemViewPager extends BaseViewPagerHolder<View> implements ChartItemBaseViewPagerApi
{



    private ViewPager mQcVp;
    private PagerAdapter adapter;
    private List<View> views;
    private ChartItemViewPagerListener mChartItemViewPagerListener;

    public ChartItemViewPager(Context mContext) {
        super(mContext);
    }


    @Override
    protected View initView() {
        // Inflated without a parent, so the root's layout_ attributes are not applied until some
        // parent adds it.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_chart_item_view_pager,null);
        mQcVp = (ViewPager) rootView.findViewById(R.id.qc_vp);
        views = new ArrayList<>();
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            // Pages are prebuilt and reused rather than created, so a view still attached to the
            // container is removed before being added, because a View can have only one parent.
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                if (view.getParent() != null) {
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Looks the view up by position in the current list, so the list should not shrink
                // while pages are shown.
                container.removeView(views.get(position));
            }
        };
        mQcVp.setAdapter(adapter);
        mQcVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded; scroll progress and scroll state are ignored.
                if (null != mChartItemViewPagerListener)
                mChartItemViewPagerListener.onPageChange(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return rootView;
    }

    @Override
    public View getPagerView() {
        return mQcVp;
    }

    @Override
    public void setData(List<View> list){
        // Appends rather than replaces, so calling this twice with the same list shows each page
        // twice.
        views.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListener(ChartItemViewPagerListener listener) {
        this.mChartItemViewPagerListener = listener;
    }

    @Override
    public void setData(View view) {
    }
}
