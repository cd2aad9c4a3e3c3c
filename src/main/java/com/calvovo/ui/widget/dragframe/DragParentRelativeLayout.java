/*
 * RelativeLayout with the same dispatch order as the frame variant. An optional dispatch listener
 * may claim any event and then alone receives it. A multi-touch listener gets events with two or
 * more pointers. All other events go through normal RelativeLayout dispatch.
 */
package com.calvovo.ui.widget.dragframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class DragParentRelativeLayout extends RelativeLayout implements DispatchTouchEnable {
    private OnDispatchTouchListener onDispatchTouchListener;
    private OnMultiTouchListener onMultiTouchListener;
    public DragParentRelativeLayout(Context context) {
        super(context);
    }

    public DragParentRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragParentRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMultiTouchListener(OnMultiTouchListener onMultiTouchListener) {
        this.onMultiTouchListener = onMultiTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If a listener or child dispatch throws, the exception is printed and false is returned,
        // so the event counts as unhandled.
        try {
            if (onDispatchTouchListener != null) {
                // The claim check comes first, so a claimed event never reaches the multi-touch
                // listener or the children.
                if (onDispatchTouchListener.onInterceptTouchEvent(ev)) {
                    onDispatchTouchListener.onTouchEvent(ev);
                    return true;
                }
            }
            // With two or more pointers the listener's result is returned as is, and the children
            // are skipped even when it returns false.
            if (ev.getPointerCount() >= 2 && onMultiTouchListener != null) {
                return onMultiTouchListener.onMultiTouch(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setOnDispatchTouchListener(DispatchTouchEnable.OnDispatchTouchListener onDispatchTouchListener) {
        this.onDispatchTouchListener = onDispatchTouchListener;
    }

    public interface OnMultiTouchListener {
        boolean onMultiTouch(MotionEvent ev);
    }
}
