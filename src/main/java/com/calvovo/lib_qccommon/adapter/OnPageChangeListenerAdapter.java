/*
 * Gives no-op bodies for scroll, selection and scroll-state events, so a ViewPager listener can
 * extend this and override one.
 */
package com.calvovo.lib_qccommon.adapter;

import androidx.viewpager.widget.ViewPager;

/**
 * Empty {@link ViewPager.OnPageChangeListener}: subclasses override only what they need.
 */
public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
