/*
 * Labels zero with the heading "热量" (calories) instead of a number, and other values as whole
 * kilocalories, so 350.8 becomes "350千卡".
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 *  喝水 摄入量 Y轴数据
 */
public class FoodValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value==0){
            return "热量";
        }
        return (int)value+"千卡";
    }
}
