/*
 * Callback that receives each change of over-scroll translation together with the decor's state
 * constant.
 */
package com.calvovo.widget.base.overscroll;

public interface IOverScrollUpdateListener {
    /**
     * offset is the view's current over-scroll translation in pixels: positive past the start,
     * negative past the end, 0 at rest.
     */
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
