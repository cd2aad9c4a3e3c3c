/*
 * Adds nothing of its own: both constructors pass straight to the UI kit's pager, so layouts can
 * name it from this package.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The common module's name for the pager the user cannot swipe until setScroll(true).
 */
public class NoScrollViewPager extends com.calvovo.widget.viewpager.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
