/*
 * Defines the contract for an over-scroll effect on a view, with the four states its update
 * callbacks report.
 */
package com.calvovo.widget.base.overscroll;

import android.view.View;

/**
 * An over-scroll effect attached to a scrolling view.
 */
public interface IOverScrollDecor {
    int STATE_IDLE = 0;
    int STATE_DRAG_START_SIDE = 1;
    int STATE_DRAG_END_SIDE = 2;
    int STATE_BOUNCE_BACK = 3;

    View getView();

    void setOverScrollUpdateListener(IOverScrollUpdateListener listener);
}
