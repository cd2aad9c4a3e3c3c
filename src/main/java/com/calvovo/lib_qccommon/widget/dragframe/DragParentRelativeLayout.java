/*
 * A RelativeLayout with the same touch routing as the frame-based variant. An optional dispatch
 * listener may claim each event first, consuming it after its onTouchEvent runs. Events with at
 * least two pointers then go to an optional multi-touch listener, and everything else is
 * dispatched normally to the children.
 */
package com.calvovo.lib_qccommon.widget.dragframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DragParentRelativeLayout extends RelativeLayout implements DispatchTouchEnable {

    private OnDispatchTouchListener onDispatchTouchListener;
    private OnMultiTouchListener onMultiTouchListener;

    public DragParentRelativeLayout(Context context) {
        super(context);
    }

    public DragParentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragParentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMultiTouchListener(OnMultiTouchListener onMultiTouchListener) {
        this.onMultiTouchListener = onMultiTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returned unchanged when any step throws; the exception is only printed, so the event
        // counts as not handled.
        boolean ret = false;
        try {
            // Checked first, so a claiming dispatch listener takes the event even when two or more
            // pointers are down.
            if (onDispatchTouchListener != null && onDispatchTouchListener.onInterceptTouchEvent(ev)) {
                onDispatchTouchListener.onTouchEvent(ev);
                return true;
            } else if (ev.getPointerCount() >= 2 && onMultiTouchListener != null) {
                // The multi-touch listener alone decides whether the event is consumed; children
                // never see it.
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
    public void setOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener) {
        this.onDispatchTouchListener = onDispatchTouchListener;
    }


    public interface OnMultiTouchListener {
        boolean onMultiTouch(MotionEvent event);
    }
}
