/*
 * An immutable pair of values for one card, read through getTop and getScaleXY; setIsBottom
 * returns the same object, so it can be chained after the constructor.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.manager;

/**
 * Where CardLayoutManager lays one card out: its top and its scale (the constructor also takes
 * how far it has moved up and its top as a share of the list height).
 */
public class ItemViewInfo {
    private final int mTop;
    /**
     * One factor used for both axes.
     */
    private final float mScaleXY;

    public ItemViewInfo(int top, float scaleXY, float positionOffset, float layoutPercent) {
        mTop = top;
        mScaleXY = scaleXY;
    }

    /**
     * Marks the card entering from the bottom; it is laid out like the others.
     */
    public ItemViewInfo setIsBottom() {
        return this;
    }

    public int getTop() {
        return mTop;
    }

    public float getScaleXY() {
        return mScaleXY;
    }
}
