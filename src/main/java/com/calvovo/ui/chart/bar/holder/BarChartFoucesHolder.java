/*
 * Builds a single-series bar chart for week or month data, with gradient-filled bars, a left value
 * axis and a marker overlay. The type passed to the constructor picks the x formatter and bar
 * width, and for month the x axis start; setType afterwards only changes the stored field and does
 * not rebuild the chart. initView configures the axes, setData creates the one empty data set, and
 * the overlay is bound last. After that, show(List) can replace that set's entries, rescale the y
 * axis in steps of 30 and clear any marker.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bar.formatter.ClockValueHourFormatter2;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.qcchart.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BarChartFoucesHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {


    private ArrayList<BarEntry> values = new ArrayList<>();
    private BarChart chartView;
    private ValueFormatter xFormatter;
    private ClockValueHourFormatter2 yFormatter;
    private BarChartFoucesViewGroup chartMarkView;
    private BarDataSet barDataSet;

    /**
     * Exposes the chart so callers can act on it directly; the constructor has already built it
     * through initView.
     */
    public BarChart getChartView(){
        return chartView;
    }

    private BarChartUIListener mListener;

    public static String TYPE_WEEK = "TYPE_WEEK";
    public static String TYPE_MONTH = "TYPE_MONTH";

    private String type;
    /**
     * Context and type must be set before initView, which reads both.
     */
    public BarChartFoucesHolder(Context context,String type) {
        this.mContext = context;
        this.type=type;
        mRoot = initView();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected View initView() {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_layout, null);
        chartView = (BarChart) convertView.findViewById(R.id.chart_view);
        chartMarkView = (BarChartFoucesViewGroup) convertView.findViewById(R.id.bar_view);
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);

        // Month uses the month formatter; any other type, not only TYPE_WEEK, uses the week
        // formatter.
        if (TYPE_MONTH.equals(type)) {
            xFormatter = new FocusValueMonthFormatter();
        }else{
            xFormatter = new FocusValueWeekFormatter();
        }
        XAxis xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#29282B"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);
        // With month bars 0.7 wide this minimum works out to 0.65; week keeps the chart's own
        // minimum.
        if (TYPE_MONTH.equals(type)) {
            // Month X values start at 1, so the axis starts half a month bar before that instead of 0.
            xAxis.setAxisMinimum(1 - 0.7f / 2);
        }

        // The right axis is hidden, so the left axis alone scales and labels the bars.
        YAxis axisRight = chartView.getAxisRight();
        axisRight.setEnabled(false);
        yFormatter = new ClockValueHourFormatter2();
        // Stores the left axis in the field that setYaxis later reads.
        axisLeft = chartView.getAxisLeft();
        // Six forced labels over 0..150 place labels at 0, 30, 60, 90, 120 and 150, the same step
        // of 30 that setYaxis rounds to.
        axisLeft.setAxisMaximum(150);
        axisLeft.setLabelCount(6, true);
        axisLeft.setTextColor(Color.parseColor("#29282B"));
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0);
        axisLeft.setValueFormatter(yFormatter);

        chartView.animateY(1500);
        Legend legend = chartView.getLegend();
        legend.setEnabled(false);
        chartView.invalidate();
        // setData must come before show(List), which fetches data set 0 from the chart, and before
        // the overlay is bound to this chart.
        setData();
        chartMarkView.initType(type, chartView);
        return convertView;
    }

    private void setData() {

        if (values == null) {
            values = new ArrayList<>();
        }
        // One data set filled with a gradient between two blues; values starts empty, so nothing
        // is drawn until show(List).
        barDataSet = new BarDataSet(values, "Data Set2");
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(2);
        List<GradientColor> colorList = new ArrayList<GradientColor>();
        colorList.add(new GradientColor(Color.parseColor("#4BA2F3"), Color.parseColor("#8CCDFF")));
        barDataSet.setGradientColors(colorList);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        chartView.setData(data);
        // Month bars are 0.7 wide, the width the month axis minimum allows for; week bars are 0.2
        // wide.
        if (TYPE_MONTH.equals(type)) {
            data.setBarWidth(0.7f);
        }else{
            data.setBarWidth(0.2f);
        }

        // Fitting bars pads the x range by half a bar width at each end so the outer bars are not
        // cut off.
        chartView.setFitBars(true);
        chartView.invalidate();
    }

    @Override
    public void setListener(BarChartUIListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }

    /**
     * Reused on every call: cleared, refilled and handed to data set 0.
     */
    List<BarEntry> mDatas = new ArrayList<>();
    YAxis axisLeft;
    @Override
    public void show(List<BarEntry> data) {
        // Each call replaces all entries; the y maximum is set before the chart is notified, so
        // the redraw uses the new range.
        mDatas.clear();
        mDatas.addAll(data);
        setYaxis(mDatas);
        barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        barDataSet.setValues(mDatas);
        // Clears any marker left over from the previous data.
        if (chartMarkView != null) {
            chartMarkView.notifyView();
        }
        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
    }

    /**
     * The map form does nothing in this holder.
     */
    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> linkedHashMap) {

    }

    /**
     * 设置y轴最大值
     *
     * @param list
     */
    private void setYaxis(List<BarEntry> list) {
        // Below 150 the maximum stays at 150; otherwise it rounds up to a multiple of 30: 170
        // leaves remainder 20, giving (5 + 1) * 30 = 180, while 210 stays 210. An empty list keeps
        // 150.
        float yVal = 0;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getY() > yVal) {
                yVal = list.get(j).getY();
            }
        }
        if (yVal < 150) {
            axisLeft.setAxisMaximum(150);
        } else {
            if ((yVal % 30) != 0) {
                axisLeft.setAxisMaximum(((int) (yVal / 30) + 1) * 30);
            } else {
                axisLeft.setAxisMaximum((int) (yVal));

            }

        }
    }
}
