/*
 * Shows a dialog with three independent wheels for a date, an hour and a minute, set up through
 * the nested builder, which createDialog hands to the dialog before it is shown. In onCreate,
 * initRes reads the builder to choose which DateUtils date list to build, enlarges each wheel by
 * reflection and sets the starting positions, and initListener then wires the buttons and wheels.
 * All wheels write into one shared DatePickerBean, and each wheel updates only its own fields.
 * Confirm passes that bean to the builder's PickItemListener, clear passes null, and cancel
 * reports nothing.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.library.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * @desc：日期无关联选择器
 */

public class UnRelatedDatePickerDialog extends Dialog {

    /**
     * Set by createDialog before the dialog is shown, and read throughout initRes and the click
     * handlers; onCreate fails if it is still null.
     */
    private UnRelatedDatePickerBuilder builder;

    private WheelView wvDatePicker, wvHourPicker, wvMinutePicker;

    private DatePickerAdapter dateAdapter, hourAdapter, minuteAdapter;

    private TextView tvCancel, tvConfirm, tvClear, tvTips;

    /**
     * The value reported on confirm. It is seeded in initRes from defaultShowItem or the current
     * time, then each wheel listener overwrites only the fields that wheel owns.
     */
    private DatePickerBean confirmDatePickData;

    /**
     * Captured once when the dialog object is built and used as "today" for list generation and
     * default positions, so a dialog kept open past midnight still treats the earlier day as
     * today.
     */
    private DateTime dateTime = DateTime.now();

