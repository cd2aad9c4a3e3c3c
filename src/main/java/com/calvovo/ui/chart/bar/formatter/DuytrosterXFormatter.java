/*
 * Labels each bar with a shift name chosen by the key of the ChartDateTimeBean attached to the
 * entry. When there is no attached bean, or the key matches none of the five types, it falls back
 * to the bar's Y value as formatted by the base formatter.
 */
package com.calvovo.ui.chart.bar.formatter;

import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;

public class DuytrosterXFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value);
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        // Entries with no data give null here and take the fallback; data of another type makes
        // the cast throw ClassCastException.
        ChartDateTimeBean chartDateTimeBean = (ChartDateTimeBean) barEntry.getData();
        if (chartDateTimeBean != null) {
            // The literal comes first in each equals call, so a null key falls through to the
            // fallback instead of throwing.
            if ("TYPE_MORNING".equals(chartDateTimeBean.getKey())) {
                return "白班";
            } else if ("TYPE_NOON".equals(chartDateTimeBean.getKey())) {
                return "中班";
            } else if ("TYPE_AFTERNOON".equals(chartDateTimeBean.getKey())) {
                return "晚班";
            } else if ("TYPE_EVENING".equals(chartDateTimeBean.getKey())) {
                return "夜班";
            } else if ("TYPE_HOLIDAY".equals(chartDateTimeBean.getKey())) {
                return "休息";
            } else {
                return getFormattedValue(barEntry.getY());
            }
        } else {
            return getFormattedValue(barEntry.getY());
        }
    }
}
