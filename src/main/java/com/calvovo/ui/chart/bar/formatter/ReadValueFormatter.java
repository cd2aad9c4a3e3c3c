/*
 * Labels zero with the heading "时长" (duration) and other values as whole minutes, so 45.5 becomes
 * "45分钟".
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 阅读 Y轴数据
 */
public class ReadValueFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value==0){
            return "时长";
        }
        return ((int)value)+"分钟";
    }
}
