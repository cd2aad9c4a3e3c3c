/*
 * Builds a monthly statistics screen from four cards: sleep as a line chart, water as a bar chart,
 * bills as expense and income pie charts in a tabbed pager, and focus time as a bar chart. The
 * views are bound first, and the chart handles are then obtained from their factories. Two
 * requests follow in a chain: the first gets the user's applet ids from a local HTTP server, and
 * the second posts those ids with the current month to fetch one StatisticsBean. Each load method
 * reads that shared bean, fills its card and reports whether it had data, and showEmptyView uses
 * the results to toggle the empty view. Tapping a card opens the matching applet.
 */
package com.calvovo.module_user.ui.statistics;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.StatisticsBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.statistics.adapter.StatisiticsTabPagerAdapter;
import com.calvovo.ui.chart.ChartFactory;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.ui.chart.bar.BarChartUIAPI;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.calvovo.ui.chart.line.LineChartUIAPI;
import com.calvovo.ui.pagerandindex.index.textpagerindex.TextPagerIndexBar;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.viewpager.ViewPager;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 月视图
 */
public class StatisticsActivity extends BaseTitleActivity {
    private View viewClock, viewWater, viewBill, viewFouces;
    private ChartFactory factory1, factory2, factory3;
    private LineChartUIAPI chartObtain1;
    private BarChartUIAPI chartObtain2;
    private BarChartUIAPI chartObtain3;
    private LineChartUIAPI chartObtain4;
    private TextView clockTv, waterTv, foucesAllTv, foucesMeanTv;
    private StatisiticsTabPagerAdapter mAdapter;
    private TrackerProvider trackerProvider;
    private StatisticsBean statisticsBean;
    private View emptyView;
    /**
     * Filled only by getMyAppIds and then sent as the appletIdList of the statistics request; it
     * stays empty if the first reply has no rows.
     */
    private ArrayList<String> mAppIds;
    private ViewPager viewPager;
    private TextPagerIndexBar textPagerIndexBar;
    /**
     * Running sum of per-day water completion for the days up to today; loadWater resets it before
     * each pass.
     */
    double totalPresent ;
    /**
     * Count of days up to today's day of month whose water target was not met; loadWater resets it
     * before each pass.
     */
    private int unFinishCount ;

    @Override
    protected int generateLayout() {
        return R.layout.activity_statistics_layout;
    }

    @Override
    protected void setUpViews() {
        mTitle.setText("统计");
        viewClock = findViewById(R.id.chart1);
        viewWater = findViewById(R.id.chart2);
        viewBill = findViewById(R.id.chart3);
        viewFouces = findViewById(R.id.chart4);
        factory1 = findViewById(R.id.chart_factory1);
        factory2 = findViewById(R.id.chart_factory2);
        factory3 = findViewById(R.id.chart_factory4);
        clockTv = findViewById(R.id.clock_chart_sub_txt);
        waterTv = findViewById(R.id.water_tv);
        foucesAllTv = findViewById(R.id.fouces_all);
        foucesMeanTv = findViewById(R.id.fouces_mean);
        viewPager = findViewById(R.id.pager);
        textPagerIndexBar = findViewById(R.id.pageIndex);
        emptyView = findViewById(R.id.empty_view);

        // Slider and text colours for the bill tabs; the pager is bound to this bar later, in
        // loadBill.
        textPagerIndexBar.setSliderWidth(DpPxConvertUtil.dip2px(this,66));
        textPagerIndexBar.setSliderColor(Color.parseColor("#FF4BA2F3"));
        textPagerIndexBar.setItemTextLightColor(Color.parseColor("#FF4BA2F3"));
        textPagerIndexBar.setItemTextDarkColor(Color.parseColor("#FF29282B"));

    }

