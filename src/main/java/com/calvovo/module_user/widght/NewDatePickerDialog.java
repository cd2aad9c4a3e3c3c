/*
 * Bottom-anchored date picker with year, month and day wheels limited to the span from a start
 * date to an end date. Builder collects the range, the initial date, the title, the cyclic flags
 * and the callback; createDialog checks them, pulls the initial date into the range and hands the
 * Builder itself to the dialog. On creation, initRes fills the three wheels from those dates. The
 * year and month listeners in initListener rebuild the lower wheels and write the new choice back
 * into builder.selectdate, which all of these steps share. Confirm strips the 年, 月 and 日 suffixes
 * from the shown labels and passes the numbers to the callback in a DatePickerBean.
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.module_user.R;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class NewDatePickerDialog extends Dialog {
    private TextView tvTips;
    private Button btnConfirm, btnCancel;
    private WheelView wvYearPicker, wvMonthPicker, wvDayPicker;
    private ArrayWheelAdapter<String> yearAdapter, monthAdapter, dayAdapter;
    private Builder builder;
    /**
     * Labels currently shown by the wheels. The code looks entries up and parses them as a number
     * followed by 年, 月 or 日, so the DateUtils generators are expected to produce that form.
     */
    List<String> yearList,monthList,dayList;
    public interface PickItemListener {
        void callback(DatePickerBean bean);
    }

    /**
     * Private so that only Builder.createDialog can construct it, which guarantees builder is set
     * before onCreate reads it.
     */
    private NewDatePickerDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_date_picker);
        initRes();
        initListener();
    }

    /**
     * Pins the window to the bottom at full screen width, then fills the wheels. The month range
     * depends on how selectdate's year relates to the range: in the start year it begins at the
     * start month, and in a later year up to the end year it begins at 1. In either case endMonth
     * caps it in the end year.
     */
    private void initRes() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        btnCancel = findViewById(R.id.btn_cancel);
        tvTips = findViewById(R.id.tv_tips);
        btnConfirm = findViewById(R.id.btn_confirm);
        wvYearPicker = findViewById(R.id.wv_choose_year);
        wvMonthPicker = findViewById(R.id.wv_choose_month);
        wvDayPicker = findViewById(R.id.wv_choose_day);

        wvYearPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wvMonthPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wvDayPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));

        wvYearPicker.setCyclic(builder.yearCycle);
        wvMonthPicker.setCyclic(builder.monthCycle);
        wvDayPicker.setCyclic(builder.dayCycle);
        tvTips.setText(builder.title);

        yearList = DateUtils.generateCustomYearIntervalListData(builder.startdate,builder.enddate);
        if (builder.startdate.getYear() == builder.selectdate.getYear()){
            // Example: start 2023-03-15, end 2024-06-20 and select 2023-03-20 give months 3 to 12,
            // because endMonth returns 12 outside 2024. Since the months match, the day list runs
            // from 15 to 31.
            monthList = DateUtils.generateCustomMonthIntervalListData(builder.startdate.getMonthOfYear(),endMonth());
            if (builder.startdate.getMonthOfYear() == builder.selectdate.getMonthOfYear()){
                // Last day of a month: add one month, go to day 1, then step back a day. For
                // 2023-01-31 that is 2023-02-28 (Joda clamps the day), then 2023-02-01, then
                // 2023-01-31.
                DateTime resultDateTime = builder.startdate.plusMonths(1);
                resultDateTime = resultDateTime.withDayOfMonth(1);
                resultDateTime = resultDateTime.plusDays(-1);
                int end = endDay(resultDateTime);
                dayList = DateUtils.generateCustomDayIntervalListData(builder.startdate.getDayOfMonth(),end);
            }else {
                DateTime resultDateTime = builder.selectdate.plusMonths(1);
                resultDateTime = resultDateTime.withDayOfMonth(1);
                resultDateTime = resultDateTime.plusDays(-1);
                int end = endDay(resultDateTime);
                // Later months of the start year begin at day 1; endDay trims the last day only
                // when this is the end date's month.
                dayList = DateUtils.generateCustomDayIntervalListData(1,end);
            }
        }else if (builder.startdate.getYear()<builder.selectdate.getYear() && builder.enddate.getYear()>=builder.selectdate.getYear()){
            monthList = DateUtils.generateCustomMonthIntervalListData(1,endMonth());
            DateTime resultDateTime = builder.selectdate.plusMonths(1);
            resultDateTime = resultDateTime.withDayOfMonth(1);
            resultDateTime = resultDateTime.plusDays(-1);
            int end = endDay(resultDateTime);
            dayList = DateUtils.generateCustomDayIntervalListData(1,end);
        }else if (builder.startdate.getYear()>builder.selectdate.getYear()){
            monthList = DateUtils.generateCustomMonthIntervalListData(builder.enddate.getMonthOfYear(),12);
            DateTime resultDateTime = builder.selectdate.plusMonths(1);
            resultDateTime = resultDateTime.withDayOfMonth(1);
            resultDateTime = resultDateTime.plusDays(-1);
            int end = resultDateTime.getDayOfMonth();
            dayList = DateUtils.generateCustomDayIntervalListData(1,end);
        }
        yearAdapter = new ArrayWheelAdapter(yearList);
        monthAdapter = new ArrayWheelAdapter(monthList);
        dayAdapter = new ArrayWheelAdapter(dayList);
        wvYearPicker.setAdapter(yearAdapter);
        wvMonthPicker.setAdapter(monthAdapter);
        wvDayPicker.setAdapter(dayAdapter);
        // Each wheel opens on selectdate by looking up the number plus its suffix in that wheel's
        // list, for example 2023年, 3月 and 20日.
        wvYearPicker.setCurrentItem(yearList.indexOf(builder.selectdate.getYear() +"年"));
        wvMonthPicker.setCurrentItem(monthList.indexOf(builder.selectdate.getMonthOfYear() +"月"));
        wvDayPicker.setCurrentItem(dayList.indexOf(builder.selectdate.getDayOfMonth() +"日"));
        // Defaults to true in Builder, so tapping outside closes the dialog unless
        // setCancelOutside(false) was called.
        setCanceledOnTouchOutside(builder.cancelOutside);
    }

    private void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With autoDismiss the dialog closes first, but the wheels and adapters are still
                // read below, so the callback still fires. Without autoDismiss the dialog stays
                // open after confirming.
                if (isShowing()) {
                    if (builder.autoDismiss) {
                        dismiss();
                    }
                }
                DatePickerBean datePickerBean = new DatePickerBean();
                // Reads the label at each wheel's current position and removes its suffix before
                // parsing, so 2024年 becomes 2024.
                String year = yearAdapter.getItems().get(wvYearPicker.getCurrentItem());
                year = year.replace("年","");
                String month = monthAdapter.getItems().get(wvMonthPicker.getCurrentItem());
                month = month.replace("月","");
                String day = dayAdapter.getItems().get(wvDayPicker.getCurrentItem());

                day = day.replace("日","");
                datePickerBean.setYear(StringUtils.parseInt(year));
                datePickerBean.setMonth(StringUtils.parseInt(month));
                datePickerBean.setDay(StringUtils.parseInt(day));
                // builder.listener is called without a null check, and createDialog does not
                // require it, so setPickItemListener must be called before the user can confirm.
                builder.listener.callback(datePickerBean);
            }
        });
        wvYearPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Joins the three shown labels into one year-month-day string and parses it with
                // the matching pattern. Only the year of the result survives the next statement.
                String date = yearAdapter.getItems().get(wvYearPicker.getCurrentItem())
                +monthAdapter.getItems().get(wvMonthPicker.getCurrentItem())
                +dayAdapter.getItems().get(wvDayPicker.getCurrentItem());
                Date sdate = DateUtils.parseTime(date,"yyyy年MM月dd日");
                builder.selectdate = builder.selectdate.withMillis(sdate.getTime());
                // In the start year, selectdate resets to startdate; in any other year it resets
                // to 1 January of the chosen year. For example, start 2023-03-15 with 2024 chosen
                // gives 2024-01-01, so the months start at 1 and the days run from 1 to endDay of
                // January.
                builder.selectdate = builder.startdate.getYear() == builder.selectdate.getYear()
                        ? builder.startdate : builder.selectdate.withMonthOfYear(1).withDayOfMonth(1);

                if (builder.startdate.getYear() == builder.selectdate.getYear()){//开始时间与选择时间属于同一年
                    monthList = DateUtils.generateCustomMonthIntervalListData(builder.startdate.getMonthOfYear(),endMonth());
                    if (builder.startdate.getMonthOfYear() == builder.selectdate.getMonthOfYear()){
                        DateTime resultDateTime = builder.startdate.plusMonths(1);
                        resultDateTime = resultDateTime.withDayOfMonth(1);
                        resultDateTime = resultDateTime.plusDays(-1);
                        int end = endDay(resultDateTime);
                        dayList = DateUtils.generateCustomDayIntervalListData(builder.startdate.getDayOfMonth(),end);
                    }else {
                        DateTime resultDateTime = builder.selectdate.plusMonths(1);
                        resultDateTime = resultDateTime.withDayOfMonth(1);
                        resultDateTime = resultDateTime.plusDays(-1);
                        int end = resultDateTime.getDayOfMonth();
                        dayList = DateUtils.generateCustomDayIntervalListData(1,end);
                    }
                }else if (builder.startdate.getYear()<builder.selectdate.getYear() && builder.enddate.getYear()>= builder.selectdate.getYear()){
                    monthList = DateUtils.generateCustomMonthIntervalListData(1,endMonth());
                    DateTime resultDateTime = builder.selectdate.plusMonths(1);
                    resultDateTime = resultDateTime.withDayOfMonth(1);
                    resultDateTime = resultDateTime.plusDays(-1);
                    int end = endDay(resultDateTime);
                    dayList = DateUtils.generateCustomDayIntervalListData(1,end);
                }else if (builder.startdate.getYear()>builder.selectdate.getYear()){
                    monthList = DateUtils.generateCustomMonthIntervalListData(builder.enddate.getMonthOfYear(),12);
                    DateTime resultDateTime = builder.selectdate.plusMonths(1);
                    resultDateTime = resultDateTime.withDayOfMonth(1);
                    resultDateTime = resultDateTime.plusDays(-1);
                    int end = resultDateTime.getDayOfMonth();
                    dayList = DateUtils.generateCustomDayIntervalListData(1,end);
                }
                // The month and day wheels get fresh adapters built from the new lists, and both
                // jump to their first entries; the year wheel keeps its position.
                monthAdapter = new ArrayWheelAdapter(monthList);
                dayAdapter = new ArrayWheelAdapter(dayList);
                wvMonthPicker.setAdapter(monthAdapter);
                wvDayPicker.setAdapter(dayAdapter);
                wvMonthPicker.setCurrentItem(0);
                wvDayPicker.setCurrentItem(0);


            }
        });
        // On a month change, the listener builds day 1 of the chosen year and month, stores it in
        // builder.selectdate and rebuilds only the day wheel. Only the start month begins at the
        // start day; every other month begins at 1, and endDay caps the last day in the end month.
        // For example, with end 2024-06-20, choosing 2024年6月 gives days 1 to 20.
        wvMonthPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String date = yearAdapter.getItems().get(wvYearPicker.getCurrentItem())
                        +monthAdapter.getItems().get(wvMonthPicker.getCurrentItem())
                        +"1日";
                Date sdate = DateUtils.parseTime(date,"yyyy年MM月dd日");
                builder.selectdate = builder.selectdate.withMillis(sdate.getTime());

                if (builder.startdate.getYear() == builder.selectdate.getYear()){//开始时间与选择时间属于同一年
                    if (builder.startdate.getMonthOfYear() == builder.selectdate.getMonthOfYear()){
                        DateTime resultDateTime = builder.startdate.plusMonths(1);
                        resultDateTime = resultDateTime.withDayOfMonth(1);
                        resultDateTime = resultDateTime.plusDays(-1);
                        int end = endDay(resultDateTime);
                        dayList = DateUtils.generateCustomDayIntervalListData(builder.startdate.getDayOfMonth(),end);
                    }else {
                        DateTime resultDateTime = builder.selectdate.plusMonths(1);
                        resultDateTime = resultDateTime.withDayOfMonth(1);
                        resultDateTime = resultDateTime.plusDays(-1);
                        int end = endDay(resultDateTime);
                        dayList = DateUtils.generateCustomDayIntervalListData(1,end);
                    }
                }else {
                    DateTime resultDateTime = builder.selectdate.plusMonths(1);
                    resultDateTime = resultDateTime.withDayOfMonth(1);
                    resultDateTime = resultDateTime.plusDays(-1);
                    int end = endDay(resultDateTime);
                    dayList = DateUtils.generateCustomDayIntervalListData(1,end);
                }
                dayAdapter = new ArrayWheelAdapter(dayList);
                wvDayPicker.setAdapter(dayAdapter);
                // The day wheel returns to its first entry after each month change, so the
                // previously chosen day is not kept.
                wvDayPicker.setCurrentItem(0);
            }
        });
        // Day changes need no work here; the day is read from its wheel only on confirm.
        wvDayPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

    }

    /**
     * The last month the month wheel offers in the selected year: the end date's month in the end
     * date's year, else 12.
     */
    private int endMonth() {
        // For example, with end 2024-06-20, selecting in 2024 stops the month wheel at 6, and
        // selecting in 2023 stops it at 12.
        return builder.enddate.getYear() == builder.selectdate.getYear() ? builder.enddate.getMonthOfYear() : 12;
    }

    /**
     * The last day the day wheel offers in the month that ends on lastDayOfMonth: that day, or the
     * end date's day in the end date's month.
     */
    private int endDay(DateTime lastDayOfMonth) {
        // For example, with end 2024-06-20, passing 2024-06-30 returns 20 and passing 2024-05-31
        // returns 31.
        if (lastDayOfMonth.getYear() == builder.enddate.getYear() && lastDayOfMonth.getMonthOfYear() == builder.enddate.getMonthOfYear()) {
            return builder.enddate.getDayOfMonth();
        }
        return lastDayOfMonth.getDayOfMonth();
    }

    /**
     * The dialog keeps the Builder itself, and the wheel listeners overwrite its selectdate, so a
     * Builder reused for another dialog opens on the last date chosen.
     */
    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * createDialog requires startdate, enddate and selectdate; autoDismiss and the cyclic flags
     * default to false, and cancelOutside defaults to true.
     */
    public static class Builder {
        private String title;
        private boolean autoDismiss;
        private boolean cancelOutside = true;
        private Context context;
        private DateTime startdate;
        private DateTime enddate;
        private DateTime selectdate;
        private boolean yearCycle;
        private boolean monthCycle;
        private boolean dayCycle;
        private PickItemListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setStartdate(DateTime startdate) {
            this.startdate = startdate;
            return this;
        }
        public Builder setEnddate(DateTime enddate) {
            this.enddate = enddate;
            return this;
        }
        public Builder setSelectdate(DateTime selectdate) {
            this.selectdate = selectdate;
            return this;
        }

        public Builder setYearCycle(boolean yearCycle) {
            this.yearCycle = yearCycle;
            return this;
        }

        public Builder setMonthCycle(boolean monthCycle) {
            this.monthCycle = monthCycle;
            return this;
        }

        public Builder setDayCycle(boolean dayCycle) {
            this.dayCycle = dayCycle;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setPickItemListener(PickItemListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Throws a RuntimeException when any date is missing or the start lies after the end. A
         * selectdate outside the range is moved to the nearer bound, so 2022-01-01 with start
         * 2023-03-15 becomes 2023-03-15, and initRes always begins inside the range.
         */
        public NewDatePickerDialog createDialog() {
            if (this.startdate == null){
                throw new RuntimeException("startdate cannot be null");
            }
            if (this.enddate == null){
                throw new RuntimeException("enddate cannot be null");
            }
            if (this.selectdate == null){
                throw new RuntimeException("selectdate cannot be null");
            }
            if (startdate.getMillis()>enddate.getMillis()){
                throw new RuntimeException("startdate cannot greater than enddate");
            }if (selectdate.getMillis() < startdate.getMillis() || selectdate.getMillis() > enddate.getMillis()){
                if(selectdate.getMillis() < startdate.getMillis()){
                    selectdate = startdate;
                }else if(selectdate.getMillis() > enddate.getMillis()){
                    selectdate = enddate;
                }else {
                    throw new RuntimeException("selectdate must be in interval range");
                }
            }
            // Returns the dialog unshown; the caller must call show(), which triggers onCreate and
            // the wheel setup.
            final NewDatePickerDialog dia = new NewDatePickerDialog(context);
            dia.setBuilder(this);
            return dia;
        }
    }
}
