/*
 * Line chart listener that redeclares the item click callback, naming its key parameter title.
 */
package com.calvovo.ui.chart.line;

import com.calvovo.ui.chart.base.ChartUIListener;

public interface LineChartUIListener extends ChartUIListener {
    void onItemClick(String title, int position);
}
