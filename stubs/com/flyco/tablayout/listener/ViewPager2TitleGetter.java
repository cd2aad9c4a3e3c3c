// Stand-in for the FlycoTabLayout fork's listener.ViewPager2TitleGetter: a ViewPager2 adapter that names its pages for SlidingTabLayout.
package com.flyco.tablayout.listener;

public interface ViewPager2TitleGetter {
    String getPagerTitle(int position);
}
