// Part of the chart library stand-in: what axes, legend and description share (on/off, text colour and size, offsets).
package com.qcchart.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    /** In dp. */
    protected float mTextSize = 10f;
    /** In dp. */
    protected float mXOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** In dp. */
    public void setTextSize(float size) {
        // Stored as given, unlike the library, which clamps to 6 to 24 dp and converts to pixels.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** Space between the labels and the chart, in dp. */
    public void setXOffset(float offset) {
        mXOffset = offset;
    }

    public float getXOffset() {
        return mXOffset;
    }
}
