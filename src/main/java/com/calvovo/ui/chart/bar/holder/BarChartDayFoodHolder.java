/*
 * Sets up a one-series bar chart of food energy amounts and lays a touch view over it that shows a
 * marker for the tapped bar. The type string given to the constructor picks the x-axis formatter,
 * the x label count and the bar width. The constructor inflates and configures everything once,
 * then installs an empty data set. show(List) later swaps in new entries, rescales both y axes,
 * clears any marker and redraws. Callbacks from the overlay hide the hint layout while a marker is
 * showing and show it again afterwards.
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
 * 柱状图
 * 日、月、年
 */
public class BarChartDayFoodHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {
    /**
     * Compared with equals only, so an unknown string behaves like TYPE_DAY for the formatter and
     * bar width but gets no forced label count.
     */
    public static String TYPE_DAY = "TYPE_DAY";
    public static String TYPE_WEEK = "TYPE_WEEK";
    public static String TYPE_MONTH = "TYPE_MONTH";
    public static String TYPE_YEAR = "TYPE_YEAR";
    private BarChart chartView;
    private BarChartDayFoodView barReadView;
    private BarDataSet barDataSet;
    /**
     * Starting entry list for the data set built in setData; show hands the data set its own copy
     * and leaves this list as it is.
     */
    private ArrayList<BarEntry> values = new ArrayList<BarEntry>();
    private BarChartUIListener mListener;
    private String type;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private TextView tv_h;
    private View ly_hint;
    private TextView tv_type;
    private YAxis axisLeft;
    private YAxis axisRight;

    /**
     * Both fields are set before initView, which reads the type and inflates with the context.
     */
    public BarChartDayFoodHolder(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
        mRoot = initView();
    }

