/*
 * Builds and feeds a bar chart of reading minutes. The constructor stores the type and calls
 * initView, which does four things: inflates the layout, styles the axes according to the type,
 * installs an empty single-set BarData through setData, and binds a BarChartReadView overlay. The
 * overlay's callbacks hide the hint panel while a marker is shown and show it again afterwards.
 * show(List) copies the entries and rescales the y axis through setYaxis. It then swaps them into
 * data set 0, clears any marker and refreshes the chart. setData2 fills the hint texts, and
 * onChange hides the marker.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.bar.formatter.ReadValueCommonFormatter;
import com.calvovo.ui.chart.bar.formatter.ReadValueFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.qcchart.mikephil.charting.charts.BarChart;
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

//阅读图初始化和设置数据
public class BarChartReadHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {
    /**
     * Type keys compared in initView and setData; any other string gets the week formatter and 0.2
     * bar width.
     */
    public static String TYPE_WEEK = "TYPE_WEEK";
    public static String TYPE_MONTH = "TYPE_MONTH";
    public static String TYPE_YEAR = "TYPE_YEAR";
    private BarChartReadView barReadView;
    private TextView tv_type, tv_h, tv_m;
    /**
     * Still empty when setData builds the initial data set from it, so the chart starts with no
     * bars.
     */
    private ArrayList<BarEntry> values = new ArrayList<>();
    private BarChart chartView;
    private BarChartUIListener mListener;
    private BarDataSet barDataSet;
    private YAxis axisLeft;
    private YAxis axisRight;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private String type;
    private View ly_hint;


    public BarChartReadHolder(Context context, String type) {
        this.mContext = context;
        // Assigned before initView, because initView and setData branch on the type.
        this.type = type;
        mRoot = initView();
    }

    /**
     * @param hour   小时
     * @param min    分钟
     */
    public void setData2(String type, String hour, String min) {
        // Makes the hint panel visible again, whatever state the overlay's callbacks left it in.
        ly_hint.setVisibility(View.VISIBLE);
        tv_type.setText(type);
        tv_h.setText(hour);
        tv_m.setText(min);

    }


    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_read_layout, null);
        barReadView = (BarChartReadView) view.findViewById(R.id.bar_run_view);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        tv_h = (TextView) view.findViewById(R.id.tv_h);
        tv_m = (TextView) view.findViewById(R.id.tv_m);
        chartView = (BarChart) view.findViewById(R.id.chart_view);
        ly_hint = view.findViewById(R.id.ly_hint);
        chartView.getDescription().setEnabled(false);
        //最多显示60个Value数据
        chartView.setMaxVisibleValueCount(60);
        chartView.setPinchZoom(false);
        //禁止双击放大效果
        chartView.setDoubleTapToZoomEnabled(false);
        //禁止阴影
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);
        //x轴标签格式
        if (TYPE_MONTH.equals(type) || TYPE_YEAR.equals(type)) {
            xFormatter = new ReadValueCommonFormatter();
        } else {
            xFormatter = new FocusValueWeekFormatter();
        }
        XAxis xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#4D3C3C43"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);
        if (TYPE_YEAR.equals(type)) {
            xAxis.setLabelCount(12);
        }
        yFormatter = new ReadValueFormatter();
        axisLeft = chartView.getAxisLeft();
        axisRight = chartView.getAxisRight();
        // Forcing exactly 4 labels spreads them evenly, so the default 0 to 90 range shows 0, 30,
        // 60 and 90.
        axisRight.setLabelCount(4, true);
        axisRight.setTextColor(Color.parseColor("#4D3C3C43"));
        axisRight.setGridColor(Color.parseColor("#FFE3E6EA"));//格子线的颜色范围
        axisRight.setDrawGridLines(true);//绘制格子线到所在轴的背后
        axisRight.setDrawAxisLine(false);
        // Grid lines are dashed, 10 px on and 10 px off.
        axisRight.setGridDashedLine(new DashPathEffect(new float[]{10, 10, 10, 10}, 0f));
        axisRight.setDrawZeroLine(true);
        axisRight.setZeroLineColor(Color.parseColor("#FFE3E6EA"));


        axisRight.setAxisMaximum(90f);                              //y轴最大值
        axisRight.setAxisMinimum(0f);                             //y轴最小值
        axisRight.setValueFormatter(yFormatter);
        // The hidden left axis gets the same range as the right axis; setYaxis keeps the two in
        // step.
        axisLeft.setAxisMaximum(90f);                              //y轴最大值
        axisLeft.setAxisMinimum(0f);                             //y轴最小值

        axisLeft.setEnabled(false);				// 不显示左边y轴
        //设置图表动画效果
        chartView.animateY(1500);
        chartView.getLegend().setEnabled(false);
        //设置图表数据
        chartView.invalidate();
        // Called after the axes are set up so the chart has its data set 0 before show or the
        // overlay touches it.
        setData();
        // initType reads the chart's layout params, so it needs chartView, which is already found
        // in the inflated view.
        barReadView.initType(type, chartView);
        barReadView.setBarChartReadViewListener(new BarChartReadView.BarChartReadViewListener() {
            @Override
            public void onMarkViewShow() {
                ly_hint.setVisibility(View.GONE);
            }

            @Override
            public void onMarkViewHide() {
                ly_hint.setVisibility(View.VISIBLE);

            }
        });

        return view;
    }


    private void setData() {
        if (values == null) {
            values = new ArrayList<>();
        }
        BarDataSet set = new BarDataSet(values, "分钟数");

        List<GradientColor> gradientColors = new ArrayList<GradientColor>();
        // Start and end colours are the same, so each bar is filled with one flat green.
        gradientColors.add(new GradientColor(Color.parseColor("#FF01C286"), Color.parseColor("#FF01C286")));

        // show relies on this being the only data set; it always reads index 0.
        set.setGradientColors(gradientColors);

        set.setDrawValues(false);
        set.setBarCorners(4);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);

        chartView.setData(data);
        // Bar width is in x-axis units: 0.7 for month, 0.4 for year and 0.2 for the rest.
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
    public void setListener(BarChartUIListener reportUIListener) {
        mListener = reportUIListener;
    }


    /**
     * The map overload, show() and dismiss() have empty bodies and change nothing.
     */
    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> data) {

    }

    @Override
    public void show(List<BarEntry> values) {
        // A null list leaves the chart unchanged. An empty list makes setYaxis see a max of 0 and
        // reset the axis to 90.
        if (values == null) {
            return;
        }
        // The data set receives this new list rather than the caller's list.
        List<BarEntry> mList = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            mList.add(values.get(i));
        }
        setYaxis(values);
        //更新数据
        barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        barDataSet.setValues(mList);
        barDataSet.setHighLightColor(Color.parseColor("#FF01C286"));
        if (barReadView != null) {
            // Removes the marker and highlight from the previous values before the new ones are
            // shown.
            barReadView.notifyView();
        }

        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
    }

    /**
     * The top of the axis is rounded up to a multiple of 30, never below 90. A max of 75 gives 90.
     * A max of 100 gives (int)(3.33+1)*30 = 120, labelled 0, 40, 80 and 120. A max of exactly 120
     * stays 120.
     */
    private void setYaxis(List<BarEntry> values) {
        float max = 0;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getY() > max) {
                max = values.get(i).getY();
            }
        }
        if (max < 90) {
            axisRight.setAxisMaximum(90f);
            axisLeft.setAxisMaximum(90f);
        } else {

            if (max % 30 != 0) {
                // The (int) cast truncates the quotient, so adding 1 first rounds it up to the
                // next multiple of 30.
                axisRight.setAxisMaximum((int) (max / 30f + 1) * 30);
                axisLeft.setAxisMaximum((int) (max / 30f + 1) * 30);
            } else {
                axisRight.setAxisMaximum((int) max);
                axisLeft.setAxisMaximum((int) max);
            }
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {
    }

    //切换图表时的处理
    public void onChange() {
        // Called when the user switches charts; it clears the marker and fires onMarkViewHide so
        // the hint comes back.
        barReadView.hideMarkView();
    }
}
