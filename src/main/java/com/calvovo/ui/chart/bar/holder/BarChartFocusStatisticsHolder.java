/*
 * Builds a configured bar chart for focus statistics. Its x-axis labels, bar width, label count
 * and minimum y-axis ceiling depend on the period type given to the constructor. The constructor
 * stores the context and type, then initView inflates the layout, looks up the per-type settings
 * with initValueMap, styles the axes, installs an empty data set through setData and binds the
 * overlay view to the chart. Later calls to show(List) put new values into that one data set,
 * recompute the y-axis ceiling, clear any marker on the overlay and make the chart recalculate.
 * The type must be one of the TYPE_ constants, because every later step reads the settings map by
 * key and unboxes the result.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.bar.formatter.ReadValueFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BarChartFocusStatisticsHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {

    /**
     * Empty list handed to the data set in setData, so the chart has a data set before show
     * supplies real entries.
     */
    private ArrayList<BarEntry> values = new ArrayList<>();
    private BarChartUIListener mListener;
    private BarChart viewChart;
    private BarChartFocusStatisticsView viewFloat;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private int type;
    private BarDataSet barDataSet;
    /**
     * Last list passed to show, which also becomes the values of the chart's data set.
     */
    private List<BarEntry> mData = new ArrayList<>();
    /**
     * Settings for the current type, keyed by the KEY_ constants: a ValueFormatter, Float bar
     * width, Float y-axis floor and, for some types, an Integer label count. Read sites cast and
     * unbox these values.
     */
    private Map valueMap;

    /**
     * These values match the cases in initValueMap (1 to 5).
     */
    public static final int TYPE_DAY = 1;
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_MONTH = 3;
    public static final int TYPE_YEAR = 4;
    public static final int TYPE_CUSTOMER = 5;

    public static final String KEY_FORMATTER = "KEY_FORMATTER";
    public static final String KEY_BARWIDTH = "KEY_BARWIDTH";
    public static final String KEY_LABELCOUNT = "KEY_LABELCOUNT";
    public static final String KEY_Y_MAXVALUE = "KEY_Y_MAXVALUE";

    /**
     * The context and type are assigned before initView because initView reads both.
     */
    public BarChartFocusStatisticsHolder(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
        mRoot = initView();
    }

    private XAxis xAxis;
    private YAxis axisLeft;
    private YAxis axisRight;

    @Override
    protected View initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_focus_statistics, null);
        viewFloat = mView.findViewById(R.id.view_float);
        viewChart = mView.findViewById(R.id.view_chart);
        // Must run before the formatter lookup below and before setData, which both read this map.
        valueMap = initValueMap(type);
        viewChart.getDescription().setEnabled(false);
        viewChart.setMaxVisibleValueCount(60);
        viewChart.setPinchZoom(false);
        viewChart.setDoubleTapToZoomEnabled(false);//双击缩放
        viewChart.setDrawBarShadow(false);
        viewChart.setDrawGridBackground(false);
        xFormatter = (ValueFormatter) valueMap.get(KEY_FORMATTER);
        xAxis = viewChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#4D3C3C43"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(xFormatter);
        yFormatter = new ReadValueFormatter();
        axisLeft = viewChart.getAxisLeft();
        axisRight = viewChart.getAxisRight();
        // Forcing the count keeps five evenly spaced labels between the minimum and whatever
        // maximum setYaxis later sets.
        axisRight.setLabelCount(5, true);
        axisRight.setTextColor(Color.parseColor("#4D3C3C43"));
        axisRight.setGridColor(Color.parseColor("#FFE3E6EA"));
        axisRight.setDrawGridLines(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setGridDashedLine(new DashPathEffect(new float[]{10, 10, 10, 10}, 0));
        axisRight.setDrawZeroLine(true);
        axisRight.setZeroLineColor(Color.parseColor("#FFE3E6EA"));
        // Starting range of 0 to 90 holds only until show calls setYaxis, which replaces the
        // maximum on both axes.
        axisRight.setAxisMaximum(90f);
        axisRight.setAxisMinimum(0f);
        axisRight.setValueFormatter(yFormatter);
        axisLeft.setAxisMaximum(90f);
        axisLeft.setAxisMinimum(0f);
        // The left axis is hidden but is kept on the same range as the right one, so the bars and
        // the visible labels share one scale.
        axisLeft.setEnabled(false);
        viewChart.animateY(1500);
        viewChart.getLegend().setEnabled(false);

        viewChart.invalidate();
        // Creates the data set that show later fetches with getDataSetByIndex(0); show depends on
        // this having run.
        setData();

        // The overlay reads the chart's layout params here, so this call comes after the layout is
        // inflated.
        viewFloat.initType(type, viewChart);
        viewFloat.setBarChartReadViewListener(new BarChartFocusStatisticsView.BarChartReadViewListener() {
            @Override
            public void onMarkViewShow() {
            }

            @Override
            public void onMarkViewHide() {
            }
        });
        return mView;
    }


    private void setData() {
        if (values == null)
            values = new ArrayList<>();
        // Start and end of the single gradient use the same color, so each bar is drawn in one
        // flat color.
        barDataSet = new BarDataSet(values, "分钟数");
        List<GradientColor> colors = new ArrayList<>();
        colors.add(new GradientColor(Color.parseColor("#2899FB"), Color.parseColor("#2899FB")));
        barDataSet.setGradientColors(colors);
        barDataSet.setDrawValues(false);
        barDataSet.setBarCorners(4);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        viewChart.setData(data);
        // The cast unboxes the Float stored for the type, for example 0.2 for day, month and
        // custom or 0.3 for week and year.
        data.setBarWidth((float) valueMap.get(KEY_BARWIDTH));
        viewChart.setFitBars(true);
        viewChart.invalidate();
    }

    @Override
    public void setListener(BarChartUIListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void show(List<BarEntry> mData) {
        // A null list is ignored and the chart keeps its previous entries.
        if (mData == null)
            return;
        this.mData = mData;
        setYaxis(mData);
        barDataSet = (BarDataSet) ((BarData) viewChart.getData()).getDataSetByIndex(0);
        barDataSet.setValues(this.mData);
        barDataSet.setHighLightColor(Color.parseColor("#FF01C286"));
        xAxis.setGranularity(1f);
        // Only the day, month and year types store a label count (24, 30 and 12); week and custom
        // keep the axis default.
        if (valueMap.containsKey(KEY_LABELCOUNT))
            xAxis.setLabelCount((int) valueMap.get(KEY_LABELCOUNT));
        // Clears the marker and highlight so no stale marker stays over a bar whose value has just
        // changed.
        if (viewFloat != null)
            viewFloat.notifyView();
        ((BarData) viewChart.getData()).notifyDataChanged();
        viewChart.notifyDataSetChanged();
    }

    /**
     * Finds the largest y value, starting from 0 so an empty list or all-negative values give 0.
     * If that is below the type's floor, the floor becomes the maximum of both axes; otherwise the
     * truncated maximum is used. Example for month (floor 120): a top value of 95.5 gives 120, and
     * a top value of 150.7 gives 150.
     */
    private void setYaxis(List<BarEntry> mData) {
        float t = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getY() > t)
                t = mData.get(i).getY();
        }
        if (t < (float) valueMap.get(KEY_Y_MAXVALUE)) {
            axisRight.setAxisMaximum((float) valueMap.get(KEY_Y_MAXVALUE));
            axisLeft.setAxisMaximum((float) valueMap.get(KEY_Y_MAXVALUE));
        } else {
            axisRight.setAxisMaximum((int) t);
            axisLeft.setAxisMaximum((int) t);
        }

    }

    @Override
    public void show() {

    }


    @Override
    public void dismiss() {

    }


    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> map) {

    }

    /**
     * Hides the overlay marker, clears the chart highlight and tells the overlay's listener that
     * the marker is hidden.
     */
    public void onChange() {
        viewFloat.hideMarkView();
    }

    /**
     * Treats the value as an hour and labels only hours 0, 6, 12 and 18 (multiples of 6) plus 23.
     * For example, 12 gives "12点" and 7 gives an empty label.
     */
    class DayFomatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            int day = (int) value;
            if (day % 6 == 0)
                return day + "点";
            if (day == 23)
                return "23点";
            return "";
        }
    }

    /**
     * The x value is a zero-based index, so 1 is added to get the day. Day 1 and every fifth day
     * are labelled, with 5 zero-padded. For example, value 9 gives day 10, labelled "10", while
     * value 3 gives day 4 and an empty label.
     */
    class MonthFomatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            int day = (int) value + 1;
            if (day == 1)
                return "01";
            if (day % 5 == 0) {
                if (day == 5)
                    return "05";
                return day + "";
            }
            return "";
        }
    }

    /**
     * Maps index 0 to "1" through index 11 to "12". An index outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    class YearFormatter extends ValueFormatter {
        String[] year = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return year[(int) value];
        }
    }

    class CustomerFormatter extends ValueFormatter {

        /**
         * On the x axis this prints the truncated integer value; other axes fall back to the base
         * formatter.
         */
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            int v = (int) value;
            if (axis instanceof XAxis)
                return String.valueOf(v);
            return super.getAxisLabel(value, axis);
        }
    }

    /**
     * Builds the settings for one period type. Day uses a y-axis floor of 60 and every other type
     * uses 120. An unmatched type returns an empty map.
     */
    public Map initValueMap(int type) {
        Map<String, Object> value = new HashMap<>();
        switch (type) {
            case 1:
                value.put(KEY_FORMATTER, new DayFomatter());
                value.put(KEY_BARWIDTH, 0.2f);
                value.put(KEY_LABELCOUNT, 24);
                value.put(KEY_Y_MAXVALUE, 60f);
                break;
            case 2:
                value.put(KEY_FORMATTER, new FocusValueWeekFormatter());
                value.put(KEY_BARWIDTH, 0.3f);
                value.put(KEY_Y_MAXVALUE, 120f);
                break;
            case 3:
                value.put(KEY_FORMATTER, new MonthFomatter());
                value.put(KEY_BARWIDTH, 0.2f);
                value.put(KEY_LABELCOUNT, 30);
                value.put(KEY_Y_MAXVALUE, 120f);
                break;
            case 4:
                value.put(KEY_FORMATTER, new YearFormatter());
                value.put(KEY_BARWIDTH, 0.3f);
                value.put(KEY_LABELCOUNT, 12);
                value.put(KEY_Y_MAXVALUE, 120f);
                break;
            case 5:
                value.put(KEY_FORMATTER, new CustomerFormatter());
                value.put(KEY_BARWIDTH, 0.2f);
                value.put(KEY_Y_MAXVALUE, 120f);
                break;

        }
        return value;
    }
}