    /**
     * Shows the hint layout and fills its two labels; later marker show and hide callbacks toggle
     * the same layout.
     */
    public void setData2(String t1, String h) {
        ly_hint.setVisibility(View.VISIBLE);
        tv_type.setText(t1);
        tv_h.setText(h);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_day_food_layout, null);
        barReadView = view.findViewById(R.id.bar_run_view);
        tv_type = view.findViewById(R.id.tv_type);
        tv_h = view.findViewById(R.id.tv_h);
        chartView = view.findViewById(R.id.chart_view);
        ly_hint = view.findViewById(R.id.ly_hint);
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);
        // Month and year share one formatter, week has its own, and every other type uses the day
        // formatter.
        if (TYPE_MONTH.equals(type) || TYPE_YEAR.equals(type)) {
            xFormatter = new ReadValueCommonFormatter();
        } else if (TYPE_WEEK.equals(type)) {
            xFormatter = new FocusValueWeekFormatter();
        } else {
            xFormatter = new FoodValueDayFormatter();
        }
        XAxis xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#4D3C3C43"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);
        // Year forces 12 x labels and day forces 5; week and month keep the chart's default count.
        if (TYPE_YEAR.equals(type)) {
            xAxis.setLabelCount(12);
        } else if(TYPE_DAY.equals(type)){
            xAxis.setLabelCount(5);
        }

        //Y-axis for amount
        yFormatter = new FoodValueFormatter();
        // Both axes get the same 0 to 3000 range here and in setYaxis, so the visible right-axis
        // labels match the bars whichever axis scales them. The left axis is disabled so it draws
        // nothing.
        axisLeft = chartView.getAxisLeft();
        axisRight = chartView.getAxisRight();
        // Forcing 4 evenly spaced labels on 0..3000 gives 0, 1000, 2000 and 3000; after a rescale
        // to 4000 the labels become 0, 1333, 2667 and 4000 before formatting.
        axisRight.setLabelCount(4, true);
        axisRight.setTextColor(Color.parseColor("#4D3C3C43"));
        axisRight.setGridColor(Color.parseColor("#FFE3E6EA"));

        axisRight.setDrawGridLines(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setGridDashedLine(new DashPathEffect(new float[]{10, 10, 10, 10}, 0));
        axisRight.setDrawZeroLine(true);
        axisRight.setZeroLineColor(Color.parseColor("#FFE3E6EA"));
        // The zero-line width is 0.5 dp converted to pixels for the current screen density.
        axisRight.setZeroLineWidth(DpPxConvertUtil.dip2px(getContext(),0.5f));

        axisRight.setAxisMaximum(3000f);
        axisRight.setAxisMinimum(0f);
        axisRight.setValueFormatter(yFormatter);

        axisLeft.setAxisMaximum(3000);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setEnabled(false);

        chartView.animateY(1500);
        chartView.getLegend().setEnabled(false);
        chartView.invalidate();
        // Installs the single data set that show later fetches by index 0, so it must run before
        // any show call.
        setData();
        // Gives the overlay the chart reference and registers its selection listener; show and
        // onChange rely on this through notifyView.
        barReadView.initType(type, chartView);
        barReadView.setBarChartReadViewListener(new BarChartDayFoodView.BarChartReadViewListener() {
            @Override
            public void onMarkViewShow() {
                //markview显示，提示布局隐藏
                ly_hint.setVisibility(View.GONE);
            }

            @Override
            public void onMarkViewHide() {
                ly_hint.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }


    /**
     * Rebuilds the chart data from values, with one data set, one fill colour and no value labels.
     */
    private void setData() {
        if (values == null) {
            values = new ArrayList<BarEntry>();
        }
        barDataSet = new BarDataSet(values, "热量");
        List<GradientColor> gradientColors = new ArrayList<>();
        // Start and end colours are equal, so the gradient fills each bar with one solid colour.
        GradientColor gradientColor = new GradientColor(
                Color.parseColor("#FF01C286"),
                Color.parseColor("#FF01C286")
        );
        gradientColors.add(gradientColor);
        barDataSet.setGradientColors(gradientColors);
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(4);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        chartView.setData(data);
        // Width is a fraction of one x step: 0.7 for month, 0.4 for year, and 0.2 for week, day or
        // any other type.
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

    /**
     * A null list is ignored and the previous bars stay. Otherwise the method copies the entries,
     * rescales the axes, puts the copy in the data set, clears any marker, then has the data and
     * the chart recompute.
     */
    @Override
    public void show(List<BarEntry> values) {
        if (values == null) {
            return;
        }
        // The data set gets a new list, so later adds or removes on the caller's list do not
        // change the chart; the entry objects themselves are shared.
        List<BarEntry> valuesNew = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            valuesNew.add(values.get(i));
        }
        setYaxis(values);
        barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        barDataSet.setValues(valuesNew);
        barDataSet.setHighLightColor(Color.parseColor("#FF01C286"));
        if (barReadView != null) {
            barReadView.notifyView();
        }
        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();

    }

    // Y轴最大值至少3000，超出时向上取整到500的倍数
    private void setYaxis(List<BarEntry> values) {
        // max starts at 0, so an empty list or all-negative values count as 0 and keep the 3000
        // ceiling. Traces: 2800 gives 3000. 3500 is a multiple of 500 and stays 3500. 3501 gives
        // (int)7.002 + 1 = 8 blocks, so 4000. 3200 gives 7 blocks, so 3500.
        float max = 0;
        for (int i = 0; i < values.size(); i++) {
            float y = values.get(i).getY();
            if (y > max) {
                max = values.get(i).getY();
            }
        }
        if (max <= 3000f) {
            axisRight.setAxisMaximum(3000f);
            axisLeft.setAxisMaximum(3000f);
        } else if (max % 500f == 0) {
            axisRight.setAxisMaximum((int) max);
            axisLeft.setAxisMaximum((int) max);
        } else {
            float blocks = (int) (max / 500f) + 1;
            axisRight.setAxisMaximum(blocks * 500);
            axisLeft.setAxisMaximum(blocks * 500);
        }
    }

    /**
     * Does nothing; this holder only puts data on the chart through show(List).
     */
    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> linkedHashMap) {

    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }


    /**
     * Clears the marker and highlight and makes the hint layout visible again through the hide
     * callback.
     */
    public void onChange() {
        barReadView.hideMarkView();
    }
}
