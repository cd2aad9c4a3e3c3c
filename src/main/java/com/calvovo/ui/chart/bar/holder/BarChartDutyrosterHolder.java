/*
 * Builds a touch-disabled bar chart of shift entries in one data set, labelling each bar by the
 * key attached to its entry. initView styles the chart, turns off the right axis, fixes the left
 * axis to 0–10 and creates an empty data set. show then copies the entries into mDatas, which both
 * the data set and the x label formatter read. It also widens or narrows the bars and sets the
 * label count to match the number of entries.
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
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.components.AxisBase;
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

/**
 * Description:排班
 */
public class BarChartDutyrosterHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {

    private BarChart chartView;
    private YAxis axisLeft;
    private XAxis xAxis;
    private ValueFormatter xFormatter;
    private ClockValueHourFormatter2 yFormatter;
    private BarChartUIListener mListener;
    private ArrayList<BarEntry> values = new ArrayList<BarEntry>();
    private BarDataSet barDataSet;

    public BarChart getChartView() {
        return chartView;
    }

    public BarChartDutyrosterHolder(Context context) {
        super(context);

    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_layout, null);

        chartView = (BarChart) view.findViewById(R.id.chart_view);
        // //不显示备注标记
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);
        //是否可以缩放
        chartView.setPinchZoom(false);
        //是否双击放大
        chartView.setDoubleTapToZoomEnabled(false);
        //是否可以触摸屏
        chartView.setTouchEnabled(false);
        //不显示每个柱子内部阴影
        chartView.setDrawBarShadow(false);
        //不显示网格背景
        chartView.setDrawGridBackground(false);

        xFormatter = new FocusValueWeekFormatter();
        xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#465B88"));
        // x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //标签个数
        xAxis.setLabelCount(5, false);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        //底部第一根线不显示
        xAxis.setDrawAxisLine(false);

        // Finds the entry whose x exactly equals the axis value and maps its key to a shift label.
        // No match, null data or an unknown key all give an empty label, so axis positions between
        // entries stay blank.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.isEmpty()) {
                        break;
                    }
                    if (mDatas.get(i).getX() == value) {
                        //找到当前的数据
                        ChartDateTimeBean data = (ChartDateTimeBean) mDatas.get(i).getData();
                        if (data != null) {
                            if ("TYPE_MORNING".equals(data.getKey())) {
                                return "白班";
                            } else if ("TYPE_NOON".equals(data.getKey())) {
                                return "中班";
                            } else if ("TYPE_AFTERNOON".equals(data.getKey())) {
                                return "晚班";
                            } else if ("TYPE_EVENING".equals(data.getKey())) {
                                return "夜班";
                            } else if ("TYPE_HOLIDAY".equals(data.getKey())) {
                                return "休息";
                            }
                            return "";
                        }
                    }
                }
                return "";
            }
        });
        YAxis axisRight = chartView.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft = chartView.getAxisLeft();
        // A fixed range of 0 to 10 with exactly 6 labels gives ticks at 0, 2, 4, 6, 8 and 10, and
        // show never changes this range.
        axisLeft.setAxisMaximum(10);
        axisLeft.setLabelCount(6, true);
        axisLeft.setTextColor(Color.parseColor("#465B88"));
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(0);

        // add a nice and smooth animation
        chartView.animateY(1500);

        chartView.getLegend().setEnabled(false);
        chartView.invalidate();

        setData();

        return view;
    }


    private void setData() {
        if (values == null) {
            values = new ArrayList<BarEntry>();
        }

        // Starts on the empty values list, and show later replaces its entries with mDatas.
        barDataSet = new BarDataSet(values, "Data Set2");
        List<GradientColor> gradientColors = new ArrayList<>();
        int startColor = Color.parseColor("#8CCDFF");
        // Two different colors give each bar a vertical gradient fill.
        int endColor = Color.parseColor("#4BA2F3");
        gradientColors.add((new GradientColor(startColor, endColor)));
        barDataSet.setGradientColors(gradientColors);
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(2f);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);

        chartView.setData(data);
        // 0.18 is the width for five entries, the base that show adjusts from.
        data.setBarWidth(0.18f);
        chartView.invalidate();
    }

    @Override
    public void setListener(BarChartUIListener listener) {
        this.mListener = listener;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void show() {
    }

    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> datas) {

    }

    /**
     * Shared by the x label formatter and the data set, so labels are looked up in the same list
     * that is plotted.
     */
    List<BarEntry> mDatas = new ArrayList<>();

    @Override
    public void show(List<BarEntry> datas) {
        //排班
        mDatas.clear();
        // datas must be non-null, because addAll throws on null.
        mDatas.addAll(datas);
        ((BarData) chartView.getData()).setBarWidth(0.18f - (5 - mDatas.size()) * 0.04f);
        // Asks for one label per entry so each shift can show its name.
        xAxis.setLabelCount(mDatas.size(), false);
        barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        // Passes mDatas itself rather than a copy. The next show's clear and addAll therefore
        // change this set's list in place before it is set again.
        barDataSet.setValues(mDatas);
        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
        // After both notifications recompute ranges, invalidate redraws with the new width and
        // labels.
        chartView.invalidate();
    }
}
