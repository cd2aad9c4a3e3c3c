/*
 * A general bar chart holder. initView inflates the layout, styles the chart and axes, and then
 * calls setData to install one data set built from the still-empty values list. show(List) later
 * replaces that data set's entries and redraws the chart. It reads data set index 0 from the
 * chart, so it depends on setData having run inside initView first. The map overload of show, the
 * no-argument show and dismiss have empty bodies.
 */
package com.calvovo.ui.chart.bar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.qcchart.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BarChartUIHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {

    /**
     * Stored by setListener; nothing in this holder reads it back.
     */
    private BarChartUIListener mListener;
    private BarChart chartView;

    /**
     * Assigned in setData and fetched again from the chart in show(List).
     */
    private BarDataSet barDataSet;
    /**
     * Starts empty, so the chart shows no bars until show(List) supplies entries.
     */
    private ArrayList<BarEntry> values = new ArrayList<>();

    public BarChartUIHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_layout, null);

        chartView = (BarChart) rootView.findViewById(R.id.chart_view);

        //ç»˜åˆ¶èƒŒæ™¯æè¿°æ–‡æœ¬
        chartView.getDescription().setEnabled(false);

        // æœ€å¤šæ˜¾ç¤ºå€¼çš„æ•°é‡,è¶…è¿‡å°†ä¸å†æ˜¾ç¤º
        chartView.setMaxVisibleValueCount(60);

        // è§¦æ‘¸ç¼©æ”¾
        chartView.setPinchZoom(false);

        // Turns off bar shadows and the grid background, leaving only the left axis grid lines set
        // below.
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);

        //è®¾ç½®xè½´çš„æ ·å¼
        XAxis xAxis = chartView.getXAxis();
        // The x axis sits at the bottom with no grid lines and no axis line, so only its labels
        // are drawn.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // æ˜¾ç¤ºå³è¾¹çš„Açº¿
        chartView.getAxisRight().setEnabled(false);

        //è®¾ç½®yè½´çš„æ ·å¼
        YAxis axisLeft = chartView.getAxisLeft();
        // Horizontal grid lines come from the left axis, whose own line is hidden; the right axis
        // is disabled above, so labels appear only on the left.
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);

        // æ˜¯å¦ç»˜åˆ¶0æ‰€åœ¨çš„ç½‘æ ¼çº¿
        axisLeft.setDrawZeroLine(true);

        // è®¾ç½®yè½´æ ‡ç­¾ä¸ªæ•°
        axisLeft.setLabelCount(8, false);

        // è®¾ç½®æœ€å°å€¼ï¼Œä»0å¼€å§‹
        axisLeft.setAxisMinimum(0f);

        //è®¾ç½®åŠ¨ç”»ï¼Œè¿™é‡Œæ˜¯Yçš„åŠ¨ç”»æ—¶é—´æˆ–è€…X,Yçš„åŠ¨ç”»æ—¶é—´é•¿åº¦çš„æ¯«ç§’ã€‚æ¨èä½¿ç”¨animateXYï¼Œå¯ä»¥å°†ä¸¤è½´è®¾ç½®ç›¸åŒçš„åŠ¨ç”»çš„åŠ¨ç”»æ—¶é—´ï¼ˆæ¯«ç§’ï¼‰
        chartView.animateY(1500);

        //åˆ·æ–°æ•°æ®é›†
        chartView.invalidate();

        // Runs after all styling, so the data set is attached to a chart that is already
        // configured.
        setData();


        return rootView;
    }

    /**
     * Recreates values if it is null, so the data set is never built on a null list. It wraps one
     * data set in BarData and attaches it to the chart, and that single set is the one show(List)
     * later finds at index 0.
     */
    private void setData() {
        if (values == null) {
            values = new ArrayList<>();
        }

        //ç”¨æ¥ä½¿å›¾è¡¨åŠ¨æ€æ˜¾ç¤ºæ•°æ®
        barDataSet = new BarDataSet(values, "Data Set2");

        // è®¾ç½®é¢œè‰²
        barDataSet.setColors(ColorTemplate.VORDIPLOM_COLORS);

        //è®¾ç½®æ˜¯å¦åœ¨å›¾è¡¨ä¸Šç»˜åˆ¶å€¼
        barDataSet.setDrawValues(false);

        // è®¾ç½®4bar
        barDataSet.setBarCorners(25);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);

        //è®¾ç½®æ•°æ®
        chartView.setData(data);
        // Bar width is in x-axis units: entries at x = 0, 1 and 2 get bars 0.2 wide with 0.8 of
        // empty space between them. setFitBars then pads the x range by half a bar so the outer
        // bars are not clipped.
        data.setBarWidth(0.2f);
        chartView.setFitBars(true);

        chartView.invalidate();

    }


    /**
     * Only stores the listener; no click handling is wired to the chart here.
     */
    @Override
    public void setListener(BarChartUIListener listener) {
        this.mListener = listener;
    }

    /**
     * Empty body, so calling this overload leaves the chart unchanged.
     */
    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> valueMaps) {

    }

    /**
     * Takes the data set from the chart's current data instead of relying on the field, then swaps
     * in the new entries. It notifies the data and then the chart so that axis ranges are
     * recomputed before the redraw; without the chart notification the old bounds would remain.
     */
    @Override
    public void show(List<BarEntry> val) {

        //æ›´æ–°çº¿æ®µçš„æ•°æ®
        barDataSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        barDataSet.setValues(val);
        ((BarData) chartView.getData()).notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

    }

    /**
     * Empty body, so it has no effect on the chart.
     */
    @Override
    public void show() {

    }

    /**
     * Empty body; the chart view stays as it is.
     */
    @Override
    public void dismiss() {

    }

}
