/*
 * Defines the contract for a pie chart view: show a list of entries, plus a no-argument show and
 * dismiss.
 */
package com.calvovo.ui.chart.pie;

import com.calvovo.ui.common.IBaseViewApi;
import com.qcchart.mikephil.charting.data.Entry;

import java.util.List;

public interface PieChartUIAPi<T extends Entry> extends IBaseViewApi<PieChartUIListener> {

    void show(List<T> list);

    void show();

    void dismiss();

}
