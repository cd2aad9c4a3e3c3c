/*
 * Chart marker for food bars that reads an IFoodChartItemBean from the highlighted entry and shows
 * its in value, out value and time text, centred above the point. The entry's data must be that
 * bean type, since refreshContent casts it without a check.
 */
package com.calvovo.ui.chart.bar.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bean.IFoodChartItemBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

public class FoodMarkerView extends MarkerView {

    private TextView tv_h;
    private TextView tv_m;
    private TextView tv_date;
    private View tv_no_data;
    private View ly_content;

    public FoodMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_bar_mark_food);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
        tv_date = findViewById(R.id.tv_date);
        tv_no_data = findViewById(R.id.tv_no_data);
        ly_content = findViewById(R.id.ly_content);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        IFoodChartItemBean mIReadChartItemBean = (IFoodChartItemBean) entry.getData();
        // The fields are filled before super.refreshContent, which measures and lays out the view
        // that getOffset sizes from.
        tv_h.setText(mIReadChartItemBean.getIn());
        tv_m.setText(mIReadChartItemBean.getOut());
        tv_date.setText(mIReadChartItemBean.getTimeString());
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point, with its bottom edge at the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
