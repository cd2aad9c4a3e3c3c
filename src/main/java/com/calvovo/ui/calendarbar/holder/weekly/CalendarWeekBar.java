/*
 * Shows one week header per page through a ViewPager: both constructors install a WeekPagerAdapter
 * and jump to the page of the current week. The touch callbacks store the raw X of each
 * ACTION_DOWN and, on ACTION_MOVE, reject leftward or rightward drags when the matching flag is
 * set. isIntercept, isFirst and disallowHeight work with the parent so that, once a child releases
 * its disallow request, this pager claims the rest of the gesture. The listener setters forward to
 * whichever adapter is current.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class CalendarWeekBar extends ViewPager {

    public static final int WEEK_VIEW_TYPE = 0;
    private WeekPagerAdapter pagerAdapter;

    private boolean isNoScroll = false;

    //是否禁止左滑
    private boolean isNoLeftScroll = false;
    //是否禁止右滑
    private boolean isNoRightScroll = false;

    public CalendarWeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public CalendarWeekBar(Context context) {
        this(context, null);
        initData();
    }


    /**
     * For WEEK_VIEW_TYPE each call builds a new adapter with its own week list, attaches it and
     * jumps to its curIndex, the slot matching the current week. Listeners given to an earlier
     * adapter are not carried over, so set them after this call.
     */
    public void setType(int type) {
        if (type == WEEK_VIEW_TYPE) {
            pagerAdapter = new WeekPagerAdapter.Builder().setShowDay(false).setShowMonth(false).build();
            pagerAdapter = new WeekPagerAdapter.Builder().build();
        }
        setAdapter(pagerAdapter);
        setCurrentItem(pagerAdapter.currentIndex());

    }

    public void setPosition(int position) {
        setCurrentItem(position);
    }

    public void setWeekStarEndListener(WeekPagerAdapter.WeekStartEndListener listener) {
        pagerAdapter.setWeekStartEndListener(listener);
    }

    public void setPositionChangeListener(WeekPagerAdapter.PositionChangeListener positionListener) {
        pagerAdapter.setPositionChangeListener(positionListener );
    }

    public void initData() {
        setType(WEEK_VIEW_TYPE);
    }


    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        //无动画切换时先移除再重新添加，强制刷新页面
        if (!smoothScroll && getParent() != null){
            ViewGroup viewGroup = (ViewGroup)getParent();
            viewGroup.removeView(this);
            super.setCurrentItem(item,false);
            viewGroup.addView(this);
        }else {
            super.setCurrentItem(item,smoothScroll);
        }
    }

      float x ,y;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The raw action is compared, so pointer events that carry index bits do not match.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            x = ev.getRawX();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE){
            // Direction is measured from the down point: a move from raw X 300 to 250 gives -50, a
            // leftward drag, which is dropped when isNoLeftScroll is set. Returning false here
            // also keeps the move from ViewPager.
            if( (ev.getRawX() - x) < 0 && isNoLeftScroll){
                return false;
            }
            if ((ev.getRawX() - x) > 0 && isNoRightScroll){
                return false;
            }
        }

        try {
            // While isIntercept is set, the first event of the gesture to arrive here is rewritten
            // to ACTION_DOWN, so ViewPager starts a new drag at this event's position.
            if(isFirst && isIntercept){
                ev.setAction(MotionEvent.ACTION_DOWN);
            }
            isFirst = false;
            boolean result = super.onTouchEvent(ev);
            int action = ev.getAction();
            // Ending a gesture re-arms the rewrite for the next one.
            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_UP){
                isFirst = true;
            }
            return result;
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            x = ev.getRawX();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE){
            if( (ev.getRawX() - x) < 0 && isNoLeftScroll){
                return false;
            }
            if ((ev.getRawX() - x) > 0 && isNoRightScroll){
                return false;
            }
        }

        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            // Each gesture starts with isIntercept cleared. A down within the top disallowHeight
            // pixels (local Y <= disallowHeight) asks ancestors not to intercept, so with the
            // default 0 only a down at Y 0 or less qualifies.
            isIntercept = false;
            if(ev.getY() <= disallowHeight) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean result = super.onInterceptTouchEvent(ev);
        // Once isIntercept is set, every later event of the gesture is claimed, whatever ViewPager
        // decided.
        if(isIntercept){
            return true;
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }
    boolean isIntercept = false;

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // A child releasing its request makes this pager claim the gesture. super has already
        // passed false up the chain, so the following true restores the ancestors' ban on
        // intercepting.
        if(!disallowIntercept ){
            isIntercept = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
    private int disallowHeight = 0;
    public void setDisallowHeight(int height){
        disallowHeight = height;
    }

    private boolean isFirst = true;


    public void setNoLeftScroll(boolean isNoLeftScroll) {
        this.isNoLeftScroll = isNoLeftScroll;
    }

    public void setNoRightScroll(boolean isNoRightScroll) {
        this.isNoRightScroll = isNoRightScroll;
    }
}
