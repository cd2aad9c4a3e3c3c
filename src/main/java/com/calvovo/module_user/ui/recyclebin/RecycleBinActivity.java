/*
 * Shows the recycle bin screen: a title bar with the edit button and divider hidden, and a
 * ViewPager holding a single RecycleBinFragment whose "type" argument is 1. A tab layout gets two
 * labels but stays hidden, and two listeners keep tab and pager selection in step through the
 * isSetTab flag. setUpViews looks up both views and sends a "me_recycle_view" event through a
 * tracker provider fetched from ARouter. setUpDatas and setListenner both use the views found
 * there, so they rely on setUpViews having run first.
 */
package com.calvovo.module_user.ui.recyclebin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.adapter.BasicFragmentPagerAdapter;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.CurrentTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 回收站页面
 */
public class RecycleBinActivity extends BaseTitleActivity{

    /**
     * The tab strip's selection is copied to the pager by the listeners in setListenner, even
     * while the strip is hidden.
     */
    private CommonTabLayout vTabLayout;
    private ViewPager vViewPager;

    @Override
    protected int generateLayout() {
        return R.layout.activity_recycle_bin_main;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("回收站");
        rightText.setText("编辑");
        rightText.setBackgroundColor(Color.TRANSPARENT);
        rightText.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        vViewPager.setOffscreenPageLimit(0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The int becomes the fragment's "type" argument, not its page index; this fragment sits
        // at index 0 as the only page.
        fragments.add(buildFragment(1));

        BasicFragmentPagerAdapter adapter = new BasicFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        vViewPager.setAdapter(adapter);

        ArrayList<CustomTabEntity> defaultTabs = new ArrayList<>();
        defaultTabs.add(new CurrentTabEntity(getString(R.string.recycle_schedule), 0, 0));
        defaultTabs.add(new CurrentTabEntity(getString(R.string.recycle_list), 0, 0));
        vTabLayout.setTabData(defaultTabs);
        // The one page lists the whole bin, schedules and lists alike, so no tab is offered.
        vTabLayout.setVisibility(View.GONE);
    }
    private RecycleBinFragment buildFragment(int position){
        RecycleBinFragment fragment=new RecycleBinFragment();

        Bundle bundle=new Bundle();
        bundle.putInt("type",position);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True between a tab tap and the onPageSelected it causes, so that page change is not written
     * back to the tab layout that started it.
     */
    private boolean isSetTab = false;
    @Override
    protected void setListenner() {
        vViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!isSetTab) {
                    vTabLayout.setCurrentTab(position);
                }
                // Cleared on every page change, so later swipes sync the tab again.
                isSetTab = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isSetTab = true;
                vViewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void setUpViews() {
        vTabLayout = (CommonTabLayout) findViewById(R.id.recycle_bin_tabLayout);
        vViewPager = (ViewPager) findViewById(R.id.recycle_bin_viewPager);
        // The result is null-checked, so without a registered tracker provider the screen still
        // opens, just without the event.
        TrackerProvider trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if(trackerProvider!=null){
            trackerProvider.updateTracherInfo("me_recycle_view");
        }
    }
}
