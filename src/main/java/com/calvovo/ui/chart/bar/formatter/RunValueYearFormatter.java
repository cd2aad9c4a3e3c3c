/*
 * Numbers X-axis positions from one, with a leading zero below ten, so 0 gives "01" and 11 gives
 * "12". Other axes go to the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 运动 近1年
 */
public class RunValueYearFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String result;
        int i = (int) value;
        // Truncation comes first, so 8.7 counts as 8 and shows "09".
        if (i >= 9) {
            result = (i + 1) + "";
        } else {
            result = "0" + (i + 1);
        }
        if(axis instanceof XAxis){
            return result;
        }
        if (value > 0) {
            return super.getAxisLabel(value, axis);
        }else{
            return super.getAxisLabel(value, axis);
        }

    }
}
