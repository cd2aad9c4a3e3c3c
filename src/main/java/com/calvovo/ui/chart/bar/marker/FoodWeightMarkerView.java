/*
 * Chart marker that shows the highlighted point's Y value with one decimal place and floats
 * centred above it, 7dp clear of the point. The label is written before the base class measures
 * the view, so getOffset works from the updated size.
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

public class FoodWeightMarkerView extends MarkerView {

    private TextView tvDate;
    private final ValueFormatter valueFormatter;

    public FoodWeightMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_line_mark_food);
        this.valueFormatter = valueFormatter;
        tvDate = findViewById(R.id.date_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvDate.setText(formatData(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative X of half the width centres it, and a negative Y of the height plus 7dp lifts
        // it above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() - DpPxConvertUtil.dip2px(getContext(), 7));
    }

    private String formatData(float value) {
        // The pattern keeps one decimal and a leading zero, so 62 shows "62.0" and 0.5 shows
        // "0.5".
        return new DecimalFormat("0.0").format(value);
    }


    public String getFormatNumber(int i) {
        if (i > 9) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }
}
