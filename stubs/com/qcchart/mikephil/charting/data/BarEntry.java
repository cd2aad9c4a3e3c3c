// Stand-in for the chart library's data.BarEntry: one bar's value.
package com.qcchart.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
