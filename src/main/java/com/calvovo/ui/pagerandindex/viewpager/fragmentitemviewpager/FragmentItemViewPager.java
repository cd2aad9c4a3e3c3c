/*
 * Shows a list of fragments in a ViewPager through a FragmentStatePagerAdapter. initView builds
 * the pager and an adapter that reads from a shared list. setFragments appends to that list and
 * refreshes the adapter, so it depends on initView having created both. The data and listener
 * setters inherited from the base contract do nothing here. Callers follow paging through
 * addOnPagerChangedListener and read the current page with getCurrentSelect.
 */
package com.calvovo.ui.pagerandindex.viewpager.fragmentitemviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentItemViewPager extends BaseViewPagerHolder<View> implements FragmentItemBaseViewPagerApi {
    private ViewPager mQcVp;
    private FragmentStatePagerAdapter adapter;
    private List<Fragment> views;

    public FragmentItemViewPager(Context mContext) {
        super(mContext);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_chart_item_view_pager, null);
        mQcVp = (ViewPager) view.findViewById(R.id.qc_vp);
        // Keeps up to four pages on each side of the current one alive, so fragments near the
        // current page are not torn down while the user swipes.
        mQcVp.setOffscreenPageLimit(4);
        views = new ArrayList<>();
        // The fragment manager is taken by casting the context, so this holder only works when it
        // is constructed with a FragmentActivity.
        adapter = new FragmentStatePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager()) {
            @Override
            public int getCount() {
                if (views != null) {
                    return views.size();
                }
                return 0;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }


            @Override
            public Fragment getItem(int position) {
                if (views != null && views.size() > 0) {
                    return views.get(position);
                }
                return null;
            }

            // Reporting every item as gone makes the pager rebuild its pages on each
            // notifyDataSetChanged, which is how newly appended fragments appear.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        mQcVp.setAdapter(adapter);


        return view;
    }

    @Override
    public View getPagerView() {
        return mQcVp;
    }

    @Override
    public void setData(View foucesRingBean) {

    }

    @Override
    public void setData(List<View> foucesRingBeans) {

    }


    @Override
    public void setListener(FragmentItemViewPagerListener listener) {

    }

    public void addOnPagerChangedListener(ViewPager.OnPageChangeListener listener) {
        if (listener != null) {
            if (mQcVp != null) {
                mQcVp.addOnPageChangeListener(listener);
            }
        }
    }

    public int getCurrentSelect() {
        return mQcVp.getCurrentItem();
    }

    @Override
    public void setFragments(List<Fragment> views) {
        // Appends rather than replaces: two calls with two fragments each leave four pages.
        this.views.addAll(views);
        adapter.notifyDataSetChanged();
    }
}
