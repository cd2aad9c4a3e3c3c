/*
 * Wraps one pie chart in a FrameLayout, inflating its layout and drawing the stored entry list at
 * construction and again when updateView is called.
 */
package com.calvovo.module_user.ui.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.module_user.R;
import com.calvovo.ui.chart.ChartFactory;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.ui.chart.pie.PieChartUIAPi;
import com.qcchart.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class StatisticsBillHolder extends FrameLayout {
    private ChartFactory factory3;
    private PieChartUIAPi chartObtain3;
    private ArrayList<PieEntry> entries;

    /**
     * Entries must be set before initView runs, because initView draws them right away.
     */
    public StatisticsBillHolder(Context context, ArrayList<PieEntry> entries) {
        super(context);
        this.entries = entries;
        initView(context);
    }

    /**
     * The XML constructor leaves entries null, so the first draw receives null.
     */
    public StatisticsBillHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(getContext(), R.layout.item_tab_chart_bill_layout, this);
        factory3 = findViewById(R.id.chart_factory3);
        chartObtain3 = (PieChartUIAPi) factory3.obtain(ChartType.PIE);
        chartObtain3.show(entries);
    }

    /**
     * Draws the stored list again, so changes made to that same list show up after this call.
     */
    public void updateView() {
        chartObtain3.show(entries);
    }
}
