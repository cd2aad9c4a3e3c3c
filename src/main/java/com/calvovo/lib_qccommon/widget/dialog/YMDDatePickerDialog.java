/*
 * Shows a year, month and day picker dialog whose options come from the nested builder. The dialog
 * applies them in onCreate, which fills the three wheels from DateUtils lists and preselects the
 * builder's date, or now. A shared DatePickerBean, confirmDatePickData, tracks the selection as
 * the wheels move, and a year or month change rebuilds the day list through updateDayList. Confirm
 * hands the bean to the builder's listener. setUpYearMonthEndByNextYear swaps the year list and
 * replaces the year and month listeners; it uses the wheel views, so it needs onCreate to have run
 * first.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.lib_qccommon.utils.DateUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class YMDDatePickerDialog extends Dialog {
    /**
     * Starts as now and is replaced in initRes only when the builder supplies a non-null date; it
     * drives the initial lists and the preselected items.
     */
    private DateTime dateTime = DateTime.now();
    private Button btnCancel;
    private TextView tvTips;
    private Button btnConfirm;
    private WheelView wvYearPicker;
    private WheelView wvMonthPicker;
    private WheelView wvDayPicker;
    private DatePickerAdapter yearAdapter;
    private DatePickerAdapter monthAdapter;
    private DatePickerAdapter dayAdapter;
    /**
     * The selection passed to the listener; the wheel listeners write year, month and day into it
     * as the user scrolls.
     */
    private DatePickerBean confirmDatePickData;

    public interface PickItemListener {
        void callback(DatePickerBean selectItemData);
    }

    /**
     * The constructor is private, so every dialog comes from createDialog, which sets this before
     * the dialog is shown; initRes and the listeners read it.
     */
    private DatePickerBuilder builder;

    private YMDDatePickerDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    /**
     * Only stores options; nothing is applied until the dialog's onCreate reads these fields, so
     * setter calls made after createDialog but before the first show still take effect.
     */
    public static class DatePickerBuilder {
        private int gravity;
        private DateTime dateTime;
        private boolean yearEndToday = false;
        /**
         * Unset bounds reach DateUtils.generateSolarYearListData as -1 unchanged.
         */
        private int startYear = -1;
        private int endYear = -1;
        private boolean cyclic;
        private boolean autoDismiss;
        /**
         * Confirm calls this without a null check, so it must be set before the confirm button is
         * tapped.
         */
        private YMDDatePickerDialog.PickItemListener listener;
        private String title;

        private Context context;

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

        public DatePickerBuilder setDateTime(DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public DatePickerBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public DatePickerBuilder setStartYear(int startYear) {
            this.startYear = startYear;
            return this;
        }

        public DatePickerBuilder setendYear(int endYear) {
            this.endYear = endYear;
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

        public DatePickerBuilder setPickItemListener(YMDDatePickerDialog.PickItemListener listener) {
            this.listener = listener;
            return this;
        }

        public YMDDatePickerDialog createDialog() {
            YMDDatePickerDialog dialog = new YMDDatePickerDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initRes looks up views, and initListener runs after
        // initRes because it attaches to the wheels and adapters created there.
        setContentView(R.layout.dialog_date_picker_layout);
        initRes();
        initListener();
    }

    private void initRes() {
        Window dialogWindow = getWindow();
        // Gravity is 0 if setGravity was never called.
        dialogWindow.setGravity(builder.gravity);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        btnCancel = findViewById(R.id.btn_cancel);
        tvTips = findViewById(R.id.tv_tips);
        btnConfirm = findViewById(R.id.btn_confirm);

        wvYearPicker = findViewById(R.id.wv_choose_year);
        wvMonthPicker = findViewById(R.id.wv_choose_month);
        wvDayPicker = findViewById(R.id.wv_choose_day);

        wvYearPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wvMonthPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));
        wvDayPicker.setTextSize(getContext().getResources().getDimension(R.dimen.t_17));

        wvYearPicker.setCyclic(builder.cyclic);
        wvMonthPicker.setCyclic(builder.cyclic);
        wvDayPicker.setCyclic(builder.cyclic);

        if (builder.dateTime != null) {
            dateTime = builder.dateTime;
        }

        tvTips.setText(builder.title);

        ArrayList<DatePickerBean> yearDatas =
                DateUtils.generateSolarYearListData(dateTime, builder.yearEndToday, false, builder.startYear, builder.endYear);
        ArrayList<DatePickerBean> monthDatas =
                DateUtils.generateSolarMonthListData(true, true);
        // The first day list is sized for the start date's month; for February 2024, for example,
        // it has 29 entries.
        ArrayList<DatePickerBean> dayDatas =
                DateUtils.generateSolarDayListData(dateTime.getYear(), dateTime.getMonthOfYear(), true, true, false);
        yearAdapter = new DatePickerAdapter(yearDatas);
        monthAdapter = new DatePickerAdapter(monthDatas);
        dayAdapter = new DatePickerAdapter(dayDatas);

        wvYearPicker.setAdapter(yearAdapter);
        wvMonthPicker.setAdapter(monthAdapter);
        wvDayPicker.setAdapter(dayAdapter);


        confirmDatePickData = new DatePickerBean();
        // With yearEndToday the initial year is the one before the last entry, matching the wheel
        // index size - 2 set below when the last two entries are consecutive years.
        if (builder.yearEndToday) {
            confirmDatePickData.setYear(yearDatas.get(yearDatas.size() - 1).getYear() - 1);
        } else {
            confirmDatePickData.setYear(dateTime.getYear());
        }
        // Index is month minus one, so March (3) picks entry 2 and the 15th picks day entry 14;
        // this relies on both lists starting at 1.
        confirmDatePickData.setMonth(monthDatas.get(dateTime.getMonthOfYear() - 1).getMonth());
        confirmDatePickData.setDay(dayDatas.get(dateTime.getDayOfMonth() - 1).getDay());

        if (builder.yearEndToday) {
            wvYearPicker.setCurrentItem(yearDatas.size() - 2);
        } else if (yearDatas != null && yearDatas.size() > 0) {
            for (int i = 0; i < yearDatas.size(); i++) {
                if (yearDatas.get(i).getYear() == dateTime.getYear()) {
                    wvYearPicker.setCurrentItem(i);
                    break;
                }
            }
        }
        wvMonthPicker.setCurrentItem(dateTime.getMonthOfYear() - 1);
        wvDayPicker.setCurrentItem(dateTime.getDayOfMonth() - 1);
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
                // Dismissal depends on autoDismiss, but the callback fires either way.
                if (isShowing() && builder.autoDismiss) {
                    dismiss();
                }
                // The day is read again from the wheel because updateDayList swaps the day adapter
                // and may move the wheel by clamping, so the reported day matches what the wheel
                // shows.
                confirmDatePickData.setDay(dayAdapter.getData().get(wvDayPicker.getCurrentItem()).getDay());
                builder.listener.callback(confirmDatePickData);
            }
        });
        wvYearPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                confirmDatePickData.setYear(yearAdapter.getItem(index).getYear());
                updateDayList();
            }
        });
        wvMonthPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                confirmDatePickData.setMonth(monthAdapter.getItem(index).getMonth());
                updateDayList();
            }
        });
        wvDayPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                confirmDatePickData.setDay(dayAdapter.getItem(index).getDay());
            }
        });
    }

    /**
     * Takes year and month from the wheels' current items rather than from the bean, rebuilds the
     * day list and clamps the day wheel. For example, moving from 31 January to February 2023
     * gives 28 entries, so index 30 is clamped to 27.
     */
    private void updateDayList() {
        ArrayList<DatePickerBean> dayDatas =
                DateUtils.generateSolarDayListData(yearAdapter.getItem(wvYearPicker.getCurrentItem()).getYear(), monthAdapter.getItem(wvMonthPicker.getCurrentItem()).getMonth(), true, true, false);
        dayAdapter = new DatePickerAdapter(dayDatas);
        wvDayPicker.setAdapter(dayAdapter);
        clampCurrentItem(wvDayPicker, dayDatas.size());
    }

    /**
     * Only lowers an index that is past the end to the last item; valid indexes are left as they
     * are.
     */
    private void clampCurrentItem(WheelView wheel, int size) {
        if (wheel.getCurrentItem() >= size) {
            wheel.setCurrentItem(size - 1);
        }
    }

    /**
     * Swaps in the year list from generateSolarYearEndNextYearListData, syncs the bean's year to
     * the clamped wheel position and rebuilds the days. It then replaces the year and month
     * listeners set in initListener, so it must run after onCreate.
     */
    public void setUpYearMonthEndByNextYear(DateTime dateTime) {
        ArrayList<DatePickerBean> yearDatas =
                DateUtils.generateSolarYearEndNextYearListData();
        yearAdapter = new DatePickerAdapter(yearDatas);
        wvYearPicker.setAdapter(yearAdapter);
        clampCurrentItem(wvYearPicker, yearDatas.size());
        confirmDatePickData.setYear(yearAdapter.getItem(wvYearPicker.getCurrentItem()).getYear());
        updateDayList();
        wvYearPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                confirmDatePickData.setYear(yearAdapter.getItem(index).getYear());
                // Only the first year entry uses the month list from
                // generateSolarMonthEndThisYearListData. Other entries use the full month list.
                // The days are rebuilt in both cases.
                ArrayList<DatePickerBean> monthDatas = index == 0
                        ? DateUtils.generateSolarMonthEndThisYearListData()
                        : DateUtils.generateSolarMonthListData(true, true);
                // After the month list changes length, the month wheel is clamped and the bean's
                // month is taken from whatever month the wheel now shows.
                monthAdapter = new DatePickerAdapter(monthDatas);
                wvMonthPicker.setAdapter(monthAdapter);
                clampCurrentItem(wvMonthPicker, monthDatas.size());
                confirmDatePickData.setMonth(monthAdapter.getItem(wvMonthPicker.getCurrentItem()).getMonth());
                updateDayList();
            }
        });
        wvMonthPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                confirmDatePickData.setMonth(monthAdapter.getItem(index).getMonth());
                // Compares against the real current year and month each time, and only that
                // pairing gets the day list from generateSolarDaysEndThisMonthListData; every
                // other month uses updateDayList.
                if (yearAdapter.getItem(wvYearPicker.getCurrentItem()).getYear() == DateTime.now().getYear() && monthAdapter.getItem(index).getMonth() == DateTime.now().getMonthOfYear()) {
                    ArrayList<DatePickerBean> dayDatas =
                            DateUtils.generateSolarDaysEndThisMonthListData();
                    dayAdapter = new DatePickerAdapter(dayDatas);
                    wvDayPicker.setAdapter(dayAdapter);
                    clampCurrentItem(wvDayPicker, dayDatas.size());
                } else {
                    updateDayList();
                }
            }
        });
    }

    /**
     * Called only from createDialog.
     */
    private void setBuilder(DatePickerBuilder builder) {
        this.builder = builder;
    }
}
