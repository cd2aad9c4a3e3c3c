/*
 * Contract for container views that let a listener claim touch events before normal dispatch, and
 * that expose their size and child add/remove operations.
 */
package com.calvovo.lib_qccommon.widget.dragframe;

import android.view.MotionEvent;
import android.view.View;

public interface DispatchTouchEnable {

    public interface OnDispatchTouchListener{

        boolean onInterceptTouchEvent(MotionEvent ev);

        void onTouchEvent(MotionEvent ev);
    }

    public void setOnDispatchTouchListener(OnDispatchTouchListener listener);

    int getHeight();

    int getWidth();

    void removeView(View view);

    void addView(View view);
}
