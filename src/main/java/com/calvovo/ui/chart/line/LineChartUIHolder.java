/*
 * Builds a line chart with one series and updates it in place. initView inflates the layout, sets
 * up touch, the axes and the animation, then calls setData to install one styled data set that
 * starts out empty. Each later show(List) call takes that data set back from the chart at index 0,
 * swaps its entries, and has the chart recompute and redraw. For that reason initView must run
 * before show. The styling setters do nothing while chartView is still null.
 */
package com.calvovo.ui.chart.line;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.qcchart.mikephil.charting.charts.LineChart;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.LineData;
import com.qcchart.mikephil.charting.data.LineDataSet;
import com.qcchart.mikephil.charting.formatter.IFillFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.qcchart.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LineChartUIHolder extends ChartUIHolder implements LineChartUIAPI<Entry> {

    private LineChartUIListener mListener;
    private LineChart chartView;
    private LineDataSet lineDataSet;

    /**
     * The data set is created over this empty list, so the chart holds a series before the first
     * show call.
     */
    private ArrayList<Entry> values = new ArrayList<>();

    public LineChartUIHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_line_layout, null);
        chartView = view.findViewById(R.id.chart_view);

        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(true);
        chartView.getDescription().setEnabled(false);
        chartView.setPinchZoom(false);
        // A tap farther than 300 from a value, in the library's distance units, does not highlight
        // it.
        chartView.setMaxHighlightDistance(300.f);

        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

        XAxis x = chartView.getXAxis();
        // Keeps the first and last x labels inside the chart bounds instead of letting them be cut
        // off at the edges.
        x.setAvoidFirstLastClipping(true);

        x.setDrawAxisLine(false);
        x.setDrawGridLines(false);

        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(10f);
        x.setTextColor(Color.BLACK);

        YAxis y = chartView.getAxisLeft();

        // With force set to false, the library may choose a nearby label count that gives round
        // interval values.
        y.setLabelCount(6, false); //设置y轴数据节点
        y.setTextColor(Color.BLACK);
        y.setDrawAxisLine(false);
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawGridLines(true);

        y.setAxisLineColor(Color.BLACK);

        YAxis rightAxis = chartView.getAxisRight();
        // Only the left axis shows labels; the right axis is turned off completely.
        rightAxis.setEnabled(false);

        chartView.animateX(1500);

        chartView.invalidate();

        // This runs last so the chart owns a LineData before any show call; show reads data set 0
        // from it.
        setData();

        return view;
    }


    /**
     * Creates the only data set, styles it, and hands it to the chart inside a new LineData.
     */
    private void setData() {

        lineDataSet = new LineDataSet(values, "DataSet 1");

        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // HORIZONTAL_BEZIER with a low intensity of 0.1 draws a line that is only slightly curved
        // between points.
        lineDataSet.setCubicIntensity(0.1f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setLineWidth(4.0f);//折线的粗细
        lineDataSet.setCircleRadius(5f);//折点上原的粗细
        lineDataSet.setDrawCircles(true); //折点上是否画圆点
        lineDataSet.setCircleColor(Color.BLUE);
        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));//点击折点上对应的数据后 2个虚线的颜色
        lineDataSet.setColor(Color.BLUE);

        lineDataSet.setFillColor(Color.WHITE);
        // Fill drawing is on, but with alpha 0 the area under the line is painted fully
        // transparent.
        lineDataSet.setFillAlpha(0);

        lineDataSet.setDrawHorizontalHighlightIndicator(false);//隐藏高亮所在的横向直线


        lineDataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill base is read again each time it is asked for, so it follows the current
                // left axis minimum and not a fixed value.
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });


        LineData data = new LineData(lineDataSet);
        data.setValueTextSize(9f);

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

    @Override
    public void show(List<Entry> values) {

        // The data set is taken back from the chart instead of reusing the field; this needs
        // setData to have run.
        lineDataSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
        lineDataSet.setValues(values);

        // Refresh order matters: the data first recomputes its own min and max, then the chart
        // recomputes its axes from them, and only then is a redraw requested.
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
