// Stand-in for the chart library's interfaces.datasets.IBarDataSet: a set of bars.
package com.qcchart.mikephil.charting.interfaces.datasets;

import com.qcchart.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
