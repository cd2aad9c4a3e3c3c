/*
 * Labels values up to 250 as whole centimetres, and anything above as a capped "250cm" with a
 * second line reading "and above".
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 *  喝水 身高 Y轴数据
 */
public class FoodHeightFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value==0){
            return "0cm";
        }

        // Negative values also take this branch, so -10 gives "-10cm".
        if(value<=250){
            return ((int)value)+"cm";
        }else{
            return 250+"cm\n以上";
        }
    }
}
