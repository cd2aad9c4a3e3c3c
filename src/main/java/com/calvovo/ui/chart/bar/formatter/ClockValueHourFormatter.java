/*
 * Labels a Y-axis value as whole hours, treating the value as minutes.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 钟表 Y轴数据
 */
public class ClockValueHourFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The cast happens before division, so 90 gives 1 and 900 gives 15, which takes the second
        // branch.
        int hour = (int) value / 60;
        if(hour < 15){
            return hour + "h";
        }else{
            return hour + "h\n以上";
        }
    }
}
