/*
 * Binds the UI kit's FlowIndicator to a ViewPager. The dot count comes from the pager's adapter,
 * and a page-change listener moves the selection as pages are selected.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.ui.pagerandindex.index.simplepagerindex.FlowIndicator;

/**
 * The UI kit's dots, one per page of a ViewPager; the dot of the current page is filled darker.
 */
public class CircleIndicator extends FlowIndicator {

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two shades of one colour, the second with alpha 0x33.
        setColors(0xFF4BA2F3, 0x334BA2F3);
    }

    /** The pager's adapter is set first; its page count is the number of dots. */
    public void setViewPager(ViewPager viewPager) {
        // The count is read only once, here; a pager with no adapter gets zero dots.
        setCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        // Sets the starting selection so the dots match the pager before any swipe.
        setSeletion(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSeletion(position);
            }
        });
    }
}
