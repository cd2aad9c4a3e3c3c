/*
 * Draws one line chart of daily values with the left axis fitted closely around the data. initView
 * inflates the layout and styles the axes, the marker and the tap listener, then calls setData to
 * install an empty styled data set. show(List) puts the entries into that set, copies them into
 * mDatas for the x-axis formatter, and sets the y bounds from the data's minimum and maximum. Each
 * entry's data payload must be a Long holding a yyyyMMdd date. show must run after initView and
 * needs at least one entry.
 */
package com.calvovo.ui.chart.line.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.formatter.FoodWeightFormatter;
import com.calvovo.ui.chart.bar.marker.FoodWeightMarkerView;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.line.LineChartUIAPI;
import com.calvovo.ui.chart.line.LineChartUIListener;
import com.qcchart.mikephil.charting.charts.LineChart;
import com.qcchart.mikephil.charting.components.AxisBase;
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

import org.joda.time.DateTime;

public class LineChartFoodWeightHolder extends ChartUIHolder implements LineChartUIAPI<Entry> {


    private LineChart chartView;
    private LineDataSet chartSet;

    private LineChartUIListener mListener;

    // 创建一个集合，装入Entry----以x，y轴的形式来显示数据
    private ArrayList<Entry> values = new ArrayList<>();
    /**
     * Copy of the last list passed to show, searched by the x-axis formatter; it is empty until
     * then, so no date labels appear.
     */
    private List<Entry> mDatas;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;

    /**
     * Last tapped entry, written by the selection listener.
     */
    private Entry currentEntry;

