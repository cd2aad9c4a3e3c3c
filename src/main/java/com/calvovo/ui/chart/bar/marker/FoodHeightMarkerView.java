/*
 * Marker that shows only the entry's y value with one decimal place, drawn centered above the
 * point with a further 7dp gap.
 */
package com.calvovo.ui.chart.bar.marker;

import android.annotation.SuppressLint;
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

@SuppressLint("ViewConstructor")
public class FoodHeightMarkerView extends MarkerView {

    private final ValueFormatter valueFormatter;
    private TextView tvDate;

    @SuppressLint("SetTextI18n")
    public FoodHeightMarkerView(final Context context, final ValueFormatter valueFormatter) {
        super(context, R.layout.chart_line_mark_food_height);
        this.valueFormatter = valueFormatter;
        tvDate = (TextView) findViewById(R.id.date_tv);

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvDate.setText(formatData(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The extra 7dp raises this marker above where the plain offset would put it.
        return new MPPointF(-(getWidth() / 2), -getHeight()-DpPxConvertUtil.dip2px(getContext(),7));
    }

    private String formatData(float t) {
        // The "0.0" pattern keeps one fraction digit: 172.46 becomes "172.5" and 60 becomes
        // "60.0".
        DecimalFormat fnum  =   new  DecimalFormat("0.0");
        return fnum.format(t);
    }


    /**
     * 3 gives "03" and 12 gives "12".
     */
    public String getFormatNumber(int i) {
        if (i > 9) {
            return String.valueOf(i);
        }
        return "0" + i;
    }

}
