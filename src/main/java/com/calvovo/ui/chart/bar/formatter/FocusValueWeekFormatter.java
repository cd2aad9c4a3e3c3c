/*
 * Labels only the X axis; every other axis goes through the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * Week X axis: positions 0 to 6 are Monday to Sunday; other positions stay blank.
 */
public class FocusValueWeekFormatter extends ValueFormatter {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (axis instanceof XAxis) {
            // The cast truncates towards zero, so 2.7 becomes index 2 and -0.5 becomes 0, which
            // shows the first label.
            int day = (int) value;
            return day >= 0 && day < WEEK.length ? WEEK[day] : "";
        }
        // Axes other than the X axis, such as the Y axis, get the library's default label.
        return super.getAxisLabel(value, axis);
    }
}
