// Stand-in for the chart library's data.BarData: a bar chart's data sets and bar width.
package com.qcchart.mikephil.charting.data;

import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** A bar's width in x units (1 is the distance between neighbouring x values). */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
