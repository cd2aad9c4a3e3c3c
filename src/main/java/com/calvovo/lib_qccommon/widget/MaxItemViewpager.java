/*
 * ViewPager that can block drags in one horizontal direction and coordinates touch interception
 * with its parent. Both touch methods record the raw x on down and return false for move events
 * heading in a blocked direction. onInterceptTouchEvent asks the parent not to intercept when a
 * press starts within disallowHeight of the pager's top. When a child releases its disallow
 * request, requestDisallowInterceptTouchEvent sets isIntercept, so the pager claims the gesture
 * and keeps its own parent out. onTouchEvent then relabels the first event it handles as
 * ACTION_DOWN so that ViewPager starts a fresh drag.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * @Description 可限制左右滑动方向的ViewPager
 */

public class MaxItemViewpager extends ViewPager {
    private boolean isNoScroll = false;
    /**
     * Set through setNoLeftScroll; it blocks moves in which the finger travels toward smaller x,
     * that is, drags to the left.
     */
    private boolean isNoLeftScroll = false;
    private boolean isNoRightScroll = false;

    public MaxItemViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxItemViewpager(Context context) {
        this(context, null);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // For jumps without animation the pager is detached, moved, then re-added at its former
        // position in the parent.
        if(!smoothScroll && getParent() != null){
            final ViewGroup parent = (ViewGroup) getParent();
            final int index = parent.indexOfChild(this);
            parent.removeView(this);
            super.setCurrentItem(item, false);
            parent.addView(this, index);
        }else{
            super.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Uses raw screen x, so the direction test does not depend on where the pager sits on
            // screen.
            x = ev.getRawX();
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // For example, a down at 500 followed by a move at 420 gives -80, a left drag, which
            // is refused when left scrolling is blocked.
            if (ev.getRawX() - x < 0  && isNoLeftScroll) {
                return false;
            }
            if (ev.getRawX() - x > 0  && isNoRightScroll) {
                return false;
            }
        }

        try {
            // When a child released interception partway through a gesture, the first event that
            // reaches here is relabeled ACTION_DOWN so ViewPager begins tracking a drag from this
            // point.
            if(isFirst && isIntercept){
                ev.setAction(MotionEvent.ACTION_DOWN);
            }
            isFirst = false;
            boolean ret = super.onTouchEvent(ev);
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP) {
                // The end of a gesture, whether up, cancel or a secondary pointer lifting, rearms
                // the relabeling for the next gesture.
                isFirst = true;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                isFirst = true;
            }
            if (action == MotionEvent.ACTION_POINTER_UP) {
                isFirst = true;
            }
            return ret;
        } catch (Exception e) {
            // Exceptions thrown during ViewPager's own handling are logged, and the event is
            // reported as unhandled.
            e.printStackTrace();
            return false;
        }

    }

    private float x = 0;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x = ev.getRawX();
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (ev.getRawX() - x < 0  && isNoLeftScroll) {
                return false;
            }
            if (ev.getRawX() - x > 0  && isNoRightScroll) {
                return false;
            }
        }

        boolean isIntercept;
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            // Each new gesture clears the claim set by requestDisallowInterceptTouchEvent.
            this.isIntercept = false;
            // getY is relative to the pager, so disallowHeight is measured from its top edge; with
            // the default of 0, only a press exactly at the top matches.
            if(ev.getY() <= disallowHeight){
                //告诉父类不拦截自己的事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        isIntercept = super.onInterceptTouchEvent(ev);
        // The base call still runs first so ViewPager sees every event, but a pending claim forces
        // interception.
        if(this.isIntercept){
            return true;
        }
        return isIntercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private int disallowHeight = 0;
    /**
     * 按下位置的y不超过该高度时，请求父控件不拦截事件
     * @param disallowHeight
     */
    public void setDisallowHeight(int disallowHeight) {
        this.disallowHeight = disallowHeight;
    }

    private boolean isFirst = true;

    /**
     * A local variable in onInterceptTouchEvent shadows this field, which is why that method uses
     * the this. prefix.
     */
    boolean isIntercept = false;
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        super.requestDisallowInterceptTouchEvent(disallow);
        // When a child gives up its claim, this pager takes over the gesture and stops its own
        // parent from intercepting.
        if (!disallow){
            isIntercept = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public void setNoLeftScroll(boolean noLeftScroll) {
        isNoLeftScroll = noLeftScroll;
    }

    public void setNoRightScroll(boolean noRightScroll) {
        isNoRightScroll = noRightScroll;
    }
}
