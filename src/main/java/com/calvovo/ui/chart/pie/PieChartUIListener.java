/*
 * Callbacks for a tapped slice, given its index and entry, and for a cleared selection.
 */
package com.calvovo.ui.chart.pie;

import com.calvovo.ui.chart.base.ChartUIListener;
import com.qcchart.mikephil.charting.data.Entry;

public interface PieChartUIListener extends ChartUIListener {

    void onPieClick(int pos, Entry e);

    void onNothingSelected();
}
