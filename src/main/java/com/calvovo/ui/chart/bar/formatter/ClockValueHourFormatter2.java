/*
 * Labels an axis value with its integer part, dropping the fraction, so 3.7 shows as "3" and -0.5
 * as "0".
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 钟表 当日专注 X轴数据
 */
public class ClockValueHourFormatter2 extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return ((int)value)+"";
    }
}
