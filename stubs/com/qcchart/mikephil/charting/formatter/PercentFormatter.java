// Stand-in for the chart library's formatter.PercentFormatter: values as percentages ("12.5 %") when the pie chart shows percentages.
package com.qcchart.mikephil.charting.formatter;

import com.qcchart.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.ROOT, "%.1f", value) + (pieChart == null || pieChart.isUsePercentValuesEnabled() ? " %" : "");
    }
}
