/*
 * Builds a drink-water bar chart whose look depends on a period type (day, week, month or year)
 * fixed when the holder is created. The constructor inflates the layout through initView, which
 * styles the chart, creates two empty bar data sets for not-reached and reached entries, and
 * connects the overlay view that draws the tap marker. show later splits incoming entries between
 * those two sets by their key, rescales the y axis and clears any open marker. The overlay's
 * listener hides the hint row while a marker is up and shows it again when the marker goes away.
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
import com.calvovo.ui.chart.bar.formatter.HourValueFormatter;
import com.calvovo.ui.chart.bar.formatter.ReadValueCommonFormatter;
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

public class BarChartDrinkWaterHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {

    /**
     * These period keys are compared with equals against the constructor's type. Any value other
     * than day, month or year falls through to the week formatter and the week bar width.
     */
    public static String TYPE_DAY = "TYPE_DAY";
    public static String TYPE_WEEK = "TYPE_WEEK";
    public static String TYPE_MONTH = "TYPE_MONTH";
    public static String TYPE_YEAR = "TYPE_YEAR";

    private String type;//当前使用的统计术语（日、周、月、年）
    private BarChart chartView;
    private YAxis axisLeft, axisRight;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;
    private BarChartUIListener mListener;
    /**
     * Starts empty, and both data sets are created on this same list in setData. show later gives
     * each set its own list of entries.
     */
    private ArrayList<BarEntry> values = new ArrayList<BarEntry>();
    private BarDataSet unfinishSet;
    private BarDataSet finishSet;
    private BarChartDrinkWaterView barChartDrinkWaterView;
    private TextView tv_type;
    private TextView tv_ml;
    private View ly_hint;

    /**
     * type must be set before initView runs, because initView and setData read it to pick
     * formatters, label counts and bar width.
     */
    public BarChartDrinkWaterHolder(Context context, String type) {
        super();
        this.mContext = context;
        this.type = type;
        mRoot = initView();
    }

    /**
     * Fills and shows the hint row. It stays visible until a marker appears on the chart, when the
     * overlay listener hides it again.
     */
    public void setData2(String typeText, String mlText) {
        ly_hint.setVisibility(View.VISIBLE);
        tv_type.setText(typeText);
        tv_ml.setText(mlText);
    }


    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_drink_water_layout, null);

        barChartDrinkWaterView = view.findViewById(R.id.bar_run_view);
        tv_type = view.findViewById(R.id.tv_type);
        tv_ml = view.findViewById(R.id.tv_ml);
        chartView = (BarChart) view.findViewById(R.id.chart_view);
        ly_hint = view.findViewById(R.id.ly_hint);
        // //不显示备注标记
        chartView.getDescription().setEnabled(false);
        chartView.setMaxVisibleValueCount(60);
        //是否可以缩放
        chartView.setPinchZoom(false);
        //是否双击放大
        chartView.setDoubleTapToZoomEnabled(false);
        //不显示每个柱子内部阴影
        chartView.setDrawBarShadow(false);
        //不显示网格背景
        chartView.setDrawGridBackground(false);

        // Month and year share one x formatter and day uses the hour formatter. Every other type,
        // week included, uses the week formatter.
        if (TYPE_MONTH.equals(type) || TYPE_YEAR.equals(type)) {
            xFormatter = new ReadValueCommonFormatter();
        } else if (TYPE_DAY.equals(type)) {
            xFormatter = new HourValueFormatter();
        } else {
            xFormatter = new FocusValueWeekFormatter();
        }
        XAxis xAxis = chartView.getXAxis();
        xAxis.setTextColor(Color.parseColor("#4D3C3C43"));
        // x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        //底部第一根线不显示
        xAxis.setDrawAxisLine(false);

        xAxis.setValueFormatter(xFormatter);
        // Week and month keep the chart's default label count, while year asks for 12 labels and
        // day for 24.
        if (TYPE_YEAR.equals(type)) {
            //标签个数
            xAxis.setLabelCount(12);
        } else if (TYPE_DAY.equals(type)) {
            xAxis.setLabelCount(24);
        }
        // For right-axis labels, the value 0 shows the caption string instead of 0ml. Every other
        // tick is cut to a whole number, so 1333.3 becomes 1333ml.
        yFormatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value == 0) {
                    return "喝水量";
                }
                return (int) value + "ml";
            }
        };
        axisLeft = chartView.getAxisLeft();

        axisRight = chartView.getAxisRight();
        // Forcing exactly 4 labels spreads them evenly from minimum to maximum. A range of 0 to
        // 3000 gives 0, 1000, 2000 and 3000, and a raised maximum of 4000 gives 0, 1333, 2666 and
        // 4000.
        axisRight.setLabelCount(4, true);
        axisRight.setTextColor(Color.parseColor("#4D3C3C43"));
        axisRight.setGridColor(Color.parseColor("#FFE3E6EA"));
        axisRight.setDrawGridLines(true);
        axisRight.setDrawAxisLine(false);
        //虚线网格
        axisRight.setGridDashedLine(new DashPathEffect(new float[]{10f, 10f, 10f, 10f}, 0f));
        //显示零线
        axisRight.setDrawZeroLine(true);
        axisRight.setZeroLineColor(Color.parseColor("#FFE3E6EA"));
        //y轴范围0~3000
        axisRight.setAxisMaximum(3000);
        axisRight.setAxisMinimum(0);
        axisRight.setValueFormatter(yFormatter);
        // The left axis is hidden but given the same range as the right one, and setYaxis keeps
        // both maxima equal. This way bars plotted against either axis line up with the visible
        // right-axis labels.
        axisLeft.setAxisMaximum(3000);
        axisLeft.setAxisMinimum(0);
        axisLeft.setEnabled(false);

        // add a nice and smooth animation
        chartView.animateY(1500);

        chartView.getLegend().setEnabled(false);
        chartView.invalidate();

        // Creates the two data sets that show later fetches back by index 0 and 1.
        setData();
        //固定初始化type用来判断如何显示markview
        barChartDrinkWaterView.initType(type, chartView);

        // Keeps the hint row and the marker apart: the hint is hidden while a bar's marker is
        // drawn and shown again when the marker is cleared by timeout or by onChange.
        barChartDrinkWaterView.setBarChartDrinkWaterViewListener(new BarChartDrinkWaterView.BarChartDrinkWaterViewListener() {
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

    /**
     * Builds the two sets in a fixed order, not-reached at index 0 and reached at index 1, and
     * show depends on that order.
     */
    private void setData() {
        if (values == null) {
            values = new ArrayList<BarEntry>();
        }
        //未达标数据显示
        unfinishSet = new BarDataSet(values, "未达标");

        List<GradientColor> gradientColors = new ArrayList<>();
        int startColor2 = Color.parseColor("#FFF7B500");
        int endColor2 = Color.parseColor("#FFF7B500");
        // Start and end colors are equal, so the gradient paints a solid fill, and the same holds
        // for the reached set below.
        gradientColors.add((new GradientColor(startColor2, endColor2)));
        unfinishSet.setGradientColors(gradientColors);

        unfinishSet.setDrawValues(false);
        unfinishSet.setBarCorners(4f);
        //已达标数据显示
        finishSet = new BarDataSet(values, "已达标");
        List<GradientColor> gradientColors1 = new ArrayList<>();
        int startColor1 = Color.parseColor("#FF2899FB");
        int endColor1 = Color.parseColor("#FF2899FB");
        gradientColors1.add((new GradientColor(startColor1, endColor1)));
        finishSet.setGradientColors(gradientColors1);
        finishSet.setDrawValues(false);
        finishSet.setBarCorners(4f);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(unfinishSet);
        dataSets.add(finishSet);
        BarData data = new BarData(dataSets);

        chartView.setData(data);
        // Day and month get the widest bars, year narrower ones, and week or any other type the
        // narrowest (0.2). Widths are fractions of one x unit.
        if (TYPE_MONTH.equals(type) || TYPE_DAY.equals(type)) {
            data.setBarWidth(0.7f);
        } else if (TYPE_YEAR.equals(type)) {
            data.setBarWidth(0.4f);
        } else {
            data.setBarWidth(0.2f);
        }
        // Pads the x range by half a bar width so the first and last bars are not cut at the chart
        // edges.
        chartView.setFitBars(true);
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

    @Override
    public void show(List<BarEntry> datas) {

        // A null list leaves the chart unchanged. Each entry's data must be a ChartDateTimeBean,
        // or the cast throws.
        if (datas == null) return;
        List<BarEntry> list = new ArrayList<>();
        List<BarEntry> list2 = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            Object data = datas.get(i).getData();
            ChartDateTimeBean chartDateTimeBean = (ChartDateTimeBean) data;
            String key = chartDateTimeBean.getKey();
            // Entries whose key is neither TYPE_UNFINISH nor TYPE_FINISH go into neither set. They
            // still count toward the y-axis maximum below, because setYaxis gets the full list.
            if ("TYPE_UNFINISH".equals(key)) {
                list.add(datas.get(i));
            } else if ("TYPE_FINISH".equals(key)) {
                list2.add(datas.get(i));
            }
        }
        setYaxis(datas);
        // Fetches the sets by the index order fixed in setData: 0 is not reached and 1 is reached.
        unfinishSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        unfinishSet.setValues(list);
        finishSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(1);
        finishSet.setValues(list2);
        // Clears any open marker and the chart highlight so no marker for the old entries stays on
        // screen.
        if (null != barChartDrinkWaterView) {
            barChartDrinkWaterView.notifyView();
        }
        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
    }

    /**
     * Scales both axes to the largest y. Below 3000 the maximum stays 3000; otherwise it rounds up
     * to the next thousand, so 3250 gives 4000 and exactly 5000 stays 5000. Empty or all-negative
     * input leaves max at 0, which gives 3000.
     */
    private void setYaxis(List<BarEntry> datas) {
        float max = 0;
        for (int i = 0; i < datas.size(); i++) {
            float y = datas.get(i).getY();
            if (y > max) {
                max = datas.get(i).getY();
            }
        }
        if (max < 3000) {
            axisRight.setAxisMaximum(3000);
            axisLeft.setAxisMaximum(3000);
        } else {
            if (max % 1000 != 0) {
                axisRight.setAxisMaximum(((int) (max / 1000) + 1) * 1000);
                axisLeft.setAxisMaximum(((int) (max / 1000) + 1) * 1000);
            } else {
                axisRight.setAxisMaximum((int) max);
                axisLeft.setAxisMaximum((int) max);
            }
        }
    }

    /**
     * Hides the marker, and through the overlay listener brings the hint row back.
     */
    public void onChange() {
        barChartDrinkWaterView.hideMarkView();
    }
}
