// Stand-in for the chart library's utils.MPPointF: a point in px (e.g. a marker's offset).
package com.qcchart.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
