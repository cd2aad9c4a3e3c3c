// Stand-in for the chart library's interfaces.dataprovider.LineDataProvider: the line chart as fill formatters see it.
package com.qcchart.mikephil.charting.interfaces.dataprovider;

import com.qcchart.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
