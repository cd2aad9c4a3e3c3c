/*
 * Read-only text for one food chart item: title, in, out and time.
 */
package com.calvovo.ui.chart.bean;

public interface IFoodChartItemBean {

    String getTitle();

    String getIn();

    String getOut();

    String getTimeString();

}
