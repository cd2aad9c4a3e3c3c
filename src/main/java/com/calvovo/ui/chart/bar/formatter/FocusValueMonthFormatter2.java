/*
 * Shows an X-axis value as a one-based day label, so 0 becomes "1日" and 30.4 becomes "31日". Other
 * axes use the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 当日专注 X轴数据
 */
public class FocusValueMonthFormatter2 extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(axis instanceof XAxis){
            return ((int)value)+1+"日";
        }
        if (value > 0) {
            return super.getAxisLabel(value, axis);
        }else{
            return super.getAxisLabel(value, axis);
        }
    }
}
