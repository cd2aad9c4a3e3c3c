/*
 * Chart marker for reading time that turns the bean's minute count into hour and minute texts and
 * shows the bean's description in the date field, centred above the point. refreshContent shows
 * the content area and hides the no-data view before it fills the texts.
 */
package com.calvovo.ui.chart.bar.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bean.IReadChartItemBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

/**
 * 学习MarkerView
 */

public class ReadMarkerView extends MarkerView {

    private TextView tv_h;
    private TextView tv_m;
    private TextView tv_date;
    private View tv_no_data;
    private View ly_content;

    public ReadMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_bar_mark_read);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
        tv_date = findViewById(R.id.tv_date);
        tv_no_data = findViewById(R.id.tv_no_data);
        ly_content = findViewById(R.id.ly_content);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {

        // The entry's data must be an IReadChartItemBean, and any other type fails the cast.
        IReadChartItemBean mIReadChartItemBean = (IReadChartItemBean) entry.getData();

        // Multiplying by 60L keeps the seconds in long arithmetic.
        long second = mIReadChartItemBean.getReadMinute() * 60L;
        String h, m;
        ly_content.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        // From one hour up, 135 minutes gives 8100 seconds, so h is "02" and m is "15". Below an
        // hour, 45 minutes gives h "0" and m "45".
        if (second >= 3600) {
            long poor_m = second / 60;
            h = getFormatNumber(poor_m / 60);
            m = getFormatNumber(poor_m % 60);
        } else {
            m = getFormatNumber(second / 60 % 60);
            h = "0";
        }

        tv_h.setText(h);
        tv_m.setText(m);
        tv_date.setText(mIReadChartItemBean.getDesc());
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    public String getFormatNumber(long i) {
        // Zero stays "0" and one to nine get a leading zero, so 120 minutes shows h "02" and m
        // "0".
        if (i > 9) {
            return String.valueOf(i);
        } else if (i == 0) {
            return "0";
        } else {
            return "0" + i;
        }
    }
}
