/*
 * Describes a view group whose touch dispatch a listener can take over: the listener first decides
 * whether to claim an event, then receives each claimed event.
 */
package com.calvovo.ui.widget.dragframe;

import android.view.MotionEvent;
import android.view.View;

public interface DispatchTouchEnable {
    void setOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener);
    int getWidth();
    int getHeight();
    void addView(View view);
    void removeView(View view);

    interface OnDispatchTouchListener {
        boolean onInterceptTouchEvent(MotionEvent event);
        void onTouchEvent(MotionEvent event);
    }
}
