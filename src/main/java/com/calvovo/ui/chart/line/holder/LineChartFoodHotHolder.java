/*
 * Draws one line chart of daily values with a dashed target line and a text label that marks the
 * target. initView inflates the layout and styles the axes, the marker and the tap listener. It
 * then calls setData, which installs an empty styled data set. Later, show(List) puts entries into
 * that set, copies them into mDatas for the x-axis formatter, rescales the left axis around the
 * data and the target, and moves the label. Every entry's data payload must be a list whose second
 * item is a yyyyMMdd date string, and the first entry's first item is the target as a numeric
 * string.
 */
package com.calvovo.ui.chart.line.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.formatter.FoodNumFormatter;
import com.calvovo.ui.chart.bar.marker.FoodHotMarkerView;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.line.LineChartUIAPI;
import com.calvovo.ui.chart.line.LineChartUIListener;
import com.calvovo.ui.util.ViewUtil;
import com.qcchart.mikephil.charting.charts.LineChart;
import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.LimitLine;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The holder's initView hook and every LineChartUIAPI call work on the same chartView and its
 * first data set, chartSet.
 */
public class LineChartFoodHotHolder extends ChartUIHolder implements LineChartUIAPI<Entry> {


    private LineChart chartView;
    private LineDataSet chartSet;
    /**
     * Label from the layout that shows the target value; show moves it vertically so it lines up
     * with the target limit line.
     */
    private TextView targetNumTv;

    private LineChartUIListener mListener;

    // 创建一个集合，装入Entry----以x，y轴的形式来显示数据
    private ArrayList<Entry> values = new ArrayList<>();
    /**
     * Copy of the last list passed to show; the x-axis formatter searches it to turn an x position
     * into a date label, so no dates appear before the first show.
     */
    private List<Entry> mDatas;
    private ValueFormatter xFormatter;
    private ValueFormatter yFormatter;

    /**
     * Last entry the user tapped, written by the selection listener.
     */
    private Entry currentEntry;

