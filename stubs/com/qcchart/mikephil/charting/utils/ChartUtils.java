// Stand-in for the chart library's utils.ChartUtils: size conversions.
package com.qcchart.mikephil.charting.utils;

import android.content.res.Resources;

public final class ChartUtils {

    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
