/*
 * Chart marker that, when a point is highlighted, shows its Y value as a short count label and
 * floats centred above the point. refreshContent writes the label before the base class sizes the
 * view, and getOffset then uses that size to place it.
 */
package com.calvovo.ui.chart.bar.marker;

import android.content.Context;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * 吃饭的marverView
 */

public class FoodHotMarkerView extends MarkerView {

    private TextView tvDate;
    private final ValueFormatter valueFormatter;

    public FoodHotMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_line_mark_food);
        this.valueFormatter = valueFormatter;
        tvDate = findViewById(R.id.date_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the view, so
        // getWidth and getHeight in getOffset match the new label.
        tvDate.setText(formatData(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width to centre on the point, and up by the full height plus 7dp
        // to leave a small gap above it.
        return new MPPointF(-(getWidth() / 2), -getHeight() - DpPxConvertUtil.dip2px(getContext(), 7));
    }

    private String formatData(float value) {
        // Up to 9999 the value is truncated to a whole number, so 812.6 shows "812". Larger values
        // switch to 万, so 15000 becomes "1.50万", while an exact multiple of 10000 uses plain float
        // text and 20000 shows "2.0万".
        if (value <= 9999) {
            return "" + (int) value;
        } else if (value <= 100000000) {
            return (value % 10000 == 0) ? value / 10000 + "万"
                    : new DecimalFormat("0.00").format(value / 10000) + "万";
        } else {
            return (value % 10000 == 0) ? value / 100000000 + "亿"
                    : new DecimalFormat("0.00").format(value / 100000000) + "亿";
        }
    }


    public String getFormatNumber(int i) {
        if (i > 9) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }
}
