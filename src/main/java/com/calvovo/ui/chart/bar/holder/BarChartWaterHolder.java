/*
 * Builds and drives a two-series bar chart for month or week views, sorting entries into series by
 * a key stored in each entry's data. The constructor inflates a layout that holds a BarChart
 * inside a BarChartWaterView overlay. initView configures the axes and formatters, setData
 * installs two empty gradient data sets, and the overlay then takes over the chart's selection
 * listener. Each show call sorts entries with TYPE_UNFINISH and TYPE_FINISH keys into the two
 * sets. It then rescales the left axis and clears the overlay's marker before refreshing the
 * chart.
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
import com.calvovo.ui.chart.bar.formatter.WaterValueFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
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

public class BarChartWaterHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {
    /**
     * Compared with equals, so anything but the month string, including null, is treated as week.
     */
    public static String TYPE_MONTH = "TYPE_MONTH";
    public static String TYPE_WEEK = "TYPE_WEEK";

    private BarChart chartView;
    private BarDataSet unfinishSet;
    private BarDataSet finishSet;
    private String type;
    private ArrayList<BarEntry> values = new ArrayList();
    private YAxis axisLeft;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private BarChartUIListener mListener;
    private BarChartWaterView barWaterView;


    /**
     * mContext and type must be set before initView, which inflates with the context and branches
     * on the type.
     */
    public BarChartWaterHolder(Context context, String type) {
        mContext = context;
        this.type = type;
        mRoot = initView();
    }

    @Override
    protected View initView() {
        // The chart must have margin layout params in this layout, because
        // BarChartWaterView.initType casts them to read the top margin.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_water_layout, null);
        barWaterView = (BarChartWaterView) rootView.findViewById(R.id.bar_water_view);
        chartView = (BarChart) rootView.findViewById(R.id.chart_view);
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);

        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);
        if (TYPE_MONTH.equals(type)) {
            xFormatter = new FocusValueMonthFormatter2();
        } else {
            xFormatter = new FocusValueWeekFormatter();
        }
        XAxis xAxis = chartView.getXAxis();

        xAxis.setTextColor(Color.parseColor("#465B88"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);


        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);

        // Replaced by the listener that barWaterView.initType installs at the end of initView,
        // since the chart holds a single selection listener.
        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        yFormatter = new WaterValueFormatter();
        axisLeft = chartView.getAxisLeft();
        // 3000 is only a starting ceiling; setYaxis replaces it on every show.
        axisLeft.setAxisMaximum(3000f);
        axisLeft.setLabelCount(4, true);
        axisLeft.setTextColor(Color.parseColor("#465B88"));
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
        chartView.getLegend().setEnabled(false);
        chartView.invalidate();
        // Installing the data here guarantees that show finds both data sets at indexes 0 and 1.
        setData();
        barWaterView.initType(type, chartView);
        return rootView;
    }

    /**
     * 设置bar数据
     */
    private void setData() {
        if (null == values) {
            values = new ArrayList<>();
        }

        // Both sets start on the same empty values list; show gives each its own list, so the
        // sharing ends after the first call.
        unfinishSet = new BarDataSet(values, "未达标");

        List<GradientColor> unfinishColors = new ArrayList<>();
        GradientColor color1 = new GradientColor(Color.parseColor("#FFD97F"), Color.parseColor("#FFB020"));
        unfinishColors.add(color1);
        unfinishSet.setGradientColors(unfinishColors);
        unfinishSet.setDrawValues(false);
        unfinishSet.setBarCorners(4);

        finishSet = new BarDataSet(values, "已达标");
        List<GradientColor> finishColors = new ArrayList<>();
        GradientColor color2 = new GradientColor(Color.parseColor("#71CEF7"), Color.parseColor("#41A3FD"));
        finishColors.add(color2);
        finishSet.setGradientColors(finishColors);
        finishSet.setDrawValues(false);
        finishSet.setBarCorners(4);

        // Order matters: show reads the TYPE_UNFINISH series at index 0 and the TYPE_FINISH series
        // at index 1.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(unfinishSet);
        dataSets.add(finishSet);
        BarData data = new BarData(dataSets);
        chartView.setData(data);
        // Month bars take 0.7 of each x step; any other type takes 0.2.
        if (TYPE_MONTH.equals(type)) {
            data.setBarWidth(0.7f);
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
        // A null list leaves both series and the axis unchanged.
        if (null == data) {
            return;
        }
        List<BarEntry> unfinishEntris = new ArrayList<>();
        List<BarEntry> finishEntries = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // Every entry's data must be a ChartDateTimeBean, or the cast throws. Entries whose
            // key is neither TYPE_UNFINISH nor TYPE_FINISH go into neither series.
            ChartDateTimeBean bean = (ChartDateTimeBean) data.get(i).getData();
            if ("TYPE_UNFINISH".equals(bean.getKey())) {
                unfinishEntris.add(data.get(i));
            } else if ("TYPE_FINISH".equals(bean.getKey())) {
                finishEntries.add(data.get(i));
            }
        }

        // The full list, with both keys, sets the axis, so the ceiling fits the tallest bar of
        // either series.
        setYaxis(data);

        unfinishSet = (BarDataSet)chartView.getData().getDataSetByIndex(0);
        unfinishSet.setValues(unfinishEntris);

        finishSet = (BarDataSet)chartView.getData().getDataSetByIndex(1);
        finishSet.setValues(finishEntries);
        // Drops the overlay's marker and highlight so nothing stays pinned to a bar from the
        // previous data.
        if (barWaterView != null) {
            barWaterView.notifyView();
        }
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
    }

    /**
     * The ceiling is at least 1500; from 1500 up, the maximum is rounded up to the next multiple
     * of 1000. So an exact 1500 gives 1500%1000 = 500, then (1+1)*1000 = 2000, while 2000 stays
     * 2000. Scanning starts from 0, so an empty list gives 1500.
     */
    private void setYaxis(List<BarEntry> finishEntries) {
        float maxValue = 0;
        for (int i = 0; i < finishEntries.size(); i++) {
            if (finishEntries.get(i).getY() > maxValue) {
                maxValue = finishEntries.get(i).getY();
            }
        }
        if (maxValue < 1500) {
            axisLeft.setAxisMaximum(1500);
        } else {
            //取整，向下取整。eg:2600/1000=2.6-》2+1=3-》3*1000=3000
            if (maxValue % 1000 != 0) {
                axisLeft.setAxisMaximum((((int) (maxValue / 1000)) + 1) * 1000);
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
