/*
 * API type binding the chart-item view pager to its listener type.
 */
package com.calvovo.ui.pagerandindex.viewpager.chartitemviewpager;

import com.calvovo.ui.common.IBaseViewApi;

public interface ChartItemBaseViewPagerApi extends IBaseViewApi<ChartItemViewPagerListener> {
}