    public LineChartFoodWeightHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_line_layout, null);
        chartView = view.findViewById(R.id.chart_view);
        mDatas = new ArrayList<>();
        chartView.setTouchEnabled(true);
        chartView.setDoubleTapToZoomEnabled(false);
        chartView.setDragEnabled(false);
        chartView.setScaleEnabled(true);
        //关闭图表描述设置
        chartView.getDescription().setEnabled(false);
        //不能同时缩放
        chartView.setPinchZoom(false);
        //设置点击高亮的最大距离
        chartView.setMaxHighlightDistance(300);

        xFormatter = new FocusValueMonthFormatter();
        XAxis xAxis = chartView.getXAxis();
        xAxis.setDrawAxisLine(false);
        //不绘制与x轴同向的网格
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        // Forces exactly seven x labels, spread evenly across the axis range.
        xAxis.setLabelCount(7, true);
        xAxis.setTextColor(Color.parseColor("#803c3c43"));

        //设置X轴最大值
        xAxis.setAxisMaximum(6);
        // Matches an entry whose x equals the label position truncated to int, so a position of
        // 2.7 uses the entry at x 2. The payload is cast to a Long and unboxed: any other type
        // throws ClassCastException, and null throws NullPointerException. An impossible date
        // throws from Joda. None of these exceptions are caught here.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.isEmpty()) {
                        return "";
                    }
                    if (mDatas.get(i).getX() == (int) value) {
                        // 数据为yyyyMMdd格式的日期
                        long dateLong = (long) mDatas.get(i).getData();
                        DateTime dateTime = transformYYYYMMdd2Date(dateLong);
                        return DateUtils.getZeroInt(dateTime.getMonthOfYear()) + "/" + DateUtils.getZeroInt(dateTime.getDayOfMonth());
                    }
                }
                return "";
            }
        });
        yFormatter = new FoodWeightFormatter();
        YAxis axisLeft = chartView.getAxisLeft();
        axisLeft.setTextColor(Color.parseColor("#803c3c43"));
        axisLeft.setDrawAxisLine(false);
        //设置y轴文本标签显示在图表外侧
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置为true，绘制网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#1a000000"));
        axisLeft.setZeroLineColor(Color.parseColor("#1a000000"));
        // Grid line width is set in px, converted from 0.5dp.
        axisLeft.setGridLineWidth(DpPxConvertUtil.dip2px(getContext(), 0.5F));
        axisLeft.setValueFormatter(yFormatter);
        // Starting maximum of 140 with no explicit minimum; show replaces both bounds.
        axisLeft.setAxisMaximum(140f);
        //设置y标签数量
        axisLeft.setLabelCount(2, true);
        //设置距图表距离
        axisLeft.setXOffset(15);
        YAxis axisRight = chartView.getAxisRight();
        axisRight.setEnabled(false);
        //不显示图例
        Legend legend = chartView.getLegend();
        legend.setEnabled(false);

        chartView.animateX(1500);
        FoodWeightMarkerView marker = new FoodWeightMarkerView(mContext, xFormatter);
        marker.setChartView(chartView);
        chartView.setMarker(marker);
        //获取图例
        legend = chartView.getLegend();
        //设置图例颜色
        legend.setTextColor(Color.parseColor("#00B37A"));
        //设置图例字体大小
        legend.setTextSize(12f);
        //设置图例形状
        legend.setForm(Legend.LegendForm.CIRCLE);
        //设置图例水平居中
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setXEntrySpace(16f);
        //不显示图例
        legend.setEnabled(false);

        //刷新绘图
        chartView.invalidate();

        // A tap only records the entry; clearing the selection leaves currentEntry unchanged.
        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                currentEntry = e;
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //显示线条
        setData();
        return view;
    }

    /**
     * Builds the styled data set over the empty values list and installs it, so show can fetch it
     * as data set index 0.
     */
    private void setData() {
        // 创建一个数据集,并给它一个类型
        chartSet = new LineDataSet(values, "热量");

        //设置线条颜色
        chartSet.setColors(new int[]{Color.parseColor("#9900B37A")});
        //用于突出某点时，该点的颜色（突出显示点的十字交叉线的颜色）
        chartSet.setHighLightColor(Color.parseColor("#00B37A"));

        chartSet.setMode(LineDataSet.Mode.LINEAR);

        //绘制填充区域
        chartSet.setDrawFilled(true);

        //绘制数据点圆圈
        chartSet.setDrawCircles(true);
        chartSet.setLineWidth(2f);//设置线的宽度
        chartSet.setCircleRadius(4);//设置小圆大小
        chartSet.setCircleColor(Color.parseColor("#00B37A"));
        //设置小圆内圈是否显示其他颜色
        chartSet.setDrawCircleHole(false);

        //填充色为白色且完全透明
        chartSet.setFillColor(Color.WHITE);
        chartSet.setFillAlpha(0);
        //不绘制高亮指示线
        chartSet.setDrawHorizontalHighlightIndicator(false);
        chartSet.setDrawVerticalHighlightIndicator(false);

        //填充到Y轴最小值处
        chartSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The axis minimum is read at draw time, so the fill follows the bounds that show
                // sets.
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });


        LineData lineData = new LineData(chartSet);
        //设置数值文字大小
        lineData.setValueTextSize(9f);
        //不绘制数值
        lineData.setDrawValues(false);

        chartView.setData(lineData);
        chartView.invalidate();
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void setListener(LineChartUIListener listener) {
        mListener = listener;
    }

    @Override
    public void setBackgroundColor(int color) {
        if (chartView != null) {
            chartView.setBackgroundColor(color);
        }
    }

    @Override
    public void setBackgroundResource(int res) {
        if (chartView != null) {
            chartView.setBackgroundResource(res);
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
    public void show(List<Entry> datas) {
        // Needs initView to have installed the data through setData; otherwise there is no data
        // set to fetch.
        chartSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);

        mDatas.clear();
        mDatas.addAll(datas);
        chartSet.setValues(datas);

        // Both bounds start from the first entry, so an empty list throws
        // IndexOutOfBoundsException. The loop then finds the real min and max, including negative
        // values.
        float YAxisMax = datas.get(0).getY();
        float YAxisMin = datas.get(0).getY();
        for (int i = 0; i < datas.size(); i++) {
            YAxisMax = Math.max(YAxisMax, datas.get(i).getY());
            YAxisMin = Math.min(YAxisMin, datas.get(i).getY());
        }

        // The top is rounded up to a whole number. The bottom becomes the largest whole number
        // strictly below the minimum, so the lowest point never sits on the bottom edge. Example:
        // y from 62.3 to 65.8 gives bounds 62 to 66. A minimum of exactly 62 would give 61, and if
        // every y is 60 the range is 59 to 60.
        YAxisMax = (float) Math.ceil(YAxisMax);
        YAxisMin = (float) Math.ceil(YAxisMin - 1);

        // With two forced labels, only these two bounds are labelled.
        chartView.getAxisLeft().setAxisMaximum(YAxisMax);
        chartView.getAxisLeft().setAxisMinimum(YAxisMin);

        ((LineData) chartView.getData()).notifyDataChanged();
        // LineData recomputes its own min and max first, then the chart recalculates its layout
        // and redraws.
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    /**
     * Splits a yyyyMMdd number: year = value / 10000, month = (value % 10000) / 100, day = value %
     * 100. The result is midnight in the default time zone, and Joda throws for an impossible
     * month or day.
     */
    public DateTime transformYYYYMMdd2Date(long dateLong) {
        int year = (int) (dateLong / 10000);
        int month = (int) ((dateLong % 10000) / 100);
        int day = (int) (dateLong % 100);
        DateTime dateTime = new DateTime(year, month, day, 0, 0, 0);
        return dateTime;
    }

    /**
     * Reads a 14-digit number laid out as a four-digit year followed by month, day, hour, minute
     * and second, two digits each. It builds a DateTime in the default time zone, which throws if
     * any field is out of range.
     */
    public DateTime transformYYYYMMddHHmm2Date(long dateLong) {
        // Dividing by 10^10 drops the ten lower digits to leave the year. Each later field is
        // found by dividing by a smaller power of 100 and taking the remainder modulo 100.
        int year = (int) (dateLong / 10000000000L);
        int month = (int) (dateLong / 100000000 % 100);
        int day = (int) (dateLong / 1000000 % 100);
        int hour = (int) (dateLong / 10000 % 100);
        int minute = (int) (dateLong / 100 % 100);
        int second = (int) (dateLong % 100);
        DateTime dateTime = new DateTime(year,
                month,
                day,
                hour,
                minute,
                second);
        return dateTime;
    }

}
