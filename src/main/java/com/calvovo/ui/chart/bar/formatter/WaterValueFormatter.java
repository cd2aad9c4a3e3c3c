/*
 * Labels values below 9999 as integers. From 9999 up it keeps the integer and adds a second line
 * reading "and above".
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 *  喝水 摄入量 Y轴数据
 */
public class WaterValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value<9999){
            return ((int)value)+"";
        }
        return ((int)value)+"\n以上";
    }
}
