/*
 * Three scroll callbacks with the same signatures as ViewPager.OnPageChangeListener, declared
 * apart from the pager classes.
 */
package com.calvovo.ui.pagerandindex.index.textpagerindex;

public interface ITextPagerScrollListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
