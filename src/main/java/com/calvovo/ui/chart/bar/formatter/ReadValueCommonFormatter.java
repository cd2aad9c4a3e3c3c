/*
 * Shows an X-axis value as a one-based number padded to two digits, so 0 gives "01" and 9 gives
 * "10". Other axes use the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 阅读 X轴数据
 */
public class ReadValueCommonFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        String result;
        int i = (int) value;
        // The threshold is 9 because i+1 reaches two digits there; 8 gives "09".
        if (i >= 9) {
            result = (i + 1) + "";
        }else{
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
