/*
 * Bar chart listener that re-declares item click with a key and position.
 */
package com.calvovo.ui.chart.bar;

import com.calvovo.ui.chart.base.ChartUIListener;

public interface BarChartUIListener extends ChartUIListener {
    @Override
    void onItemClick(String key, int position);
}
