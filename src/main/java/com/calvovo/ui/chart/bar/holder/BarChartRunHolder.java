/*
 * Builds and drives a single-series bar chart whose look depends on a type string for month, year
 * or week. The constructor inflates a layout that holds a BarChart inside a BarChartRunView
 * overlay. initView configures the axes and formatters, setData installs one empty gradient data
 * set, and the overlay then takes over the chart's selection listener. Each show call copies new
 * entries into that data set and rescales the left axis to fit them. It also clears any marker the
 * overlay is showing, then refreshes the chart.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter2;
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.bar.formatter.RunValueFormatter;
import com.calvovo.ui.chart.bar.formatter.RunValueYearFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qcchart.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BarChartRunHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {
    /**
     * Types are matched with equals, so any string other than the month or year value, including
     * null, gets the week formatter and the 0.2 bar width.
     */
    public static String TYPE_MONTH = "TYPE_MONTH";
    public static String TYPE_WEEK = "TYPE_WEEK";
    public static String TYPE_YEAR = "TYPE_YEAR";

    private BarChart chartView;
    private BarDataSet barDataSet;
    private String type;
    /**
     * Starts empty, so the data set built in setData has no bars until show supplies entries.
     */
    private ArrayList<BarEntry> values = new ArrayList();
    private YAxis axisLeft;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private BarChartUIListener mListener;
    private BarChartRunView barRunView;

    /**
     * mContext and type must be assigned before initView runs, because initView inflates with the
     * context and branches on the type.
     */
    public BarChartRunHolder(Context context, String type) {
        mContext = context;
        this.type = type;
        mRoot = initView();
    }

    @Override
    protected View initView() {
        // The chart must sit in this layout with margin layout params, because
        // BarChartRunView.initType casts them to read the top margin.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_run_layout, null);
        barRunView = (BarChartRunView) rootView.findViewById(R.id.bar_run_view);
        chartView = (BarChart) rootView.findViewById(R.id.chart_view);
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);

        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);
        if (TYPE_MONTH.equals(type)) {
            xFormatter = new FocusValueMonthFormatter2();
        } else if (TYPE_YEAR.equals(type)) {
            xFormatter = new RunValueYearFormatter();
        } else {
            xFormatter = new FocusValueWeekFormatter();
        }
        XAxis xAxis = chartView.getXAxis();

        xAxis.setTextColor(Color.parseColor("#29282B"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);
        if (TYPE_YEAR.equals(type)) {
            xAxis.setLabelCount(12);
        }

        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);

        // This placeholder is replaced when barRunView.initType installs its own listener, since
        // the chart keeps only one selection listener.
        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        yFormatter = new RunValueFormatter();
        axisLeft = chartView.getAxisLeft();
        // 150 is only the starting ceiling; setYaxis overwrites it on every show.
        axisLeft.setAxisMaximum(150);
        axisLeft.setLabelCount(4, true);
        axisLeft.setTextColor(Color.parseColor("#29282B"));
        axisLeft.setGridColor(Color.parseColor("#E3E8F1"));
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0);
        axisLeft.setValueFormatter(yFormatter);
        chartView.animateY(1500);

        Legend legend = chartView.getLegend();
        legend.setTextColor(Color.parseColor("#465B88"));
        legend.setTextSize(12f);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setXEntrySpace(16f);
        // The legend is styled above but then hidden, so those settings only matter if it is
        // enabled again.
        chartView.getLegend().setEnabled(false);
        chartView.invalidate();
        // setData runs here so that chartView.getData() is non-null by the time show fetches data
        // set 0.
        setData();
        barRunView.initType(type, chartView);
        return rootView;
    }

    /**
     * 设置bar数据
     */
    private void setData() {
        if (null == values) {
            values = new ArrayList<>();
        }

        // The single data set built here is the one that show later retrieves at index 0 and
        // refills.
        barDataSet = new BarDataSet(values, "公里数");

        List<GradientColor> gradientColors = new ArrayList<>();
        GradientColor gradientColor1 = new GradientColor(Color.parseColor("#1CA86D"), Color.parseColor("#71C96E"));
        gradientColors.add(gradientColor1);
        barDataSet.setGradientColors(gradientColors);
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(4);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        chartView.setData(data);
        // Bar width is a fraction of the x step: month bars fill 0.7 of it, year bars 0.4, and
        // week or any other type 0.2.
        if (TYPE_MONTH.equals(type)) {
            data.setBarWidth(0.7f);
        } else if (TYPE_YEAR.equals(type)) {
            data.setBarWidth(0.4f);
        } else {
            data.setBarWidth(0.2f);
        }

        chartView.setFitBars(true);
        chartView.invalidate();
    }

    @Override
    public void setListener(BarChartUIListener listener) {
        mListener = listener;
    }

    @Override
    public void show(List<BarEntry> data) {
        // A null list leaves the current bars and axis untouched.
        if (null == data) {
            return;
        }
        // The entries are copied into a new list so the data set does not share the caller's list,
        // though the BarEntry objects themselves are shared.
        List<BarEntry> finishEntries = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            finishEntries.add(data.get(i));
        }

        // The axis ceiling is set before the chart is notified, so the recalculation below uses
        // the new range.
        setYaxis(data);
        barDataSet = (BarDataSet)chartView.getData().getDataSetByIndex(0);
        barDataSet.setValues(finishEntries);
        if (barRunView != null) {
            // Clears the overlay's marker bitmap and highlight, which would otherwise point at a
            // bar from the old data.
            barRunView.notifyView();
        }
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
    }

    /**
     * Scans for the largest y starting from 0, so an empty list or all non-positive values give
     * the floor of 15. Below 15 the ceiling is 15; otherwise it rounds up to the next multiple of
     * 5. For example, 47.5 gives (int) 9.5 = 9, then (9+1)*5 = 50, while an exact 30 stays 30.
     */
    private void setYaxis(List<BarEntry> finishEntries) {
        float maxValue = 0;
        for (int i = 0; i < finishEntries.size(); i++) {
            if (finishEntries.get(i).getY() > maxValue) {
                maxValue = finishEntries.get(i).getY();
            }
        }
        if (maxValue < 15) {
            axisLeft.setAxisMaximum(15);
        } else {
            //取整，向下取整。eg:26/5=5.2-》5+1=6-》6*5=30
            if (maxValue % 5 != 0) {
                axisLeft.setAxisMaximum((((int) (maxValue / 5)) + 1) * 5);
            } else {
                axisLeft.setAxisMaximum((int) maxValue);
            }
        }
    }

    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> data) {

    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }
}
