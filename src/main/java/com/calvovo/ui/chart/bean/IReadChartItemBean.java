/*
 * One reading chart point: a day number, the minutes read and a description.
 */
package com.calvovo.ui.chart.bean;

public interface IReadChartItemBean {
    int getDay();
    long getReadMinute();

    String getDesc();
}
