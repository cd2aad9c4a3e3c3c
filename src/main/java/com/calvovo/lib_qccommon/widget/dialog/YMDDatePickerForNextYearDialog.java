/*
 * Shows a date dialog that yields an end date either from three wheels (year, month, day) or from
 * quick presets: 21 days (start plus 20), one, three or six months, or long-term. A
 * DatePickerBuilder holds every option, creates the dialog and hands itself over through
 * setBuilder, and onCreate reads it. For that reason the builder must be attached before the
 * dialog is shown. The year and month listeners rebuild the lists below them, keep the earlier
 * month or day where it still exists, and record the chosen indexes in three position fields. On
 * confirm, the selected state of the preset views decides whether the listener gets a long-term
 * flag, a preset end date or the wheel date.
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
 * Instances come only from DatePickerBuilder.createDialog, because the constructor is private.
 */
public class YMDDatePickerForNextYearDialog extends Dialog {

    private Button btnCancel;
    private TextView tvTips;
    private Button btnConfirm;
    private WheelView wvYearPicker;
    private WheelView wvDayPicker;
    private WheelView wvMonthPicker;
    /**
     * Null until setBuilder runs. initRes and every listener dereference it, so a dialog created
     * any other way fails in onCreate.
     */
    private DatePickerBuilder builder;

    private ArrayList<DatePickerBean> yearListData;
    private ArrayList<DatePickerBean> monthListData;
    private ArrayList<DatePickerBean> dayListData;
    /**
     * Captured when the dialog object is constructed. setCurrentDateTme compares the target year
     * against it to choose between year index 0 and index 1.
     */
    private DateTime dateTime = DateTime.now();
    private DatePickerAdapter yearAdapter;
    private DatePickerAdapter monthAdapter;
    private DatePickerAdapter dayAdapter;
    /**
     * These indexes point into yearListData, monthListData and dayListData. Confirm reads them
     * directly, so each code path that replaces a list also resets the matching index.
     */
    private int yearSelectPosition = 0;
    private int monthSelectPosition = 0;
    private int daySelectPosition = 0;
    private LinearLayout llTime1;
    private LinearLayout llTime2;
    private TextView tv21day;
    private TextView tvOneMonth;
    private TextView tvThreeMonth;
    private TextView tvSixMonth;
    private TextView tvForever;
    private TextView tvDate; // 日期
    /**
     * Written by every preset handler, but confirm decides long-term from tvForever's selected
     * state, not from this flag.
     */
    private boolean isForEver = false; // 是否长期
    private FrameLayout llIcon; // 箭头
    private ImageView ivItemIndicator;
    private LinearLayout llEndTime;
    private TextView tvEndTime;
    private LinearLayout lldate;
    private LinearLayout llNotice;
    /**
     * Stays null until a preset is chosen while builder.startTime is set. Confirm sends nothing
     * for a non-date preset while it is null.
     */
    private DateTime endTime;