    public LineChartFoodHotHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_line_food_hot_layout, null);
        chartView = view.findViewById(R.id.chart_view);
        targetNumTv = view.findViewById(R.id.target_num);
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
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawAxisLine(false);
        //不绘制与x轴同向的网格
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        xAxis.setLabelCount(3);
        xAxis.setTextColor(Color.parseColor("#A5A5A8"));
        //设置X轴最大值
        xAxis.setAxisMaximum(6);
        // Labels only x positions equal to some entry's x; any other position gets an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.isEmpty()) {
                        return "";
                    }
                    if (mDatas.get(i).getX() == value) {
                        // 数据的第二项为yyyyMMdd格式的日期
                        String xLabel = (String) ((ArrayList) mDatas.get(i).getData()).get(1);
                        // The date item is parsed from a string; a non-numeric value
                        // (NumberFormatException) or a month or day that Joda's DateTime
                        // constructor rejects is caught, so that entry's label is left empty.
                        try {
                            long time = Long.parseLong(xLabel);
                            DateTime dateTime = transformYYYYMMdd2Date(time);
                            if (xLabel != null) {
                                return DateUtils.getZeroInt(dateTime.getMonthOfYear()) + "/" + DateUtils.getZeroInt(dateTime.getDayOfMonth());
                            }
                        } catch (Exception e) {

                        }

                    }
                }
                return "";
            }
        });
        yFormatter = new FoodNumFormatter();
        YAxis axisLeft = chartView.getAxisLeft();
        axisLeft.setTextColor(Color.parseColor("#A5A5A8"));
        axisLeft.setDrawAxisLine(false);
        //设置y轴文本标签显示在图表外侧
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置为true，绘制网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineColor(Color.BLACK);
        axisLeft.setValueFormatter(yFormatter);
        // These starting bounds, -10 to 140, hold only until show replaces them, and the forced
        // label count of 2 labels only the bottom and top.
        axisLeft.setAxisMaximum(140f);
        //设置y标签数量
        axisLeft.setLabelCount(2, true);
        //设置Y轴最小值
        axisLeft.setAxisMinimum(-10f);
        //设置距图表距离
        axisLeft.setXOffset(15);
        YAxis axisRight = chartView.getAxisRight();
        axisRight.setEnabled(false);
        //不显示图例
        Legend legend = chartView.getLegend();
        legend.setEnabled(false);

        chartView.animateX(1500);
        FoodHotMarkerView marker = new FoodHotMarkerView(mContext, xFormatter);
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
     * Builds the single styled data set over the empty values list and installs it as the chart
     * data; show depends on finding it at data set index 0.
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
                // The axis minimum is read at draw time, so the fill follows the lower bound that
                // show sets later.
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
        // Needs initView to have run first, so that chartView exists and holds the data set built
        // by setData.
        chartSet = (LineDataSet) ((LineData) chartView.getData()).getDataSetByIndex(0);

        // mDatas is refreshed before the redraw so the x-axis formatter labels the new entries.
        mDatas.clear();
        mDatas.addAll(datas);
        chartSet.clear();
        chartSet.setValues(new ArrayList<>(datas));

        // Max starts at 0, so it never goes below 0. Min treats 0 as unset, so the first entry
        // sets it and a zero y is replaced by the next entry's y. Example: y values 0, 800, 500
        // give max 800 and min 500.
        float YAxisMax = 0;
        float YAxisMin = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (YAxisMax < datas.get(i).getY()) {
                YAxisMax = datas.get(i).getY();
            }
            if (YAxisMin > datas.get(i).getY() || YAxisMin == 0) {
                YAxisMin = datas.get(i).getY();
            }

        }
        //避免最大和最小值一样的情况
        if ((YAxisMax - YAxisMin) < 10) {
            // Keeps at least 10 units between min and max; for example, if every y is 500, max
            // becomes 510.
            YAxisMax = YAxisMin + 10;
        }
        // 第一条数据的第一项为目标值
        float targetValue = Float.valueOf((String) ((ArrayList) datas.get(0).getData()).get(0));
        //同时比较目标值与最大的Y轴，保证目标值显示在线内
        if (targetValue >= YAxisMax) {
            // The target is read from the first entry, so an empty list throws
            // IndexOutOfBoundsException. A target at or above the data max raises the max to
            // target + 300, e.g. target 1500 with max 1200 gives 1800.
            YAxisMax = targetValue + 300;
        }
        //预留空间，为Y轴最高值除以100
        float axisMax = YAxisMax + YAxisMax / 100f;
        //向上取整到十位
        float tmpMax = axisMax % 10;
        // Worked example: a max of 1800 gives 1800 + 18 = 1818, remainder 8, so axisMax becomes
        // 181 × 10 + 10 = 1820. A value that is already a multiple of 10 stays as it is.
        if (tmpMax != 0) {
            axisMax = (int) (axisMax / 10f) * 10 + 10;
        }
        chartView.getAxisLeft().setAxisMaximum(axisMax);
        // The bottom is set 1% of the top below zero, e.g. -18.2 for a top of 1820, so a zero
        // value sits slightly above the bottom edge.
        chartView.getAxisLeft().setAxisMinimum(-axisMax / 100f );
        targetNumTv.setText(getAxisLabel(targetValue));
        // Top margin in px that places the label at the target's height, taking 70dp as the full
        // axis height: 70dp × (1 − target/axisMax). Target 1500 on axisMax 1820 gives 70 × 0.176 ≈
        // 12.3dp. Because the max is always at least target + 300, the margin stays positive.
        float targetNumYMargin = DpPxConvertUtil.dip2px(mContext, 70) - DpPxConvertUtil.dip2px(mContext, 70) * targetValue / axisMax;
        // Left margin is 10dp converted to px; right and bottom margins are set to 0.
        ViewUtil.setMargins(targetNumTv, DpPxConvertUtil.dip2px(mContext, 10), (int) targetNumYMargin, 0, 0);
        LimitLine targetLimitLine = new LimitLine(targetValue, "");
        targetLimitLine.setLineWidth(1f);
        targetLimitLine.setLineColor(Color.parseColor("#00B37A"));
        targetLimitLine.enableDashedLine(10f, 5f, 0f);
        targetLimitLine.setTextSize(13f);
        targetLimitLine.setTextColor(Color.parseColor("#00B37A"));
        chartView.getAxisLeft().setDrawLimitLinesBehindData(true);
        // Clearing first keeps a single target line when show is called more than once.
        chartView.getAxisLeft().removeAllLimitLines();
        chartView.getAxisLeft().addLimitLine(targetLimitLine);

        ((LineData) chartView.getData()).notifyDataChanged();
        // LineData recomputes its min and max from the new values before the chart recalculates
        // its layout and redraws.
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    /**
     * Formats the target label. Values up to 9999 become a truncated integer. Values up to
     * 100000000 are counted in units of 10000 (万), and larger ones in units of 100000000 (亿).
     * Values that are not exact multiples show two decimals: 30000 gives 3万 and 25000 gives 2.50万.
     */
    public String getAxisLabel(float value) {
        if (value <= 9999) {
            return "" + (int) value;
        } else if (value <= 100000000) {
            if (value % 10000 == 0) {
                return "" + (int) (value / 10000) + "万";
            } else {
                DecimalFormat format = new DecimalFormat("0.00");
                return format.format(value / 10000) + "万";
            }

        } else {
            if (value % 100000000 == 0) {
                return "" + (long) (value / 100000000) + "亿";
            } else {
                DecimalFormat format = new DecimalFormat("0.00");
                return format.format(value / 100000000) + "亿";
            }
        }
    }

    /**
     * Splits a yyyyMMdd number with arithmetic: year = value / 10000, month = (value % 10000) /
     * 100, day = value % 100. The result is midnight in the default time zone, and Joda throws for
     * an impossible month or day.
     */
    public DateTime transformYYYYMMdd2Date(long dateLong) {
        int year = (int) (dateLong / 10000);
        int month = (int) ((dateLong % 10000) / 100);
        int day = (int) (dateLong % 100);
        DateTime dateTime = new DateTime(year, month, day, 0, 0, 0);
        return dateTime;
    }


}
