/*
 * A dialog for picking the end date of a repeat. The end date can be a quick duration counted from
 * a start time (21 days, one, three or six months), an open-ended choice, or a specific year,
 * month and day chosen on three linked WheelViews. DatePickerBuilder collects the options, and
 * createDialog hands that same builder object to the dialog. On first show, onCreate lays out the
 * window, builds the wheel lists from the start date and applies any preset date. Changing the
 * year or month wheel rebuilds the lists below it and tries to keep the earlier month and day.
 * Confirm packs the result into a DatePickerBean for the builder's listener and keeps it, so a
 * later setStartTime can decide whether to rebuild the wheels.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.lib_qccommon.utils.DateUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * 添加重复的时间选择
 **/
public class YMDDatePickerForAddRepeatDialog extends Dialog {

    private Button btnCancel;
    private Button btnConfirm;
    /**
     * Each wheel is paired with an adapter and a list in the fields below, and a base-date change
     * replaces all three together.
     */
    private WheelView wv_choose_year, wv_choose_month, wv_choose_day;
    private DatePickerAdapter yearAdapter;
    private DatePickerAdapter monthAdapter;
    private DatePickerAdapter dayAdapter;
    /**
     * The lists back the wheels by index: the confirm handler and updateDayList read
     * list.get(wheel.getCurrentItem()), so a list and its adapter must always be swapped as a
     * pair.
     */
    private ArrayList<DatePickerBean> yearListData;
    private ArrayList<DatePickerBean> monthListData;
    private ArrayList<DatePickerBean> dayListData;
    private TextView tvTips, tv21day, tvOneMonth, tvThreeMonth, tvSixMonth, tvForever, tvDate, tvEndTime;
    private LinearLayout llTime1, llTime2, lldate, llEndTime, llNotice;
    private ImageView ivItemIndicator;
    private FrameLayout llIcon;
    private DatePickerBuilder builder;
    /**
     * Base date the wheel lists are built from. It defaults to now and is replaced by
     * builder.startTime in initRes and by setStartTime when the wheels are rebuilt.
     * setCurrentDateTme ignores dates before its day.
     */
    private DateTime dateTime = DateTime.now();
    /**
     * Positions copied from the wheels by the selection listeners and setCurrentDateTme;
     * updateDayList reads monthSelectPosition rather than the month wheel itself.
     */
    private int yearSelectPosition = 0;
    private int monthSelectPosition = 0;
    private int daySelectPosition = 0;
    private boolean isForEver = false;//长期
    /**
     * Result of the last confirm, or null before any confirm; setStartTime rebuilds the wheels
     * only when the new start is on or after this date.
     */
    private DatePickerBean confirmDatePickData = null;
    /**
     * End date of the selected quick duration, derived from builder.startTime. It stays null when
     * no start time was given, and then confirming a quick duration calls no listener.
     */
    private DateTime endTime;

