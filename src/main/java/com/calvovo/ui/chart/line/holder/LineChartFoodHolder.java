/*
 * Draws a compact line chart with every axis, the legend and touch turned off, and splits points
 * into two differently coloured data sets. setData() creates both sets over one shared empty list
 * and installs them in a fixed order, grey first and green second. show() fetches the sets back by
 * index and sends each entry to the first set when its data equals 1, else to the second. The
 * first entry of the second set is also copied into the first so the two lines meet. Then show()
 * sets the left axis from the data's minimum to two above its maximum.
 */
package com.calvovo.ui.chart.line.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.formatter.ClockValueHourFormatter;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.line.LineChartUIAPI;
import com.calvovo.ui.chart.line.LineChartUIListener;
import com.qcchart.mikephil.charting.charts.LineChart;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.LineData;
import com.qcchart.mikephil.charting.data.LineDataSet;
import com.qcchart.mikephil.charting.formatter.IFillFormatter;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.qcchart.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LineChartFoodHolder extends ChartUIHolder implements LineChartUIAPI<Entry> {
    private LineChart chartView;
    private LineChartUIListener mListener;
    /**
     * Both data sets are built over this same empty list; show() then gives each set its own new
     * list.
     */
    private ArrayList<Entry> values = new ArrayList<>();
    private LineDataSet chartSet;
    private ValueFormatter yFormatter;
    private Entry currentEntry;
    /**
     * The second, green series; show() reads it back as index 1, so the order passed to LineData
     * must stay first then second.
     */
    private LineDataSet chartSet2;
    private ValueFormatter xFormatter;

    public LineChartFoodHolder(Context context) {
        super(context);
    }

    /**
     * 初始化界面
     */
    @Override
    protected View initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.chart_line_layout,null);
        chartView = contentView.findViewById(R.id.chart_view);
        //初始化
        chartView.setTouchEnabled(false);// 开关触摸事件
        chartView.setDoubleTapToZoomEnabled(false);//双击屏幕放大
        chartView.setDragEnabled(false);
        chartView.setScaleEnabled(true);
        chartView.getDescription().setEnabled(false);// 隐藏文本描述
        chartView.setPinchZoom(false); // 设置x轴和y轴能否同时缩放
        chartView.setMaxHighlightDistance(300);

        xFormatter = new FocusValueMonthFormatter();
        XAxis xAxis = chartView.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(7,true);
        xAxis.setTextColor(Color.BLACK);
        // Axis range and label settings still set the x scale even though the axis is hidden just
        // below.
        xAxis.setAxisMaximum(7f);
        xAxis.setEnabled(false);

        yFormatter = new ClockValueHourFormatter();
        YAxis axisLeft = chartView.getAxisLeft();
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineColor(Color.BLACK);
        // These bounds hold only until show() replaces the maximum and minimum.
        axisLeft.setAxisMaximum(140f);
        axisLeft.setLabelCount(3,true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setEnabled(false);

        YAxis axisRight = chartView.getAxisRight();
        axisRight.setEnabled(false);

        Legend legend = chartView.getLegend();
        legend.setEnabled(false);
        chartView.animateX(1500);

        // 获取折线图例
        Legend l = chartView.getLegend();

        l.setTextColor(Color.parseColor("#00B37A"));
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setXEntrySpace(16f);
        l.setEnabled(false);
        chartView.invalidate();
        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                currentEntry =e;
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Must run before show(), which casts data sets 0 and 1 of the chart's data.
        setData();
        return contentView;
    }

    private void setData() {
        chartSet = new LineDataSet(values, "体重");
        chartSet.setColors(new int[]{Color.parseColor("#99C0CBC8")});
        chartSet.setHighLightColor(Color.parseColor("#C0CBC8"));

        chartSet.setMode(LineDataSet.Mode.LINEAR);
        chartSet.setDrawFilled(true);
        chartSet.setLineWidth(2f);
        chartSet.setCircleRadius(4f);
        chartSet.setDrawCircles(true);
        chartSet.setCircleColor(Color.parseColor("#C0CBC8"));
        chartSet.setDrawCircleHole(false);
        chartSet.setFillColor(Color.WHITE);
        chartSet.setFillAlpha(0);

        chartSet.setDrawHorizontalHighlightIndicator(false);
        chartSet.setDrawVerticalHighlightIndicator(false);

        chartSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                //与左侧Y轴最小值对齐
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });

        // Styled like the first set apart from its green line, highlight and circle colours.
        chartSet2 = new LineDataSet(values, "体重2");
        chartSet2.setColors(new int[]{Color.parseColor("#9900B37A")});
        chartSet2.setHighLightColor(Color.parseColor("#00B37A"));

        chartSet2.setMode(LineDataSet.Mode.LINEAR);
        chartSet2.setDrawFilled(true);
        chartSet2.setLineWidth(2f);
        chartSet2.setCircleRadius(4f);
        chartSet2.setDrawCircles(true);
        chartSet2.setCircleColor(Color.parseColor("#00B37A"));
        chartSet2.setDrawCircleHole(false);
        chartSet2.setFillColor(Color.WHITE);
        chartSet2.setFillAlpha(0);

        chartSet2.setDrawHorizontalHighlightIndicator(false);
        chartSet2.setDrawVerticalHighlightIndicator(false);

        chartSet2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                //与左侧Y轴最小值对齐
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });
        // 展示折线图
        LineData lineData = new LineData(chartSet,chartSet2);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        // LineData keeps the sets in constructor order, which show() relies on when it reads them
        // by index.
        chartView.setData(lineData);
        chartView.invalidate();
    }

    @Override
    public void setListener(LineChartUIListener listener) {
        this.mListener = listener;
    }

    @Override
    public void setBackgroundColor(int color) {
        if(chartView != null){
            chartView.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int drawableRes) {
        if(chartView != null){
            chartView.setBackgroundResource(drawableRes);
        }
    }

    @Override
    public void setDrawGridBackground(boolean draw) {
        if (chartView != null){
            chartView.setDrawGridBackground(draw);
        }
    }

    @Override
    public void setDescriptionEnabled(boolean enabled) {
        if (chartView != null){
            chartView.getDescription().setEnabled(enabled);
        }
    }


    /**
     * Re-splits the whole list on each call, so points shown earlier are replaced, not added to.
     */
    @Override
    public void show(List<Entry> list) {
        //获取到该图的数据集
        chartSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
        chartSet2 = (LineDataSet) chartView.getData().getDataSetByIndex(1);

        List<Entry> entries1 = new ArrayList<>();

        List<Entry> entries2 = new ArrayList<>();

        // The first value seeds the minimum.
        float maxY = 0;
        float minY = 0;
        // maxY starts at 0, so it stays 0 when all values are negative; minY takes the first value
        // as its seed.
        for (int i = 0; i < list.size(); i++) {
            if (maxY < list.get(i).getY()) {
                maxY = list.get(i).getY();
            }
            if (i == 0 || minY > list.get(i).getY()) {
                minY = (list.get(i).getY());
            }

            // The cast unboxes the entry's data, so each entry needs an Integer there; any value
            // other than 1 goes to the second series.
            if (1 == (int)list.get(i).getData()){
                entries1.add(list.get(i));
            }else {
                entries2.add(list.get(i));
                // 第二段的首个点同时加入第一段，使两段折线相连
                if (entries2.size()==1&&entries1.size()>0){
                    // Example: flags 1, 1, 2, 2 on e0–e3 give the first set e0, e1, e2 and the
                    // second e2, e3; when the list starts with flag 2, nothing is copied.
                    entries1.add(list.get(i));
                }
            }
        }

        chartSet.setValues(entries1);
        chartSet2.setValues(entries2);

        //根据最大值与最小值来确认y轴坐标间距
        chartView.getAxisLeft().setAxisMaximum( maxY+2);
        chartView.getAxisLeft().setAxisMinimum(minY);

        ((LineData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }
}
