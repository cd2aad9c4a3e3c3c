// Stand-in for the chart library's listener.OnChartValueSelectedListener: a value was tapped, or the tap hit none.
package com.qcchart.mikephil.charting.listener;

import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
