/*
 * Receives ViewPager page-change callbacks that TextPagerIndexBar passes on after updating itself.
 */
package com.calvovo.widget.viewpagerbar;

public interface ITextPagerScrollListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int index);

    void onPageScrollStateChanged(int state);
}
