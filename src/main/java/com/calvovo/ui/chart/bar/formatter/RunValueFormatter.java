/*
 * Prints values as integers, and for exactly 15 puts a unit line "(公里)" (kilometres) above the
 * number.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 运动 Y轴数据
 */
public class RunValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value==15){
            return "(公里)\n"+((int)value);
        }
        return ((int)value)+"";

    }
}
