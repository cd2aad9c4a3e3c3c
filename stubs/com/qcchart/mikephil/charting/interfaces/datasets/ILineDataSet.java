// Stand-in for the chart library's interfaces.datasets.ILineDataSet: a set of points joined by a line.
package com.qcchart.mikephil.charting.interfaces.datasets;

import com.qcchart.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
