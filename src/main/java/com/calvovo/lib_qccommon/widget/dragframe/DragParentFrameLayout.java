/*
 * A FrameLayout whose touch dispatch can be taken over by two optional listeners before normal
 * child dispatch. If the dispatch listener claims an event in its onInterceptTouchEvent, it
 * receives the event in onTouchEvent and the event counts as consumed. Otherwise, events with two
 * or more pointers go to the multi-touch listener, and all remaining events follow the standard
 * FrameLayout path.
 */
package com.calvovo.lib_qccommon.widget.dragframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragParentFrameLayout extends FrameLayout implements DispatchTouchEnable {

    private OnDispatchTouchListener onDispatchTouchListener;
    private OnMultiTouchListener onMultiTouchListener;

    public DragParentFrameLayout(Context context) {
        super(context);
    }

    public DragParentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragParentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMultiTouchListener(OnMultiTouchListener onMultiTouchListener) {
        this.onMultiTouchListener = onMultiTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stays false when an exception is thrown, so a failing listener or child reports the
        // event as unhandled; the exception is printed and not rethrown.
        boolean ret = false;
        try {
            if(onDispatchTouchListener != null && onDispatchTouchListener.onInterceptTouchEvent(ev)){
                onDispatchTouchListener.onTouchEvent(ev);
                return true;
            }else if (ev.getPointerCount() >= 2 && onMultiTouchListener != null) {
                return onMultiTouchListener.onMultiTouch(ev);
            } else {
                ret = super.dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener){
        this.onDispatchTouchListener = onDispatchTouchListener;
    }


    public interface OnMultiTouchListener {
        boolean onMultiTouch(MotionEvent event);
    }
}
