// Stand-in for the chart library's data.PieData: a pie chart's one data set.
package com.qcchart.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
