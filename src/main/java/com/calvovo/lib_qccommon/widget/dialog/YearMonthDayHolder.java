/*
 * Builds a three-wheel year, month and day picker view and keeps the wheels consistent with each
 * other in either solar mode (setNewDate) or lunar mode (setOldDate). Each mode fills all three
 * wheels with DatePickerBean lists from DateUtils and installs selection listeners, so a year
 * change rebuilds months and days and a month change rebuilds days. After each rebuild,
 * updateBottom converts the selected date into the other calendar, writes it into the bottom text
 * view and stores its three parts in otherTime. Flags given at construction (isEndToday,
 * isStartToday, isShowYear) are passed to every list generator. setNewDate or setOldDate must run
 * before other calls that read the adapters, and setLitPgView(100) reads the mode they set.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.utils.ChinaDate;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.widget.calendarview.core.LunarUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class YearMonthDayHolder {
    private WheelView wvYearPicker;
    private WheelView wvMonthPicker;
    private WheelView wvDayPicker;
    private View mRoot;
    private Context mContext;
    private TextView mQcVYearMonth;
    private TextView mQcVMonthDay;
    private DatePickerAdapter yearAdapter;
    private DatePickerAdapter monthAdapter;
    private DatePickerAdapter dayAdapter;
    /**
     * Passed to every DateUtils generator; setNewDate and setOldDate also give it priority over
     * is_end2nextyear when choosing the year list.
     */
    private boolean isEndToday;
    private boolean isStartToday;
    private LinearLayout mBottomLayout;
    private ImageView mBottomIv;
    private TextView mBottomTV;
    /**
     * Set only by setLitPgView(100); until then setBottomViewVisibility does nothing.
     */
    private boolean bottomVisibility = false;
    /**
     * True after setOldDate (lunar wheels) and false after setNewDate (solar wheels); selects the
     * conversion direction in updateBottom and the data reloaded by setShowYear.
     */
    private boolean isOldDay;
    /**
     * When false, the year wheel is ignored: day lists come from the year-less generators and
     * updateBottom does nothing.
     */
    private boolean isShowYear = true;
    /**
     * Year, month and day of the converted date as strings, overwritten by updateBottom; in solar
     * mode they change only for years within BirthTimeDialog.START_YEAR..END_YEAR.
     */
    String[] otherTime = new String[3];

    /**
     * The show argument becomes isShowYear; initView runs before initData because initData writes
     * into the wheel instances that initView looks up.
     */
    public YearMonthDayHolder(Context context, boolean isEndToday, boolean show, boolean isStartToday) {
        mContext = context;
        this.isEndToday = isEndToday;
        isShowYear = show;
        this.isStartToday = isStartToday;
        initView();
        initData();
    }

    private void initView() {
        // Inflated with no parent, so the root's own layout params are not applied until the
        // caller adds it to a container.
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.view_ymd, null);
        wvYearPicker = mRoot.findViewById(R.id.wv_choose_year);
        wvMonthPicker = mRoot.findViewById(R.id.wv_choose_month);
        wvDayPicker = mRoot.findViewById(R.id.wv_choose_day);
        mQcVYearMonth = mRoot.findViewById(R.id.qc_v_year_month);
        mQcVMonthDay = mRoot.findViewById(R.id.qc_v_month_day);
        mBottomLayout = mRoot.findViewById(R.id.bottom_ly);
        mBottomIv = mRoot.findViewById(R.id.bottom_iv);
        mBottomTV = mRoot.findViewById(R.id.bottom_tv);
        wvYearPicker.setCyclic(true);
        wvMonthPicker.setCyclic(true);
        wvDayPicker.setCyclic(true);
        wvYearPicker.setShowLine(false);
        wvMonthPicker.setShowLine(false);
        wvDayPicker.setShowLine(false);
        wvYearPicker.setWheelView(false);
        wvMonthPicker.setWheelView(false);
        wvDayPicker.setWheelView(false);
    }

    /**
     * 白色文字主题，getType 为 true 时使用较小字号
     */
    public void setTransparentTheme(boolean getType) {
        // Both branches use the same four colors and differ only in the last two numeric
        // arguments.
        if (getType) {
            wvYearPicker.setTextColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#33ffffff"),
                    Color.WHITE, 22, 16);
            wvMonthPicker.setTextColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#33ffffff"),
                    Color.WHITE, 22, 16);
            wvDayPicker.setTextColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#33ffffff"),
                    Color.WHITE, 22, 16);
        } else {
            wvYearPicker.setTextColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#33ffffff"),
                    Color.WHITE, 30, 20);
            wvMonthPicker.setTextColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#33ffffff"),
                    Color.WHITE, 30, 20);
            wvDayPicker.setTextColor(
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#80ffffff"),
                    Color.parseColor("#33ffffff"),
                    Color.WHITE, 30, 20);
        }
        // The two separator labels get the same white color at a fixed 18sp in either branch.
        mQcVYearMonth.setTextColor(Color.WHITE);
        mQcVYearMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mQcVMonthDay.setTextColor(Color.WHITE);
        mQcVMonthDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    private void initData() {
        try {
            // customTextSize is a private WheelView field, so it is reached by reflection; if the
            // field is missing or inaccessible the exception is only printed and the wheels keep
            // their defaults.
            Field field = WheelView.class.getDeclaredField("customTextSize");
            field.setAccessible(true);
            field.set(wvYearPicker, false);
            field.set(wvMonthPicker, false);
            field.set(wvDayPicker, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getView() {
        return mRoot;
    }

    public boolean isHideYearPicker() {
        // Only GONE counts as hidden; an INVISIBLE year wheel returns false.
        return wvYearPicker.getVisibility() == View.GONE;
    }

    public void setNewDate(DateTime dateTime, boolean is_end2nextyear) {
        isOldDay = false;
        ArrayList<DatePickerBean> years;
        // The flags are checked in order, so isEndToday wins over is_end2nextyear, which wins over
        // isStartToday.
        if (isEndToday) {
            years = DateUtils.generateSolarYearListDataV2(dateTime, true,
                    false, BirthTimeDialog.START_YEAR, false, false);
        } else if (is_end2nextyear) {
            years = DateUtils.generateSolarYearListDataV2(dateTime, false,
                    true, BirthTimeDialog.START_YEAR, false, false);
        } else if (isStartToday) {
            years = DateUtils.generateSolarYearListDataV2(dateTime, false,
                    false, BirthTimeDialog.START_YEAR, false, true);
        } else {
            years = DateUtils.generateSolarYearListDataV2(dateTime, false,
                    false, BirthTimeDialog.START_YEAR, false, false);
        }
        ArrayList<DatePickerBean> months = DateUtils.generateSolarMonthListData(dateTime.getYear(),
                true,
                false, isEndToday, isStartToday);
        ArrayList<DatePickerBean> days;
        // This choice uses the year wheel's current visibility, not isShowYear, so call
        // setYearPickerVisibility before this method for the year-less day list to be picked.
        if (wvYearPicker.getVisibility() == View.VISIBLE && isEndToday) {
            days = DateUtils.generateSolarDayListDataEndToday(dateTime.getYear(),
                    dateTime.getMonthOfYear(), true, false);
        } else if (wvYearPicker.getVisibility() == View.VISIBLE) {
            days = DateUtils.generateSolarDayListData(dateTime.getYear(),
                    dateTime.getMonthOfYear(), true,
                    false,isStartToday);
        } else {
            days = DateUtils.generateSolarDayIgnoreYearListData(dateTime.getMonthOfYear(),
                    true,
                    false);
        }
        yearAdapter = new DatePickerAdapter(years);
        monthAdapter = new DatePickerAdapter(months);
        dayAdapter = new DatePickerAdapter(days);

        // No current item is set and updateBottom is not called here, so the bottom text stays
        // unchanged until the first selection or an explicit setCurrent*Item call by the caller.
        wvYearPicker.setAdapter(yearAdapter);
        wvMonthPicker.setAdapter(monthAdapter);
        wvDayPicker.setAdapter(dayAdapter);
        wvYearPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Months must be rebuilt first, because updateDate reads the month adapter and its
                // index to build the day list.
                updateMonth();
                updateDate();
            }
        });
        wvMonthPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDate();
            }
        });
        wvDayPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateBottom();
            }
        });

    }

    public void setOldDate(DateTime dateTime, boolean is_end2nextyear) {
        isOldDay = true;
        ArrayList<DatePickerBean> years;
        if (isEndToday) {
            years = DateUtils.generateLunarYearListData(
                    dateTime, true, false, BirthTimeDialog.START_YEAR, false,isStartToday);
        } else if (is_end2nextyear) {
            years = DateUtils.generateLunarYearListData(
                    dateTime, false, true, BirthTimeDialog.START_YEAR, false,isStartToday);
        } else {
            years = DateUtils.generateLunarYearListData(
                    dateTime, false, false, BirthTimeDialog.START_YEAR, false,isStartToday);
        }
        // Takes the middle entry as the starting lunar year: for 5 entries this reads index 3, for
        // 4 entries index 2, so the list needs at least two entries.
        int lunarYear = years.get((years.size() + 1) / 2).getYear();

        ArrayList<DatePickerBean> months = DateUtils.generateLunarMonthListData(lunarYear, isEndToday,isShowYear,isStartToday);
        // The first day list is built for month 1 with the leap flag false, regardless of
        // dateTime's month.
        ArrayList<DatePickerBean> days = DateUtils.generateLunarDayListData(lunarYear, 1,
                false, isEndToday,isStartToday);
        yearAdapter = new DatePickerAdapter(years);
        monthAdapter = new DatePickerAdapter(months);
        dayAdapter = new DatePickerAdapter(days);

        wvYearPicker.setAdapter(yearAdapter);
        wvMonthPicker.setAdapter(monthAdapter);
        wvDayPicker.setAdapter(dayAdapter);

        wvYearPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int lunarYear = yearAdapter.getItem(index).getYear();
                monthAdapter = new DatePickerAdapter(DateUtils.generateLunarMonthListData(lunarYear, isEndToday,isShowYear,isStartToday));
                wvMonthPicker.setAdapter(monthAdapter);
                // The month index is reset to 0 before the day list is built, so the days always
                // belong to the first month of the newly chosen year.
                wvMonthPicker.setCurrentItem(0);
                dayAdapter = new DatePickerAdapter(DateUtils.generateLunarDayListData(
                        lunarYear, monthAdapter.getItem(wvMonthPicker.getCurrentItem()).getMonth(),
                        false, isEndToday,isStartToday));
                wvDayPicker.setAdapter(dayAdapter);
                updateBottom();
            }
        });
        wvMonthPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //刷新日期数据
                if (isShowYear) {
                    int yearIndex = wvYearPicker.getCurrentItem();
                    int lunarYear = yearAdapter.getItem(yearIndex).getYear();
                    int lunarMonth = monthAdapter.getItem(index).getMonth();
                    if (isShowYear) {
                        // A negative month value marks a leap month and is the only case that
                        // passes true as the third generator argument.
                        if (lunarMonth < 0) {
                            dayAdapter = new DatePickerAdapter(DateUtils.generateLunarDayListData(
                                    lunarYear, lunarMonth,
                                    true, isEndToday,isStartToday));
                        } else {
                            dayAdapter = new DatePickerAdapter(DateUtils.generateLunarDayListData(
                                    lunarYear, lunarMonth,
                                    false, isEndToday,isStartToday));
                        }
                    } else {
                        dayAdapter = new DatePickerAdapter(DateUtils.generateLunarDayListData(
                                lunarYear, lunarMonth,
                                false, isEndToday,isStartToday));
                    }
                } else {
                    // With the year hidden the day list does not depend on the selected year or
                    // month.
                    dayAdapter = new DatePickerAdapter(DateUtils.generateLunarDayListData());
                }
                wvDayPicker.setAdapter(dayAdapter);
                updateBottom();
            }
        });
        wvDayPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateBottom();
            }
        });
    }

    public WheelView getYearPicker() {
        return wvYearPicker;
    }

    public WheelView getMonthPicker() {
        return wvMonthPicker;
    }

    public WheelView getDayPicker() {
        return wvDayPicker;
    }


    /**
     * Rebuilds only the day wheel from the current year and month indices and then refreshes the
     * bottom text; the day index is not reset here.
     */
    private void updateDate() {
        if (isShowYear) {
            int yearIndex = wvYearPicker.getCurrentItem();
            int monthIndex = wvMonthPicker.getCurrentItem();
            ArrayList<DatePickerBean> days;
            if (isEndToday) {
                days = DateUtils.generateSolarDayListDataEndToday(yearAdapter.getItem(yearIndex).getYear(),
                        monthAdapter.getItem(monthIndex).getMonth(),
                        true, false);
            } else {
                days = DateUtils.generateSolarDayListData(yearAdapter.getItem(yearIndex).getYear(),
                        monthAdapter.getItem(monthIndex).getMonth(),
                        true, false,isStartToday);
            }
            dayAdapter = new DatePickerAdapter(days);
        } else {
            int monthIndex = wvMonthPicker.getCurrentItem();
            int month = monthAdapter.getItem(monthIndex).getMonth();
            ArrayList<DatePickerBean> days = DateUtils.generateSolarDayIgnoreYearListData(month,
                    true, false);
            dayAdapter = new DatePickerAdapter(days);
        }
        wvDayPicker.setAdapter(dayAdapter);
        updateBottom();
    }

    private void updateMonth() {
        int yearIndex = wvYearPicker.getCurrentItem();
        // Reads the year from the adapter item rather than computing it from the index, so the
        // list may start at any year.
        ArrayList<DatePickerBean> months = DateUtils.generateSolarMonthListData(yearAdapter.getItem(yearIndex).getYear(),
                true, false, isEndToday, isStartToday);
        monthAdapter = new DatePickerAdapter(months);
        wvMonthPicker.setAdapter(monthAdapter);
        // Resets to the first month so the previous index is not carried into the new month list.
        wvMonthPicker.setCurrentItem(0);
    }


    public void setCurrentYearItem(int item) {
        wvYearPicker.setCurrentItem(item);
    }

    public void setCurrentMonthItem(int item) {
        wvMonthPicker.setCurrentItem(item);
    }

    public void setCurrentDayItem(int item) {
        wvDayPicker.setCurrentItem(item);
    }

    public void setYearPickerVisibility(int visable) {
        // The year-month separator label is hidden or shown together with the year wheel.
        wvYearPicker.setVisibility(visable);
        mQcVYearMonth.setVisibility(visable);
    }

    public void setDayPickerVisibility(int visable) {
        wvDayPicker.setVisibility(visable);
        mQcVMonthDay.setVisibility(visable);
    }

    public void setDividerVisibility(int visable) {
        mQcVYearMonth.setVisibility(visable);
        mQcVMonthDay.setVisibility(visable);
    }

    /**
     * Only 101 and 100 have an effect; any other value leaves the view unchanged.
     */
    public void setLitPgView(int type) {
        if (type == 101) {
            //固定月、日滚轮宽度
            widthFixed(wvMonthPicker, DpPxConvertUtil.dip2px(mContext, 60));
            // widthFixed replaces the wheels' layout params, so any weight from the layout is
            // dropped in favor of the fixed 60dp width.
            widthFixed(wvDayPicker, DpPxConvertUtil.dip2px(mContext, 60));
        } else if (type == 100) {
            //显示生辰
            if (wvYearPicker.getVisibility() == View.VISIBLE) {
                // The bottom row is shown right away only when the year wheel is visible, but
                // bottomVisibility is set either way so setBottomViewVisibility can show it later.
                mBottomLayout.setVisibility(View.VISIBLE);
            }
            bottomVisibility = true;
            // Reads isOldDay, so call this after setNewDate or setOldDate to get the icon for the
            // current mode.
            if (isOldDay) {
                mBottomIv.setImageResource(R.drawable.icon_birth_biggl_2);
            } else {
                mBottomIv.setImageResource(R.drawable.icon_birth_biggl_1);
            }
        }
    }


    public void setShowYear(boolean showYear) {
        try {
            isShowYear = showYear;
            // Assumes one entry per year starting at START_YEAR, e.g. index 30 gives START_YEAR +
            // 30; index 0 instead falls back to the middle entry, as in setOldDate.
            int lunarYear = BirthTimeDialog.START_YEAR + wvYearPicker.getCurrentItem();
            if (wvYearPicker.getCurrentItem() == 0) {
                DatePickerAdapter adapter = (DatePickerAdapter) wvYearPicker.getAdapter();
                lunarYear = adapter.getItem((adapter.getItemsCount() + 1) / 2).getYear();
            }
            if (isOldDay) {
                //重新加载农历数据
                if (showYear) {
                    monthAdapter = new DatePickerAdapter(DateUtils.generateLunarMonthListData(lunarYear, isEndToday, isShowYear, isStartToday));
                } else {
                    // With the year hidden, the month list is built with the end-today flag forced
                    // to false and the days switch to the year-less list at index 0.
                    monthAdapter = new DatePickerAdapter(DateUtils.generateLunarMonthListData(lunarYear, false, isShowYear, isStartToday));
                    dayAdapter = new DatePickerAdapter(DateUtils.generateLunarDayListData());
                    wvDayPicker.setAdapter(dayAdapter);
                    wvDayPicker.setCurrentItem(0);
                }
            } else {
                //重新加载公历数据
                if (showYear) {
                    monthAdapter = new DatePickerAdapter(DateUtils.generateSolarMonthListData(lunarYear, true, false, isEndToday, isStartToday));
                } else {
                    // In solar mode only the month list is rebuilt; the day wheel keeps its
                    // current adapter.
                    monthAdapter = new DatePickerAdapter(DateUtils.generateSolarMonthListData(lunarYear, true, false, false, isStartToday));
                }
            }
            wvMonthPicker.setAdapter(monthAdapter);
            wvMonthPicker.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBottomViewVisibility(int visibility) {
        // Has no effect until setLitPgView(100) has set bottomVisibility.
        if (bottomVisibility) {
            mBottomLayout.setVisibility(visibility);
        }
    }

    public boolean isShowYear() {
        return isShowYear;
    }

    /**
     * Reads the current item of all three adapters, so it needs setNewDate or setOldDate to have
     * run; any exception while converting is only printed and leaves the previous text and
     * otherTime.
     */
    private void updateBottom() {
        if (isShowYear) {
            DatePickerBean year = yearAdapter.getItem(wvYearPicker.getCurrentItem());
            DatePickerBean month = monthAdapter.getItem(wvMonthPicker.getCurrentItem());
            DatePickerBean day = dayAdapter.getItem(wvDayPicker.getCurrentItem());
            int month_i = month.getMonth();
            int day_i = day.getDay();
            int year_i = year.getYear();
            try {
                if (isOldDay) {
                    String ss;
                    int[] sInfo;
                    if (month_i < 0) {
                        // The leap flag is true only when the year's leap month, as reported by
                        // LunarCalendarUtils, equals the absolute value of the selected month; the
                        // negative month is still passed as is.
                        boolean inLeapMonth = (LunarCalendarUtils.leapMonth(year_i) == Math.abs(month_i));
                        sInfo = LunarUtil.lunarToSolar(year_i, month_i, day_i, inLeapMonth);
                    } else {
                        sInfo = LunarUtil.lunarToSolar(year_i, month_i, day_i, false);
                    }
                    // Formats as year, then zero-padded month and day, e.g. {2020, 3, 5} gives
                    // "2020年03月05日", while otherTime keeps the unpadded "3" and "5".
                    ss = sInfo[0] + "年" + getFormatNumber(sInfo[1]) + "月" + getFormatNumber(sInfo[2]) + "日";
                    mBottomTV.setText(ss);
                    otherTime[0]  = sInfo[0]+"";
                    otherTime[1]  = sInfo[1]+"";
                    otherTime[2]  = sInfo[2]+"";
                } else {
                    int[] sInfo;
                    sInfo = LunarUtil.solarToLunar(year_i, month_i, day_i);
                    // Outside START_YEAR..END_YEAR the text and otherTime are left as they were.
                    if (year_i <= BirthTimeDialog.END_YEAR && year_i >= BirthTimeDialog.START_YEAR) {
                        // sInfo[1] indexes ChinaDate.nStr1 for the month name, and sInfo[2] is
                        // passed to getChinaDate for the day name.
                        String ss = ChinaDate.getGanZhiYear(year_i, month_i, day_i) + " " + ChinaDate.nStr1[sInfo[1]] + "月" + ChinaDate.getChinaDate(sInfo[2]);
                        mBottomTV.setText(ss);
                        otherTime[0] =   ChinaDate.getGanZhiYear(year_i, month_i, day_i);
                        otherTime[1] =  ChinaDate.nStr1[sInfo[1]];
                        otherTime[2] =  ChinaDate.getChinaDate(sInfo[2])+"";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pads values below 10 with one leading zero, e.g. 7 gives "07", 0 gives "00", 12 gives "12".
     */
    public String getFormatNumber(int mNumber) {
        if (mNumber > 9) {
            return mNumber + "";
        } else {
            return "0" + mNumber;
        }
    }

    public DatePickerAdapter getYearAdapter() {
        return yearAdapter;
    }

    public DatePickerAdapter getMonthAdapter() {
        return monthAdapter;
    }

    public DatePickerAdapter getDayAdapter() {
        return dayAdapter;
    }

    public String getBottomText() {
        return mBottomTV.getText().toString();
    }

    public String[] getOtherTime(){
        // Returns the same array instance that later updateBottom calls overwrite, not a snapshot.
        return otherTime;
    }

    public void widthFixed(View view, int px) {
        // New params set only a fixed width and full height, replacing any margins or weight the
        // view had before.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(px, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
    }
}