    private UnRelatedDatePickerDialog(Context context) {
        // Private so instances come only from the builder, which must call setBuilder before
        // onCreate runs.
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unrelated_date_picker);
        // initRes must run first because initListener attaches listeners to the views and adapters
        // it creates.
        initRes();
        initListener();
    }

    private void initRes() {
        Window window = getWindow();
        window.setGravity(builder.gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);

        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        wvDatePicker = (WheelView) findViewById(R.id.wv_date_picker);
        wvHourPicker = (WheelView) findViewById(R.id.wv_hour_picker);
        wvMinutePicker = (WheelView) findViewById(R.id.wv_minute_picker);
        // The clear button and the tips text share one place; exactly one of them is visible.
        if (builder.isShowClear) {
            tvClear.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
        } else {
            tvClear.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
        }

        reflectWheelField(wvDatePicker);
        reflectWheelField(wvHourPicker);
        reflectWheelField(wvMinutePicker);

        // The same cyclic option applies to all three wheels, though a single-entry date list
        // switches the date wheel back to non-cyclic below.
        wvDatePicker.setCyclic(builder.cyclic);
        wvHourPicker.setCyclic(builder.cyclic);
        wvMinutePicker.setCyclic(builder.cyclic);

        ArrayList<DatePickerBean> dateList;
        ArrayList<DatePickerBean> hourList;
        ArrayList<DatePickerBean> minuteList;
        // isFromToday wins over isFromStartdate. It runs from today to endLimitDate, or one year
        // ahead when no limit is set. isFromStartdate starts at starttime, falling back to today
        // plus one year. Otherwise a one-year daily list is used, replaced by the custom range
        // only when both starttime and endtime are set.
        if (builder.isFromToday) {
            if (builder.endLimitDate != null) {
                dateList = DateUtils.generateDateFromNow2NextYear(dateTime, builder.endLimitDate);
            } else {
                dateList = DateUtils.generateDateFromNow2NextYear(dateTime, dateTime.plusYears(1));
            }
        } else if (builder.isFromStartdate) {
            if (builder.starttime != null) {
                dateList = DateUtils.generateDateFromNow2NextYear(builder.starttime, builder.endtime);
            } else {
                dateList = DateUtils.generateDateFromNow2NextYear(dateTime, dateTime.plusYears(1));
            }
        } else {
            dateList = DateUtils.generateOneYearAllDailyData(dateTime);
            if (builder.starttime != null && builder.endtime != null) {
                dateList = DateUtils.generateDateFromCustomDate(builder.starttime, builder.endtime);
            }
        }
        hourList = DateUtils.generateHourData(true, builder.needHourSuffix);
        // In five-minute mode the minute is divided by 5 to get the wheel index, so minute 37
        // selects slot 7.
        minuteList = builder.fiveDiffMinute ? DateUtils.generateMinuteFiveMinuteData(true, builder.needMinuteSuffix) : DateUtils.generateMinuteData(true, builder.needMinuteSuffix);
        // A single entry replaces whatever list was built above, and the date wheel is made
        // non-cyclic whatever builder.cyclic says.
        if (builder.singleData != null) {
            dateList.clear();
            dateList.add(builder.singleData);
            wvDatePicker.setCyclic(false);
        }

        // Hiding the date wheel only changes visibility; confirmDatePickData still carries the
        // date fields seeded below.
        if (builder.needDate) {
            wvDatePicker.setVisibility(View.VISIBLE);
        } else {
            wvDatePicker.setVisibility(View.GONE);
        }
        dateAdapter = new DatePickerAdapter(dateList);
        hourAdapter = new DatePickerAdapter(hourList);
        minuteAdapter = new DatePickerAdapter(minuteList);
        wvDatePicker.setAdapter(dateAdapter);
        wvHourPicker.setAdapter(hourAdapter);
        wvMinutePicker.setAdapter(minuteAdapter);

        // The date wheel index depends on how dateList was built. With isFromStartdate it is the
        // day count from starttime. Otherwise it is the signed day count from today, and for the
        // list that starts on January 1 (neither isFromToday nor isFromStartdate) it is shifted by
        // today's day-of-year minus one. Example: today is day 100 and the default is day 105, so
        // 5 + 99 = 104, the slot of day 105 in a list that starts at day 1.
        int curindex = 0;
        if (builder.defaultShowItem != null) {
            if (builder.isFromStartdate) {
                curindex = DateUtils.daysBetween(builder.starttime != null ? builder.starttime : dateTime, builder.defaultShowItem);
            } else {
                curindex = Days.daysBetween(dateTime.toLocalDate(), builder.defaultShowItem.toLocalDate()).getDays();
            }
            // For the list that starts on January 1, both branches give the same value, since 0 +
            // dayOfYear - 1 equals dayOfYear - 1. For the other lists, a default equal to today
            // stays at slot 0.
            if (curindex == 0) {
                if (!builder.isFromToday && !builder.isFromStartdate) {
                    curindex = dateTime.getDayOfYear() - 1;
                }
            } else if (!builder.isFromToday && !builder.isFromStartdate) {
                curindex += dateTime.getDayOfYear() - 1;
            }
        }
        // With a full custom range, a default item and neither isFromStartdate nor isFromToday,
        // this replaces the index computed above with the day count from January 1 of starttime's
        // year, where generateDateFromCustomDate starts the list.
        if (builder.starttime != null && builder.endtime != null) {
            if (builder.defaultShowItem != null) {
                if (!builder.isFromStartdate && !builder.isFromToday) {
                    curindex = Days.daysBetween(builder.starttime.withDayOfYear(1).toLocalDate(), builder.defaultShowItem.toLocalDate()).getDays();
                }
            } else {
                if (!builder.isFromStartdate) {
                    curindex = DateTime.now().getDayOfYear() - 1;
                }
            }
        }
        LogUtil.Log.i("date", "curpos : " + curindex);
        // Without a default item the date wheel starts at slot 0 whatever curindex holds, while
        // the hour and minute wheels fall back to the current time.
        wvDatePicker.setCurrentItem(builder.defaultShowItem != null ? curindex : 0);
        // The hour of day is used directly as the index, so 14 selects slot 14.
        wvHourPicker.setCurrentItem(builder.defaultShowItem == null ? dateTime.getHourOfDay() : builder.defaultShowItem.getHourOfDay());
        wvMinutePicker.setCurrentItem((builder.defaultShowItem == null ? dateTime.getMinuteOfHour() : builder.defaultShowItem.getMinuteOfHour()) / (builder.fiveDiffMinute ? 5 : 1));
        // Seeding lets a confirm without any wheel movement report the default item or the current
        // time. The minute is stored as it is, so 37 stays 37 here in five-minute mode until the
        // minute wheel is moved.
        confirmDatePickData = new DatePickerBean();
        confirmDatePickData.setYear(builder.defaultShowItem == null ? dateTime.getYear() : builder.defaultShowItem.getYear());
        confirmDatePickData.setMonth(builder.defaultShowItem == null ? dateTime.getMonthOfYear() : builder.defaultShowItem.getMonthOfYear());
        confirmDatePickData.setDay(builder.defaultShowItem == null ? dateTime.getDayOfMonth() : builder.defaultShowItem.getDayOfMonth());
        confirmDatePickData.setHour(builder.defaultShowItem == null ? dateTime.getHourOfDay() : builder.defaultShowItem.getHourOfDay());
        confirmDatePickData.setMinute(builder.defaultShowItem == null ? dateTime.getMinuteOfHour() : builder.defaultShowItem.getMinuteOfHour());
    }

    private void initListener() {
        // Cancel only dismisses; the listener is not told.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        // builder.listener is dereferenced without a null check, so setPickItemListener must be
        // called before a confirm or clear click. The dialog is dismissed before the callback
        // runs.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                builder.listener.callback(confirmDatePickData);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
                // Null tells the listener the value was cleared rather than picked.
                builder.listener.callback(null);
            }
        });

        wvDatePicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only values above zero are copied, so an entry without a positive year, month or
                // day leaves the earlier value of that field in place.
                int pickyear = dateAdapter.getItem(index).getYear();
                int pickmonth = dateAdapter.getItem(index).getMonth();
                int pickday = dateAdapter.getItem(index).getDay();
                if (pickyear > 0) {
                    confirmDatePickData.setYear(pickyear);
                }
                if (pickmonth > 0) {
                    confirmDatePickData.setMonth(pickmonth);
                }
                if (pickday > 0) {
                    confirmDatePickData.setDay(pickday);
                }
            }
        });

        wvHourPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Hour and minute are copied without any check, so a wheel move always replaces
                // the seeded value.
                confirmDatePickData.setHour(hourAdapter.getItem(index).getHour());
            }
        });

        wvMinutePicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                confirmDatePickData.setMinute(minuteAdapter.getItem(index).getMinute());
            }
        });
    }

    /**
     * Does nothing before onCreate, because dateAdapter is null until then. It refills the
     * adapter's own list in place and re-sets the adapter so the wheel redraws. Null restores a
     * one-year daily list at today's slot (day-of-year minus one) and forces cyclic on whatever
     * builder.cyclic was. confirmDatePickData is not changed in either case.
     */
    public void setSingleData(DatePickerBean singleData) {
        if (dateAdapter != null && dateAdapter.getData() != null) {
            List<DatePickerBean> data = dateAdapter.getData();
            data.clear();
            if (singleData == null) {
                data.addAll(DateUtils.generateOneYearAllDailyData(dateTime));
                wvDatePicker.setAdapter(dateAdapter);
                wvDatePicker.setCurrentItem(dateTime.getDayOfYear() - 1);
                wvDatePicker.setCyclic(true);
            } else {
                data.add(singleData);
                wvDatePicker.setAdapter(dateAdapter);
                wvDatePicker.setCyclic(false);
            }
        }
    }

    /**
     * wvDatePicker is assigned in onCreate, so this must be called after the dialog has been
     * created.
     */
    public void setNeedDate(boolean needDate) {
        if (needDate) {
            wvDatePicker.setVisibility(View.VISIBLE);
        } else {
            wvDatePicker.setVisibility(View.GONE);
        }
    }

    /**
     * Call only after onCreate. The date index is the day count from the list's first date, so 1
     * February gives 31 in a list that starts on 1 January.
     */
    public void setDefaultShowItem(DateTime defaultShowItem) {
        DatePickerBean first = dateAdapter.getItem(0);
        wvDatePicker.setCurrentItem(Days.daysBetween(new LocalDate(first.getYear(), first.getMonth(), first.getDay()), (defaultShowItem == null ? dateTime : defaultShowItem).toLocalDate()).getDays());
        wvHourPicker.setCurrentItem(defaultShowItem == null ? dateTime.getHourOfDay() : defaultShowItem.getHourOfDay());
        wvMinutePicker.setCurrentItem((defaultShowItem == null ? dateTime.getMinuteOfHour() : defaultShowItem.getMinuteOfHour()) / (builder.fiveDiffMinute ? 5 : 1));
        // With a null argument the wheels move to the current time, but an existing
        // confirmDatePickData keeps its earlier values.
        if (confirmDatePickData == null) {
            confirmDatePickData = new DatePickerBean();
        }
        if (defaultShowItem != null) {
            confirmDatePickData.setYear(defaultShowItem.getYear());
            confirmDatePickData.setMonth(defaultShowItem.getMonthOfYear());
            confirmDatePickData.setDay(defaultShowItem.getDayOfMonth());
            confirmDatePickData.setHour(defaultShowItem.getHourOfDay());
            confirmDatePickData.setMinute(defaultShowItem.getMinuteOfHour());
        }
    }

    private void setBuilder(UnRelatedDatePickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * Writes WheelView's private textSize (the t_18 dimension) and itemsVisible (9 rows), then
     * calls its private initPaints so the new size takes effect. Any reflection failure is only
     * printed, and the wheel keeps its library defaults. The parameter shadows the field, so this
     * acts on whichever wheel is passed in.
     */
    public void reflectWheelField(WheelView wvDatePicker) {
        try {
            Field textSize = wvDatePicker.getClass().getDeclaredField("textSize");
            textSize.setAccessible(true);
            textSize.setInt(wvDatePicker, getContext().getResources().getDimensionPixelSize(R.dimen.t_18));
            Field visibleItemCount = wvDatePicker.getClass().getDeclaredField("itemsVisible");
            visibleItemCount.setAccessible(true);
            visibleItemCount.setInt(wvDatePicker, 9);

            Method initPaint = wvDatePicker.getClass().getDeclaredMethod("initPaints");
            initPaint.setAccessible(true);
            initPaint.invoke(wvDatePicker);

            wvDatePicker.invalidate();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects options for one dialog. createDialog passes this same instance, so changes made
     * after createDialog but before the dialog first shows are still read in onCreate.
     */
    public static class UnRelatedDatePickerBuilder {

        private boolean cyclic;
        private DateTime endLimitDate;
        private DateTime starttime;
        private DateTime endtime;
        private boolean isShowClear = false;
        private boolean needDate = true;
        private boolean fiveDiffMinute = false;
        private boolean needHourSuffix;
        private boolean needMinuteSuffix;
        private boolean isFromToday = false;
        private boolean isFromStartdate = false;
        /**
         * Left at 0 when setGravity is never called, and applied to the window as it is.
         */
        private int gravity;
        private DatePickerBean singleData;
        private DateTime defaultShowItem;
        private PickItemListener listener;
        private Context context;

        public UnRelatedDatePickerBuilder(Context context) {
            this.context = context;
        }

        public UnRelatedDatePickerBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public UnRelatedDatePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public UnRelatedDatePickerBuilder setIsShowClear(boolean isShowClear) {
            this.isShowClear = isShowClear;
            return this;
        }

        public UnRelatedDatePickerBuilder setNeedDate(boolean needDate) {
            this.needDate = needDate;
            return this;
        }

        public UnRelatedDatePickerBuilder setFiveMinuteDiff(boolean fiveMinuteDiff) {
            this.fiveDiffMinute = fiveMinuteDiff;
            return this;
        }

        public UnRelatedDatePickerBuilder setNeedHourSuffix(boolean needHourSuffix) {
            this.needHourSuffix = needHourSuffix;
            return this;
        }

        public UnRelatedDatePickerBuilder setNeedMinuteSuffix(boolean needMinuteSuffix) {
            this.needMinuteSuffix = needMinuteSuffix;
            return this;
        }

        public UnRelatedDatePickerBuilder setIsFromToday(boolean isFromToday) {
            this.isFromToday = isFromToday;
            return this;
        }

        public UnRelatedDatePickerBuilder setIsFromStartdate(boolean isFromStartdate) {
            this.isFromStartdate = isFromStartdate;
            return this;
        }

        /**
         * Builds a one-entry bean labelled month and day with zero padding. Month and day are set,
         * but no year. A relative-day suffix is used only when the millis equal the current
         * instant shifted by whole days, to the millisecond. Any other input gets a weekday suffix
         * from DateUtils.weeks, indexed by getDayOfWeek() - 1, so Joda's Monday (1) reads index 0.
         */
        public UnRelatedDatePickerBuilder setSingleData(DateTime singleData) {
            if (singleData == null) {
                this.singleData = null;
                return this;
            }
            this.singleData = new DatePickerBean();
            this.singleData.setStrValue(DateUtils.getZeroInt(singleData.getMonthOfYear()) + "月" + DateUtils.getZeroInt(singleData.getDayOfMonth()) + "日");
            this.singleData.setMonth(singleData.getMonthOfYear());
            this.singleData.setDay(singleData.getDayOfMonth());
            DateTime dateTime = DateTime.now();
            if (singleData.getMillis() == dateTime.plusDays(-1).getMillis()) {
                this.singleData.setSuffix(" 昨天");
            } else if (singleData.getMillis() == dateTime.plusDays(-2).getMillis()) {
                this.singleData.setSuffix(" 前天");
            } else if (singleData.getMillis() == dateTime.getMillis()) {
                this.singleData.setSuffix("今天");
                this.singleData.setToday(true);
            } else if (singleData.getMillis() == dateTime.plusDays(1).getMillis()) {
                this.singleData.setSuffix(" 明天");
            } else if (singleData.getMillis() == dateTime.plusDays(2).getMillis()) {
                this.singleData.setSuffix(" 后天");
            } else {
                this.singleData.setSuffix(" 周" + DateUtils.weeks[singleData.getDayOfWeek() - 1]);
            }
            return this;
        }

        /**
         * Sets the starting date and also the hour and minute wheels, and seeds the value reported
         * when confirm is pressed without moving the wheels.
         */
        public UnRelatedDatePickerBuilder setDefaultShowItem(DateTime defaultShowItem) {
            this.defaultShowItem = defaultShowItem;
            return this;
        }

        public UnRelatedDatePickerBuilder setEndLimitDate(DateTime endLimitDate) {
            this.endLimitDate = endLimitDate;
            return this;
        }

        /**
         * How this range is used depends on isFromToday and isFromStartdate. With isFromToday both
         * values are ignored for the list.
         */
        public UnRelatedDatePickerBuilder setCustomDateDatas(DateTime starttime, DateTime endtime) {
            this.starttime = starttime;
            this.endtime = endtime;
            return this;
        }

        public UnRelatedDatePickerBuilder setPickItemListener(PickItemListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog that shares this builder.
         */
        public UnRelatedDatePickerDialog createDialog() {
            UnRelatedDatePickerDialog dialog = new UnRelatedDatePickerDialog(this.context);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    public interface PickItemListener {

        /**
         * Receives the dialog's single confirmDatePickData instance on confirm, or null on clear.
         */
        void callback(DatePickerBean datePickerBean);
    }
}
