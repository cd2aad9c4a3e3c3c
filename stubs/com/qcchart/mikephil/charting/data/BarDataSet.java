// Stand-in for the chart library's data.BarDataSet (with the fork's rounded bar corners and gradient colours).
package com.qcchart.mikephil.charting.data;

import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.qcchart.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private float barCorners;
    private List<GradientColor> gradientColors;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Corner radius of the bars' tops, in dp. */
    public void setBarCorners(float radius) {
        barCorners = radius;
    }

    public float getBarCorners() {
        return barCorners;
    }

    public void setGradientColors(List<GradientColor> gradientColors) {
        this.gradientColors = gradientColors;
    }

    /** The gradient of the entry at this index, or null to use the plain colour. */
    public GradientColor getGradientColor(int index) {
        return gradientColors == null || gradientColors.isEmpty() ? null : gradientColors.get(index % gradientColors.size());
    }
}
