// Stand-in for the chart library's renderer.LineChartRenderer; the plain LineChart draws itself, so only the fork's pre-draw hook is here.
package com.qcchart.mikephil.charting.renderer;

import com.qcchart.mikephil.charting.data.Entry;

public class LineChartRenderer {

    /** Asked for each point before it is drawn: true draws the point's circle even where circles are off. */
    public interface OnPreDrawListener {
        boolean onPreDraw(Entry entry);
    }
}
