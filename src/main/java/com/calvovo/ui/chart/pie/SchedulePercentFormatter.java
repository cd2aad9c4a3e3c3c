/*
 * Replaces the base percent text with whole numbers and has no decimal places.
 */
package com.calvovo.ui.chart.pie;

import com.qcchart.mikephil.charting.charts.PieChart;
import com.qcchart.mikephil.charting.formatter.PercentFormatter;

/**
 * Schedule pie values as whole percents; a slice that rounds to 0 shows no value.
 */
public class SchedulePercentFormatter extends PercentFormatter {

    public SchedulePercentFormatter(PieChart chart) {
        super(chart);
    }

    @Override
    public String getFormattedValue(float value) {
        // Math.round rounds halves up: 0.4 gives an empty label, 0.5 gives "1%", and 99.6 gives
        // "100%".
        int percent = Math.round(value);
        return percent == 0 ? "" : percent + "%";
    }
}
