/*
 * Passes every touch to ViewPager unchanged and steps in only when ViewPager throws
 * IllegalArgumentException, as in the pinch described below.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of zoomable images: a pinch that ends outside the pager's touch bookkeeping makes
 * ViewPager throw IllegalArgumentException ("pointerIndex out of range"); that touch is dropped.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the pager does not intercept, so the zoomable child keeps the gesture
            // and the app does not crash.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The broken event is reported as not handled rather than letting the exception
            // escape.
            return false;
        }
    }
}