    private YMDDatePickerForNextYearDialog(Context context) {
        super(context, R.style.loadDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initRes, because every findViewById there depends on
        // it. Listeners are attached only after the views are found.
        setContentView(R.layout.dialog_date_picker_layout);
        initRes();
        initListener();

    }

    private void initRes() {
        // Gravity comes from the builder, whose int default is 0. The window spans the full width
        // and wraps its height.
        Window window = this.getWindow();
        window.setGravity(builder.gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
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

        wvYearPicker = (WheelView) findViewById(R.id.wv_choose_year);
        wvMonthPicker = (WheelView) findViewById(R.id.wv_choose_month);
        wvDayPicker = (WheelView) findViewById(R.id.wv_choose_day);
        lldate = findViewById(R.id.ll_date);
        llNotice = findViewById(R.id.ll_notice);

        wvYearPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wvMonthPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wvDayPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        // Runs after the text sizes are set and raises each wheel to seven visible rows through
        // reflection.
        reflectWheelField(wvYearPicker);
        reflectWheelField(wvMonthPicker);
        reflectWheelField(wvDayPicker);

        wvYearPicker.setCyclic(builder.cyclic);
        wvMonthPicker.setCyclic(builder.cyclic);
        wvDayPicker.setCyclic(builder.cyclic);


        tvTips.setText(builder.title);

        // The first lists match year index 0, the same lists the listeners rebuild when the
        // current year and month are chosen. This keeps the initial wheels consistent with later
        // rebuilds.
        yearListData = DateUtils.generateSolarYearEndNextYearListData();
        monthListData = DateUtils.generateSolarMonthEndThisYearListData();
        dayListData = DateUtils.generateSolarDaysEndThisMonthListData();
        yearAdapter = new DatePickerAdapter(yearListData);
        monthAdapter = new DatePickerAdapter(monthListData);
        dayAdapter = new DatePickerAdapter(dayListData);
        wvYearPicker.setAdapter(yearAdapter);
        wvMonthPicker.setAdapter(monthAdapter);
        wvDayPicker.setAdapter(dayAdapter);
        //初始化数据
        builder.getCurrent();
        builder.getInitYearDateTime();
        // All wheels start at index 0, matching the zeroed position fields, before any builder
        // date is applied.
        wvYearPicker.setCurrentItem(0);
        wvMonthPicker.setCurrentItem(0);
        wvDayPicker.setCurrentItem(0);

        // builder.current defaults to new DateTime(), so this runs unless the caller passed null.
        // Dates outside the allowed range leave the wheels at index 0.
        if (builder.current != null) {
            setCurrentDateTme(builder.current);
        }
        // Computes endTime as start plus 20 days, so a start on day 1 ends on day 21. The block
        // below always runs afterwards and resets the selection, so only endTime and its text
        // survive from here.
        if (builder.showQulikTime) {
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
                endTime = builder.startTime.plusDays(20);
                tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
            }
        }
        // The long-term flag wins over the quick-time setup and shows the notice row instead of
        // the end-date row.
        if (builder.isForver) {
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
        } else {
            tv21day.setSelected(false);
            tvOneMonth.setSelected(false);
            tvThreeMonth.setSelected(false);
            tvSixMonth.setSelected(false);
            tvForever.setSelected(false);
            tvDate.setSelected(true);
            isForEver = false;
            setTimeLinearsVisibility(View.VISIBLE);
            llEndTime.setVisibility(View.GONE);
            llNotice.setVisibility(View.GONE);
            lldate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The preset rows and the arrow follow the argument, while the date area takes the opposite
     * state. Callers that want the wheels visible together with the presets must re-show lldate
     * afterwards, as the date handler does.
     */
    private void setTimeLinearsVisibility(int visible) {
        llTime1.setVisibility(visible);
        llTime2.setVisibility(visible);
        llIcon.setVisibility(visible);
        lldate.setVisibility(visible == View.VISIBLE ?
                View.GONE : View.VISIBLE);
    }

    private void initListener() {

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only a dialog that is still showing, so a repeated tap does nothing
                // extra.
                if (isShowing()) {
                    YMDDatePickerForNextYearDialog.this.dismiss();
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With autoDismiss false (the builder default) the dialog stays open after
                // confirm. Dismissing first does not stop the callback below from running.
                if (isShowing() && builder.autoDismiss) {
                    YMDDatePickerForNextYearDialog.this.dismiss();
                }

                // Without a listener, confirm does nothing beyond the optional dismiss.
                if (builder.listener != null) {
                    DatePickerBean datePickerBean = new DatePickerBean();
                    // The order of checks matters. Long-term is tested first, then any preset
                    // other than the date option, and the wheels are used only otherwise. If the
                    // preset row is hidden, the branch falls through to the wheel date.
                    if (tvForever.isSelected() && llTime1.getVisibility() == View.VISIBLE) {
                        datePickerBean.setForEver(true);
                        builder.listener.callback(datePickerBean);
                    } else if (!tvDate.isSelected() && llTime1.getVisibility() == View.VISIBLE) {
                        // A preset picked without builder.startTime leaves endTime null, and then
                        // no callback is made.
                        if (endTime != null) {
                            datePickerBean.setYear(endTime.getYear());
                            datePickerBean.setMonth(endTime.getMonthOfYear());
                            datePickerBean.setDay(endTime.getDayOfMonth());
                            builder.listener.callback(datePickerBean);
                        }
                    } else {
                        // Each list is indexed by its tracked position, so these reads depend on
                        // the listeners keeping the positions inside the current list sizes.
                        datePickerBean.setYear(yearListData.get(yearSelectPosition).getYear());
                        datePickerBean.setMonth(monthListData.get(monthSelectPosition).getMonth());
                        datePickerBean.setDay(dayListData.get(daySelectPosition).getDay());
                        builder.listener.callback(datePickerBean);
                    }


                }
            }
        });

        wvYearPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index 0 is treated as the current year and any other index as a later year.
                // setCurrentDateTme uses the same rule.
                yearSelectPosition = index;

                if (index == 0) {
                    //止于当年
                    int oldMonth = monthAdapter.getItem(wvMonthPicker.getCurrentItem()).getMonth();
                    monthListData = DateUtils.generateSolarMonthEndThisYearListData();
                    monthAdapter = new DatePickerAdapter(monthListData);
                    wvMonthPicker.setAdapter(monthAdapter);
                    int position = 0;
                    for (int i = 0; i < monthListData.size(); i++) {
                        if (monthListData.get(i).getMonth() == oldMonth) {
                            position = i;
                        }
                    }
                    monthSelectPosition = position;
                    wvMonthPicker.setCurrentItem(position);

                } else {
                    int oldMonth = monthAdapter.getItem(wvMonthPicker.getCurrentItem()).getMonth();
                    // For a later year the month list is the one built with (true, true), which
                    // setCurrentDateTme also uses. It then matches the old month the same way.
                    monthListData = DateUtils.generateSolarMonthListData(true, true);
                    monthAdapter = new DatePickerAdapter(monthListData);
                    wvMonthPicker.setAdapter(monthAdapter);
                    int position = 0;
                    for (int i = 0; i < monthListData.size(); i++) {
                        if (monthListData.get(i).getMonth() == oldMonth) {
                            position = i;
                        }
                    }
                    monthSelectPosition = position;
                    wvMonthPicker.setCurrentItem(position);
                }

                // Checked after the month wheel is settled. When year and month equal today's, the
                // list ending this month is used. Any other combination gets the full list for
                // that year and month through updateDayList. DateTime.now() is read on every
                // change, not the dateTime field.
                if (yearAdapter.getItem(index).getYear() == DateTime.now().getYear()
                        && monthAdapter.getItem(monthSelectPosition).getMonth() == DateTime.now().getMonthOfYear()) {
                    // The old day is read before the adapter is swapped, and the search falls back
                    // to index 0 when that day is not in the new list.
                    int oldDay = dayAdapter.getItem(wvDayPicker.getCurrentItem()).getDay();
                    dayListData = DateUtils.generateSolarDaysEndThisMonthListData();
                    dayAdapter = new DatePickerAdapter(dayListData);
                    wvDayPicker.setAdapter(dayAdapter);
                    int position = 0;
                    for (int i = 0; i < dayListData.size(); i++) {
                        if (dayListData.get(i).getDay() == oldDay) {
                            position = i;
                        }
                    }
                    daySelectPosition = position;
                    wvDayPicker.setCurrentItem(position);
                } else {
                    updateDayList();
                }
            }
        });

        wvMonthPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the day wheel depends on the month, so the month list itself is left as it
                // is.
                monthSelectPosition = index;

                // This mirrors the year listener's day rebuild, but it uses the stored year
                // position instead of a freshly selected year.
                if (yearAdapter.getItem(yearSelectPosition).getYear() == DateTime.now().getYear()
                        && monthAdapter.getItem(index).getMonth() == DateTime.now().getMonthOfYear()) {
                    int oldDay = dayAdapter.getItem(wvDayPicker.getCurrentItem()).getDay();
                    dayListData = DateUtils.generateSolarDaysEndThisMonthListData();
                    dayAdapter = new DatePickerAdapter(dayListData);
                    wvDayPicker.setAdapter(dayAdapter);
                    int position = 0;
                    for (int i = 0; i < dayListData.size(); i++) {
                        if (dayListData.get(i).getDay() == oldDay) {
                            position = i;
                        }
                    }
                    daySelectPosition = position;
                    wvDayPicker.setCurrentItem(position);
                } else {
                    updateDayList();
                }


            }
        });

        wvDayPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Day changes never affect other wheels, so only the index is recorded.
                daySelectPosition = index;
            }
        });

        // 21 days counts the start day itself, so plusDays(20) is used. A start on day 5 yields
        // day 25 of the same month when it has at least 25 days.
        tv21day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    // Recomputed on every tap from builder.startTime, so repeated taps never
                    // accumulate.
                    endTime = builder.startTime.plusDays(20);
                    tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                }
            }
        });

        // Joda's plusMonths clamps to the end of a shorter month. A start on 31 January therefore
        // yields the last day of February.
        tvOneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(true);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                // Each preset recomputes endTime from startTime, not from the previous endTime, so
                // switching between presets gives consistent results.
                if (builder.startTime != null) {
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
            public void onClick(View v) {

                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(true);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                if (builder.startTime != null) {
                    // Same clamping rule. A start on the 31st becomes the 30th when three months
                    // later has only 30 days.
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
            public void onClick(View v) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(true);
                tvForever.setSelected(false);
                tvDate.setSelected(false);
                isForEver = false;
                if (builder.startTime != null) {
                    // Six months ahead, with the same end-of-month clamping as the other month
                    // presets.
                    endTime = builder.startTime.plusMonths(6);
                    tvEndTime.setText(endTime.getYear() + "年" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                }
                setTimeLinearsVisibility(View.VISIBLE);
                llNotice.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);
            }
        });

        // endTime keeps whatever an earlier preset set. Confirm ignores it because the long-term
        // branch is checked first.
        tvForever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(true);
                tvDate.setSelected(false);
                isForEver = true;
                // The label is set to the long-term text even though its row is hidden just below.
                tvEndTime.setText("长期");
                setTimeLinearsVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.GONE);
                llNotice.setVisibility(View.VISIBLE);
            }
        });

        // Switches confirm to the wheel branch, because tvDate is now selected and every other
        // preset is cleared.
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tv21day.setSelected(false);
                tvOneMonth.setSelected(false);
                tvThreeMonth.setSelected(false);
                tvSixMonth.setSelected(false);
                tvForever.setSelected(false);
                tvDate.setSelected(true);
                isForEver = false;
                setTimeLinearsVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.GONE);
                llNotice.setVisibility(View.GONE);
                // Restores the date area after setTimeLinearsVisibility(VISIBLE) has hidden it.
                lldate.setVisibility(View.VISIBLE);

            }
        });


    }

    public void setCurrentDateTme(DateTime current) {

        // Dates earlier than today, compared at the start of the day, are ignored and the wheels
        // keep their current items.
        if (current.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay())) {
            return;
        }
        // The month is set to 12 before the day, so day 31 is always valid. The upper bound is the
        // last day of next year.
        DateTime time = DateTime.now().plusYears(1).withMonthOfYear(12).
                withDayOfMonth(31).withTimeAtStartOfDay();
        if (current.withTimeAtStartOfDay().isAfter(time)) {
            return;
        }

        int year = current.getYear();
        int month = current.getMonthOfYear();
        int day = current.getDayOfMonth();
        // In the current year, the month is searched in the list built for index 0. An absent
        // month falls back to index 0.
        if (year == dateTime.getYear()) {
            wvYearPicker.setCurrentItem(0);
            yearSelectPosition = 0;
            int position = 0;
            for (int i = 0; i < monthListData.size(); i++) {
                if (monthListData.get(i).getMonth() == month) {
                    position = i;
                }
            }
            monthSelectPosition = position;
            wvMonthPicker.setCurrentItem(position);

            // At month index 0 the day list from initRes is kept and searched. Any other month
            // gets a full day list for the wheel's year and that month before the search.
            if (position == 0) {
                int dayPostion = 0;
                for (int j = 0; j < dayListData.size(); j++) {
                    if (dayListData.get(j).getDay() == day) {
                        dayPostion = j;
                    }
                }
                daySelectPosition = dayPostion;
                wvDayPicker.setCurrentItem(dayPostion);
            } else {
                dayListData = DateUtils.generateSolarDayListData(yearAdapter.getItem(wvYearPicker.getCurrentItem()).getYear(),
                        monthAdapter.getItem(position).getMonth(), true, true, false);
                dayAdapter = new DatePickerAdapter(dayListData);
                wvDayPicker.setAdapter(dayAdapter);

                int dayPostion = 0;
                for (int j = 0; j < dayListData.size(); j++) {
                    if (dayListData.get(j).getDay() == day) {
                        dayPostion = j;
                    }
                }
                daySelectPosition = dayPostion;
                wvDayPicker.setCurrentItem(dayPostion);
            }

        } else {
            //跨年
            yearSelectPosition = 1;
            wvYearPicker.setCurrentItem(yearSelectPosition);
            monthListData = DateUtils.generateSolarMonthListData(true, true);
            monthAdapter = new DatePickerAdapter(monthListData);
            wvMonthPicker.setAdapter(monthAdapter);
            wvMonthPicker.setCurrentItem(month - 1);
            monthSelectPosition = month - 1;

            dayListData = DateUtils.generateSolarDayListData(
                    yearAdapter.getItem(wvYearPicker.getCurrentItem()).getYear(),
                    monthAdapter.getItem(wvMonthPicker.getCurrentItem()).getMonth(),
                    true, true, false);
            dayAdapter = new DatePickerAdapter(dayListData);
            wvDayPicker.setAdapter(dayAdapter);
            wvDayPicker.setCurrentItem(day - 1);
            daySelectPosition = day - 1;

        }


    }

    /**
     * The current day is read before the list is replaced. The year comes from the wheel and the
     * month from the tracked position.
     */
    private void updateDayList() {
        int day = dayAdapter.getItem(wvDayPicker.getCurrentItem()).getDay();
        int year = yearAdapter.getItem(wvYearPicker.getCurrentItem()).getYear();
        int month = monthListData.get(monthSelectPosition).getMonth();
        dayListData = DateUtils.generateSolarDayListData(year, month, true, true, false);
        dayAdapter = new DatePickerAdapter(dayListData);
        wvDayPicker.setAdapter(dayAdapter);
        // The last matching entry wins, and a missing day falls back to index 0. If day 31 was
        // chosen and the new month's list has no 31, the wheel jumps to its first entry.
        int position = 0;
        for (int i = 0; i < dayListData.size(); i++) {
            if (dayListData.get(i).getDay() == day) {
                position = i;
            }
        }
        daySelectPosition = position;
        wvDayPicker.setCurrentItem(position);
    }


    /**
     * Must run before the dialog is shown, since onCreate reads every option from the builder.
     */
    private void setBuilder(DatePickerBuilder builder) {
        this.builder = builder;
    }


    /**
     * Each setter returns the builder so calls can be chained. createDialog hands this same
     * instance to the dialog, which reads it on creation.
     */
    public static class DatePickerBuilder {
        private String title;
        // 默认当前时间
        private DateTime current = new DateTime();
        private boolean yearEndToday = false;
        private int startYear = -1;
        private boolean isForver = false;
        private boolean showQulikTime;

        /**
         * Base for every quick preset. If it stays null, presets set no end date and confirm sends
         * nothing for them.
         */
        private DateTime startTime;
        public DateTime getInitYearDateTime() {
            return initYearDateTime;
        }

        public DatePickerBuilder setInitYearDateTime(DateTime initYearDateTime) {
            this.initYearDateTime = initYearDateTime;
            return this;
        }

        private DateTime initYearDateTime;

        private PickItemListener listener;
        private Context context;
        private int gravity;

        private boolean cyclic;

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

        public DatePickerBuilder setForver(boolean forver) {
            isForver = forver;
            return this;
        }

        public DatePickerBuilder setShowQulickTime(boolean showQulikTime) {
            this.showQulikTime = showQulikTime;
            return this;
        }

        public DatePickerBuilder setStartYear(int startYear) {
            this.startYear = startYear;
            return this;
        }

        public DatePickerBuilder setStartTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public DatePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * Defaults to false, so confirm keeps the dialog open unless this is enabled.
         */
        private boolean autoDismiss;

        public DatePickerBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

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
         * Each call makes a new dialog linked to this same builder, so later setter calls affect
         * dialogs that have not yet been shown.
         */
        public YMDDatePickerForNextYearDialog createDialog() {
            YMDDatePickerForNextYearDialog dialog = new YMDDatePickerForNextYearDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    /**
     * Confirm passes either a bean with only the long-term flag set, or one carrying year, month
     * and day.
     */
    public interface PickItemListener {

        void callback(DatePickerBean datePickerBean);

    }



    /**
     * Looks up the private itemsVisible field on the wheel's runtime class only. If that lookup or
     * the write fails, the exception is printed and the wheel keeps its own row count.
     */
    public  void reflectWheelField(WheelView wheel) {
        try {
            Field field = wheel.getClass().getDeclaredField("itemsVisible");
            field.setAccessible(true);
            // 把可见条目数改为7
            field.setInt(wheel, 7);
            // The wheel is redrawn so the new row count takes effect.
            wheel.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
