/*
 * Line chart view contract: styling setters, show with a list of entries, a show and a dismiss
 * that take no arguments, and LineChartUIListener callbacks set through IBaseViewApi.
 */
package com.calvovo.ui.chart.line;

import com.calvovo.ui.common.IBaseViewApi;
import com.qcchart.mikephil.charting.data.Entry;

import java.util.List;

public interface LineChartUIAPI<T extends Entry> extends IBaseViewApi<LineChartUIListener> {

    public void setDrawGridBackground(boolean enable);

    public void setBackgroundResource(int resourceId);

    public void setBackgroundColor(int color);

    public void setDescriptionEnabled(boolean enable);

    public void show(List<T> values);

    public void dismiss();

    public void show();

}
