/*
 * Gives a registered listener first claim on every touch event. Each event is offered to the
 * listener's onInterceptTouchEvent. If that returns true, the event goes only to the listener's
 * onTouchEvent and is consumed, so the children never see it. Otherwise normal FrameLayout
 * dispatch runs.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;

public class DispatchTouchLinearLayout extends FrameLayout implements DispatchTouchEnable {
    private OnDispatchTouchListener onDispatchTouchListener;

    @Override
    public void setOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener) {
        this.onDispatchTouchListener = onDispatchTouchListener;
    }

    public DispatchTouchLinearLayout(@NonNull Context context) {
        super(context);
    }

    public DispatchTouchLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchTouchLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        if (null != onDispatchTouchListener) {
            isIntercept = onDispatchTouchListener.onInterceptTouchEvent(ev);
        }
        // isIntercept can only be true when a listener is set, so the call below cannot hit a null
        // listener.
        if (isIntercept) {
            onDispatchTouchListener.onTouchEvent(ev);
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
