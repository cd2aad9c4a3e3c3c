/*
 * The decider returns false for both cases, which turns off the layout's own pull detection.
 * dispatchTouchEvent watches each gesture and then passes it on unchanged. On ACTION_DOWN it
 * records the start point and whether the content child is already at its left or right end. On
 * ACTION_UP it compares the total displacement against the thresholds and calls autoRefresh or
 * autoLoadMore. Because every event still goes to super, the content keeps scrolling normally.
 */
package com.calvovo.module_user.widght.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * A SmartRefreshLayout for a horizontal list: the vertical pull is off, and a horizontal fling
 * that starts at the list's left end and pulls right refreshes, one that starts at its right
 * end and pulls left loads more. A pull counts when it covers a fifth of the width and goes more
 * sideways than up or down. The list itself scrolls as usual.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {
    /**
     * Set on ACTION_DOWN and read on ACTION_UP, so each decision depends on where its own gesture
     * began.
     */
    private float mDownX, mDownY;
    private boolean mAtStart, mAtEnd;

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                return false;
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });
    }

    /**
     * Returns the first child that is not a RefreshComponent, or null if there is none.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshComponent)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View content = content();
                mDownX = ev.getX();
                mDownY = ev.getY();
                // canScrollHorizontally(-1) being false means the content is already at its left
                // end. With no content, the gesture counts as being at both ends.
                mAtStart = content == null || !content.canScrollHorizontally(-1);
                mAtEnd = content == null || !content.canScrollHorizontally(1);
                break;
            case MotionEvent.ACTION_UP:
                // Only the start and end points count; the path in between is ignored.
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // For example, a width of 1080 gives a threshold of 216. dx = -300 with dy = 120
                // then loads more, but only if the gesture started at the right end.
                if (Math.abs(dx) >= getWidth() / 5f && Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0 && mAtStart) {
                        autoRefresh();
                    } else if (dx < 0 && mAtEnd) {
                        autoLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        // The event is always forwarded, whether or not a refresh or load was triggered.
        return super.dispatchTouchEvent(ev);
    }
}
