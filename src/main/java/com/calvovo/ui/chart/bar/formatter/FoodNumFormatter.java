/*
 * Formats a count, raised to zero if negative, as a plain integer up to 9999. Up to one hundred
 * million it uses units of ten thousand (万), and above that units of one hundred million (亿).
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 *  喝水 摄入量 Y轴数据
 */
public class FoodNumFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value<0){
            value = 0;
        }
        if(value<=9999){
            return ((int)value)+"";
        }else if(value<=100000000){
            // Exact multiples drop decimals, so 20000 gives "2万"; other values round to two
            // decimals, so 12345 gives "1.23万".
            if(value % 10000 == 0){
                return ((int)(value / 10000)) + "万";
            }else {
                return new DecimalFormat("0.00").format(value / 10000) + "万";
            }
        }else{
            if(value % 100000000 == 0){
                return ((long)(value / 100000000))+"亿";
            }else {
                return new DecimalFormat("0.00").format(value / 100000000) + "亿";
            }
        }
    }
}