    /**
     * Private, so the dialog is only made by DatePickerBuilder.createDialog, which sets builder
     * before the dialog can be shown; initRes reads builder on every path.
     */
    private YMDDatePickerForAddRepeatDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    /**
     * initRes must run before initListener because the listeners are attached to the views initRes
     * looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker_layout);
        initRes();
        initListener();
    }

    /**
     * Finds all views, builds the three wheel lists from the base date and applies the builder
     * options: gravity, title, cyclic wheels, a preset date and the quick-duration defaults.
     */
    private void initRes() {
        Window window = this.getWindow();
        window.setGravity(builder.gravity);
        // Full width, height sized to the content, placed at builder.gravity.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        btnCancel = findViewById(R.id.btn_cancel);
        tvTips = findViewById(R.id.tv_tips);
        btnConfirm = findViewById(R.id.btn_confirm);
        llTime1 = findViewById(R.id.ll_time1);
        tv21day = findViewById(R.id.tv_21day);
        tvOneMonth = findViewById(R.id.tv_oneMonth);
        tvThreeMonth = findViewById(R.id.tv_threeMonth);
        tvSixMonth = findViewById(R.id.tv_sixMonth);
        llTime2 = findViewById(R.id.ll_time2);
        tvForever = findViewById(R.id.tv_forever);
        tvDate = findViewById(R.id.tv_date);
        llIcon = findViewById(R.id.ll_icon);
        ivItemIndicator = findViewById(R.id.iv_item_indicator);
        llEndTime = findViewById(R.id.ll_endTime);
        tvEndTime = findViewById(R.id.tv_endTime);
        wv_choose_year = findViewById(R.id.wv_choose_year);
        wv_choose_month = findViewById(R.id.wv_choose_month);
        wv_choose_day = findViewById(R.id.wv_choose_day);
        lldate = findViewById(R.id.ll_date);
        llNotice = findViewById(R.id.ll_notice);
        wv_choose_year.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wv_choose_month.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wv_choose_day.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));

        // Sets each wheel's visible row count to seven before any adapter is attached.
        reflectWheelField(wv_choose_year);
        reflectWheelField(wv_choose_month);
        reflectWheelField(wv_choose_day);

        wv_choose_year.setCyclic(builder.cyclic);
        wv_choose_month.setCyclic(builder.cyclic);
        wv_choose_day.setCyclic(builder.cyclic);

        tvTips.setText(builder.title);
        // The start time must replace dateTime before the lists are built, since all three lists,
        // and the lower bound in setCurrentDateTme, come from dateTime.
        if (builder.startTime != null) {
            dateTime = builder.startTime;
        }
        yearListData = DateUtils.generateSolarYearEndNextYearListData(dateTime);
        monthListData = DateUtils.generateSolarMonthEndThisYearListData(dateTime);
        dayListData = DateUtils.generateSolarDaysEndThisMonthListData(dateTime);

        yearAdapter = new DatePickerAdapter(yearListData);
        monthAdapter = new DatePickerAdapter(monthListData);
        dayAdapter = new DatePickerAdapter(dayListData);
        wv_choose_year.setAdapter(yearAdapter);
        wv_choose_month.setAdapter(monthAdapter);
        wv_choose_day.setAdapter(dayAdapter);
        // Each wheel starts at index 0; elsewhere the code treats index 0 of the year list as the
        // base date's year.
        wv_choose_year.setCurrentItem(0);
        wv_choose_month.setCurrentItem(0);
        wv_choose_day.setCurrentItem(0);
        // Applied only after the adapters are in place, because setCurrentDateTme searches the
        // current month and day lists and may replace the day list.
        if (builder.current != null) {
            setCurrentDateTme(builder.current);
        }
        // With quick durations enabled, the 21-day option is preselected and its end date shown,
        // the same state the tv21day click handler sets.
        if (builder.showQulikTime) {//显示循环时间
            setTimeLinearsVisibility(View.VISIBLE);
            llNotice.setVisibility(View.GONE);
            llEndTime.setVisibility(View.VISIBLE);
            tv21day.setSelected(true);
            tvOneMonth.setSelected(false);
            tvThreeMonth.setSelected(false);
            tvSixMonth.setSelected(false);
            tvForever.setSelected(false);
            tvDate.setSelected(false);
            isForEver = false;
            if (builder.startTime != null) {
                // Example: a start on day 1 of a month gives an end on day 21 of that month.
                endTime = builder.startTime.plusDays(20);
                // The label joins plain integers with 年, 月 and 日, so month 7 shows as 7, not 07.
                tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
            }
        }
    }

    /**
     * Changes the start date after creation. It writes into the shared builder, refreshes the end
     * date of the selected quick duration, and rebuilds the wheels only for a new day that is not
     * before the last confirmed date. It reads views, so it must be called after onCreate.
     */
    public void setStartTime(DateTime startTime) {
        builder.startTime = startTime;
        // When a specific date is chosen or the quick options are hidden, the end date is left
        // alone; the wheel check below still runs.
        if (tvDate.isSelected() || llTime1.getVisibility() != View.VISIBLE) {
        } else {
            if (tv21day.isSelected()) {
                endTime = builder.startTime.plusDays(20);
                tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
            } else if (tvOneMonth.isSelected()) {
                // Joda month arithmetic clamps to the last valid day, so a start on the 31st
                // followed by a 30-day month ends on the 30th.
                endTime = builder.startTime.plusMonths(1);
                tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
            } else if (tvThreeMonth.isSelected()) {
                endTime = builder.startTime.plusMonths(3);
                tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
            } else if (tvSixMonth.isSelected()) {
                endTime = builder.startTime.plusMonths(6);
                tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
            }
        }
        // dateTime is updated only when the wheels are rebuilt below, so this compares against the
        // day the wheels were last built from. When the day is the same, the wheel rebuild below
        // is skipped, but the quick-duration end time above has already been refreshed.
        if (dateTime.withTimeAtStartOfDay().equals(startTime.withTimeAtStartOfDay())) {
            return;
        }
        // Compares year, then month, then day. Example: last confirm was month 5 day 10 of the
        // same year; a start on month 5 day 12, or in any later month, rebuilds, while a start in
        // month 4 leaves the wheels and dateTime unchanged. With no confirm yet, nothing is
        // rebuilt.
        if (confirmDatePickData != null && (startTime.getYear() > confirmDatePickData.getYear()
                || (startTime.getYear() == confirmDatePickData.getYear() &&
                startTime.getMonthOfYear() > confirmDatePickData.getMonth())
                || (startTime.getYear() == confirmDatePickData.getYear() &&
                startTime.getMonthOfYear() == confirmDatePickData.getMonth() &&
                startTime.getDayOfMonth() >= confirmDatePickData.getDay()))) {
            dateTime = startTime;
            yearListData = DateUtils.generateSolarYearEndNextYearListData(startTime);
            monthListData = DateUtils.generateSolarMonthEndThisYearListData(startTime);
            dayListData = DateUtils.generateSolarDaysEndThisMonthListData(startTime);
            yearAdapter = new DatePickerAdapter(yearListData);
            monthAdapter = new DatePickerAdapter(monthListData);
            dayAdapter = new DatePickerAdapter(dayListData);
            wv_choose_year.setAdapter(yearAdapter);
            wv_choose_month.setAdapter(monthAdapter);
            wv_choose_day.setAdapter(dayAdapter);
            wv_choose_year.setCurrentItem(0);
            wv_choose_month.setCurrentItem(0);
            wv_choose_day.setCurrentItem(0);
        }
    }

    /**
     * Shows or hides the quick-option rows together; the specific-date area always takes the
     * opposite state, so making the rows visible hides it.
     */
    private void setTimeLinearsVisibility(int visibility) {
        llTime1.setVisibility(visibility);
        llTime2.setVisibility(visibility);
        llIcon.setVisibility(visibility);
        lldate.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Wires the two buttons, the three wheels and the six option labels. The labels act as one
     * single-choice group: each click selects its own label and clears the other five.
     */
    private void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback and only when autoDismiss is set; without it
                // the dialog stays open after confirm.
                if (isShowing() && builder.autoDismiss) {
                    dismiss();
                }
                // A new bean is stored in confirmDatePickData on every confirm that has a
                // listener, even when no callback follows, as in the quick-duration case with a
                // null endTime.
                if (builder.listener != null) {
                    confirmDatePickData = new DatePickerBean();
                    // Branch order decides the result. Open-ended is checked first, then a quick
                    // duration (option row visible and the specific-date label not selected), and
                    // otherwise the wheels. For open-ended only the forEver flag is set; year,
                    // month and day are left unset.
                    if (tvForever.isSelected() && llTime1.getVisibility() == View.VISIBLE) {// 长期
                        confirmDatePickData.setForEver(true);
                        builder.listener.callback(confirmDatePickData);
                    } else if (!tvDate.isSelected() && llTime1.getVisibility() == View.VISIBLE) {// 快捷时长
                        if (endTime != null) {
                            confirmDatePickData.setYear(endTime.getYear());
                            confirmDatePickData.setMonth(endTime.getMonthOfYear());
                            confirmDatePickData.setDay(endTime.getDayOfMonth());
                            builder.listener.callback(confirmDatePickData);
                        }
                    } else {// 选择具体时间
                        // Wheel indices are mapped through the backing lists, which must be the
                        // same lists the current adapters were built from.
                        confirmDatePickData.setYear(yearListData.get(wv_choose_year.getCurrentItem()).getYear());
                        confirmDatePickData.setMonth(monthListData.get(wv_choose_month.getCurrentItem()).getMonth());
                        confirmDatePickData.setDay(dayListData.get(wv_choose_day.getCurrentItem()).getDay());
                        builder.listener.callback(confirmDatePickData);
                    }
                }
            }
        });

        // On a year change, the month list is rebuilt first: limited from the base date for index
        // 0, the full year otherwise. The earlier month is kept if the new list has it. The day
        // list is then rebuilt by the same rule.
        wv_choose_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearSelectPosition = index;
                //当选择的是同一年时，需要设置月份和日期的数据
                int month, day;
                if (index == 0) {
                    // The old month is read before the adapter is replaced; afterwards the current
                    // item would index the new list.
                    month = monthAdapter.getItem(wv_choose_month.getCurrentItem()).getMonth();
                    monthListData = DateUtils.generateSolarMonthEndThisYearListData(dateTime);
                    monthAdapter = new DatePickerAdapter(monthListData);
                    wv_choose_month.setAdapter(monthAdapter);

                    int mIndex = 0;
                    // The linear search keeps the last match; with no match mIndex stays 0, the
                    // first month in the list.
                    for (int i = 0; i < monthListData.size(); i++) {
                        DatePickerBean item = monthListData.get(i);
                        if (item.getMonth() == month) {
                            mIndex = i;
                        }
                    }
                    monthSelectPosition = mIndex;
                    wv_choose_month.setCurrentItem(mIndex);
                } else {
                    month = monthAdapter.getItem(wv_choose_month.getCurrentItem()).getMonth();
                    // Every year except index 0 gets the full month list, whichever later year it
                    // is.
                    monthListData = DateUtils.generateSolarMonthListData(true, true);
                    monthAdapter = new DatePickerAdapter(monthListData);
                    wv_choose_month.setAdapter(monthAdapter);

                    int mIndex = 0;
                    for (int i = 0; i < monthListData.size(); i++) {
                        DatePickerBean item = monthListData.get(i);
                        if (item.getMonth() == month) {
                            mIndex = i;
                        }
                    }
                    monthSelectPosition = mIndex;
                    wv_choose_month.setCurrentItem(mIndex);
                }
                // Only the base date's own year and month get the day list built from dateTime;
                // any other month gets its full day list from updateDayList.
                if (yearAdapter.getItem(index).getYear() == dateTime.getYear() && monthAdapter.getItem(monthSelectPosition).getMonth() == dateTime.getMonthOfYear()) {
                    day = dayAdapter.getItem(wv_choose_day.getCurrentItem()).getDay();

                    dayListData = DateUtils.generateSolarDaysEndThisMonthListData(dateTime);
                    dayAdapter = new DatePickerAdapter(dayListData);
                    wv_choose_day.setAdapter(dayAdapter);

                    int dIndex = 0;
                    for (int i = 0; i < dayListData.size(); i++) {
                        DatePickerBean item = dayListData.get(i);
                        if (item.getDay() == day) {
                            dIndex = i;
                        }
                    }
                    daySelectPosition = dIndex;
                    wv_choose_day.setCurrentItem(dIndex);

                } else {
                    updateDayList();
                }
            }
        });

        // On a month change, the day list follows the same rule as in the year handler, using the
        // year position stored there.
        wv_choose_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthSelectPosition = index;
                // Example: if the base date is in month 5, picking month 5 in the base year builds
                // days from dateTime, while picking month 6 calls updateDayList for a full month-6
                // list.
                if (yearAdapter.getItem(yearSelectPosition).getYear() == dateTime.getYear() && monthAdapter.getItem(index).getMonth() == dateTime.getMonthOfYear()) {
                    int day = dayAdapter.getItem(wv_choose_day.getCurrentItem()).getDay();
                    dayListData = DateUtils.generateSolarDaysEndThisMonthListData(dateTime);
                    dayAdapter = new DatePickerAdapter(dayListData);
                    wv_choose_day.setAdapter(dayAdapter);

                    int dIndex = 0;
                    for (int i = 0; i < dayListData.size(); i++) {
                        DatePickerBean item = dayListData.get(i);
                        if (item.getDay() == day) {
                            dIndex = i;
                        }
                    }
                    daySelectPosition = dIndex;
                    wv_choose_day.setCurrentItem(dIndex);
                } else {
                    updateDayList();
                }
            }
        });

        // Only records the position; the confirm handler reads the wheel directly.
        wv_choose_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                daySelectPosition = index;
            }
        });

        // Each quick option (21 days, one, three, six months) selects its label, shows the option
        // rows and the end-date row, and hides the notice. It recomputes endTime from
        // builder.startTime; with no start time, the earlier endTime and label remain.
        tv21day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv21day.setSelected(true);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                setTimeLinearsVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);
                if (builder.startTime != null) {
                    endTime = builder.startTime.plusDays(20);
                    tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                }
            }
        });

        tvOneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(true);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                if (builder.startTime != null) {
                    // Example: a start on the 10th ends on the 10th of the next month.
                    endTime = builder.startTime.plusMonths(1);
                    tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                }
                setTimeLinearsVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);
            }
        });

        tvThreeMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(true);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                if (builder.startTime != null) {
                    endTime = builder.startTime.plusMonths(3);
                    tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                }
                setTimeLinearsVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);

            }
        });

        tvSixMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(true);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                if (builder.startTime != null) {
                    endTime = builder.startTime.plusMonths(6);
                    tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                }
                setTimeLinearsVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);
            }
        });

        // Open-ended hides the end-date row and shows the notice row. The label text is set
        // although its row is hidden. endTime keeps its last value; confirm does not read it,
        // because the open-ended branch is checked first.
        tvForever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(true);
                tvDate.setSelected(false);
                isForEver = true;
                tvEndTime.setText("长期");
                setTimeLinearsVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.GONE);
                llNotice.setVisibility(View.VISIBLE);
            }
        });

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(true);
                isForEver = false;
                // setTimeLinearsVisibility hides the date area, so it is shown again on the next
                // lines; this order must stay or the wheels stay hidden.
                setTimeLinearsVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.GONE);
                llNotice.setVisibility(View.GONE);
                lldate.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 设置当前时间
     */
    public void setCurrentDateTme(DateTime dateTime) {
        // Moves the wheels to a given date. Dates before the base day, or after the last day of
        // next year counted from now, are ignored. In the base year the month is searched in the
        // current list, and other years use year index 1 with full month and day lists.
        if (dateTime.withTimeAtStartOfDay().isBefore(this.dateTime.withTimeAtStartOfDay())) {
            return;
        }
        // Example: when now is in year Y, the upper bound is month 12 day 31 of year Y+1, at the
        // start of that day.
        DateTime futureTime = DateTime.now().plusYears(1).withMonthOfYear(12).withDayOfMonth(31).withTimeAtStartOfDay();
        if (dateTime.withTimeAtStartOfDay().isAfter(futureTime)) {
            return;
        }
        int year = dateTime.getYear();
        int month = dateTime.getMonthOfYear();
        int day = dateTime.getDayOfMonth();
        if (year == this.dateTime.getYear()) {
            wv_choose_year.setCurrentItem(0);
            yearSelectPosition = 0;
            int mIndex = 0;
            for (int i = 0; i < monthListData.size(); i++) {
                DatePickerBean item = monthListData.get(i);
                if (item.getMonth() == month) {
                    mIndex = i;
                }
            }
            monthSelectPosition = mIndex;
            wv_choose_month.setCurrentItem(mIndex);
            // Index 0 is the base month, whose day list was already built from dateTime, so that
            // list is reused unchanged.
            if (mIndex == 0) {

                int dIndex = 0;
                for (int i = 0; i < dayListData.size(); i++) {
                    DatePickerBean item = dayListData.get(i);
                    if (item.getDay() == day) {
                        dIndex = i;
                    }
                }
                daySelectPosition = dIndex;
                wv_choose_day.setCurrentItem(dIndex);
            } else {
                dayListData = DateUtils.generateSolarDayListData(yearAdapter.getItem(wv_choose_year.getCurrentItem()).getYear(), monthAdapter.getItem(mIndex).getMonth(), true, true, false);
                dayAdapter = new DatePickerAdapter(dayListData);
                wv_choose_day.setAdapter(dayAdapter);
                int dIndex = 0;
                for (int i = 0; i < dayListData.size(); i++) {
                    DatePickerBean item = dayListData.get(i);
                    if (item.getDay() == day) {
                        dIndex = i;
                    }
                }
                daySelectPosition = dIndex;
                wv_choose_day.setCurrentItem(dIndex);
            }
        } else {
            // After the range check only the following year is left, which the code places at
            // index 1. The full lists are taken to start at month 1 and day 1, so month 3 maps to
            // index 2 and day 15 to index 14.
            yearSelectPosition = 1;
            wv_choose_year.setCurrentItem(1);
            monthListData = DateUtils.generateSolarMonthListData(true, true);
            monthAdapter = new DatePickerAdapter(monthListData);
            wv_choose_month.setAdapter(monthAdapter);
            wv_choose_month.setCurrentItem(month - 1);
            monthSelectPosition = month - 1;
            dayListData = DateUtils.generateSolarDayListData(yearAdapter.getItem(wv_choose_year.getCurrentItem()).getYear(), monthAdapter.getItem(wv_choose_month.getCurrentItem()).getMonth(), true, true, false);
            dayAdapter = new DatePickerAdapter(dayListData);
            wv_choose_day.setAdapter(dayAdapter);
            wv_choose_day.setCurrentItem(day - 1);
            daySelectPosition = day - 1;
        }
    }

    /**
     * Rebuilds the full day list for the selected year and month and keeps the earlier day if it
     * still exists. Example: with day 31 selected and a 30-day month then chosen, no match is
     * found and the wheel falls back to index 0.
     */
    private void updateDayList() {
        // Read before the adapter swap, as in the year handler.
        int day = dayAdapter.getItem(wv_choose_day.getCurrentItem()).getDay();
        int year = yearAdapter.getItem(wv_choose_year.getCurrentItem()).getYear();
        // The month comes from monthSelectPosition, so callers must update that field before
        // calling.
        int month = monthListData.get(monthSelectPosition).getMonth();
        dayListData = DateUtils.generateSolarDayListData(year, month, true, true, false);
        dayAdapter = new DatePickerAdapter(dayListData);
        wv_choose_day.setAdapter(dayAdapter);

        int dIndex = 0;
        for (int i = 0; i < dayListData.size(); i++) {
            DatePickerBean item = dayListData.get(i);
            if (item.getDay() == day) {
                dIndex = i;
            }
        }
        daySelectPosition = dIndex;
        wv_choose_day.setCurrentItem(dIndex);
    }

    /**
     * Keeps the builder itself, not a copy, and setStartTime writes back into it.
     */
    private void setBuilder(DatePickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * Receives the DatePickerBean built by the confirm button.
     */
    public interface PickItemListener {

        void callback(DatePickerBean data);
    }

    /**
     * Fluent options for the dialog. Each setter returns the builder so calls can be chained, and
     * createDialog hands this same instance to the dialog.
     */
    public static class DatePickerBuilder {
        private Context context;
        private boolean yearEndToday = false;
        private int startYear = -1;
        private String title;
        private boolean showQulikTime;
        private int gravity;
        private boolean autoDismiss;//自动关闭
        private boolean cyclic;
        private PickItemListener listener;
        private DateTime current, initYearDateTime, startTime;

        public DatePickerBuilder(Context context) {
            this.context = context;
        }

        public DatePickerBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DatePickerBuilder setYearEndToday(boolean yearEndToday) {
            this.yearEndToday = yearEndToday;
            return this;
        }

        public DatePickerBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Turns on the quick-duration rows, with 21 days preselected in initRes.
         */
        public DatePickerBuilder setShowQulickTime(boolean showQulickTime) {
            this.showQulikTime = showQulickTime;
            return this;
        }

        public DatePickerBuilder setStartYear(int startYear) {
            this.startYear = startYear;
            return this;
        }

        /**
         * Base date for both the wheel lists and the quick-duration end dates. When null, the
         * wheels start from now and quick durations get no end date.
         */
        public DatePickerBuilder setStartTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public DateTime getInitYearDateTime() {
            return initYearDateTime;
        }

        public DatePickerBuilder setInitYearDateTime(DateTime initYearDateTime) {
            this.initYearDateTime = initYearDateTime;
            return this;
        }

        public DatePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public DatePickerBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Date preselected on the wheels in initRes through setCurrentDateTme, subject to its
         * range checks.
         */
        public DatePickerBuilder setCurrentDateTime(DateTime current) {
            this.current = current;
            return this;
        }

        public DateTime getCurrent() {
            return current;
        }

        public DatePickerBuilder setPickItemListener(PickItemListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Only builds the dialog; view setup in onCreate runs when show is called.
         */
        public YMDDatePickerForAddRepeatDialog createDialog() {
            YMDDatePickerForAddRepeatDialog dialog = new YMDDatePickerForAddRepeatDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }

    }

    /**
     * WheelView itemsVisible  可见数
     **/
    public void reflectWheelField(WheelView wv) {
        //反射设置WheelView中显示的条目个数为7
        try {
            // Looks up the field declared on the wheel's runtime class. If the class lacks it or
            // access is refused, the stack trace is printed and the wheel keeps its own row count.
            Field field1 = wv.getClass().getDeclaredField("itemsVisible");
            field1.setAccessible(true);
            field1.setInt(wv, 7);
            wv.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
