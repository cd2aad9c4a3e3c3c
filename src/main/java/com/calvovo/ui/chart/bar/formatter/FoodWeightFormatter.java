/*
 * Labels values up to 9999 as whole kilograms, and larger values as a fixed "9999kg" with a second
 * line reading "and above".
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 *  喝水 体重 Y轴数据
 */
public class FoodWeightFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value<=9999){
            return ((int)value)+"kg";
        }else{
            return 9999+"kg\n以上";
        }
    }
}