    @Override
    protected void setUpDatas() {
        QCStatusBarHelper.setStatusBarLightMode(this);

        mAppIds = new ArrayList<>();

        // The chart handles must be obtained here, before any request runs, because every load
        // method calls show on them.
        chartObtain1 = (LineChartUIAPI) factory1.obtain(ChartType.LINE_LIT_PG_CLOCK);
        chartObtain2 = (BarChartUIAPI) factory2.obtain(ChartType.BAR_LIT_PG_WATER_M);
        chartObtain3 = (BarChartUIAPI) factory3.obtain(ChartType.BAR_LIT_PG_FOCUS_M);

        // The tracker is looked up through ARouter only once; if the lookup yields null, the page
        // view event is skipped.
        if (trackerProvider ==null){
            trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        }

        if (trackerProvider !=null){
            Map<String, Object> map = new HashMap<>();
            map.put("fromPath", "my_tab/view_my_tab");
            map.put("toPath", "my_tab/view_statistics");
            trackerProvider.updateTracherViewPageEvent("view_statistics", map, "my_tab/view_statistics");
        }

        // Starts the request chain, which ends in showEmptyView once the statistics arrive.
        getMyAppIds();
    }

    @SuppressLint("CheckResult")
    private void getMyAppIds() {
        // The dialog opened here stays up across both requests and is closed in either error
        // branch or after the second reply.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // Integer division by 1000000 followed by multiplication clears the lowest six decimal
        // digits: 202405151230 becomes 202405000000.
        params.put("userLocalDateTime", String.valueOf(DateUtils.transformDate2YYYYMMddHHmm(DateTime.now()) / 1000000 * 1000000));
        params.put("dataVersion", "SGX_V20");
        // The first request goes to a server on the loopback address, on a port read from the
        // native helper.
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), UserAPIService.API.class)
                .getAllMyApplet(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failure here ends the chain, so the statistics request never runs and
                        // the cards keep their layout visibility.
                        LogUtil.Log.d("error", e.getLocalizedMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> result) {
                        List<MyApplicationItemBean> rows = result.getData().getRows();
                        if (rows != null) {
                            // The ids are replaced only when rows is non-null; otherwise the
                            // earlier list, empty on first load, is sent as is.
                            mAppIds.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                mAppIds.add(rows.get(i).getAppletId() + "");
                            }
                        }
                        // Called on every successful reply, even one with no rows, so the
                        // statistics request always follows.
                        getStatisticsDatas();
                    }
                });

    }

    private void getStatisticsDatas() {
        Map<String, Object> params = new HashMap<>();
        // Same six-digit drop as in getMyAppIds but without padding: 202405151230 gives 202405,
        // sent as currentDate.
        long currentDate = DateUtils.transformDate2YYYYMMddHHmm(DateTime.now()) / 1000000;
        params.put("appletIdList", mAppIds);
        params.put("currentDate", currentDate + "");
        params.put("dataVersion", "V1");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getMonthViewDatas(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<StatisticsBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        LogUtil.Log.d("error", e.getLocalizedMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<StatisticsBean> result) {
                        // Stored in a field because all four load methods read it through
                        // showEmptyView.
                        statisticsBean = result.getData();
                        hideLoadingDialog();
                        showEmptyView();
                    }
                });
    }

    private void showEmptyView() {
        // Each loader is called in its own statement, so all four run and set their card's
        // visibility even after one returns true.
        boolean isClockShowData = loadClock();
        boolean isWaterShowData = loadWater();
        boolean isBillShowData = loadBill();
        boolean isFoucusShowData = loadFocus();
        // The empty view appears only when none of the four cards had data.
        if (!isClockShowData && !isWaterShowData && !isBillShowData && !isFoucusShowData) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the focus bars when the day list is non-empty; it returns false and hides the card
     * when the list is null or empty.
     */
    private boolean loadFocus() {
        if (statisticsBean.getFocusStatistics() != null && statisticsBean.getFocusStatistics().getDayUseTimeList() != null && !statisticsBean.getFocusStatistics().getDayUseTimeList().isEmpty()) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            StatisticsBean.FocusStatisticsBean focusStatistics = statisticsBean.getFocusStatistics();
            List<StatisticsBean.FocusStatisticsBean.DayUseTimeListBean> dayUseTimeList = focusStatistics.getDayUseTimeList();
            // Bars start at x = 1, so day list index i - 1 maps to bar i.
            for (int i = 1; i <= dayUseTimeList.size(); i++) {
                BarEntry barEntry = new BarEntry(i, dayUseTimeList.get(i - 1).getDayUseTime());
                DateTime dateTime = null;
                if (!TextUtils.isEmpty(dayUseTimeList.get(i - 1).getDay())) {
                    // A blank day string leaves the bar's data null instead of a date.
                    dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(dayUseTimeList.get(i - 1).getDay()));
                }
                barEntry.setData(dateTime);
                entries.add(barEntry);
            }
            chartObtain3.show(entries);
            viewFouces.setVisibility(View.VISIBLE);
            // getCountTime returns an empty string for zero, so both labels fall back to "0分".
            foucesAllTv.setText(TextUtils.isEmpty(getCountTime(focusStatistics.getTotalUseTime())) ? "0分" : getCountTime(focusStatistics.getTotalUseTime()));
            foucesMeanTv.setText(!TextUtils.isEmpty(getCountTime(focusStatistics.getAverageUseTime())) ? getCountTime(focusStatistics.getAverageUseTime()) : "0分");
            return true;
        } else {
            viewFouces.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Shows the bill pager when either the expense or the income chart list has entries; an empty
     * side becomes an empty list in the adapter.
     */
    private boolean loadBill() {
        if (statisticsBean.getBillStatistics() != null && statisticsBean.getBillStatistics().getExpendRank() != null) {
            if ((statisticsBean.getBillStatistics().getExpendRank().getExpendChartList() != null && !statisticsBean.getBillStatistics().getExpendRank().getExpendChartList().isEmpty())
                    || (statisticsBean.getBillStatistics().getIncomeRank().getIncomeChartList() != null && !statisticsBean.getBillStatistics().getIncomeRank().getIncomeChartList().isEmpty())) {
                ArrayList<PieEntry> entryExpend = new ArrayList<>();
                ArrayList<PieEntry> entryIncome = new ArrayList<>();
                List<StatisticsBean.BillStatisticsBean.ExpendRankBean.ExpendChartListBean> expendChartList = statisticsBean.getBillStatistics().getExpendRank()
                        .getExpendChartList();
                List<StatisticsBean.BillStatisticsBean.IncomeRankBean.IncomeChartListBean> incomeChartList = statisticsBean.getBillStatistics().getIncomeRank()
                        .getIncomeChartList();
                if (expendChartList != null && expendChartList.size() > 0) {
                    for (int i = 0; i < expendChartList.size(); i++) {
                        // The percentage string is parsed as a float, scaled by 10000 and
                        // truncated to an int: "0.1234" gives a slice value of 1234.
                        PieEntry pieEntry = new PieEntry((int) (Float.valueOf(expendChartList.get(i).getPiePercentage()) * 10000), expendChartList.get(i).getPieName());
                        // The trimmed colour string rides along as the entry's data for the pie
                        // renderer.
                        pieEntry.setData(expendChartList.get(i).getPieColor().trim());
                        entryExpend.add(pieEntry);
                    }
                }
                if (incomeChartList != null && incomeChartList.size() > 0) {
                    for (int i = 0; i < incomeChartList.size(); i++) {
                        PieEntry pieEntry = new PieEntry((int) (Float.valueOf(incomeChartList.get(i).getPiePercentage()) * 10000), incomeChartList.get(i).getPieName());
                        pieEntry.setData(incomeChartList.get(i).getPieColor().trim());
                        entryIncome.add(pieEntry);
                    }
                }
                // A new adapter is built from both lists on each call, with expenses first and
                // income second.
                mAdapter = new StatisiticsTabPagerAdapter(entryExpend,entryIncome);

                viewPager.setAdapter(mAdapter);
                // The index bar is bound after the adapter is set, so it can read the pager's
                // pages.
                textPagerIndexBar.setViewPager(viewPager);

                viewBill.setVisibility(View.VISIBLE);
                return true;
            }
        }
        viewBill.setVisibility(View.GONE);
        return false;
    }

    /**
     * Returns true whenever water statistics exist at all, even with zero rows, and fills the bars
     * plus a month completion summary.
     */
    private boolean loadWater() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        if (statisticsBean.getWaterStatistics() != null) {
            totalPresent= 0;
            unFinishCount = 0;
            List<StatisticsBean.WaterStatisticsBean.RowsBean> rows = statisticsBean.getWaterStatistics().getRows();
            // Today at midnight; only its day of month is used, to limit the counts to days
            // already reached.
            DateTime now = DateTime.now().withTimeAtStartOfDay();
            for (int i = 0; i < rows.size(); i++) {
                StatisticsBean.WaterStatisticsBean.RowsBean rowsBean = rows.get(i);
                // Bar heights are capped at 9999, while the target comparisons below use the
                // uncapped capacity.
                float totalCapacity = rowsBean.getTotalCapacity() > 9999 ? 9999 : rowsBean.getTotalCapacity();
                BarEntry barEntry = new BarEntry(i, totalCapacity);
                ChartDateTimeBean<String> chartDateTimeBean = new ChartDateTimeBean<>();

                DateTime dateTimeDay = DateTime
                        .parse(rowsBean.getTodoDate(), DateTimeFormat.forPattern("yyyyMMdd")).withTimeAtStartOfDay();
                // A day counts as finished only if its target is non-zero and the capacity reaches
                // it; a zero target is always unfinished.
                if (rowsBean.getDailyTarget() != 0 && rowsBean.getTotalCapacity() >= rowsBean.getDailyTarget()) {
                    chartDateTimeBean.setKey("TYPE_FINISH");
                } else {
                    chartDateTimeBean.setKey("TYPE_UNFINISH");
                    //查询当月断签的天数
                    if (dateTimeDay.getDayOfMonth() <= now.getDayOfMonth()){
                        unFinishCount++;
                    }
                }
                chartDateTimeBean.setDateTime(dateTimeDay);

                //分为达标和不达标
                if (rowsBean.getDailyTarget() != 0 && rowsBean.getTotalCapacity() >= rowsBean.getDailyTarget()) {
                    chartDateTimeBean.setKey("TYPE_FINISH");
                } else {
                    chartDateTimeBean.setKey("TYPE_UNFINISH");
                }
                // The target is kept as a string in the bar data next to the finish key.
                chartDateTimeBean.setValue(rowsBean.getDailyTarget() + "");
                barEntry.setData(chartDateTimeBean);
                entries.add(barEntry);
                //计算 month
                if (dateTimeDay.getDayOfMonth()<=now.getDayOfMonth()){
                    // For days up to today, a met target adds 1 and a missed one adds capacity /
                    // target, while a zero target adds nothing but still counts in the divisor
                    // below.
                    if (rowsBean.getDailyTarget()==0){
                        //不统计本月的平均
                    }else if (rowsBean.getTotalCapacity() >= rowsBean.getDailyTarget()){
                        //1/1
                        totalPresent+=1;
                    }else {
                        //未完成的计算平均
                        totalPresent+=(double)rowsBean.getTotalCapacity()/rowsBean.getDailyTarget();
                    }
                }
            }
            chartObtain2.show(entries);
            // Divides by today's day of month. On day 10, eight met days plus two half days give 9
            // / 10, shown as 90%.
            double monthPresent = totalPresent / now.getDayOfMonth();
            // The full completion text appears only when the ratio is exactly 1; 0.996 rounds to
            // 100% but takes the other branch.
            if (monthPresent==1){
                waterTv.setText("本月完成度 100%\n当月全部完成喝水目标！继续保持！");
            }else {
                waterTv.setText("当月完成度 " + Math.round(monthPresent*100) + "%"+"\n"+"有"+unFinishCount+"天没有完成目标喝水量，继续加油哦！");
            }
            viewWater.setVisibility(View.VISIBLE);
            return true;
        }
        viewWater.setVisibility(View.GONE);
        return false;
    }

    /**
     * Fills the sleep line chart and average hours text whenever sleep statistics exist, returning
     * true even if the day list is empty.
     */
    private boolean loadClock() {
        if (statisticsBean.getSleepStatistics() != null) {
            ArrayList<Entry> entries = new ArrayList<>();
            StatisticsBean.SleepStatisticsBean sleepStatisticsBean = statisticsBean.getSleepStatistics();
            List<StatisticsBean.SleepStatisticsBean.DayListBean> dayList = sleepStatisticsBean.getDayList();
            for (int i = 1; i <= dayList.size(); i++) {
                // dayUseTime must be an integer string. The plotted value is capped at 900, and
                // the uncapped value is kept as realTime.
                int time = Integer.valueOf(dayList.get(i - 1).getDayUseTime());
                Entry entry = new Entry(i, time > 900 ? 900 : time);
                ChartDateTimeBean<String> chartDateTimeBean = new ChartDateTimeBean<>();
                chartDateTimeBean.setRealTime(time);
                DateTime dateTime = null;
                if (!TextUtils.isEmpty(dayList.get(i - 1).getDay())) {
                    dateTime = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(dayList.get(i - 1).getDay()));
                }
                chartDateTimeBean.setDateTime(dateTime);
                // Evaluation "3" maps to TYPE_MUCH and "2" to TYPE_GOOD; any other value, null
                // included, maps to TYPE_LACK.
                if ("3".equals(dayList.get(i - 1).getSleepingEvaluate())) {
                    chartDateTimeBean.setKey("TYPE_MUCH");
                } else if ("2".equals(dayList.get(i - 1).getSleepingEvaluate())) {
                    chartDateTimeBean.setKey("TYPE_GOOD");
                } else {
                    chartDateTimeBean.setKey("TYPE_LACK");
                }
                entry.setData(chartDateTimeBean);
                entries.add(entry);
            }
            chartObtain1.show(entries);
            float percent = Float.valueOf(sleepStatisticsBean.getAvgUseHourTime());
            // An average from 6 to 9 hours inclusive gets the regular text; the value is shown
            // with one decimal, so 6.5 gives "6.5".
            if (percent >= 6 && percent <= 9) {
                clockTv.setText("作息规律，请继续保持！\n" + "平均睡眠" + new DecimalFormat("0.0").format(percent) + "小时");
            } else {
                clockTv.setText("作息不规律，请注意休息~\n" + "平均睡眠" + new DecimalFormat("0.0").format(percent) + "小时");
            }

            viewClock.setVisibility(View.VISIBLE);
            return true;
        }
        viewClock.setVisibility(View.GONE);
        return false;
    }

    /**
     * Divides the input by 60 for the 小时 part and keeps the remainder for the 分 part: 125 gives
     * "2小时5分", 60 gives "2小时" with no 分 part, and 0 gives an empty string.
     */
    private static String getCountTime(long secTime) {
        long hourTime = secTime / 60;
        long minTime = secTime - hourTime * 60;
        StringBuilder builder = new StringBuilder();
        if (hourTime > 0) {
            builder.append(hourTime);
            builder.append("小时");
        }
        if (minTime > 0) {
            builder.append(minTime);
            builder.append("分");
        }
        return builder.toString();
    }

    @Override
    protected void setListenner() {
        // Each card opens one applet by a fixed id, always passing "my_apps_tab" as the second
        // argument.
        viewClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpAppById("47", "my_apps_tab");
            }
        });
        viewWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpAppById("30", "my_apps_tab");
            }
        });
        viewBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpAppById("9", "my_apps_tab");
            }
        });
        viewFouces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpAppById("43", "my_apps_tab");
            }
        });
    }
}
