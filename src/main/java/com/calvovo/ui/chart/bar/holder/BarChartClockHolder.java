/*
 * Builds a bar chart with touch turned off and shows entries split into three coloured series by
 * the key of each entry's ChartDateTimeBean. initView sets up the axes, formats X labels with
 * FocusValueWeekFormatter and Y labels as hours on a fixed 0–900 scale. It then calls setData,
 * which installs three empty data sets in a fixed order. show(List) later looks those sets up by
 * index 0, 1 and 2, so it depends on initView having run and on the order setData uses. The other
 * show overloads and dismiss do nothing.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bar.formatter.ClockValueHourFormatter;
import com.calvovo.ui.chart.bar.formatter.FocusValueWeekFormatter;
import com.calvovo.ui.chart.base.ChartUIHolder;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BarChartClockHolder extends ChartUIHolder implements BarChartUIAPI<BarEntry> {


    private BarChart chartView;
    /**
     * All three sets that setData creates start from this one list; show then gives each set its
     * own list.
     */
    private ArrayList<BarEntry> values = new ArrayList<>();
    private ValueFormatter yFormatter;
    private ValueFormatter xFormatter;
    /**
     * Reassigned in show from the chart's data by index, so they point at the sets that setData
     * put into the BarData.
     */
    private BarDataSet sleepMuchSet;
    private BarDataSet sleepGoodSet;
    private BarDataSet sleepLackSet;
    private BarChartUIListener mListener;

    public BarChartClockHolder(Context context) {
        super(context);
    }


    @Override
    protected View initView() {
        // Inflated with no parent view; this root is what initView returns.
        View root = LayoutInflater.from(mContext).inflate(R.layout.chart_bar_layout, null);
        chartView = root.findViewById(R.id.chart_view);

        chartView.getDescription().setEnabled(false);
        // Value text is suppressed when more than 60 entries are visible; the sets also turn value
        // drawing off in setData.
        chartView.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        // With touch off, tapping bars does not select them, and the listener methods below are
        // empty.
        chartView.setTouchEnabled(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawGridBackground(false);
        xFormatter = new FocusValueWeekFormatter();
        XAxis xl = chartView.getXAxis();
        xl.setTextColor(Color.parseColor("#465B88"));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(false);
        xl.setDrawAxisLine(false);
        xl.setValueFormatter(xFormatter);
        YAxis rightAxis = chartView.getAxisRight();
        // Only the left axis draws Y labels.
        rightAxis.setEnabled(false);

        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        yFormatter = new ClockValueHourFormatter();
        YAxis leftAxis = chartView.getAxisLeft();
        // 设置最大值和最小值
        leftAxis.setAxisMaximum(900);
        // Six forced labels across 0 to 900 give a tick every 180. ClockValueHourFormatter shows
        // these as 0h, 3h, 6h, 9h, 12h and 15h, and the last one carries the "and above" line.
        leftAxis.setLabelCount(6, true);
        leftAxis.setTextColor(Color.parseColor("#465B88"));
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        // The fixed minimum and maximum keep the scale at 0 to 900 whatever values the data holds.
        leftAxis.setAxisMinimum(0);
        leftAxis.setValueFormatter(yFormatter);
        // Bars grow upward over 1500 ms.
        chartView.animateY(1500);

        // The legend is styled but then disabled just below, so turning it back on keeps this
        // look.
        Legend l = chartView.getLegend();
        l.setTextColor(Color.parseColor("#465B88"));
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setXEntrySpace(16f);
        chartView.getLegend().setEnabled(false);
        chartView.invalidate();
        // Must run after chartView is assigned and configured, because setData installs its data
        // on the chart.
        setData();
        return root;
    }

    private void setData() {
        if (this.values == null) {
            this.values = new ArrayList<>();
        }
        // Each set starts empty; the three colours tell the categories apart once show fills them.
        sleepMuchSet = new BarDataSet(values, "睡眠过多");
        sleepMuchSet.setColors(new int[]{Color.parseColor("#AC8DFF")});
        sleepMuchSet.setDrawValues(false);
        sleepMuchSet.setBarCorners(25);

        sleepGoodSet = new BarDataSet(values, "优质睡眠");
        sleepGoodSet.setColors(new int[]{Color.parseColor("#4E8BFF")});
        sleepGoodSet.setDrawValues(false);
        sleepGoodSet.setBarCorners(25);


        sleepLackSet = new BarDataSet(values, "睡眠不足");
        sleepLackSet.setColors(new int[]{Color.parseColor("#FFC368")});
        sleepLackSet.setDrawValues(false);
        sleepLackSet.setBarCorners(25);

        // The order here fixes the indices show uses: 0 is too much sleep, 1 is good sleep and 2
        // is too little sleep.
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(sleepMuchSet);
        dataSets.add(sleepGoodSet);
        dataSets.add(sleepLackSet);

        BarData data = new BarData(dataSets);
        chartView.setData(data);

        // 设置柱状图宽度
        data.setBarWidth(0.2f);
        // With a bar width of 0.2 X units, fitting pads the X range by half a bar at each end so
        // the edge bars are drawn whole.
        chartView.setFitBars(true);

        chartView.invalidate();


    }

    @Override
    public void setListener(BarChartUIListener barChartUIListener) {
        this.mListener = barChartUIListener;
    }

    @Override
    public void show(LinkedHashMap<String, List<BarEntry>> mList) {

    }

    @Override
    public void show() {

    }

    @Override
    public void show(List<BarEntry> mList) {
        // A null list leaves the current bars unchanged.
        if (mList == null) {
            return;
        }
        List<BarEntry> sleepMuchList = new ArrayList<>();
        List<BarEntry> sleepGoodList = new ArrayList<>();
        List<BarEntry> sleepLackList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Every entry must carry a ChartDateTimeBean, since getKey is called on it directly.
            // An entry with an unrecognised key is left out of all three series.
            ChartDateTimeBean chartDateTimeBean = (ChartDateTimeBean) mList.get(i).getData();
            if (("TYPE_MUCH").equals(chartDateTimeBean.getKey())) {
                sleepMuchList.add(mList.get(i));
            } else if (("TYPE_GOOD").equals(chartDateTimeBean.getKey())) {
                sleepGoodList.add(mList.get(i));
            } else if (("TYPE_LACK").equals(chartDateTimeBean.getKey())) {
                sleepLackList.add(mList.get(i));
            }
        }
        // The index lookups rely on the order setData added the sets, and need initView to have
        // run first so chartView exists.
        sleepMuchSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(0);
        sleepMuchSet.setValues(sleepMuchList);

        sleepGoodSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(1);
        sleepGoodSet.setValues(sleepGoodList);

        sleepLackSet = (BarDataSet) ((BarData) chartView.getData()).getDataSetByIndex(2);
        sleepLackSet.setValues(sleepLackList);


        ((BarData) chartView.getData()).notifyDataChanged();
        // The BarData recomputes its minimum and maximum from the new values just above; this call
        // then makes the chart recalculate axes and offsets before the redraw.
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    @Override
    public void dismiss() {

    }
}
