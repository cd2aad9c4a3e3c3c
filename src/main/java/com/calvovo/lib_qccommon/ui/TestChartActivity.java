/*
 * Demo screen that fills eleven chart views from its layout with random sample data so each chart
 * style can be checked on screen. setUpViews handles each chart the same way: it looks up a
 * ChartFactory view by id, calls obtain with a ChartType, casts the result to the line, bar or pie
 * API for that type, sometimes sets a click listener, builds a list of entries and passes it to
 * show. The styled charts attach a ChartDateTimeBean to each entry, holding a DateTime and a
 * string key. The values come from Math.random, so every run of setUpViews draws different bars,
 * lines and slices.
 */
package com.calvovo.lib_qccommon.ui;

import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.ui.chart.ChartFactory;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bar.BarChartUIListener;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.calvovo.ui.chart.line.LineChartUIAPI;
import com.calvovo.ui.chart.line.LineChartUIListener;
import com.calvovo.ui.chart.pie.PieChartUIAPi;
import com.calvovo.ui.chart.pie.PieChartUIListener;
import com.calvovo.widget.toast.ToastUtils;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class TestChartActivity extends BaseTitleActivity {
    /*初始化*/
    private LineChartUIAPI chartObtain1;
    private BarChartUIAPI chartObtain2;
    private PieChartUIAPi chartObtain3;
    private BarChartUIAPI chartObtain4;
    private BarChartUIAPI chartObtain5;
    private LineChartUIAPI chartObtain6;
    private BarChartUIAPI chartObtain7;
    private BarChartUIAPI chartObtain8;
    private BarChartUIAPI chartObtain9;
    private BarChartUIAPI chartObtain10;
    private BarChartUIAPI chartObtain11;
    private BarChartUIAPI chartObtain12;

    /**
     * Slice labels for the pie chart, indexed modulo the array length so any slice index gets a
     * label.
     */
    private final String[] parties = new String[]{
            "Party A", "Party B", "Party C", "Party D", "Party E", "Party F", "Party G", "Party H",
            "Party I", "Party J", "Party K", "Party L", "Party M", "Party N", "Party O", "Party P",
            "Party Q", "Party R", "Party S", "Party T", "Party U", "Party V", "Party W", "Party X",
            "Party Y", "Party Z"
    };
    /**
     * Colour strings attached to pie entries as their data, also indexed modulo the array length.
     */
    private final String[] pieColor = new String[]{
            "#C0DB29", "#04DAAE", "#04C2DA", "#5C8DEF", "#C0DB29"
    };

    /**
     * Number of points in the first several series (line, bar, clock and water-week charts).
     */
    private int count = 7;
    /**
     * Width of the random spread: Math.random() * (range + 1) lies in [0, 31), so adding 10 gives
     * values in [10, 41).
     */
    private int range = 30;

    @Override
    protected void setUpViews() {
        // Each cast assumes the layout declares these ids as ChartFactory views; a different view
        // type would throw ClassCastException here.
        ChartFactory chart_line_view = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_line_view);
        ChartFactory chart_bar_view = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_bar_view);
        ChartFactory chart_pie_view = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_pie_view);
        ChartFactory chart_clock_view1 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_clock_view);
        ChartFactory chart_clock_view2 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_clock_view2);
        ChartFactory chart_water_view1 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_water_view);
        ChartFactory chart_water_view2 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_water_view2);
        ChartFactory chart_run_view1 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_run_view);
        ChartFactory chart_run_view2 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_run_view2);
        ChartFactory chart_run_view3 = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_run_view3);
        ChartFactory chart_duty_view = (ChartFactory)findViewById(com.dourong.ui.R.id.chart_dutyroster_view);

        //1、普通折线图1（看不出平滑曲线的）
        chartObtain1 = (LineChartUIAPI)chart_line_view.obtain(ChartType.LINE);
        chartObtain1.setListener(new LineChartUIListener() {
            @Override
            public void onItemClick(String key,int position) {

            }
        });
        // Builds count points at x = 0..count-1 with y in [10, 41).
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * (range+1)) + 10;
            values.add(new Entry(i,val));
        }
        chartObtain1.show(values);


        //2、普通条形图1（看不出平滑曲线的）
        chartObtain2 = (BarChartUIAPI)chart_bar_view.obtain(ChartType.BAR);
        chartObtain2.setListener(new BarChartUIListener() {
            @Override
            public void onItemClick(String key,int position) {

            }
        });
        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * (range+1))+10;
            values1.add(new BarEntry(i, val));
        }
        chartObtain2.show(values1);



        //3、普通饼图1
        chartObtain3 = (PieChartUIAPi)chart_pie_view.obtain(ChartType.PIE);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Four slices; the int cast truncates first, so each slice value is a whole number from 10
        // to 40, labelled Party A to Party D and given the first four colours.
        for (int i = 0; i < 4; i++) {
            //每块随机数
            int nextInt = (int) (Math.random() * (range+1))+10;
            PieEntry pieEntry = new PieEntry(nextInt, parties[i % parties.length]);
            pieEntry.setData(pieColor[i % pieColor.length]);
            entries.add(pieEntry);
        }
        chartObtain3.show(entries);
        // The listener is registered after show; it reports a tapped slice by its index through a
        // toast.
        chartObtain3 .setListener(new PieChartUIListener() {
            @Override
            public void onPieClick(int index, Entry e) {
                ToastUtils.show("点击饼图"+index);
            }

            @Override
            public void onNothingSelected() {

            }

            @Override
            public void onItemClick(String key,int position) {

            }
        });

        /*************以下是 特定样式*************/
        //4、专注时钟样式柱形图
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        // Bar entries hold a DateTime as data, with day of month i + 1, so the seven points cover
        // days 1 to 7.
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * (range+1))+10;
            BarEntry e = new BarEntry(i, val);
            e.setData(new DateTime(2019, 1,i+1,1,1));
            values2.add(e);
        }

        //27、点灯番茄钟样式柱形图
        chartObtain5 = (BarChartUIAPI)chart_clock_view1.obtain(ChartType.BAR_LIT_PG_CLOCK);
        chartObtain5.setListener(new BarChartUIListener() {
            @Override
            public void onItemClick(String key,int position) {

            }

        });
        ArrayList<Entry> values27 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            // Values lie in [4, 14).
            float val = (float) (Math.random() * 10)+4;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            // Keys by index: 0 and 2 get TYPE_MUCH, 1 and 3 get TYPE_GOOD, and 4 to 6 get
            // TYPE_LACK, so all three keys show up among the seven bars.
            if (i==0||i==2)
            {data.setKey("TYPE_MUCH"); }
            else if (i==1||i==3){data.setKey("TYPE_GOOD"); }
            else
            {data.setKey("TYPE_LACK"); }
            e.setData(data);
            values27.add(e);
        }
        chartObtain5.show(values27);

        //28、点灯番茄钟样式折线图
        ArrayList<Entry> values28 = new ArrayList<Entry>();
        // Line entries for the clock line chart; every point carries TYPE_MUCH and a DateTime for
        // day i + 1.
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * 10)+4;
            Entry e = new Entry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            data.setKey("TYPE_MUCH");
            e.setData(data);
            values28.add(e);
        }
        chartObtain6 = (LineChartUIAPI)chart_clock_view2.obtain(ChartType.LINE_LIT_PG_CLOCK);
        chartObtain6.setListener(new LineChartUIListener() {
            @Override
            public void onItemClick(String key,int position) {

            }

        });
        chartObtain6.show(values28);

        //5、水杯样式柱形图
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            // Water amounts lie in [1000, 3000); indexes 0, 2 and 4 are keyed TYPE_FINISH and the
            // other four TYPE_UNFINISH.
            float val = (float) (Math.random() * 2000)+1000;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            if (i==0||i==2||i==4)
            {data.setKey("TYPE_FINISH"); }else
            {data.setKey("TYPE_UNFINISH"); }
            e.setData(data);
            values3.add(e);
        }
        chartObtain7 = (BarChartUIAPI)chart_water_view1.obtain(ChartType.BAR_LIT_PG_WATER_W);
        chartObtain7.show(values3);

        //29、点灯饮水 样式柱形图
        ArrayList<Entry> values29 = new ArrayList<Entry>();
        // Thirty-one bars for the monthly water chart, with day of month i + 1 running from 1 to
        // 31.
        for (int i = 0; i < 31; i++) {
            float val = (float) (Math.random() * 2000)+1000;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            // Only multiples of 5 (0, 5, 10, 15, 20, 25, 30) are keyed TYPE_FINISH, which gives
            // seven finished bars out of 31.
            if (i%5==0){data.setKey("TYPE_FINISH"); }
            else {data.setKey("TYPE_UNFINISH"); }
            e.setData(data);
            values29.add(e);
        }
        chartObtain8 = (BarChartUIAPI)chart_water_view2.obtain(ChartType.BAR_LIT_PG_WATER_M);
        chartObtain8.show(values29);

        //7、值班表样式柱形图
        ArrayList<Entry> values70 = new ArrayList<Entry>();
        // Five bars with values in [3, 10); the if chain gives each index 0 to 4 its own shift
        // key, and every index in the loop matches one branch.
        for (int i = 0; i < 5; i++) {
            float val = (float) (Math.random() * 7)+3;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            if (i==0)
            {data.setKey("TYPE_MORNING"); }else
            if (i==1)
            {data.setKey("TYPE_NOON"); }else
            if (i==2)
            {data.setKey("TYPE_AFTERNOON"); }else
            if (i==3)
            {data.setKey("TYPE_EVENING"); }else
            if (i==4)
            {data.setKey("TYPE_HOLIDAY"); }
            e.setData(data);
            values70.add(e);
        }
        chartObtain9 = (BarChartUIAPI)chart_duty_view.obtain(ChartType.BAR_LIT_PG_DUTYROSTER);
        chartObtain9.show(values70);

        //8、跑步样式柱形图
        ArrayList<Entry> values8 = new ArrayList<Entry>();
        // Weekly run chart: seven bars with values in [1, 15) and no key set, only a DateTime.
        for (int i = 0; i < 7; i++) {
            float val = (float) (Math.random() * 14)+1;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            e.setData(data);
            values8.add(e);
        }
        chartObtain10 = (BarChartUIAPI)chart_run_view1.obtain(ChartType.BAR_LIT_PG_RUN_W);
        chartObtain10.show(values8);

        ArrayList<Entry> values9 = new ArrayList<Entry>();
        // Monthly run chart: 31 bars, one for each day i + 1.
        for (int i = 0; i < 31; i++) {
            float val = (float) (Math.random() * 14)+1;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            e.setData(data);
            values9.add(e);
        }
        chartObtain11 = (BarChartUIAPI)chart_run_view2.obtain(ChartType.BAR_LIT_PG_RUN_M);
        chartObtain11.show(values9);

        ArrayList<Entry> values10 = new ArrayList<Entry>();
        // Yearly run chart: twelve bars, but each DateTime still uses i + 1 as the day of the
        // month, so all twelve fall in the same month.
        for (int i = 0; i < 12; i++) {
            float val = (float) (Math.random() * 14)+1;
            BarEntry e = new BarEntry(i, val);
            ChartDateTimeBean<String> data = new ChartDateTimeBean<>();
            data.setDateTime(new DateTime(2019, 1,i+1,1,1));
            e.setData(data);
            values10.add(e);
        }
        chartObtain12 = (BarChartUIAPI)chart_run_view3.obtain(ChartType.BAR_LIT_PG_RUN_Y);
        chartObtain12.show(values10);
    }

    @Override
    protected int generateLayout() {
        return com.dourong.ui.R.layout.activity_testchart;
    }

    @Override
    protected void setUpDatas() {

    }

    @Override
    protected void setListenner() {

    }
}
