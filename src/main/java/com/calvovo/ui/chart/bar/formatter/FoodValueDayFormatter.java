/*
 * Maps X-axis positions 0 to 4 onto the five fixed meal and exercise names in datas, blanks
 * positions above 4, and passes other axes to the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

/**
 * 喝水 摄入量 X轴数据
 */
public class FoodValueDayFormatter extends ValueFormatter {
    /**
     * Name i labels X position i; the value is truncated before lookup, so 2.9 shows the third
     * name.
     */
    String[] datas = {"早餐","午餐","晚餐","加餐","运动"};
    private AxisBase axis;

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        this.axis = axis;
        if (axis instanceof XAxis) {
            if(value>4){
                return "";
            }
            return datas[(int) value];
        }else{
            if (value > 0) {
                return super.getAxisLabel(value, axis);
            }else{
                return super.getAxisLabel(value, axis);
            }
        }
    }
}
