/*
 * Gates the swipe handling of a skinnable pager behind a single flag.
 */
package com.calvovo.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A skinnable ViewPager that the user cannot swipe until setScroll(true); pages still change
 * through setCurrentItem.
 */
public class NoScrollViewPager extends SGViewPager {

    private boolean isScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While isScroll is off this returns false, so child views keep every touch; the &&
        // short-circuits, so the superclass never sees the event and never starts a drag.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also declines the gesture itself, so no page drag can begin.
        return isScroll && super.onTouchEvent(ev);
    }
}
