/*
 * Contract for bar chart holders: entries are supplied through the show overloads, and the
 * listener type is fixed to BarChartUIListener.
 */
package com.calvovo.ui.chart.bar;

import com.calvovo.ui.common.IBaseViewApi;
import com.qcchart.mikephil.charting.data.Entry;

import java.util.LinkedHashMap;
import java.util.List;

public interface BarChartUIAPI<T extends Entry> extends IBaseViewApi<BarChartUIListener> {
    void show(LinkedHashMap<String,List<T>> valueMaps);
    void show(List<T> val);

    void show();

    void dismiss();
}
