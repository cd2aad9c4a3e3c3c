// Stand-in for the FlycoTabLayout fork's SlidingTabLayout: tabs bound to a ViewPager or a ViewPager2, titled by the caller or by the pager's adapter.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.ViewPager2TitleGetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends TabStrip {

    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private String[] titles;
    private boolean snapOnTabClick;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Titles come from the adapter's page titles. */
    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, null);
    }

    /**
     * A null pager throws NullPointerException here and the titles are never checked;
     * FlycoTabLayout throws IllegalStateException for a null pager or adapter, and for titles that
     * are empty or whose count differs from the pages.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.viewPager = viewPager;
        this.viewPager2 = null;
        this.titles = titles;
        // Only a selected page moves the tabs; FlycoTabLayout also slides the indicator while the
        // page scrolls.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (SlidingTabLayout.this.viewPager == viewPager) {
                    setCurrentTab(position);
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Titles come from the adapter, which implements ViewPager2TitleGetter. */
    public void setViewPager(ViewPager2 viewPager2) {
        setViewPager(viewPager2, null);
    }

    public void setViewPager(ViewPager2 viewPager2, String[] titles) {
        this.viewPager2 = viewPager2;
        this.viewPager = null;
        this.titles = titles;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (SlidingTabLayout.this.viewPager2 == viewPager2) {
                    setCurrentTab(position);
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Whether a tab tap jumps to its page without the scroll animation. */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    /** Rebuilds the tabs from the titles or the pager's adapter. */
    public void notifyDataSetChanged() {
        List<String> names = new ArrayList<>();
        if (titles != null) {
            names.addAll(Arrays.asList(titles));
        } else if (viewPager != null && viewPager.getAdapter() != null) {
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                CharSequence title = viewPager.getAdapter().getPageTitle(i);
                names.add(title == null ? "" : title.toString());
            }
        } else if (viewPager2 != null && viewPager2.getAdapter() instanceof ViewPager2TitleGetter) {
            ViewPager2TitleGetter getter = (ViewPager2TitleGetter) viewPager2.getAdapter();
            for (int i = 0; i < viewPager2.getAdapter().getItemCount(); i++) {
                names.add(getter.getPagerTitle(i));
            }
        }
        setTabs(names, null);
        setCurrentTab(viewPager != null ? viewPager.getCurrentItem() : viewPager2 != null ? viewPager2.getCurrentItem() : getCurrentTab());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab, !snapOnTabClick);
        } else if (viewPager2 != null && viewPager2.getCurrentItem() != currentTab) {
            viewPager2.setCurrentItem(currentTab, !snapOnTabClick);
        }
    }
}
