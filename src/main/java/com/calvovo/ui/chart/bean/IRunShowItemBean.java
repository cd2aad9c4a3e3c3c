/*
 * Gives the display date string for one running chart item.
 */
package com.calvovo.ui.chart.bean;

public interface IRunShowItemBean {

    String getShowDate();

}
