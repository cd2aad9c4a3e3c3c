/*
 * Builds a donut pie chart that shows each slice's share as a percent outside the slice and can be
 * rotated by touch, then lets callers refill it with new entries and colors. initView inflates the
 * layout, configures chartView and calls setData, which installs one empty data set. show later
 * refills that same data set, taking each slice's color from the String held as its entry's data.
 * Selections reach a PieChartUIListener only after setListener replaces the chart's selection
 * callback. Every non-empty public method depends on initView having run, since chartView is null
 * until then.
 */
package com.calvovo.ui.chart.pie;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;
import com.qcchart.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class PieChartBillHolder extends ChartUIHolder implements PieChartUIAPi<PieEntry>, OnChartValueSelectedListener {
    /**
     * Assigned in initView; setListener and setCenterText4PieChart check it for null, show does
     * not.
     */
    private PieChart chartView;
    /**
     * Starts empty, so the first render has no slices; show never writes into this list.
     */
    private ArrayList<PieEntry> values = new ArrayList<>();
    /**
     * Tracks the chart's only data set; show re-reads it from the chart, and the tap callback uses
     * it to turn a tapped entry into an index.
     */
    private PieDataSet pieDataSet;

    public PieChartBillHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chart_pie_bill_layout, null);
        chartView = (PieChart) view.findViewById(R.id.chart_view);
        // Slices report their share of the total instead of the raw value; the formatter in
        // setData adds the percent sign.
        chartView.setUsePercentValues(true);
        chartView.getDescription().setEnabled(false);

        chartView.setDragDecelerationFrictionCoef(0.95f);

        // Left and right margins of 40 leave room for the value labels and lines drawn outside the
        // slices.
        chartView.setExtraOffsets(40f, 5f, 40f, 20f);
        chartView.setDrawHoleEnabled(true);
        chartView.setHoleColor(Color.WHITE);
        chartView.setDrawNoData(true);
        // Color of the empty chart shown before show supplies entries.
        chartView.setNoDataColor(Color.parseColor("#FFF2F4F9"));

        chartView.setTransparentCircleColor(Color.YELLOW);
        chartView.setTransparentCircleAlpha(110);

        chartView.setHoleRadius(45f);
        chartView.setTransparentCircleRadius(45f);

        chartView.setDrawCenterText(true);

        chartView.setRotationAngle(0);
        // enable rotation of the chartView by touch
        chartView.setRotationEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        // Until setListener runs, taps land in this class's empty callbacks.
        chartView.setOnChartValueSelectedListener(this);
        chartView.animateY(1400, Easing.EaseInOutQuad);
        chartView.getLegend().setEnabled(false);
        chartView.setDrawCenterText(true);
        chartView.setDrawEntryLabels(true);
        chartView.setEntryLabelColor(Color.parseColor("#ffffffff"));
        chartView.setEntryLabelTextSize(12f);
        // Runs last because setData hands the new data straight to the configured chartView.
        setData();
        return view;
    }

    /**
     * Creates the single data set that show later refills, with a fallback palette made of five
     * library color templates plus holo blue, outside-slice value lines and a two-decimal percent
     * formatter.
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
        // Value lines start at 80% of the radius; the two segment lengths set how far each label
        // sits from its slice.
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.5f);
        pieDataSet.setValueLinePart2Length(0.2f);
        pieDataSet.setValueTextColors(colors);
        // Each value line takes its slice's color instead of the fixed line color set above.
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(pieDataSet);
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.parseColor("#D93C3C43"));
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // With percent values on, a slice of 30 out of a total of 120 arrives as 25 and
                // prints as "25.00%"; String.format uses the default locale for the decimal mark.
                return String.format("%.2f", value) + "%";
            }
        });
        chartView.setData(data);

        // undo all highlights
        chartView.highlightValues(null);

        chartView.invalidate();
    }

    @Override
    public void setListener(final PieChartUIListener listener) {
        // Does nothing before initView, so the listener must be set after the view is built; the
        // new callback replaces this class as the chart's selection listener.
        if (chartView != null) {
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    if (listener != null) {
                        // Reads the field at tap time, so it sees the data set most recently used
                        // by show.
                        List<PieEntry> yVals1 = pieDataSet.getValues();

                        for (int i = 0; i < yVals1.size(); i++) {
                            // The index is found by label: when labels repeat, the first match is
                            // reported, and the tapped entry's label must not be null because
                            // equals is called on it.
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

        // Index 0 is the data set created in setData; after it is cleared, both the data and the
        // chart are notified so they recompute from the empty set.
        pieDataSet = (PieDataSet) chartView.getData().getDataSetByIndex(0);
        pieDataSet.clear();
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

        // Colors are set before the values, so slice i is drawn with the color parsed from entry
        // i.
        pieDataSet.setColors(colors);

        pieDataSet = (PieDataSet) chartView.getData().getDataSetByIndex(0);
        pieDataSet.clear();
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

        pieDataSet.setColors(colors);
        // A copy of the list becomes the data set's values, followed by a notify and a redraw.
        pieDataSet.setValues(new ArrayList<PieEntry>(list));
        chartView.getData().notifyDataChanged();
        chartView.notifyDataSetChanged();
        chartView.invalidate();

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void setCenterText4PieChart(CharSequence str) {
        // Returns without effect before initView has created the chart.
        if (chartView == null) {
            return;
        }
        // Null or empty text is ignored, and any earlier center text stays in place.
        if (!TextUtils.isEmpty(str)) {
            this.chartView.setCenterText(str);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
