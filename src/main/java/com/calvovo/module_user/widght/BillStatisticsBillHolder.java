/*
 * Shows one income-and-expense line chart for a week, a month, a year, all time or a custom span,
 * chosen by the ChartType given to the constructor. The constructor builds the view, and the view
 * setup asks the OnDateChangeListener for data over that type's default date range. The caller
 * answers through setData, which stores the range and year, pads missing days or months with
 * placeholder rows, and draws the chart. The x-axis formatter reads the stored range, the type and
 * the last bean, so labels follow whatever setData last supplied. refresh repeats the request for
 * the stored range.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.calvovo.lib_qccommon.model.BillStatisticsBillBean;
import com.calvovo.lib_qccommon.model.BillStatisticsStatementListBean;
import com.calvovo.lib_qccommon.utils.CollectionUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.TimeUtils;
import com.calvovo.lib_qccommon.utils.WeekUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.google.gson.reflect.TypeToken;
import com.qcchart.mikephil.charting.charts.LineChart;
import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.LineData;
import com.qcchart.mikephil.charting.data.LineDataSet;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * @description 账单统计列表项
 */
public class BillStatisticsBillHolder {
    /**
     * Shared "yyyy/MM/dd" formatter for the static month-boundary helpers; callers strip the
     * slashes to get the yyyyMMdd form used elsewhere.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * 开始时间文本：yyyyMMdd
     */
    private String startTimeText;
    /**
     * Last day of the range. It is set by initView or setData, and refresh sends it back out
     * unchanged.
     */
    private String endTimeText;
    /**
     * Fixed at construction; every switch in the class branches on it, and the chart's default
     * branches cover any other value.
     */
    private ChartType mType;
    private View view;
    private LineChart chart;
    /**
     * Defaults to the current year and is replaced by setData. The year view uses it both to pad
     * twelve months and to rebuild its range in refresh.
     */
    private int currentYear = DateTime.now().getYear();
    /**
     * Inflates the layout, configures the chart and then fires the first data request for the
     * default range of mType. The listener receives this holder before the constructor has
     * assigned mRoot, so getView still returns null inside that first callback.
     */
    protected View initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_user_bill_statistics_bill, null);

        chart = (LineChart) view.findViewById(R.id.chart1);
        chart.setNoDataText("");

        initChart();
        switch (mType) {
            case BAR_LIT_PG_BILL_W: {
                // Both bounds are formatted with slashes and then stripped, so the stored and
                // reported values are plain yyyyMMdd; the week end is the start plus six days.
                String monday = getCurrentMonday().toString("yyyy/MM/dd");
                String sunday = getPreviousSunday().toString("yyyy/MM/dd");
                startTimeText = monday.replace("/", "");
                endTimeText = sunday.replace("/", "");
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
            case BAR_LIT_PG_BILL_M: {
                // Uses the month that holds the current instant, from its first to its last
                // calendar day.
                Date date = new Date(System.currentTimeMillis());
                String minDate = getMinMonthDate(date);
                String maxDate = getMaxMonthDate(date);
                startTimeText = minDate.replace("/", "");
                endTimeText = maxDate.replace("/", "");
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
            case BAR_LIT_PG_BILL_Y: {
                // The year view reports the Jan 1 to Dec 31 range directly and leaves
                // startTimeText and endTimeText untouched, because refresh rebuilds its range from
                // currentYear.
                currentYear = DateTime.now().getYear();
                String firstDayOfMonth = new DateTime(currentYear, 1, 1, 0, 0).toString("yyyyMMdd");
                String endDayOfMonth = new DateTime(currentYear, 12, 31, 0, 0).toString("yyyyMMdd");
                mOnDateChangeListener.onDateChange(firstDayOfMonth, endDayOfMonth,this);
                break;
            }
            case BAR_LIT_PG_BILL_ALL: {
                // All-time view uses a fixed, very wide span so every stored record falls inside
                // it.
                startTimeText = new DateTime(1970, 1, 1, 0, 0).toString("yyyyMMdd");
                endTimeText = new DateTime(2099, 12, 31, 0, 0).toString("yyyyMMdd");
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
            case BAR_LIT_PG_BILL_CUSTOM: {
                // The stored fields keep the slashed "yyyy/MM/dd" form while the listener receives
                // yyyyMMdd, from January 1 of this year to today. A later refresh sends the stored
                // fields as they stand until setData replaces them.
                DateTime dayOfYear = DateTime.now().withDayOfYear(1);
                startTimeText = dayOfYear.toString("yyyy/MM/dd");
                endTimeText = DateTime.now().toString("yyyy/MM/dd");
                mOnDateChangeListener.onDateChange(dayOfYear.toString("yyyyMMdd"), DateTime.now().toString("yyyyMMdd"),this);
                break;
            }
        }

        return view;
    }

    /**
     * Sets up a static, non-interactive chart with bottom x labels, a dashed-grid left axis and no
     * legend, right axis or description. The x label formatter it installs depends on mType and on
     * the data present when labels are drawn.
     */
    private void initChart() {
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        chart.setMaxHighlightDistance(300);

        final XAxis x = chart.getXAxis();
        x.setAvoidFirstLastClipping(true);
        x.setDrawAxisLine(false);
        x.setDrawGridLines(false);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setTextSize(11f);
        x.setTextColor(Color.parseColor("#4D3C3C43"));
        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is truncated to an int index whose meaning depends on the view: days
                // from the start in the week view, day of month, month of year, or position in the
                // sorted list.
                int index = (int) value;

                switch (mType) {
                    case BAR_LIT_PG_BILL_W:

                        // Week labels count forward from startTimeText. With a Monday start, index
                        // 6 shows the Sunday's two-digit day of month.
                        DateTime date = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(startTimeText));

                        return date.plusDays(index).toString("dd");


                    case BAR_LIT_PG_BILL_M:

                        return DateUtils.getZeroInt(index);

                    case BAR_LIT_PG_BILL_Y:
                        // Twelve month labels need a smaller font; the size is set from inside the
                        // formatter each time a label is built.
                        x.setTextSize(9f);
                        return index + "月";

                    case BAR_LIT_PG_BILL_ALL:
                        // All-time labels are not computed from the index. The first data set is
                        // searched for the entry at this exact x, and the year of its row's day is
                        // shown, or an empty label if no entry matches.
                        if (chart != null && chart.getLineData() != null && chart.getLineData().getDataSets() != null && chart.getLineData().getDataSets().size() > 0) {
                            LineDataSet dataSet = (LineDataSet) chart.getLineData().getDataSets().get(0);
                            List<Entry> values = dataSet.getValues();

                            for (Entry entry : values) {
                                if (entry.getX() == value) {
                                    BillStatisticsStatementListBean billStatisticsStatementListBean = ((ChartDateTimeBean<BillStatisticsStatementListBean>) entry.getData()).getValue();
                                    DateTime dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(billStatisticsStatementListBean.getDay()));
                                    return dateTime.toString("yyyy");
                                }
                            }
                        }

                        return "";
                    case BAR_LIT_PG_BILL_CUSTOM:
                        // Before any setData call there is nothing to label. With more than seven
                        // rows all custom labels are left blank.
                        if (mBillStatisticsBillBean == null) {
                            return "";
                        }
                        if (mBillStatisticsBillBean.statementList != null && mBillStatisticsBillBean.statementList.size() > 7) {
                            return "";
                        }

                        if (index >= 0) {
                            //自定义最大长度为7条数据
                            if (mBillStatisticsBillBean.statementList.size() == 7) {
                                // Exactly seven rows gets the smaller font so seven "MM/dd" labels
                                // fit; fewer rows use the normal size.
                                x.setTextSize(9f);
                            } else {
                                x.setTextSize(11f);
                            }

                            // Counts from the end of the stored list. With three rows, index 0
                            // reads element 2 and index 2 reads element 0; a negative result gives
                            // an empty label.
                            int i = mBillStatisticsBillBean.statementList.size() - 1 - index;
                            if (i >= 0) {
                                String day = mBillStatisticsBillBean.statementList.get(i).getDay();
                                Date date1 = TimeUtils.string2Date(day, "yyyyMMdd");
                                return TimeUtils.date2String(date1, "MM/dd");
                            }
                        }
                        return "";

                    default:
                        return super.getAxisLabel(value, axis);

                }
            }
        });

        final YAxis leftAxis = chart.getAxisLeft();
        // Forces exactly three evenly spaced labels, from the axis minimum through the middle to
        // the maximum that setMinMaxValue chooses.
        leftAxis.setLabelCount(3, true);
        leftAxis.setTextColor(Color.parseColor("#4D3C3C43"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridColor(Color.parseColor("#FFE3E6EA"));
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Compacts large magnitudes: 1500 shows as "1.5k", -2000 as "-2.0k", 0 as "0" and
                // 12.5 as "12.50".
                if (Math.abs(value) >= 1000f) {
                    return String.format(Locale.getDefault(), "%.1fk", value / 1000f);
                } else if (value == 0f) {
                    return "0";
                } else {
                    return String.format(Locale.getDefault(), "%.2f", value);
                }
            }
        });

        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.getAxisRight().setEnabled(false);


        chart.invalidate();
    }

    /**
     * The fields must be assigned before padding, because fillZeroData reads startTimeText and
     * currentYear. fillZeroData edits and returns the same bean object, so fillDate draws the
     * padded list.
     */
    public void setData(String startTimeText, String endTimeText, int year, BillStatisticsBillBean billStatisticsBillBean) {
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.currentYear = year;
        this.mBillStatisticsBillBean = fillZeroData(billStatisticsBillBean);
        fillDate(billStatisticsBillBean);

    }

    /**
     * Pads the list so that every day of the week, every day of the month or every month
     * of currentYear has an entry, using generated placeholders for gaps. It then sorts newest
     * first. A null bean, a null list or an empty list comes back untouched, and the ALL and
     * CUSTOM views are never padded. Where several entries share a day (or a month, in the year
     * view), only the first is kept.
     */
    private BillStatisticsBillBean fillZeroData(BillStatisticsBillBean billStatisticsBillBean) {
        if (billStatisticsBillBean == null) {
            return null;
        }

        if (billStatisticsBillBean.statementList != null && billStatisticsBillBean.statementList.size() > 0) {
            int MAX_SIZE_W = 7;//一个星期最大数量
            int MAX_SIZE_M = 30;//一个月的最大数量
            int MAX_SIZE_Y = 12;//一年的最大月数量
            switch (mType) {
                case BAR_LIT_PG_BILL_W: {
                    // Builds seven rows, one per day from startTimeText; endTimeText is not
                    // consulted.
                    List<BillStatisticsStatementListBean> dataList = new ArrayList<>(MAX_SIZE_W);
                    for (int i = 0; i < MAX_SIZE_W; i++) {

                        DateTime currentDate = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(startTimeText));
                        DateTime dateTime = currentDate.plusDays(i);


                        boolean hasDate = false;
                        for (BillStatisticsStatementListBean data : billStatisticsBillBean.statementList) {
                            // Rows are matched by exact yyyyMMdd string, so a row whose day is in
                            // another format never matches and its day gets a placeholder.
                            if (dateTime.toString("yyyyMMdd").equals(data.getDay())) {
                                dataList.add(data);
                                hasDate = true;
                                break;
                            }
                        }

                        if (!hasDate) {
                            dataList.add(
                                    BillStatisticsStatementListBean.generateInvalidateData(dateTime.toString("yyyyMMdd"),
                                            true, true, true));
                        }
                    }
                    // yyyyMMdd read as an int grows with the date, so o2 minus o1 puts later days
                    // first; eight-digit values cannot overflow the subtraction.
                    Collections.sort(dataList, (o1, o2) -> Integer.parseInt(o2.getDay()) - Integer.parseInt(o1.getDay()));
                    billStatisticsBillBean.statementList = dataList;
                    break;
                }
                case BAR_LIT_PG_BILL_M: {
                    List<BillStatisticsStatementListBean> dataList = new ArrayList<>(MAX_SIZE_M);

                    DateTime dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(startTimeText));
                    // The first of next month minus one millisecond lands on the last day of this
                    // month, so daysOfMonth is 28 to 31. MAX_SIZE_M is only an initial capacity.
                    // The month comes from startTimeText.
                    int daysOfMonth = dateTime.withTimeAtStartOfDay().withDayOfMonth(1).plusMonths(1).minusMillis(1).getDayOfMonth();
                    for (int i = 0; i < daysOfMonth; i++) {

                        // Each day is built from the first of the month plus i, so i runs from day
                        // 1 up to the month's length.
                        DateTime currentDateTime = dateTime.withTimeAtStartOfDay().withDayOfMonth(1).plusDays(i);
                        boolean hasDate = false;
                        for (BillStatisticsStatementListBean data : billStatisticsBillBean.statementList) {
                            if (currentDateTime.toString("yyyyMMdd").equals(data.getDay())) {
                                dataList.add(data);
                                hasDate = true;
                                break;
                            }
                        }

                        if (!hasDate) {
                            dataList.add(BillStatisticsStatementListBean.generateInvalidateData(currentDateTime.toString("yyyyMMdd"),
                                    true, true, true));
                        }
                    }
                    Collections.sort(dataList, (o1, o2) -> Integer.parseInt(o2.getDay()) - Integer.parseInt(o1.getDay()));
                    billStatisticsBillBean.statementList = dataList;
                    break;
                }
                case BAR_LIT_PG_BILL_Y: {
                    List<BillStatisticsStatementListBean> dataList = new ArrayList<>(MAX_SIZE_Y);
                    for (int i = 0; i < MAX_SIZE_Y; i++) {
                        // Each month is represented by its first day. Placeholders carry that
                        // date, and matching below compares only year and month.
                        DateTime dateTime = new DateTime(currentYear, i + 1, 1, 0, 0);
                        boolean hasDate = false;
                        for (BillStatisticsStatementListBean data : billStatisticsBillBean.statementList) {
                            // Each existing row's day is parsed once per month tried, so any row
                            // inside the month can stand for it, and the earliest-listed one wins.
                            DateTime dateTime1 = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(data.getDay()));
                            if (dateTime.toString("yyyyMM").equals(dateTime1.toString("yyyyMM"))) {
                                dataList.add(data);
                                hasDate = true;
                                break;
                            }
                        }

                        if (!hasDate) {
                            dataList.add(BillStatisticsStatementListBean.generateInvalidateData(dateTime.toString("yyyyMMdd"),
                                    true, true, true));
                        }
                    }

                    Collections.sort(dataList, (o1, o2) -> Integer.parseInt(o2.getDay()) - Integer.parseInt(o1.getDay()));
                    billStatisticsBillBean.statementList = dataList;
                    break;
                }
            }
        }
        return billStatisticsBillBean;
    }

    private OnDateChangeListener mOnDateChangeListener;
    private Context mContext;
    private BillStatisticsBillBean mBillStatisticsBillBean;

    /**
     * Assignment order matters: initView runs last and needs mType, the listener and mContext
     * already set.
     */
    public BillStatisticsBillHolder(Context context, ChartType mType, OnDateChangeListener mOnDateChangeListener) {
        this.mType = mType;
        this.mOnDateChangeListener = mOnDateChangeListener;
        mContext = context;
        // Two fixed decimals without grouping, so 1234.5 formats as "1234.50".
        nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        mRoot = initView();
    }

    /**
     * A null bean or a null list leaves the chart as it was. An empty list reaches fillChartData
     * and draws the empty placeholder layout.
     */
    private void fillDate(BillStatisticsBillBean data) {
        if (data == null) return;

        if (data.statementList != null) {
            fillChartData(data.statementList);
        }
    }

    private NumberFormat nf;

    /**
     * Turns the rows into an income line and an expense line on the same x positions, sets the x
     * range for the view and scales the y axis. Any exception is printed and the chart keeps its
     * previous state, for example when a day is not numeric.
     */
    private void fillChartData(List<BillStatisticsStatementListBean> filterStatementList) {
        try {
            // Only unpadded data gets here, because fillZeroData pads non-empty lists only. The
            // axes still get the view's usual x range so the empty chart keeps its shape.
            if (filterStatementList == null || filterStatementList.size() <= 0) {
                chart.setData(new LineData());
                XAxis xAxis = chart.getXAxis();
                switch (mType) {
                    case BAR_LIT_PG_BILL_W:
                        xAxis.setAxisMinimum(0f);
                        xAxis.setAxisMaximum(6f);
                        xAxis.setLabelCount(7, true);
                        xAxis.setDrawLabels(true);
                        break;
                    case BAR_LIT_PG_BILL_M:
                        xAxis.setAxisMinimum(1f);
                        xAxis.setAxisMaximum(31f);
                        xAxis.setLabelCount(8, true);
                        xAxis.setDrawLabels(true);
                        break;
                    case BAR_LIT_PG_BILL_Y:
                        xAxis.setAxisMinimum(1f);
                        xAxis.setAxisMaximum(12f);
                        xAxis.setLabelCount(12, true);
                        xAxis.setDrawLabels(true);
                        break;
                    case BAR_LIT_PG_BILL_ALL:
                        DateTime dateTime = DateTime.now();
                        int year = dateTime.getYear();
                        // All-time with no data gets a five-year window around the current year,
                        // with labels hidden because the index-based formatter has no entries to
                        // name.
                        xAxis.setAxisMinimum(year - 2);
                        xAxis.setAxisMaximum(year + 2);
                        xAxis.setLabelCount(5, true);
                        xAxis.setDrawLabels(false);
                        break;
                    case BAR_LIT_PG_BILL_CUSTOM:
                        xAxis.setAxisMinimum(0f);
                        // Custom with an empty list leaves the x maximum and label count as they
                        // were before.
                        if(CollectionUtils.isNotEmpty(mBillStatisticsBillBean.statementList)){
                            int labelCount = mBillStatisticsBillBean.statementList.size();
                            xAxis.setAxisMaximum(labelCount-1);
                            xAxis.setLabelCount(labelCount,  true);
                        }

                        break;
                    default:
                        xAxis.setAxisMinimum(0f);
                        xAxis.setAxisMaximum(6f);
                        xAxis.setLabelCount(7, false);
                        xAxis.setDrawLabels(true);
                        break;
                }

                // A fixed 0 to 10000 y range with hidden labels keeps the dashed grid visible on
                // an empty chart.
                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setDrawLabels(false);
                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisMaximum(10000);

                chart.invalidate();
                return;
            }

            // Rebuilds the rows through a JSON round trip. The ascending sort and the switch flags
            // below then act on this new list rather than on the bean's newest-first list, which
            // the custom x labels index into.
            List<BillStatisticsStatementListBean> list = GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(filterStatementList), new TypeToken<List<BillStatisticsStatementListBean>>() {
            }.getType());
            // Ascending by day so the lines run left to right. In the all-time and custom views
            // the position after this sort becomes the x value.
            Collections.sort(list, new Comparator<BillStatisticsStatementListBean>() {
                @Override
                public int compare(BillStatisticsStatementListBean o1, BillStatisticsStatementListBean o2) {
                    return Integer.parseInt(o1.getDay()) - Integer.parseInt(o2.getDay());
                }
            });

            List<ILineDataSet> dataSets = new ArrayList<>();

            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                BillStatisticsStatementListBean model = list.get(i);
                DateTime dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(model.getDay()));

                ChartDateTimeBean<BillStatisticsStatementListBean> data = new ChartDateTimeBean<>();
                model.setIncomeSwitch(true);
                model.setOutcomeSwitch(true);
                model.setSurplusSwitch(false);
                data.setValue(model);

                float x = 0;
                switch (mType) {
                    case BAR_LIT_PG_BILL_W:
                        // Days from the range start to this row: a Sunday six days after a Monday
                        // start lands at x 6, matching the 0 to 6 axis below.
                        x = Math.abs(Days.daysBetween(DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(startTimeText)), dateTime).getDays());
                        break;
                    case BAR_LIT_PG_BILL_M:
                        x = dateTime.getDayOfMonth();
                        break;
                    case BAR_LIT_PG_BILL_Y:
                        x = dateTime.getMonthOfYear();
                        break;
                    case BAR_LIT_PG_BILL_ALL:
                        x = i;
                        break;
                    case BAR_LIT_PG_BILL_CUSTOM:
                        x = i;
                        break;
                }

                // Income and expense entries share the same x and the same wrapper object, so a
                // point on either line leads back to the same row.
                Entry value1 = new Entry(x, (float) model.getIncome());
                value1.setData(data);
                values1.add(value1);

                Entry value2 = new Entry(x, (float) model.getExpend());
                value2.setData(data);
                values2.add(value2);


            }

            LineDataSet lineDataSet1 = new LineDataSet(values1, "income");
            lineDataSet1.setLineWidth(2.5f);
            lineDataSet1.setColor(Color.parseColor("#FF46D378"));
            lineDataSet1.setCubicIntensity(0.2f);
            // Circles are drawn only when a line has a single point, so that lone point is still
            // visible.
            lineDataSet1.setDrawCircleHole(values1.size() == 1);
            lineDataSet1.setDrawCircles(values1.size() == 1);
            lineDataSet1.setCircleColor(Color.parseColor("#FF46D378"));
            lineDataSet1.setHighLightColor(Color.parseColor("#FFF2F4F9"));
            lineDataSet1.setHighlightLineWidth(2f);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            lineDataSet1.setDrawVerticalHighlightIndicator(false);
            dataSets.add(lineDataSet1);
            // The y range is collected from the income line first and widened with the expense
            // line below.
            float min = lineDataSet1.getYMin();
            float max = lineDataSet1.getYMax();


            LineDataSet lineDataSet2 = new LineDataSet(values2, "outcome");
            lineDataSet2.setLineWidth(2.5f);
            lineDataSet2.setColor(Color.parseColor("#fff5717b"));
            lineDataSet2.setCubicIntensity(0.2f);
            lineDataSet2.setDrawCircleHole(values2.size() == 1);
            lineDataSet2.setDrawCircles(values2.size() == 1);
            lineDataSet2.setCircleColor(Color.parseColor("#fff5717b"));
            lineDataSet2.setHighLightColor(Color.parseColor("#FFF2F4F9"));
            lineDataSet2.setHighlightLineWidth(2f);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawVerticalHighlightIndicator(false);
            dataSets.add(lineDataSet2);

            // A zero from the income line is treated as unset. For example, income min 0 and
            // expense min -50 gives -50, while income min -80 and expense min -50 keeps -80.
            min = min == 0 ? lineDataSet2.getYMin() : lineDataSet2.getYMin() < min ? lineDataSet2.getYMin() : min;
            max = max == 0 ? lineDataSet2.getYMax() : lineDataSet2.getYMax() > max ? lineDataSet2.getYMax() : max;

            XAxis xAxis = chart.getXAxis();
            switch (mType) {
                case BAR_LIT_PG_BILL_W:
                    xAxis.setAxisMinimum(0f);
                    xAxis.setAxisMaximum(6f);
                    xAxis.setLabelCount(7, true);
                    break;
                case BAR_LIT_PG_BILL_M:
                    xAxis.setAxisMinimum(1f);
                    xAxis.setAxisMaximum(31f);
                    xAxis.setLabelCount(8, true);
                    break;
                case BAR_LIT_PG_BILL_Y:
                    xAxis.setAxisMinimum(1f);
                    xAxis.setAxisMaximum(12f);
                    xAxis.setLabelCount(12, true);
                    break;
                case BAR_LIT_PG_BILL_ALL:
                case BAR_LIT_PG_BILL_CUSTOM:
                    // One point or none gets a symmetric -1 to 1 range so a point at x 0 sits
                    // centred among three labels. Five points get 0 to 4 with five labels, one per
                    // point.
                    if (list.size() <= 1) {
                        xAxis.setAxisMinimum(-1f);
                        xAxis.setAxisMaximum(1f);
                        xAxis.setLabelCount(3, true);
                    } else {
                        xAxis.setAxisMinimum(0f);
                        xAxis.setAxisMaximum(list.size() - 1);
                        xAxis.setLabelCount(list.size(), true);
                    }

                    break;
                default:
                    xAxis.setAxisMinimum(0f);
                    xAxis.setAxisMaximum(6f);
                    xAxis.setLabelCount(7, false);
                    break;
            }

            xAxis.setDrawLabels(true);

            // Only min and max affect the result; the two zeros fill the other parameters.
            setMinMaxValue((float) 0, (float) 0, min, max);

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            data.setDrawValues(false);

            // set data
            chart.getAxisLeft().setDrawLabels(true);
            chart.setData(data);
            chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rounds the data extremes outward to a round value: the leading digit is raised by one and
     * the digit count kept. If both sides end up nonzero the axis is made symmetric around zero.
     * When every value is zero or the data has no sign on one side, that side stays at 0.
     */
    private void setMinMaxValue(float axisMin, float axisMax, float min, float max) {

        float yMin = 0;
        float yMax = 0;

        if (min != 0 && min < 0) {
            // A minimum of -1234 gives the string "1234", leading digit 1 plus 1 is 2, times 1000,
            // so yMin is -2000.
            int abs = (int) Math.abs(min);
            String s = String.valueOf(abs);
            float value1 = Integer.parseInt(String.valueOf(s.charAt(0))) + 1f;

            StringBuilder builder = new StringBuilder("1");

            for (int i = 0; i < s.toCharArray().length - 1; i++) {
                builder.append("0");
            }

            yMin = value1 * Integer.parseInt(builder.toString()) * -1.0f;
        }

        if (max != 0 && max > 0) {

            // A maximum of 345.6 truncates to "345", leading digit 3 plus 1 is 4, times 100, so
            // yMax is 400; a maximum of 0.5 truncates to "0" and gives 1.
            String s = String.valueOf((int) max);
            float value1 = Integer.parseInt(String.valueOf(s.charAt(0))) + 1f;

            StringBuilder builder = new StringBuilder("1");

            for (int i = 0; i < s.toCharArray().length - 1; i++) {
                builder.append("0");
            }

            yMax = value1 * Integer.parseInt(builder.toString());
        }

        if (yMin != 0 && yMax != 0) {
            // With yMin -2000 and yMax 400 both sides become 2000, so the zero line sits in the
            // middle of the three labels.
            float yAbsMax = Math.max(Math.abs(yMin), Math.abs(yMax));
            yMin = -yAbsMax;
            yMax = yAbsMax;
        }

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(yMin);
        leftAxis.setAxisMaximum(yMax);
    }

    /**
     * Offset in days from today back to this week's Monday, taking Monday as the first day of the
     * week. Calendar counts Sunday as 1, so Sunday gives -6 and Wednesday (4) gives 2 - 4 = -2.
     */
    public static int getMondayPlus() {
        Calendar cd = Calendar.getInstance();
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);// 获得当前日期是一个星期的第几天
        if (dayOfWeek == 1) {
            return -6;
        } else {
            return 2 - dayOfWeek;
        }
    }

    /**
     * Start of the current week as WeekUtils reports it, turned into a Joda DateTime through epoch
     * milliseconds.
     */
    public static DateTime getCurrentMonday() {
        Calendar recentlyCalendar = WeekUtils.getRecentlyCalendar(DateTime.now());
        return new DateTime(recentlyCalendar.getTimeInMillis());
    }

    /**
     * The same week start plus six days, so the pair always covers seven days.
     */
    public static DateTime getPreviousSunday() {
        Calendar recentlyCalendar = WeekUtils.getRecentlyCalendar(DateTime.now());
        return new DateTime(recentlyCalendar.getTimeInMillis()).plusDays(6);
    }

    /**
     * 获取当前月的第一天
     *
     * @param date
     * @return
     */
    public static String getMinMonthDate(Date date) {
        // Moves the given date to the first day of its month; the time of day is kept, but the
        // formatter shows only the date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String firstDateOfMonth = dateFormat.format(calendar.getTime());
        return firstDateOfMonth;
    }

    /**
     * 获取当前月的第一天
     *
     * @param month
     * @return
     */
    public static String getMinMonthDate(int month) {
        Calendar calendar = Calendar.getInstance();

        // The month is a Calendar month, so 0 is January and 11 is December, always in the current
        // year.
        calendar.set(DateTime.now().getYear(), month, 1);

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String firstDateOfMonth = dateFormat.format(calendar.getTime());
        return firstDateOfMonth;
    }

    /**
     * 获取当前月的第一天
     *
     * @param year
     * @param month
     * @return
     */
    public static String getMinMonthDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();

        // Like the one-argument form but for an explicit year; month is again zero-based.
        calendar.set(year, month, 1);

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        String firstDateOfMonth = dateFormat.format(calendar.getTime());
        return firstDateOfMonth;
    }

    /**
     * Last day of a zero-based month: month 1 in a leap year gives day 29, and in other years day
     * 28, formatted "yyyy/MM/dd".
     */
    public static String getMaxMonthDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(year, month, 1);

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastDateOfMonth = dateFormat.format(calendar.getTime());
        return lastDateOfMonth;
    }

    /**
     * Last day of a zero-based month in the current year.
     */
    public static String getMaxMonthDate(int month) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(DateTime.now().getYear(), month, 1);

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastDateOfMonth = dateFormat.format(calendar.getTime());
        return lastDateOfMonth;
    }

    /**
     * Last day of the month that contains the given date, keeping its year.
     */
    public static String getMaxMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastDateOfMonth = dateFormat.format(calendar.getTime());
        return lastDateOfMonth;
    }


    /**
     * Receives the date range to load and the holder that needs the rows. The range comes in the
     * string form that each branch of initView or refresh builds.
     */
    public interface OnDateChangeListener {
        void onDateChange(String startTime, String endTime,BillStatisticsBillHolder listItem);
    }

    private View mRoot;

    /**
     * Root view built by the constructor; null only while the first listener callback is still
     * running.
     */
    public View getView() {
        return mRoot;
    }

    public ChartType getType() {
        return mType;
    }

    /**
     * Asks again for the current range. The week, month, all-time and custom views send their
     * stored fields, which setData may have replaced. The year view rebuilds Jan 1 to Dec 31 of
     * currentYear.
     */
    public void refresh() {
        switch (mType) {
            case BAR_LIT_PG_BILL_W: {
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
            case BAR_LIT_PG_BILL_M: {
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
            case BAR_LIT_PG_BILL_Y: {
                String firstDayOfMonth = new DateTime(currentYear, 1, 1, 0, 0).toString("yyyyMMdd");
                String endDayOfMonth = new DateTime(currentYear, 12, 31, 0, 0).toString("yyyyMMdd");
                mOnDateChangeListener.onDateChange(firstDayOfMonth, endDayOfMonth,this);
                break;
            }
            case BAR_LIT_PG_BILL_ALL: {
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
            case BAR_LIT_PG_BILL_CUSTOM: {
                mOnDateChangeListener.onDateChange(startTimeText, endTimeText,this);
                break;
            }
        }
    }
}
