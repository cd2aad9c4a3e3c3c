/*
 * Builds a bar chart view that shows food and exercise totals as two grouped bar sets over a day,
 * week, month or year axis, with a hint panel and a marker overlay above it. The constructor
 * stores the type first because initView reads it to pick the x formatter and axis range. setData
 * then creates the two empty data sets that both show methods later fill in place. The map
 * overload fills and groups both sets, while the list overload replaces only the first; both
 * rescale the y axis and clear any visible marker, and the overlay's callbacks hide the hint panel
 * while a marker is shown.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.bar.formatter.FoodValueDayFormatter;
import com.calvovo.ui.chart.bar.formatter.FoodValueFormatter;
import com.calvovo.ui.chart.bar.formatter.ReadValueCommonFormatter;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BarChartFoodHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {

    /**
     * Bar colours indexed by data set position in show(LinkedHashMap), wrapping by modulo: set 0
     * takes the first, set 1 the second, and a third would reuse the first.
     */
    private String[] colors = new String[] {
            "#FF00B37A",
            "#FFF7B500",
    };

    /**
     * Type keys matched with equals in initView; a string matching none of them still gets the day
     * formatter but no x axis setup at all.
     */
    public static String TYPE_DAY = "TYPE_DAY";
    public static String TYPE_WEEK = "TYPE_WEEK";
    public static String TYPE_MONTH = "TYPE_MONTH";
    public static String TYPE_YEAR = "TYPE_YEAR";
    private ArrayList<BarEntry> values = new ArrayList<>();
    private BarChart chartView;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private BarChartFoodView barReadView;
    private BarDataSet barDataSet;
    private TextView tv_type;
    private TextView tv_h;
    private BarChartUIListener mListener;
    private YAxis axisLeft;
    private YAxis axisRight;
    private String type;
    private View ly_hint;

    /**
     * Context and type must be set before initView runs, since it inflates with mContext and
     * branches on type.
     */
    public BarChartFoodHolder(Context mContext,String type) {
        this.mContext = mContext;
        this.type=type;
        mRoot = initView();
    }

    /**
     * Shows the hint panel with two caller-supplied texts; the overlay listener hides this panel
     * again while a marker is on screen.
     */
    public void setData2(String data1,String data2){
        ly_hint.setVisibility(View.VISIBLE);
        tv_type.setText(data1);
        tv_h.setText(data2);
    }

    @Override
    protected View initView() {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_food_layout, null);
        barReadView = (BarChartFoodView) convertView.findViewById(R.id.bar_run_view);
        tv_type = (TextView) convertView.findViewById(R.id.tv_type);
        tv_h = (TextView) convertView.findViewById(R.id.tv_h);
        chartView = (BarChart) convertView.findViewById(R.id.chart_view);
        ly_hint = convertView.findViewById(R.id.ly_hint);
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);

        // Month and year share one x formatter, week has its own, and every other type, including
        // TYPE_DAY, falls to the day formatter.
        if (TYPE_MONTH.equals(type)||TYPE_YEAR.equals(type)) {
            xFormatter = new ReadValueCommonFormatter();
        } else if( TYPE_WEEK.equals(type)){  // week
            xFormatter = new FocusValueWeekFormatter();
        }else{
            xFormatter = new FoodValueDayFormatter();
        }
        XAxis xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#4D3C3C43"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);
        // Year forces 13 centred labels over 0..12, so each label sits in one of 12 month slots;
        // month spans 0..31 with about 8 unforced labels; week forces 8 centred labels over 0..7;
        // day only sets a label count and leaves the range to the chart.
        if (TYPE_YEAR.equals(type)){
            xAxis.setCenterAxisLabels(true);
            xAxis.setLabelCount(13, true);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(12);

        }else if (TYPE_MONTH.equals(type)){
            xAxis.setCenterAxisLabels(false);
            xAxis.setLabelCount(8);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(31);
        }else if (TYPE_WEEK.equals(type)){ // week
            xAxis.setCenterAxisLabels(true);
            xAxis.setLabelCount(8, true);
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(7);
        }else if (TYPE_DAY.equals(type)){
            xAxis.setCenterAxisLabels(true);
            xAxis.setLabelCount(5);
        }
        yFormatter = new FoodValueFormatter();
        axisLeft = chartView.getAxisLeft();

        axisRight = chartView.getAxisRight();
       // The right axis is the visible value axis, with four forced labels from 0 to its maximum,
       // so 3000 gives 0, 1000, 2000 and 3000.
       axisRight.setLabelCount(4, true);
        axisRight.setTextColor(Color.parseColor("#4D3C3C43"));
        axisRight.setGridColor(Color.parseColor("#FFE3E6EA"));
        axisRight.setDrawGridLines(true);
        axisRight.setDrawAxisLine(false);
       // Dash pattern of 10 on and 10 off for the horizontal grid lines.
       axisRight.setGridDashedLine(new DashPathEffect(new float[] { 10, 10, 10, 10 }, 0));
        axisRight.setDrawZeroLine(true);
        axisRight.setZeroLineColor(Color.parseColor("#FFE3E6EA"));
        axisRight.setZeroLineWidth(DpPxConvertUtil.dip2px(getContext(),0.5f));

        // Default range 0..3000 until data arrives. Both axes get the same limits because data
        // sets are plotted against the left axis by default in this chart library, so the hidden
        // left axis sets bar heights while the right axis draws the labels.
        axisRight.setAxisMaximum(3000);
       axisRight.setAxisMinimum(0);
       axisRight.setValueFormatter(yFormatter);
        axisLeft.setAxisMaximum(3000);
        axisLeft.setAxisMinimum(0);
        axisLeft.setEnabled(false);

        chartView.animateY(1500);
        Legend legend = chartView.getLegend();
        legend.setEnabled(false);
        chartView.invalidate();
        // setData must run before any show call, since both show overloads fetch data sets by
        // index from chartView.getData(); initType then hooks the overlay to this chart.
        setData();
        barReadView.initType(type, chartView);
        // While a marker is shown the hint panel is hidden, and it returns when the marker is
        // cleared, including by the overlay's automatic five-second hide.
        barReadView.setBarChartReadViewListener(new BarChartFoodView.BarChartReadViewListener() {
            @Override
            public void onMarkViewShow() {
                ly_hint.setVisibility(View.GONE);
            }

            @Override
            public void onMarkViewHide() {
                ly_hint.setVisibility(View.VISIBLE);
            }
        });
        return convertView;
    }

    private void setData() {

        if (values == null) {
            values = new ArrayList<>();
        }
        // Data set 0 is the food series and data set 1 the exercise series. show(LinkedHashMap)
        // maps the first key to set 0 and the second key to set 1, so key order decides which
        // series is which. The barDataSet field ends up pointing at set 1.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        barDataSet = new BarDataSet(values, "饮食");
        barDataSet.setHighLightColor(Color.parseColor("#FF01C286"));
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(4);
        dataSets.add(barDataSet);

        barDataSet = new BarDataSet(values, "运动");
        barDataSet.setHighLightColor(Color.parseColor("#FFF7B500"));
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(4);
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        // Each bar is 0.2 wide; the grouping in show(LinkedHashMap) is worked out from this width.
        data.setBarWidth(0.20f);

        chartView.setData(data);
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
     * A null list is ignored. The entries are copied into a new list, the y axis is rescaled, and
     * only data set 0 is replaced, so data set 1 keeps whatever it held.
     */
    @Override
    public void show(List<BarEntry> list) {
        if (list == null){
            return;
        }

        List<BarEntry> values2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarEntry readBarEntry = (BarEntry)list.get(i);
            values2.add(readBarEntry);
        }
        setYaxis(values2);
        barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        barDataSet.setValues(values2);
        barDataSet.setHighLightColor(Color.parseColor("#FF01C286"));
        // Clears the marker bitmap and the chart highlight so a marker from the old data does not
        // stay on screen.
        if (barReadView != null) {
            barReadView.notifyView();
        }
       ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
    }

    /**
     * A null map is ignored. Keys are read in insertion order, and key i fills data set i, of
     * which setData creates two; yVal collects the largest y across all lists so both series share
     * one scale.
     */
    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> linkedHashMap) {
        if (linkedHashMap == null){
            return;
        }
        // Starts at 0, so an empty map or only non-positive values keep the 3000 maximum.
        float yVal = 0;
        List<String> keys = new ArrayList<>(linkedHashMap.keySet());
        for (int i = 0; i < keys.size(); i++) {
            //查看饮食和运动的最大值
            BarDataSet barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(i);
            barDataSet.setValues(linkedHashMap.get(keys.get(i)));
            barDataSet.setColor(Color.parseColor(colors[i%colors.length]));
            for (BarEntry barEntry : linkedHashMap.get(keys.get(i))) {
                if (barEntry.getY() > yVal) {
                    yVal = barEntry.getY();
                }
            }
        }
        //选择y轴
        if (yVal <= 3000) {
            axisRight.setAxisMaximum(3000);
            axisLeft.setAxisMaximum(3000);

        }else{
                // Above 3000 the maximum rounds up to the next multiple of 500: 3200 leaves
                // remainder 200, giving (6 + 1) * 500 = 3500, while 3500 has no remainder and
                // stays 3500.
                if ((yVal % 500) != 0) {
                    axisRight.setAxisMaximum(((int) (yVal / 500) +1) * 500);
                    axisLeft.setAxisMaximum(((int) (yVal / 500) +1) * 500);
                } else {
                    axisRight.setAxisMaximum((int) (yVal));
                    axisLeft.setAxisMaximum((int) (yVal));
                }
            }

        ((BarData) chartView.getData()).setBarWidth(0.2f);
        // Group width is (0.2 + 0.02) * 2 + 0.56 = 1.0, so starting at x = 0 group n spans x = n
        // to n + 1, the unit slots of the axis ranges set in initView.
        chartView.groupBars(0, 0.56f, 0.02f);
        if (barReadView != null) {
            barReadView.notifyView();
        }
        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
    }


    /**
     * 设置y轴最大值
     *
     * @param list
     */
    private void setYaxis(List<BarEntry> list) {
        // Same scaling rule as show(LinkedHashMap) but for one list: 4100 leaves remainder 100,
        // giving (8 + 1) * 500 = 4500, and an empty list keeps 3000.
        float yVal = 0;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getY() > yVal) {
                yVal = list.get(j).getY();
            }
        }
        if (yVal <= 3000) {
            axisRight.setAxisMaximum(3000);
            axisLeft.setAxisMaximum(3000);
        } else {
            if ((yVal % 500) != 0) {
                axisRight.setAxisMaximum(((int) (yVal / 500) + 1) * 500);
                axisLeft.setAxisMaximum(((int) (yVal / 500) + 1) * 500);
            } else {
                axisRight.setAxisMaximum((int) (yVal));
                axisLeft.setAxisMaximum((int) (yVal));
            }
        }
    }

    /**
     * Clears any marker and highlight through the overlay, which also reports a hide so the hint
     * panel comes back.
     */
    public void onChange() {
        barReadView.hideMarkView();
    }
}
