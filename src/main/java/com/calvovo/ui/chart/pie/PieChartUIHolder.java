/*
 * Shows a donut pie chart that cannot be rotated, with both labels and percent values drawn
 * outside the slices. initView configures chartView and calls setData, which installs one empty
 * data set formatted by PercentFormatter. show later refills that same data set, reading each
 * slice's color from its entry's data string. Taps reach a PieChartUIListener only after
 * setListener replaces the chart's callback, and only slice taps are forwarded. Every public
 * method with a body depends on initView having run, since chartView is null before it.
 */
package com.calvovo.ui.chart.pie;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.qcchart.mikephil.charting.animation.Easing;
import com.qcchart.mikephil.charting.charts.PieChart;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.PieData;
import com.qcchart.mikephil.charting.data.PieDataSet;
import com.qcchart.mikephil.charting.data.PieEntry;
import com.qcchart.mikephil.charting.formatter.PercentFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qcchart.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class PieChartUIHolder extends ChartUIHolder implements PieChartUIAPi<PieEntry>, OnChartValueSelectedListener {
    /**
     * Null until initView; setListener checks it, show does not.
     */
    private PieChart chartView;
    /**
     * Starts empty, so the chart first renders with no slices; show never writes into it.
     */
    private ArrayList<PieEntry> values = new ArrayList<>();
    /**
     * The chart's only data set; show re-reads it, and the tap callback searches it by label.
     */
    private PieDataSet pieDataSet;

    public PieChartUIHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_pie_layout, null);
        chartView = (PieChart) view.findViewById(R.id.chart_view);
        // Slices report their share of the total, which PercentFormatter prints as a percent.
        chartView.setUsePercentValues(true);
        chartView.getDescription().setEnabled(false);

        chartView.setDragDecelerationFrictionCoef(0.95f);

        // Side margins of 20 leave room for the labels and values drawn outside the slices.
        chartView.setExtraOffsets(20f, 5f, 20f, 20f);
        chartView.setDrawHoleEnabled(true);
        chartView.setHoleColor(Color.WHITE);

        chartView.setTransparentCircleColor(Color.YELLOW);
        chartView.setTransparentCircleAlpha(110);

        chartView.setHoleRadius(45f);
        chartView.setTransparentCircleRadius(45f);

        chartView.setDrawCenterText(true);

        chartView.setRotationAngle(0);
        // no rotation of the chartView by touch
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(true);
        // Until setListener runs, taps go to this class's empty callbacks.
        chartView.setOnChartValueSelectedListener(this);
        chartView.animateY(1400, Easing.EaseInOutQuad);
        chartView.getLegend().setEnabled(false);
        // setData runs last because it passes its data straight to the configured chartView.
        setData();
        return view;
    }

    /**
     * Builds the single data set that show refills, with a fallback palette of five library
     * templates plus holo blue, and value lines that carry both labels and values outside the
     * slices.
     */
    private void setData() {
        if (values == null)
            values = new ArrayList<>();
        pieDataSet = new PieDataSet(values, "Election Results");
        pieDataSet.setSliceSpace(0);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setValueLineColor(0xFF04C2DA);
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors);
        // Value lines start at 80% of the radius; the two segment lengths set how far labels sit
        // from the slice.
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.5f);
        pieDataSet.setValueLinePart2Length(0.2f);
        pieDataSet.setValueTextColors(colors);
        // Each value line takes its slice's color instead of the fixed line color above.
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(pieDataSet);
        // PercentFormatter is given the chart so it can format the percent values.
        data.setValueFormatter(new PercentFormatter(chartView));
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLACK);
        chartView.setData(data);

        // undo all highlights
        chartView.highlightValues(null);

        chartView.invalidate();
    }

    @Override
    public void setListener(final PieChartUIListener listener) {
        // Has no effect before initView; the new callback replaces this class as the chart's
        // selection listener.
        if (chartView != null) {
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (listener != null) {
                        // Read at tap time, so it reflects the data set most recently used by
                        // show.
                        List<PieEntry> yVals1 = pieDataSet.getValues();

                        for (int i = 0; i < yVals1.size(); i++) {
                            // The first entry whose label equals the tapped entry's label gives
                            // the index, so repeated labels report the first slice; the tapped
                            // label must not be null.
                            if (((PieEntry) e).getLabel().equals(yVals1.get(i).getLabel())) {
                                listener.onPieClick(i, (PieEntry) e);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void show(List<PieEntry> list) {
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = 0; i < list.size(); i++) {
            colors.add(Color.parseColor((String) list.get(i).getData()));
        }

        // Index 0 is the set made in setData; after clearing, data and chart are notified so they
        // recompute from the empty set.
        pieDataSet = (PieDataSet) chartView.getData().getDataSetByIndex(0);
        pieDataSet.clear();
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

        pieDataSet.setColors(colors);

        pieDataSet = (PieDataSet) chartView.getData().getDataSetByIndex(0);
        pieDataSet.clear();
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

        // Colors are set before values, so slice i uses the color parsed from entry i.
        pieDataSet.setColors(colors);
        pieDataSet.setValues(new ArrayList<PieEntry>(list));
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
