/*
 * Builds a single-line chart in which each point's x is its position and each entry's data holds a
 * yyyyMMdd date shown as the x-axis label. initView() configures the chart, axes and marker, then
 * calls setData() to install one empty LineDataSet. show() and showEmpty() later fetch that set
 * back from the chart, replace its values, copy the list into mDatas and rescale the left axis.
 * The x-axis formatter reads mDatas, so labels always follow the most recent list passed to show()
 * or showEmpty(). Neither show method works until initView() has run, because both read the
 * chart's data set at index 0.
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
import com.calvovo.ui.chart.bar.formatter.FoodHeightFormatter;
import com.calvovo.ui.chart.bar.marker.FoodHeightMarkerView;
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

public class LineChartFoodHeightHolder extends ChartUIHolder implements LineChartUIAPI<Entry> {
    private LineChart chartView;
    private LineChartUIListener mListener;
    /**
     * Starts empty and only seeds the data set built in setData(); show() and showEmpty() hand the
     * data set their own list instead.
     */
    private ArrayList<Entry> values = new ArrayList<>();
    private LineDataSet chartSet;
    private ValueFormatter yFormatter;
    private Entry currentEntry;
    /**
     * Holds a copy of the last list passed to show() or showEmpty(), which the x-axis label
     * formatter searches on every draw.
     */
    private List<Entry> mDatas;
    private ValueFormatter xFormatter;
    public LineChartFoodHeightHolder(Context context) {
        super(context);
    }

    /**
     * 初始化界面
     */
    @Override
    protected View initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.chart_line_layout,null);
        chartView = contentView.findViewById(R.id.chart_view);
        mDatas = new ArrayList<>();
        //初始化
        chartView.setTouchEnabled(true);// 开关触摸事件
        chartView.setDoubleTapToZoomEnabled(false);//双击屏幕放大
        chartView.setDragEnabled(false);
        // Adds 8dp of top padding, converted to pixels, so the highest point and its circle are
        // not clipped at the top edge.
        chartView.setExtraOffsets(0, DpPxConvertUtil.dip2px(getContext(),8), 0, 0);
        chartView.setScaleEnabled(true);
        chartView.getDescription().setEnabled(false);// 隐藏文本描述
        chartView.setPinchZoom(false); // 设置x轴和y轴能否同时缩放
        chartView.setMaxHighlightDistance(300);

        xFormatter = new FocusValueMonthFormatter();
        XAxis xAxis = chartView.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(7,true);
        xAxis.setTextColor(Color.parseColor("#4d3c3c43"));
        // With 7 forced labels and a maximum of 6, the labels fall on x = 0, 1, …, 6, so each
        // label sits on an integer x that can match an entry.
        xAxis.setAxisMaximum(6f);//x轴上展示的个数减一
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Looks for the entry whose x equals the label position truncated to int and
                // returns "" when none matches, so positions with no data stay blank.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.isEmpty()){
                        return "";
                    }
                    // 数据中保存的是 yyyyMMdd 格式的日期，显示为 MM/dd
                    if (mDatas.get(i).getX() == (int) value) {
                        // The cast unboxes the entry's data, so every entry given to show() or
                        // showEmpty() must carry a Long yyyyMMdd value here.
                        long measureTime = (long) mDatas.get(i).getData();
                        DateTime dateTime = transformYYYYMMdd2Date(measureTime);
                        return DateUtils.getZeroInt(dateTime.getMonthOfYear())  + "/" + DateUtils.getZeroInt(dateTime.getDayOfMonth())  ;
                    }
                }
                return "";
            }
        });

        yFormatter = new FoodHeightFormatter();

        YAxis axisLeft = chartView.getAxisLeft();
        axisLeft.setTextColor(Color.parseColor("#803c3c43"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#1a000000"));
        axisLeft.setZeroLineColor(Color.parseColor("#1a000000"));
        axisLeft.setGridLineWidth(DpPxConvertUtil.dip2px(getContext(),0.5f));
        axisLeft.setValueFormatter(yFormatter);
        // 180 and two forced labels (minimum and maximum) are only the starting scale; show() and
        // showEmpty() overwrite both bounds.
        axisLeft.setAxisMaximum(180f);
        axisLeft.setLabelCount(2,true);
        axisLeft.setXOffset(15);

        YAxis axisRight = chartView.getAxisRight();
        axisRight.setEnabled(false);

        Legend legend = chartView.getLegend();
        legend.setEnabled(false);
        chartView.animateX(800);

        // The marker gets the month formatter and a reference to the chart, so it is drawn for the
        // highlighted point.
        FoodHeightMarkerView foodHeightMarkerView = new FoodHeightMarkerView(mContext,xFormatter);
        foodHeightMarkerView.setChartView(chartView);
        chartView.setMarker(foodHeightMarkerView);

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
                // Records the tapped entry; touch is enabled above, so taps on points reach this
                // listener.
                currentEntry =e;
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Must run before show() or showEmpty() is called, since both cast getDataSetByIndex(0)
        // and would fail on a chart without data.
        setData();
        return contentView;
    }

    private void setData() {
        chartSet = new LineDataSet(values, "热量");
        chartSet.setColors(new int[]{Color.parseColor("#9900B37A")});
        chartSet.setHighLightColor(Color.parseColor("#00B37A"));
        chartSet.setMode(LineDataSet.Mode.LINEAR);
        chartSet.setDrawFilled(true);
        chartSet.setLineWidth(2.5f);
        chartSet.setCircleRadius(4f);
        chartSet.setDrawCircles(true);
        chartSet.setCircleColor(Color.parseColor("#00B37A"));
        chartSet.setDrawCircleHole(false);
        chartSet.setFillColor(Color.WHITE);
        chartSet.setFillAlpha(0);

        chartSet.setDrawHorizontalHighlightIndicator(false);
        chartSet.setDrawVerticalHighlightIndicator(false);

        // The fill baseline is read on each draw, so it tracks whatever minimum show() or
        // showEmpty() last set on the left axis.
        chartSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                //与左侧Y轴最小值对齐
                return chartView.getAxisLeft().getAxisMinimum();
            }
        });

        // 展示折线图
        LineData lineData = new LineData(chartSet);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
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
     * Restores the visible styling that showEmpty() turns off (highlight, circles, line colour),
     * then installs the list and rescales the axis to its range.
     */
    @Override
    public void show(List<Entry> list) {
        //获取到该图的数据集
        chartSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
        mDatas.clear();
        chartSet.setHighlightEnabled(true);
        chartSet.setDrawCircles(true);
        chartSet.setColors(new int[]{Color.parseColor("#00B37A")});
        // mDatas receives a copy of the entries for the label formatter, while the data set keeps
        // a reference to the caller's list.
        mDatas.addAll(list);
        chartSet.setValues(list);

        // The first value seeds the minimum. maxY never drops
        // below 0.
        float maxY = 0;
        float minY = 0;
        // Worked case: values 120 and 120.5 give maxY 120.5 and minY 120; the first check drops
        // maxY to 120, the last raises it to 121, so the axis spans 120–121.
        for (int i = 0; i < list.size(); i++) {
            if (maxY < list.get(i).getY()) {
                maxY = list.get(i).getY();
            }
            if (i == 0 || minY > list.get(i).getY()) {
                minY = (list.get(i).getY());
            }
        }

        if (maxY - minY < 1) {
            maxY = minY;
        }

        // With an empty list, or with all values at or below 0, maxY is 0 here and becomes 180; an
        // empty list therefore gets the axis 0–180.
        if (maxY == 0) {
            maxY = 180f;
        }

        // Guarantees a span of at least 1 so the axis never collapses to one value; for example, a
        // single entry of 65 yields the axis 65–66.
        if ((maxY - minY) < 1f) {
            maxY = minY + 1f;
        }

        //根据最大值与最小值来确认y轴坐标间距
        chartView.getAxisLeft().setAxisMaximum(maxY );
        // The axis minimum is the lowest value itself, so the lowest point sits on the bottom edge
        // and the fill baseline matches it.
        chartView.getAxisLeft().setAxisMinimum(minY);

        ((LineData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    /**
     * Installs the list with a transparent line, no circles and no highlight, so only the x-axis
     * date labels, read from mDatas, remain visible.
     */
    public void showEmpty(List<Entry> list) {
        //获取到该图的数据集
        chartSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
        chartSet.setHighlightEnabled(false);
        chartSet.setDrawCircles(false);
        chartSet.setColors(new int[]{getContext().getResources().getColor(R.color.transparent)});

        mDatas.clear();
        mDatas.addAll(list);
        chartSet.setValues(list);

        float maxY = 0;
        float minY = 0;
        for (int i = 0; i < list.size(); i++) {
            if (maxY < list.get(i).getY()) {
                maxY = list.get(i).getY();
            }
            // minY is also replaced whenever it is 0, yet it only feeds the span check below,
            // because the axis minimum is fixed at 0.
            if (minY > list.get(i).getY() || minY == 0) {
                minY = (list.get(i).getY());
            }
        }

        if (maxY - minY < 1) {
            maxY = minY;
        }

        // Example: entries 100 and 100.5 collapse maxY to 100, giving the axis 0–100; if every
        // value is 0, the axis becomes 0–180.
        if (maxY == 0) {
            maxY = 180f;
        }

        //根据最大值与最小值来确认y轴坐标间距
        chartView.getAxisLeft().setAxisMaximum(maxY);
        chartView.getAxisLeft().setAxisMinimum(0f);

        ((LineData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    /**
     * yyyyMMdd类型data转换
     * @param data
     * @return
     */
    public DateTime transformYYYYMMdd2Date(long data){
        int year = (int) (data / 10000);
        int month = (int) (data % 10000) / 100;
        int day = (int) (data % 100);
        return new DateTime(year,month,day,0,0,0);
    }

    /**
     * yyyyMMddHHmmss类型date转换
     * @param data
     * @return
     */
    public DateTime transformYYYYMMddHHmm2Date(long data){
        int year = (int) (data/10000000000l);
        int month = (int)(data/100000000l);
        int day = (int) (data/1000000l);
        int hour = (int) (data/10000l);
        int minute = (int) (data/100l);
        int seconds = (int) (data/1l);
        return new DateTime(year,month-year*100,day-month*100,hour-day*100,minute-hour*100,seconds-minute*100);
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }

}
