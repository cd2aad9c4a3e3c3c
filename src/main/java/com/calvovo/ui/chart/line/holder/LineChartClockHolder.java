/*
 * Draws entries as three coloured line series on a left axis fixed at 0 to 900 and tracks the
 * point the user last tapped. initView sets up the chart and registers a pre-draw hook that
 * answers true only for the last selected entry. It then calls setData, which installs three
 * empty, matching data sets in the order much, good, lack. show(List) sorts the incoming entries
 * into those three sets by index, using the key of each entry's ChartDateTimeBean payload, and
 * then refreshes the data, axes and drawing. currentEntry is shared state: the selection listener
 * writes it and the pre-draw hook reads it.
 */
package com.calvovo.ui.chart.line.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.formatter.ClockValueHourFormatter;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.marker.ClockMarkerView;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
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
import com.qcchart.mikephil.charting.renderer.LineChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class LineChartClockHolder extends ChartUIHolder implements LineChartUIAPI<Entry> {

    private LineChartUIListener mListener;
    private LineChart chartView;
    /**
     * These are series 0, 1 and 2 of the chart's LineData, in that order; show depends on these
     * indexes.
     */
    private LineDataSet sleepMuchSet,sleepGoodSet,sleepLackSet;

    /**
     * All three sets start over this one shared empty list; show later gives each set a list of
     * its own.
     */
    private ArrayList<Entry> values = new ArrayList<>();

    public LineChartClockHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_line_layout, null);
        chartView = view.findViewById(R.id.chart_view);
        // The hook returns false while nothing has been selected. After that it returns true only
        // for an entry that equalTo matches against currentEntry, not just for the same object.
        chartView.setOnPreDrawListener(new LineChartRenderer.OnPreDrawListener() {
            @Override
            public boolean onPreDraw(Entry entry) {
                if (currentEntry == null) {
                    return false;
                }
                if (currentEntry.equalTo(entry)) {
                    return true;
                }
                return false;
            }
        });

        chartView.setTouchEnabled(true);
        // Dragging and scaling are off while touch stays on, so taps can still select and
        // highlight values.
        chartView.setDragEnabled(false);
        chartView.setScaleEnabled(false);
        chartView.getDescription().setEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setMaxHighlightDistance(300.f);

        // This same formatter instance is used for the x axis labels and is also passed to the
        // marker below.
        xFormatter = new FocusValueMonthFormatter();

        XAxis x = chartView.getXAxis();
        x.setAvoidFirstLastClipping(true);

        x.setDrawAxisLine(false);
        x.setDrawGridLines(false);

        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(10f);
        x.setTextColor(Color.BLACK);
        x.setValueFormatter(xFormatter);
        // The x axis starts at 1, not 0.
        x.setAxisMinimum(1);

        yFormatter = new ClockValueHourFormatter();

        YAxis y = chartView.getAxisLeft();

        y.setTextColor(Color.BLACK);
        y.setDrawAxisLine(false);
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(true);
        y.setAxisLineColor(Color.BLACK);
        y.setValueFormatter(yFormatter);
        // The axis is fixed at 0 to 900. Forcing 6 labels spaces them 900 / 5 = 180 apart: 0, 180,
        // 360, 540, 720, 900.
        y.setAxisMaximum(60 * 15);
        y.setLabelCount(6, true); //设置y轴数据节点
        y.setAxisMinimum(0);

        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = chartView.getLegend();
        legend.setEnabled(false);

        chartView.animateX(1500);

        // The marker gets the same x formatter as the axis, and setChartView lets it query the
        // chart it is drawn on.
        ClockMarkerView clockMarkerView = new ClockMarkerView(mContext, xFormatter);
        clockMarkerView.setChartView(chartView);
        chartView.setMarker(clockMarkerView);

        // l is the same Legend object that was disabled above.
        Legend l = chartView.getLegend();
        l.setTextColor(Color.parseColor("#465B88"));
        l.setTextSize(12);
        l.setForm(Legend.LegendForm.CIRCLE);

        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        l.setXEntrySpace(16);

        chartView.invalidate();

        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The tapped entry is stored for the pre-draw hook. onNothingSelected leaves it as
                // it is, so the last selection stays marked.
                currentEntry = e;
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // This runs after all setup so that show can find data sets 0, 1 and 2.
        setData();

        return view;
    }


    /**
     * Builds three sets that differ only in label and colour. Their order in the LineData
     * constructor fixes the indexes that show uses.
     */
    private void setData() {

        sleepMuchSet = new LineDataSet(values, "睡眠过多");
        sleepMuchSet.setColors(new int[]{Color.parseColor("#AC8DFF")});
        sleepMuchSet.setHighLightColor(Color.parseColor("#AC8DFF"));
        sleepMuchSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        sleepMuchSet.setCubicIntensity(0.1f);
        sleepMuchSet.setDrawFilled(true);
        sleepMuchSet.setLineWidth(4.0f);//折线的粗细
        // Only this set turns off all highlight lines. The good and lack sets turn off only the
        // horizontal one, so they keep the vertical line.
        sleepMuchSet.setDrawHighlightIndicators(false);

        sleepMuchSet.setCircleRadius(5f);//折点上原的粗细
        sleepMuchSet.setDrawCircles(true); //折点上是否画圆点
        sleepMuchSet.setCircleColor(Color.parseColor("#AC8DFF"));
        sleepMuchSet.setDrawCircleHole(false);


        sleepMuchSet.setFillColor(Color.WHITE);
        sleepMuchSet.setFillAlpha(0);

        sleepMuchSet.setDrawHorizontalHighlightIndicator(false);//隐藏高亮所在的横向直线
        sleepMuchSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill base is the current left axis minimum, read at draw time. With the axis
                // fixed above, this is 0.
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });

        sleepGoodSet = new LineDataSet(values, "优质睡眠");
        sleepGoodSet.setColors(new int[]{Color.parseColor("#4E8BFF")});
        sleepGoodSet.setHighLightColor(Color.parseColor("#4E8BFF"));
        sleepGoodSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        sleepGoodSet.setCubicIntensity(0.1f);
        sleepGoodSet.setDrawFilled(true);
        sleepGoodSet.setLineWidth(4.0f);//折线的粗细
        sleepGoodSet.setCircleRadius(5f);//折点上原的粗细
        sleepGoodSet.setDrawCircles(true); //折点上是否画圆点
        sleepGoodSet.setCircleColor(Color.parseColor("#4E8BFF"));
        sleepGoodSet.setDrawCircleHole(false);


        sleepGoodSet.setFillColor(Color.WHITE);
        sleepGoodSet.setFillAlpha(0);

        sleepGoodSet.setDrawHorizontalHighlightIndicator(false);//隐藏高亮所在的横向直线
        sleepGoodSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });

        sleepLackSet = new LineDataSet(values, "睡眠不足");
        sleepLackSet.setColors(new int[]{Color.parseColor("#FFC368")});
        sleepLackSet.setHighLightColor(Color.parseColor("#FFC368"));
        sleepLackSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        sleepLackSet.setCubicIntensity(0.1f);
        sleepLackSet.setDrawFilled(true);
        sleepLackSet.setLineWidth(4.0f);//折线的粗细
        sleepLackSet.setCircleRadius(5f);//折点上原的粗细
        sleepLackSet.setDrawCircles(true); //折点上是否画圆点
        sleepLackSet.setCircleColor(Color.parseColor("#FFC368"));
        sleepLackSet.setDrawCircleHole(false);


        sleepLackSet.setFillColor(Color.WHITE);
        sleepLackSet.setFillAlpha(0);

        sleepLackSet.setDrawHorizontalHighlightIndicator(false);//隐藏高亮所在的横向直线
        sleepLackSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });


        LineData data = new LineData(sleepMuchSet, sleepGoodSet, sleepLackSet);
        data.setValueTextSize(9f);

        // With value drawing off, no number labels appear above the points.
        data.setDrawValues(false);
        chartView.setData(data);
        chartView.invalidate();
    }


    @Override
    public void setListener(LineChartUIListener listener) {
        this.mListener = listener;
    }

    @Override
    public void setBackgroundColor(int color) {
        if (chartView != null) {
            chartView.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int resourceId) {
        if (chartView != null) {
            chartView.setBackgroundResource(resourceId);
        }
    }

    @Override
    public void setDrawGridBackground(boolean enable) {
        if (chartView != null) {
            chartView.setDrawGridBackground(enable);
        }
    }

    @Override
    public void setDescriptionEnabled(boolean enable) {
        if (chartView != null) {
            chartView.getDescription().setEnabled(enable);
        }
    }

    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;

    /**
     * Stays null until the first selection, and the pre-draw hook returns false while it is null.
     */
    private Entry currentEntry;

    @Override
    public void show(List<Entry> values) {

        // Sorts entries by key, keeping their input order within each list. For example, keys
        // [MUCH, LACK, GOOD, MUCH] give much = entries 0 and 3, good = entry 1 and lack = entry 2.
        List<Entry> muchList = new ArrayList<>();
        List<Entry> goodList = new ArrayList<>();
        List<Entry> lackList = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            // Every entry's data must be a ChartDateTimeBean; any other type throws
            // ClassCastException, and null data throws NullPointerException at getKey.
            ChartDateTimeBean bean = (ChartDateTimeBean) values.get(i).getData();

            // The constant is compared first, so a null key matches no branch. Entries with a null
            // key or any other key, such as TYPE_HOLIDAY, are dropped.
            if (ChartDateTimeBean.TYPE_MUCH.equals(bean.getKey())) {
                muchList.add(values.get(i));
            } else if (ChartDateTimeBean.TYPE_GOOD.equals(bean.getKey())) {
                goodList.add(values.get(i));
            } else if (ChartDateTimeBean.TYPE_LACK.equals(bean.getKey())) {
                lackList.add(values.get(i));
            }
        }

        // Indexes 0, 1 and 2 match the much, good, lack order that setData passed to LineData.
        sleepMuchSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
        sleepMuchSet.setValues(muchList);

        sleepGoodSet = (LineDataSet) chartView.getData().getDataSetByIndex(1);
        sleepGoodSet.setValues(goodList);

        sleepLackSet = (LineDataSet) chartView.getData().getDataSetByIndex(2);
        sleepLackSet.setValues(lackList);

        // The data recomputes its bounds first, then the chart updates its axes from them, then
        // the redraw happens.
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void show() {

    }

}
