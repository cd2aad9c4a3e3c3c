/*
 * Shows a donut pie chart that cannot be rotated, with labels outside the slices and values inside
 * them, and lets callers refill it and control its highlight. initView configures chartView and
 * calls setData, which installs one empty data set whose values are formatted by
 * SchedulePercentFormatter. show later replaces that set's colors and entries, reading each color
 * from its entry's data string. setListener forwards both slice taps and cleared selections to a
 * PieChartUIListener. All public methods with a body need initView to have run first.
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
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qcchart.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class PieChartScheduleUIHolder extends ChartUIHolder implements PieChartUIAPi<PieEntry>, OnChartValueSelectedListener {
    /**
     * Null until initView; highlightValueCancel, setSelectId and show use it without a check.
     */
    private PieChart chartView;
    private ArrayList<PieEntry> values = new ArrayList<>();
    /**
     * The chart's only data set; show re-reads it, and the tap callback searches it by label.
     */
    private PieDataSet pieDataSet;

    public PieChartScheduleUIHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_pie_layout, null);
        chartView = (PieChart) view.findViewById(R.id.chart_view);
        chartView.setUsePercentValues(true);
        chartView.getDescription().setEnabled(false);

        chartView.setDragDecelerationFrictionCoef(0.95f);

        // Equal margins of 20 on every side fit the labels placed outside the slices.
        chartView.setExtraOffsets(20f, 20f, 20f, 20f);
        chartView.setDrawHoleEnabled(true);
        chartView.setHoleColor(Color.WHITE);

        chartView.setTransparentCircleColor(Color.YELLOW);
        chartView.setTransparentCircleAlpha(110);

        chartView.setHoleRadius(38f);
        chartView.setTransparentCircleRadius(38f);

        chartView.setRotationAngle(0);
        // no rotation of the chartView by touch
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(true);
        // Taps go to this class's empty callbacks until setListener replaces them.
        chartView.setOnChartValueSelectedListener(this);
        chartView.animateY(1400, Easing.EaseInOutQuad);
        chartView.getLegend().setEnabled(false);
        // setData runs after configuration because it hands its data straight to chartView.
        setData();
        return view;
    }

    /**
     * Clears the current highlight without calling the selection listener, so no onNothingSelected
     * is reported for it.
     */
    public void highlightValueCancel() {
        chartView.highlightValue(null, false);
    }

    /**
     * Passes the id to the chart unchanged; nothing here checks it.
     */
    public void setSelectId(int id) {
        chartView.setSelectId(id);
    }

    /**
     * Builds the single data set that show refills, with a palette from five library templates
     * plus holo blue as the fallback colors.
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
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.5f);
        // A longer second line segment (0.3) than in the other pie holders pushes the outside
        // labels further from the slice.
        pieDataSet.setValueLinePart2Length(0.3f);
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setValueTextColors(colors);
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        // Labels are placed outside the slices and values inside them.
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData(pieDataSet);
        // Values are formatted by SchedulePercentFormatter, which is given the chart.
        data.setValueFormatter(new SchedulePercentFormatter(chartView));
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.parseColor("#d93C3C43"));
        chartView.setData(data);

        // undo all highlights
        chartView.highlightValues(null);

        chartView.invalidate();
    }

    @Override
    public void setListener(final PieChartUIListener listener) {
        if (chartView != null) {
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (listener != null) {
                        // Read at tap time, so it reflects the data set most recently set by show.
                        List<PieEntry> yVals1 = pieDataSet.getValues();

                        for (int i = 0; i < yVals1.size(); i++) {
                            // The index comes from a label match: the first equal label wins, and
                            // the tapped entry's label must not be null.
                            if (((PieEntry) e).getLabel().equals(yVals1.get(i).getLabel())) {
                                listener.onPieClick(i, (PieEntry) e);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Unlike the other pie holders here, a cleared selection is forwarded to the
                    // listener.
                    if (listener != null) {
                        listener.onNothingSelected();
                    }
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

        // Index 0 is the set made in setData; after clearing, both data and chart are notified to
        // recompute from the empty set.
        pieDataSet = (PieDataSet) chartView.getData().getDataSetByIndex(0);
        pieDataSet.clear();
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

        // Setting colors before values means slice i gets the color parsed from entry i.
        pieDataSet.setColors(colors);

        pieDataSet = (PieDataSet) chartView.getData().getDataSetByIndex(0);
        // Copying the list keeps the caller's later edits away from the chart.
        pieDataSet.setValues(new ArrayList<>(list));
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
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
