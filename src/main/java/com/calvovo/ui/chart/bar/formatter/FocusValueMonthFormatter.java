/*
 * Blanks zero and negative values on every axis, and shows X-axis values as integers. Positive
 * values on other axes go to the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 当日专注 X轴数据
 */
public class FocusValueMonthFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value==0||value<0f){
            return "";
        }
        // For example, 12.6 on the X axis gives "12".
        if(axis instanceof XAxis){
            return ((int)value)+"";
        }
        if (value > 0) {
            return super.getAxisLabel(value, axis);
        }else{
            return super.getAxisLabel(value, axis);
        }
    }
}
