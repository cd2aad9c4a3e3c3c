/*
 * Labels an hour-of-day axis only at hours 0, 6, 12, 18 and 23, leaving every other position
 * blank.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 阅读 X轴数据
 */
public class HourValueFormatter extends ValueFormatter {
    String[] dataLabels = {"0点","6点","12点","18点","23点"};

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Multiples of six index dataLabels by value/6, so 12 maps to index 2, which is "12点".
        if(((int)value)%6==0){
            return dataLabels[(int)value/6];
        }else if(((int)value)==23){
            return "23点";
        }else{
            return "";
        }
    }
}
