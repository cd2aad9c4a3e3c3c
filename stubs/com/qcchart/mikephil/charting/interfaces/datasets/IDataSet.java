// Part of the chart library stand-in: what every data set gives the charts (the base of IBarDataSet and ILineDataSet).
package com.qcchart.mikephil.charting.interfaces.datasets;

import com.qcchart.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getValues();

    String getLabel();

    /** The colour of the entry at this index (the colours repeat). */
    int getColor(int index);
}
