/*
 * A bottom-sheet dialog for picking a birth date on one of two pages: page 0 is labelled 公历 and
 * page 1 is labelled 农历, where months below zero mark leap months. Page 0 is driven by
 * newDayHolder and page 1 by oldDayHolder, each with year, month and day wheels. onCreate builds
 * the views, then initData restores the Birthday (or a 1990 default), then initListener wires the
 * buttons. When the user swaps pages, onPageSelected reads the page being left and converts its
 * date onto the page being shown. On confirm, the chosen values and a display string go to
 * OnTimeSelectListener, and the dialog dismisses.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.Birthday;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.widget.calendarview.core.LunarUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.calvovo.widget.viewpagerbar.TextPagerIndexBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class BirthTimeDialog extends Dialog {
    /**
     * START_YEAR is static, so one value is shared by every instance. Year-wheel indexes are
     * counted from it: 1985 gives index 85 when it is 1900.
     */
    public static int START_YEAR  = 1900;
    public static int END_YEAR  = 2070;
    /**
     * Type codes for setLitPgView. Any other value changes nothing there.
     */
    public static final int LIT_PG_TYPE_COMMON = 100;
    public static final int LIT_PG_TYPE_MONTH_AND_DAY = 101;
    public static final int LIT_PG_TYPE_MONTH_AND_DAY_DIVIDER = 50;

    /**
     * Date to restore. A year of -1 means the year is hidden, and a negative month means a leap
     * month.
     */
    private Birthday birthday;
    /**
     * When true, the page bar is hidden and tvIgnore becomes a plain cancel button instead of a
     * year toggle.
     */
    private boolean justShowSolar = false;
    private boolean ignoreDay = false;
    /**
     * Passed to both holders' setNewDate/setOldDate in initData, so it must be set before onCreate
     * or before setDefaultData.
     */
    private boolean isEnd2NextYear = false;

    /**
     * Like isEndToday and isShowYear, this is passed to the holder constructors in initRes, so
     * changing it after onCreate does not rebuild the wheels.
     */
    private boolean isStartToday = false;
    /**
     * Taken once, when the dialog is constructed. It is the fallback date for the
     * setDefaultShowItem methods when their argument is null.
     */
    private DateTime dateTime = DateTime.now();
    /**
     * Besides shaping the wheels, this turns on the future-date check in the confirm handler.
     */
    private boolean isEndToday = true;

    /**
     * Only read when the holders are built in initRes. After that, year display is switched
     * through the holders' own setShowYear.
     */
    private boolean isShowYear = true;

    public BirthTimeDialog(Context context, Birthday birthday) {
        super(context, R.style.loadDialog);
        this.birthday = birthday;
    }

    /**
     * Also overwrites the static START_YEAR, which affects every later dialog and every index
     * computed from START_YEAR.
     */
    public BirthTimeDialog(Context context, Birthday birthday, int startYear) {
        super(context, R.style.loadDialog);
        this.birthday = birthday;
        START_YEAR = startYear;
    }

    /**
     * Order matters here. initData needs the holders and views that initRes creates, and the
     * listeners need both. Setters that touch views, such as setIsFullDate, only work after this
     * has run.
     */
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_birth_edit);
        initRes();
        initData();
        initListener();
    }

    private TextView tvTips;//tips hint
    private TextView tvIgnore;//忽略年份
    private ViewPager mPager;//左右切换ViewPager
    private TextPagerIndexBar mpagerIndex;//左右切换ViewPager工具栏
    private TextView btnConfirm;//确认按钮

    /**
     * Page-0 state (公历 label, caliderType "1"). Its views are added to the pager by
     * YearMonthDayAdapter.
     */
    private YearMonthDayHolder newDayHolder;
    /**
     * Page-1 state (农历 label, caliderType "0"). In the confirm handler, its values are converted
     * with lunarToSolar.
     */
    private YearMonthDayHolder oldDayHolder;

    /**
     * Pins the window to the bottom at full width, then creates both holders. Both holders get the
     * same isEndToday, isShowYear and isStartToday flags.
     */
    private void initRes() {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setWindowAnimations(R.style.dialog_anim_style);

        tvTips = (TextView) findViewById(R.id.tv_tips);
        btnConfirm = (TextView) findViewById(R.id.btn_confirm);

        mpagerIndex = findViewById(R.id.pageIndex);
        mpagerIndex.setItemTextColor(Color.WHITE, Color.parseColor("#232323"));
        mpagerIndex.setmItemBackgroundResource(com.dourong.ui.R.drawable.shape_time_select_tab_item_bg);
        mpagerIndex.setIndicatorColor(Color.TRANSPARENT);
        mPager = findViewById(R.id.pager);
        // The adapter reads newDayHolder and oldDayHolder lazily in instantiateItem. They are
        // created a few lines below, which still happens before the pager lays out its pages.
        YearMonthDayAdapter pagerAdapter = new YearMonthDayAdapter(BirthTimeDialog.this);
        mPager.setAdapter(pagerAdapter);
        mpagerIndex.setViewPager(mPager);

        tvIgnore = (TextView) findViewById(R.id.tv_ignore);

        // Both holders are built from the same flags, so only setNewDate versus setOldDate in
        // initData makes one page solar-style and the other lunar-style.
        newDayHolder = new YearMonthDayHolder(getContext(), isEndToday, isShowYear, isStartToday);
        oldDayHolder = new YearMonthDayHolder(getContext(), isEndToday, isShowYear, isStartToday);
    }

    /**
     * The holders first fill their lists from dateTime, and the birthday then picks positions in
     * those lists. This method runs from onCreate and again from setDefaultData, and it re-applies
     * ignoreDay at the end.
     */
    private void initData() {
        newDayHolder.setNewDate(dateTime, isEnd2NextYear);
        oldDayHolder.setOldDate(dateTime, isEnd2NextYear);
        // Restoring needs a non-null birthday, a non-empty isLunar flag and a non-zero year and
        // month. Otherwise the else branch selects 1990-01-01.
        if (null != birthday
                && !TextUtils.isEmpty(birthday.getIsLunar())
                && 0 != birthday.getYear() && 0 != birthday.getMonth()) {
            // Year display follows the stored year: -1 hides it on both holders.
            oldDayHolder.setShowYear(birthday.getYear() != -1);
            newDayHolder.setShowYear(birthday.getYear() != -1);
            if (null != birthday && "1".equals(birthday.getIsLunar())) {
                // Posted so the page change happens after the pager has been attached and laid
                // out.
                mPager.post(new Runnable() {
                    @Override
                    public void run() {
                        mPager.setCurrentItem(0, true);
                    }
                });
                // With the year ignored, the year wheels are removed and the bottom views hidden
                // on both pages. Month and day are then set on page 0 below.
                if (birthday.getYear() == -1) {
                    tvIgnore.setText("显示年份");
                    tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                    //年份选择器不可见
                    newDayHolder.setYearPickerVisibility(View.GONE);
                    oldDayHolder.setYearPickerVisibility(View.GONE);
                    //bottom不可见
                    newDayHolder.setBottomViewVisibility(View.INVISIBLE);
                    oldDayHolder.setBottomViewVisibility(View.INVISIBLE);
                    //是否展示年份日历
                    oldDayHolder.setShowYear(false);
                } else {
                    tvIgnore.setText("忽略年份");
                    tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                    // The index is counted from the first year in the page-0 year list. A negative
                    // result (birth year before that list) is clamped to 0.
                    int currentYearItem = birthday.getYear()-newDayHolder.getYearAdapter().getData().get(0).getYear();
                    newDayHolder.setCurrentYearItem(currentYearItem < 0 ? 0 : currentYearItem);
                }
                // Wheel items are zero-based, so month 3 selects index 2 and day 15 selects index
                // 14.
                newDayHolder.setCurrentMonthItem(birthday.getMonth()-1);
                newDayHolder.setCurrentDayItem(birthday.getDay()-1);
            } else {
                // isInitDialog is set right before the switch to page 1. The resulting
                // onPageSelected then takes its one-time init branch, not the normal cross-page
                // conversion.
                mPager.post(new Runnable() {
                    @Override
                    public void run() {
                        isInitDialog = true;
                        mPager.setCurrentItem(1, true);
                    }
                });
                if (birthday.getYear() == -1) {
                    tvIgnore.setText("显示年份");
                    tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                    oldDayHolder.setShowYear(false);
                    //年份选择器不可见
                    newDayHolder.setYearPickerVisibility(View.GONE);
                    oldDayHolder.setYearPickerVisibility(View.GONE);
                    //bottom不可见
                    newDayHolder.setBottomViewVisibility(View.INVISIBLE);
                    oldDayHolder.setBottomViewVisibility(View.INVISIBLE);
                    oldDayHolder.setCurrentMonthItem(birthday.getMonth()-1);
                    oldDayHolder.setCurrentDayItem(birthday.getDay()-1);
                } else {
                    tvIgnore.setText("忽略年份");
                    tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                    int currentYearItem = birthday.getYear()-oldDayHolder.getYearAdapter().getData().get(0).getYear();
                    oldDayHolder.setCurrentYearItem(currentYearItem < 0 ? 0 : currentYearItem);
                    //重新生成List数据
                    int lunarYear = Math.abs(birthday.getYear());
                    if (lunarYear < START_YEAR) {
                        lunarYear = START_YEAR;
                    }
                    ArrayList<DatePickerBean> lunarMonthData = DateUtils.generateLunarMonthListData(lunarYear, isEndToday);
                    DatePickerAdapter lunarMonthPickerAdapter = new DatePickerAdapter(lunarMonthData);
                    oldDayHolder.getMonthPicker().setAdapter(lunarMonthPickerAdapter);
                    // Maps the stored month and leap flag to a position in the rebuilt list, which
                    // can be one past month-1 when a leap month comes earlier in the year.
                    int item = DateUtils.getMonthSelectionBySelectLunrYear(birthday.getMonth(), birthday.isLeapMonth(), lunarMonthData);
                    oldDayHolder.setCurrentMonthItem(item);
                    oldDayHolder.setCurrentDayItem(birthday.getDay()-1);
                }
            }
        } else {
            mpagerIndex.invalidate();

            // With START_YEAR 1900 this is index 90 (1990), and month and day index 0 (January
            // 1st) on both pages.
            newDayHolder.setCurrentYearItem(1990-START_YEAR);
            newDayHolder.setCurrentMonthItem(0);
            newDayHolder.setCurrentDayItem(0);

            oldDayHolder.setCurrentYearItem(1990-START_YEAR);
            oldDayHolder.setCurrentMonthItem(0);
            oldDayHolder.setCurrentDayItem(0);

            // A non-null birthday that failed the checks above still chooses the page: isLunar "0"
            // opens page 1, and anything else opens page 0.
            if (null != birthday) {
                if ("0".equals(birthday.getIsLunar())) {
                    mPager.setCurrentItem(1, true);
                } else {
                    mPager.setCurrentItem(0, true);
                }
            }
        }
        // Applied on every initData call, so setIgnoreDay takes effect through onCreate or
        // setDefaultData.
        if (ignoreDay) {
            newDayHolder.setDayPickerVisibility(View.GONE);
            oldDayHolder.setDayPickerVisibility(View.GONE);
        } else {
            newDayHolder.setDayPickerVisibility(View.VISIBLE);
            oldDayHolder.setDayPickerVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the confirm button, the tvIgnore button and the page-change handler. All three
     * read the current page to choose between newDayHolder and oldDayHolder.
     */
    private void initListener() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm only dismisses.
                if (null != onTimeSelectListener) {
                    String caliderType = mPager.getCurrentItem() == 0 ? "1" : "0";
                    YearMonthDayHolder dayHolder = mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder;
                    WheelView yearPicker = dayHolder.getYearPicker();
                    WheelView monthPicker = dayHolder.getMonthPicker();
                    WheelView dayPicker = dayHolder.getDayPicker();
                    DatePickerAdapter yearAdapter = dayHolder.getYearAdapter();
                    DatePickerAdapter monthAdapter = dayHolder.getMonthAdapter();
                    DatePickerAdapter dayAdapter = dayHolder.getDayAdapter();
                    String[] otherTimes = dayHolder.getOtherTime();

                    // A year wheel that is not VISIBLE reports "-1". This matches how Birthday
                    // marks a hidden year.
                    String year_str = yearPicker.getVisibility() == View.VISIBLE ? String.valueOf(
                            yearAdapter.getItem(yearPicker.getCurrentItem()).getYear())
                            : "-1";
                    boolean isLeap = false;
                    String month_str = String.valueOf(monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth());
                    String day_str = String.valueOf(dayAdapter.getItem(dayPicker.getCurrentItem()).getDay());
                    // Months below zero are leap months, for example -4 for the repeated fourth
                    // month. The sign is kept in month_str and reported separately as isLeap.
                    if (monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth() < 0) {
                        isLeap = true;
                    }
                    // Builds the display text from each item's strValue. Only page 0 appends the 月
                    // and 日 suffixes after month and day.
                    StringBuilder strBuilder = new StringBuilder();
                    if (mPager.getCurrentItem() == 0) {
                        strBuilder.append("公历 ");
                    } else {
                        strBuilder.append("农历 ");
                    }
                    if (yearPicker.getVisibility() == View.VISIBLE) {
                        strBuilder.append(yearAdapter.getItem(yearPicker.getCurrentItem()).getStrValue()).append("年");
                    }
                    strBuilder.append(monthAdapter.getItem(monthPicker.getCurrentItem()).getStrValue());
                    if (mPager.getCurrentItem() == 0) {
                        strBuilder.append("月");
                    }
                    strBuilder.append(dayAdapter.getItem(dayPicker.getCurrentItem()).getStrValue());
                    if (mPager.getCurrentItem() == 0) {
                        strBuilder.append("日");
                    }
                    // The future-date check runs only when a year is shown and isEndToday is set.
                    // A month-day-only pick is never checked.
                    if (dayHolder.isShowYear()) {
                        if (isEndToday) {
                            if ("0".equals(caliderType)) {
                                Lunar lunar = new Lunar();
                                lunar.setLunarYear(StringUtils.getInteger(year_str));
                                lunar.setLunarMonth(Math.abs(StringUtils.getInteger(month_str)));
                                lunar.setLunarDay(StringUtils.getInteger(day_str));
                                lunar.setLeap(isLeap);
                                Solar solar = LunarCalendarUtils.lunarToSolar(lunar);
                                // The page-1 date is converted to solar first, using the month's
                                // absolute value plus the leap flag, and then compared at the
                                // start of that day.
                                DateTime dateTime = (new LocalDateTime(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay(), 0, 0)).toLocalDate().toDateTimeAtStartOfDay();
                                if (dateTime.isAfterNow()) {
                                    ToastUtils.show("出生日不能选择未来日期");
                                    return;
                                }
                            } else {
                                // Start of day is compared with now, so today passes and tomorrow
                                // is rejected. The early return keeps the dialog open.
                                DateTime dateTime = (new LocalDateTime(StringUtils.parseInt(year_str), StringUtils.parseInt(month_str), StringUtils.parseInt(day_str), 0, 0)).toLocalDate().toDateTimeAtStartOfDay();
                                if (dateTime.isAfterNow()) {
                                    ToastUtils.show("出生日不能选择未来日期");
                                    return;
                                }
                            }
                        }
                        // otherTimes must hold at least three entries. They are forwarded as xz,
                        // jq and sx.
                        onTimeSelectListener.onTimeSelect(caliderType, year_str, month_str, day_str, isLeap, strBuilder.toString(),
                                otherTimes[0], otherTimes[1], otherTimes[2]);
                    } else {
                        // Without a year, both the year argument and the first otherTimes slot are
                        // replaced with "-1".
                        onTimeSelectListener.onTimeSelect(caliderType, "-1", month_str, day_str, isLeap, strBuilder.toString(),
                                "-1", otherTimes[1], otherTimes[2]);
                    }
                }
                // Reached after the listener call, or when no listener is set, so a successful
                // confirm always closes the dialog.
                if(isShowing()){
                    dismiss();
                }
            }
        });
        // Normal mode toggles year display on both pages together. In solar-only, full-date or
        // month-day modes this button just dismisses.
        tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!justShowSolar && !isFullDate && !isOnlyMonthDay) {
                    WheelView yearPicker = mPager.getCurrentItem() == 0 ? newDayHolder.getYearPicker() : oldDayHolder.getYearPicker();
                    WheelView monthPicker = mPager.getCurrentItem() == 0 ? newDayHolder.getMonthPicker() : oldDayHolder.getMonthPicker();
                    // Saved before the visibility change and re-applied afterwards on page 0, so
                    // the month wheel keeps its position there.
                    int currentMonthItem = monthPicker.getCurrentItem();
                    if (yearPicker.isShown()) {
                        tvIgnore.setText("显示年份");
                        tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                        //年份选择器不可见
                        newDayHolder.setYearPickerVisibility(View.GONE);
                        oldDayHolder.setYearPickerVisibility(View.GONE);
                        //bottom不可见
                        newDayHolder.setBottomViewVisibility(View.GONE);
                        oldDayHolder.setBottomViewVisibility(View.GONE);
                        //是否展示年份日历
                        oldDayHolder.setShowYear(false);
                        newDayHolder.setShowYear(false);
                    } else {
                        tvIgnore.setText("忽略年份");
                        tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                        //年份选择器可见
                        newDayHolder.setYearPickerVisibility(View.VISIBLE);
                        oldDayHolder.setYearPickerVisibility(View.VISIBLE);
                        //bottom可见
                        newDayHolder.setBottomViewVisibility(View.VISIBLE);
                        oldDayHolder.setBottomViewVisibility(View.VISIBLE);
                        //是否展示年份日历
                        oldDayHolder.setShowYear(true);
                        newDayHolder.setShowYear(true);
                    }
                    if (mPager.getCurrentItem() == 0) {
                        monthPicker.setCurrentItem(currentMonthItem);
                    }
                } else {
                    dismiss();
                }
            }
        });
        // onPageSelected receives the page being entered. getSelectTime is given the other page,
        // so the date the user left is carried over.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int nextSelectedIndex) {
                // One-time path after initData posts the switch to page 1. It reads page 0's
                // wheels, converts them with lunarToSolar, and writes the result back to
                // newDayHolder.
                if (isInitDialog) {//初始化dialog
                    isInitDialog = false;
                    // Entering page 1 maps to type 0, so newDayHolder's selection is read.
                    String[] selectTime = getSelectTime((nextSelectedIndex == 0) ? 1 : 0);
                    int year = Integer.valueOf(selectTime[0]);
                    int month = Integer.valueOf(selectTime[1]);
                    int day = Integer.valueOf(selectTime[2]);

                    int[] ymds;
                    // Years of zero or below mean no year. The month and day are then converted
                    // within the current year, and the year wheel is left unchanged.
                    if (year > 0) {
                        if (month < 0) {
                            boolean isleap = LunarCalendarUtils.leapMonth(year) == Math.abs(month);
                            ymds = LunarUtil.lunarToSolar(year, month, day, isleap);
                        } else {
                            ymds = LunarUtil.lunarToSolar(year, month, day, false);
                        }
                        newDayHolder.setCurrentYearItem(ymds[0]-START_YEAR);
                    } else {//年份为-1时
                        if (month < 0) {
                            boolean isleap = LunarCalendarUtils.leapMonth(DateTime.now().getYear()) == Math.abs(month);
                            ymds = LunarUtil.lunarToSolar(DateTime.now().getYear(), month, day, isleap);
                        } else {
                            ymds = LunarUtil.lunarToSolar(DateTime.now().getYear(), month, day, false);
                        }
                    }

                    newDayHolder.setCurrentMonthItem(ymds[1]-1);
                    newDayHolder.setCurrentDayItem(ymds[2]-1);
                } else {
                    // Normal swipe or tab change. It converts the date shown on the page left into
                    // the equivalent date on the page entered.
                    DateTime subDateTime = DateTime.now();
                    String[] selectTime = getSelectTime((nextSelectedIndex == 0) ? 1 : 0);
                    int selectYear = Integer.parseInt(selectTime[0]);
                    int selectMonth = Integer.parseInt(selectTime[1]);
                    int selectDay = Integer.parseInt(selectTime[2]);
                    // Entering page 1: the page-0 wheels are read as a solar date and converted
                    // with solarToLunar.
                    if (nextSelectedIndex == 1) {
                        // With no year, month and day indexes are copied across unchanged, with no
                        // calendar conversion.
                        if (selectYear < 0) {//是否显示年
                            oldDayHolder.setCurrentMonthItem(selectMonth-1);
                            oldDayHolder.setCurrentDayItem(selectDay-1);
                        } else {//显示年
                            // Today's lunar date. Its fields are year, month, day and a leap flag
                            // at index 3. When isStartToday is set, the lists begin at today, so
                            // indexes are measured from these values.
                            int[] y_m_d1 = LunarUtil.solarToLunar(subDateTime.getYear(), subDateTime.getMonthOfYear(), subDateTime.getDayOfMonth());
                            // The solar year picked is compared with today's lunar year. When they
                            // match and isStartToday is set, every index is made relative to
                            // today.
                            if (isStartToday && selectYear == y_m_d1[0]) {//年份相同的情况
                                int[] y_m_d = LunarUtil.solarToLunar(selectYear, selectMonth, selectDay);
                                int currentYearItem = y_m_d[0]-y_m_d1[0];
                                //设置年份
                                oldDayHolder.setCurrentYearItem(currentYearItem);
                                //月份部分
                                int lunarLeapMonth = LunarCalendarUtils.leapMonth(y_m_d[0]);
                                // With no leap month, the index is the month gap. Today in month 2
                                // and a pick in month 5 gives index 3.
                                if (lunarLeapMonth == 0) {//没有闰月
                                    int currentMonthItem = y_m_d[1]-y_m_d1[1];
                                    oldDayHolder.setCurrentMonthItem(currentMonthItem);
                                } else {//有闰月
                                    // A leap month repeats an earlier month in the list. For leap
                                    // month 4 with today in plain month 2, picking leap 4 gives
                                    // 4-2+1 = 3.
                                    if ((y_m_d[3] == 1 || y_m_d[1] > lunarLeapMonth) && y_m_d1[3] == 0) {//平月和后面的闰月需要加一个月
                                        int currentMonthItem = y_m_d[1]-y_m_d1[1] + 1;
                                        oldDayHolder.setCurrentMonthItem(currentMonthItem);
                                    } else {
                                        int currentMonthItem = y_m_d[1]-y_m_d1[1];
                                        oldDayHolder.setCurrentMonthItem(currentMonthItem);
                                    }
                                }
                                //日期部分
                                if (y_m_d1[0] == selectYear && y_m_d1[1] == y_m_d[1] && y_m_d1[3] == y_m_d[3]) {//年和月都是相同
                                    // Only inside today's own lunar month does the day list start
                                    // at today. Today on day 10 and a pick on day 15 gives index
                                    // 5.
                                    int currentDayItem = y_m_d[2]-y_m_d1[2];
                                    oldDayHolder.setCurrentDayItem(currentDayItem);
                                } else {
                                    oldDayHolder.setCurrentDayItem(y_m_d[2]-1);
                                }
                            } else {//年份不相同
                                int[] y_m_d;
                                if (selectYear > 0) {
                                    y_m_d = LunarUtil.solarToLunar(selectYear, selectMonth, selectDay);
                                    // The year index is counted from today's lunar year when the
                                    // list starts today, and from START_YEAR otherwise.
                                    int year = isStartToday ? y_m_d1[0] : START_YEAR;
                                    int currentYearItem = y_m_d[0] - year;
                                    oldDayHolder.setCurrentYearItem(currentYearItem);
                                } else {
                                    //暂时取默认年
                                    y_m_d = LunarUtil.solarToLunar(DateTime.now().getYear(), selectMonth, selectDay);
                                }
                                //月份部分
                                if (y_m_d.length == 4 && y_m_d[3] == 1) {//y_m_d最后一项是当前阴历月是否为闰月
                                    // Leap-month case: the index is the month number itself, one
                                    // past month-1, because the plain month comes first. With leap
                                    // month 4, leap 4 gives 4 and a later month 6 gives 6, while
                                    // month 3 gives 2.
                                    oldDayHolder.setCurrentMonthItem(y_m_d[1]);
                                } else {
                                    int lunarLeapMonth = LunarCalendarUtils.leapMonth(y_m_d[0]);
                                    if (lunarLeapMonth != 0 && y_m_d[1] > lunarLeapMonth) {//后面的闰月需要加一个月
                                        oldDayHolder.setCurrentMonthItem(y_m_d[1]);
                                    } else {
                                        oldDayHolder.setCurrentMonthItem(y_m_d[1]-1);
                                    }
                                }
                                //日期部分
                                oldDayHolder.setCurrentDayItem(y_m_d[2]-1);
                            }
                        }
                    } else {
                        // Entering page 0: the page-1 wheels are read as a lunar date. A negative
                        // month counts as leap only if it matches that year's leap month.
                        int[] ymds;
                        if (selectYear > 0) {
                            if (selectMonth < 0) {
                                boolean isleap = LunarCalendarUtils.leapMonth(selectYear) == Math.abs(selectMonth);
                                ymds = LunarUtil.lunarToSolar(selectYear, selectMonth, selectDay, isleap);
                            } else {
                                ymds = LunarUtil.lunarToSolar(selectYear, selectMonth, selectDay, false);
                            }
                            //更新年,月,日
                            if (isStartToday && ymds[0] == DateTime.now().getYear()) {
                                // When the list starts today and the converted solar year is this
                                // year, year and month are offsets from today. Today in June and a
                                // pick in August gives month index 2.
                                newDayHolder.setCurrentYearItem(ymds[0] - subDateTime.getYear());
                                //月份
                                newDayHolder.setCurrentMonthItem(ymds[1] - subDateTime.getMonthOfYear());
                                //日期部分
                                if (subDateTime.getMonthOfYear() == ymds[1]) {
                                    newDayHolder.setCurrentDayItem(ymds[2] - subDateTime.getDayOfMonth());
                                } else {
                                    newDayHolder.setCurrentDayItem(ymds[2]-1);
                                }
                            } else {
                                // The solar year index is based on the current year or START_YEAR,
                                // matching how the year list starts. Month and day are plain
                                // zero-based.
                                int year = isStartToday ? subDateTime.getYear() : START_YEAR;
                                newDayHolder.setCurrentYearItem(ymds[0] - year);
                                //设置月份
                                newDayHolder.setCurrentMonthItem(ymds[1]-1);
                                //设置日期部分
                                newDayHolder.setCurrentDayItem(ymds[2]-1);
                            }
                        } else {//年份为-1时
                            // With no year, page-1 indexes are copied to page 0 unchanged.
                            newDayHolder.setCurrentMonthItem(selectMonth-1);
                            newDayHolder.setCurrentDayItem(selectDay-1);
                        }
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Set only by the posted runnable in initData and cleared by the first onPageSelected that
     * follows.
     */
    private boolean isInitDialog;

    /**
     * Together with isOnlyMonthDay, makes tvIgnore a cancel button. It is set only through
     * setIsFullDate.
     */
    private boolean isFullDate;
    private boolean isOnlyMonthDay;

    /**
     * Type 0 reads newDayHolder and any other value reads oldDayHolder. Returns year, month and
     * day as strings plus "1" or "0" for a leap month. The year is "-1" when its wheel is not
     * VISIBLE.
     */
    private String[] getSelectTime(int type) {
        WheelView yearPicker = type == 0 ? newDayHolder.getYearPicker() : oldDayHolder.getYearPicker();
        WheelView monthPicker = type == 0 ? newDayHolder.getMonthPicker() : oldDayHolder.getMonthPicker();
        WheelView dayPicker = type == 0 ? newDayHolder.getDayPicker() : oldDayHolder.getDayPicker();
        DatePickerAdapter yearAdapter = type == 0 ? newDayHolder.getYearAdapter() : oldDayHolder.getYearAdapter();
        DatePickerAdapter monthAdapter = type == 0 ? newDayHolder.getMonthAdapter() : oldDayHolder.getMonthAdapter();
        DatePickerAdapter dayAdapter = type == 0 ? newDayHolder.getDayAdapter() : oldDayHolder.getDayAdapter();
        (type == 0 ? newDayHolder : oldDayHolder).getBottomText();

        boolean isLeapMonth = false;

        // Same extraction as in the confirm handler, so onPageSelected can parse these values with
        // Integer.parseInt or Integer.valueOf.
        String year_str = yearPicker.getVisibility() == View.VISIBLE ? String.valueOf(
                yearAdapter.getItem(yearPicker.getCurrentItem()).getYear())
                : "-1";
        String month_str = String.valueOf(monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth());
        String day_str = String.valueOf(dayAdapter.getItem(dayPicker.getCurrentItem()).getDay());
        if (monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth() < 0) {
            isLeapMonth = true;
        }

        // Index 3 is not read by the page-change code, which works out leap status from the
        // month's sign instead.
        return new String[]{year_str , month_str , day_str , isLeapMonth ? "1" : "0"};
    }

    /**
     * 设置默认展示的item
     * @param showItem 默认显示的item
     */
    @Deprecated
    public void setDefaultShowItem(DateTime showItem) {
        // A null argument falls back to dateTime. Here the day index is the day of month itself,
        // not day-1 as in the methods below.
        newDayHolder.setCurrentYearItem((null == showItem ? dateTime.getYear() : showItem.getYear()) - START_YEAR);
        newDayHolder.setCurrentMonthItem((null == showItem ? dateTime.getMonthOfYear() : showItem.getMonthOfYear()) - 1);
        newDayHolder.setCurrentDayItem(null == showItem ? dateTime.getDayOfMonth() : showItem.getDayOfMonth());

        if (null != showItem) {
            int[] y_m_d = LunarUtil.solarToLunar(showItem.getYear(), showItem.getMonthOfYear(), showItem.getDayOfMonth());
            oldDayHolder.setCurrentYearItem(y_m_d[0] - START_YEAR);
            oldDayHolder.setCurrentMonthItem(y_m_d[1] -1);
            oldDayHolder.setCurrentDayItem(y_m_d[2]);
        } else {
            oldDayHolder.setCurrentYearItem(dateTime.getYear() - START_YEAR);
            oldDayHolder.setCurrentMonthItem(dateTime.getMonthOfYear() -1);
            oldDayHolder.setCurrentDayItem(dateTime.getDayOfMonth());
        }
    }

    /**
     * 设置默认展示的item,从1900年1月开始
     * @param showItem 默认显示的item
     */
    public void setDefaultShowItemFrom1900(DateTime showItem) {
        // Indexes counted from START_YEAR and from the first month and day. For 1995-03-15 with
        // START_YEAR 1900 the result is 95, 2, 14.
        newDayHolder.setCurrentYearItem((null == showItem ? dateTime.getYear() : showItem.getYear()) - START_YEAR);
        newDayHolder.setCurrentMonthItem((null == showItem ? dateTime.getMonthOfYear() : showItem.getMonthOfYear()) - 1);
        newDayHolder.setCurrentDayItem((null == showItem ? dateTime.getDayOfMonth() : showItem.getDayOfMonth()) - 1);

        if (null != showItem) {
            // The lunar equivalent is placed on page 1 with the same leap-month shift as
            // onPageSelected. For example, when leap month 4 comes earlier in the year, lunar
            // month 6 lands on index 6.
            int[] y_m_d = LunarUtil.solarToLunar(showItem.getYear(), showItem.getMonthOfYear(), showItem.getDayOfMonth());
            oldDayHolder.setCurrentYearItem(y_m_d[0] - START_YEAR);
            //月份部分
            if (y_m_d.length == 4 && y_m_d[3] == 1) {//y_m_d最后一项是当前阴历月是否为闰月
                oldDayHolder.setCurrentMonthItem(y_m_d[1]);
            } else {
                int lunarLeapMonth = LunarCalendarUtils.leapMonth(y_m_d[0]);
                if (lunarLeapMonth != 0 && y_m_d[1] > lunarLeapMonth) {//后面的闰月需要加一个月
                    oldDayHolder.setCurrentMonthItem(y_m_d[1]);
                } else {
                    oldDayHolder.setCurrentMonthItem(y_m_d[1]-1);
                }
            }
            //日期部分
            oldDayHolder.setCurrentDayItem(y_m_d[2]-1);
        } else {
            oldDayHolder.setCurrentYearItem(dateTime.getYear() - START_YEAR);
            oldDayHolder.setCurrentMonthItem(dateTime.getMonthOfYear() - 1);
            oldDayHolder.setCurrentDayItem(dateTime.getDayOfMonth() -1);
        }
    }

    /**
     * 设置默认展示的item
     * @param showItem 默认显示的item
     */
    public void setDefaultShowItemFromToday(DateTime showItem) {
        // For wheels whose lists start today: year, month and day are offsets from today whenever
        // they fall in the current year or month.
        DateTime today = DateTime.now();
        if (null == showItem) {
            // With no date given, only page 0 is set, from dateTime. Page 1 is left as it was.
            newDayHolder.setCurrentYearItem(dateTime.getYear() - today.getYear());
            newDayHolder.setCurrentMonthItem(dateTime.getMonthOfYear() - 1);
            newDayHolder.setCurrentDayItem(dateTime.getDayOfMonth() -1);
        } else {
            // This year gives 0. Month and day become relative only while the date shares today's
            // year, and today's year and month, respectively.
            newDayHolder.setCurrentYearItem(showItem.getYear() - today.getYear());
            if (today.getYear() == showItem.getYear()) {
                newDayHolder.setCurrentMonthItem(showItem.getMonthOfYear() - today.getMonthOfYear());
            } else {
                newDayHolder.setCurrentMonthItem(showItem.getMonthOfYear() - 1);
            }
            if (today.getYear() == showItem.getYear() && today.getMonthOfYear() == showItem.getMonthOfYear()) {
                newDayHolder.setCurrentDayItem(showItem.getDayOfMonth() - today.getDayOfMonth());
            } else {
                newDayHolder.setCurrentDayItem(showItem.getDayOfMonth() -1);
            }
        }

        // Today's lunar date is the origin for the page-1 indexes below.
        int[] y_m_d1 = LunarUtil.solarToLunar(today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        if (null != showItem) {
            int[] y_m_d = LunarUtil.solarToLunar(showItem.getYear(), showItem.getMonthOfYear(), showItem.getDayOfMonth());
            // The year offset is taken in lunar years, so a date in early January can fall in the
            // previous lunar year.
            oldDayHolder.setCurrentYearItem(y_m_d[0] - y_m_d1[0]);
            //月份部分
            if (y_m_d1[0] == y_m_d[0]) {//年份相同的话
                // In today's lunar year the index is a gap from today's month, with one added when
                // a leap month or a month after the leap month is picked and today is in a plain
                // month.
                int lunarLeapMonth = LunarCalendarUtils.leapMonth(y_m_d[0]);
                if (lunarLeapMonth == 0) {//没有闰月
                    oldDayHolder.setCurrentMonthItem(y_m_d[1]-y_m_d1[1]);
                } else {//有闰月
                    if ((y_m_d[3] == 1 || y_m_d[1] > lunarLeapMonth) && y_m_d1[3] == 0) {//平月和后面的闰月需要加一个月
                        oldDayHolder.setCurrentMonthItem(y_m_d[1]-y_m_d1[1] + 1);
                    } else {
                        oldDayHolder.setCurrentMonthItem(y_m_d[1]-y_m_d1[1]);
                    }
                }
            } else {//年份不同
                // In another lunar year, the same shift as in setDefaultShowItemFrom1900 applies,
                // starting from month index 0.
                if (y_m_d.length == 4 && y_m_d[3] == 1) {//y_m_d最后一项是当前阴历月是否为闰月
                    oldDayHolder.setCurrentMonthItem(y_m_d[1]);
                } else {
                    int lunarLeapMonth = LunarCalendarUtils.leapMonth(y_m_d[0]);
                    if (lunarLeapMonth != 0 && y_m_d[1] > lunarLeapMonth) {//后面的闰月需要加一个月
                        oldDayHolder.setCurrentMonthItem(y_m_d[1]);
                    } else {
                        oldDayHolder.setCurrentMonthItem(y_m_d[1]-1);
                    }
                }
            }
            //日期部分
            if (y_m_d1[0] == y_m_d[0] && y_m_d1[1] == y_m_d[1] && y_m_d1[3] == y_m_d[3]) {//年和月都是相同
                // The day is relative only within today's exact lunar month, which means the same
                // year, month and leap flag.
                oldDayHolder.setCurrentDayItem(y_m_d[2]-y_m_d1[2]);
            } else {
                oldDayHolder.setCurrentDayItem(y_m_d[2]-1);
            }
        }
    }

    /**
     * Read only in initRes, so it must be called before the dialog is first shown.
     */
    public void setShowYear(boolean showYear) {
        isShowYear = showYear;
    }

    /**
     * 设置是否只现实阳历日期选择器
     * @param justShowSolar 是否只现实阳历日期选择器
     */
    public void setJustShowSolarPicker(boolean justShowSolar) {
        // Needs tvIgnore and mpagerIndex, which exist only after onCreate. Hiding the page bar
        // does not move the pager off its current page.
        this.justShowSolar = justShowSolar;
        if (justShowSolar) {
            tvIgnore.setText("取消");
            tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_form_hint_text_color));
            mpagerIndex.setVisibility(View.GONE);
        } else {
            tvIgnore.setText("忽略年份");
            tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
            mpagerIndex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否为完整日期,或者只选择月日
     * @param isFullDate 是否为完整日期
     * @param isOnlyMonthDay 是否只选择月日
     */
    public void setIsFullDate(boolean isFullDate, boolean isOnlyMonthDay) {
        // isFullDate wins: when both flags are true, isOnlyMonthDay is reset to false. Both
        // full-date and month-day modes make tvIgnore dismiss instead of toggling the year.
        this.isFullDate = isFullDate;
        this.isOnlyMonthDay = isOnlyMonthDay;
        if (isFullDate) {
            this.isOnlyMonthDay = false;
            tvIgnore.setText("取消");
            tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_form_hint_text_color));
        } else {
            if (isOnlyMonthDay) {
                tvIgnore.setText("取消");
                tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_form_hint_text_color));
                //年份选择器不可见
                newDayHolder.setYearPickerVisibility(View.GONE);
                oldDayHolder.setYearPickerVisibility(View.GONE);
                //bottom不可见
                newDayHolder.setBottomViewVisibility(View.GONE);
                oldDayHolder.setBottomViewVisibility(View.GONE);
                //是否展示年份日历
                oldDayHolder.setShowYear(false);
                newDayHolder.setShowYear(false);
                // Uses the stored birthday's month and day as zero-based indexes on both pages, so
                // a birthday must be set for this mode.
                newDayHolder.setCurrentMonthItem(birthday.getMonth() - 1);
                newDayHolder.setCurrentDayItem(birthday.getDay() - 1);
                oldDayHolder.setCurrentMonthItem(birthday.getMonth() - 1);
                oldDayHolder.setCurrentDayItem(birthday.getDay() - 1);
            } else {
                // In normal mode, a birthday without a year leaves tvIgnore offering to show the
                // year again and hides the bottom views.
                if (null != birthday && birthday.getYear() == -1) {
                    tvIgnore.setText("显示年份");
                    tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                    //bottom不可见
                    newDayHolder.setBottomViewVisibility(View.GONE);
                    oldDayHolder.setBottomViewVisibility(View.GONE);
                } else {
                    tvIgnore.setText("忽略年份");
                    tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
                }
            }
            mpagerIndex.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Full-date mode without the month-day option.
     */
    public void setIsFullDate(boolean isFullDate) {
        setIsFullDate(isFullDate,false);
    }

    /**
     * Applied at the end of initData, so it must be set before onCreate or before setDefaultData.
     */
    public void setIgnoreDay(boolean ignoreDay) {
        this.ignoreDay = ignoreDay;
    }

    /**
     * Read only in initData, when the holders fill their lists.
     */
    public void setEnd2NextYear(boolean isEnd2NextYear) {
        this.isEnd2NextYear = isEnd2NextYear;
    }

    public boolean isStartToday() {
        return isStartToday;
    }

    /**
     * Read when the holders are built in initRes and on page changes, so it must be set before
     * onCreate for the wheels to match.
     */
    public void setStartToday(boolean startToday) {
        isStartToday = startToday;
    }

    /**
     * caliderType is "1" for page 0 and "0" for page 1. A month below zero is a leap month and
     * leap repeats that. strDate is the display string.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String caliderType, String yearStr, String monthStr, String dayStr, boolean leap, String strDate,
                          String xz, String jq, String sx);
    }
    /**
     * Optional. Without it, confirm only dismisses.
     */
    private OnTimeSelectListener onTimeSelectListener;

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Serves exactly two pages, each backed by one long-lived holder view, so pages are attached
     * and detached rather than rebuilt.
     */
    private static class YearMonthDayAdapter extends PagerAdapter {
        private BirthTimeDialog dialog;
        /**
         * Keeps the dialog so the pages can reach newDayHolder and oldDayHolder.
         */
        public YearMonthDayAdapter(BirthTimeDialog dialog) {
            WeakReference<BirthTimeDialog> dialogWeakReference = new WeakReference<>(dialog);
            this.dialog = dialogWeakReference.get();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so equality is enough.
            return view.equals(object);
        }

        /**
         * Positions 0 and 1 map to newDayHolder and oldDayHolder respectively, matching the
         * indexes used everywhere else in the dialog.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            if (position == 0) {
                view = dialog.newDayHolder.getView();
            } else if (position == 1) {
                view = dialog.oldDayHolder.getView();
            }
            container.addView(view);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same holder view that instantiateItem added for that position, so it can
            // be added again later.
            if (position == 0) {
                container.removeView(dialog.newDayHolder.getView());
            } else if (position == 1) {
                container.removeView(dialog.oldDayHolder.getView());
            }
        }
        @Override
        public int getCount() {
            // Fixed at two pages, which matches the page-index checks throughout the dialog.
            return  2;
        }
    }

    /**
     * Also read at confirm time, so a later call still changes whether future dates are rejected.
     */
    public void setEndToday(boolean endToday) {
        this.isEndToday = endToday;
    }

    /**
     * 选择红绿风格
     */
    public void setLitPgSkin(boolean isLitPg) {
        // Only restyles when true. Passing false leaves the current colors as they are.
        if (isLitPg) {
            tvIgnore.setTextColor(Color.parseColor("#d93c3c43"));
            btnConfirm.setTextColor(getContext().getResources().getColor(R.color.lit_pg_theme_operation_color));
            mpagerIndex.setItemTextColor(getContext().getResources().getColor(R.color.lit_pg_theme_operation_color), getContext().getResources().getColor(R.color.lit_pg_text_color));
        }
    }

    /**
     * 选择红绿视图类型
     */
    public void setLitPgView(int type) {
        // Month-and-day types hide the year wheels and re-show the page bar. LIT_PG_TYPE_COMMON
        // only forwards the type to both holders.
        if (LIT_PG_TYPE_MONTH_AND_DAY == type) {
            mpagerIndex.setVisibility(View.VISIBLE);
            tvIgnore.setText("显示年份");
            tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_highlight_text_color));
            //年份选择器不可见
            newDayHolder.setYearPickerVisibility(View.GONE);
            oldDayHolder.setYearPickerVisibility(View.GONE);
            newDayHolder.setDividerVisibility(View.GONE);
            oldDayHolder.setDividerVisibility(View.GONE);
            newDayHolder.setLitPgView(type);
            oldDayHolder.setLitPgView(type);
        } else if (LIT_PG_TYPE_COMMON == type) {
            newDayHolder.setLitPgView(type);
            oldDayHolder.setLitPgView(type);
        } else if (LIT_PG_TYPE_MONTH_AND_DAY_DIVIDER == type) {
            mpagerIndex.setVisibility(View.VISIBLE);
            tvIgnore.setText("取消");
            tvIgnore.setTextColor(getContext().getResources().getColor(R.color.tint_common_form_hint_text_color));
            //年份选择器不可见
            newDayHolder.setYearPickerVisibility(View.GONE);
            oldDayHolder.setYearPickerVisibility(View.GONE);
            newDayHolder.setLitPgView(type);
            oldDayHolder.setLitPgView(type);
        }
    }

    /**
     * 重置生日数据
     * @param birthday 新的生日数据
     */
    public void setDefaultData(Birthday birthday) {
        // Re-runs initData, so the views must already exist. ignoreDay and isEnd2NextYear are
        // applied again with their current values.
        this.birthday = birthday;
        initData();
    }
}
