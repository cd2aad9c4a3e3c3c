// Stand-in for the chart library's formatter.IFillFormatter: the y value down (or up) to which a filled line is filled.
package com.qcchart.mikephil.charting.formatter;

import com.qcchart.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.qcchart.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
