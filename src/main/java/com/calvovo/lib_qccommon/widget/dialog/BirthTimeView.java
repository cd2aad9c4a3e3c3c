/*
 * Shows a two-page birthday picker in a ViewPager with a text index bar. Page 0 holds solar year,
 * month and day wheels, and page 1 holds lunar ones. Construction inflates the layout, builds both
 * wheel holders, seeds them from the given Birthday and then attaches a page listener. When the
 * user swipes, that listener converts the wheels of the page being left into the other calendar.
 * getResult reads the visible page, can refuse future dates, and passes the pick plus a display
 * string to the OnTimeSelectListener. A year of -1 marks a birthday without a year.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.utils.ChinaDate;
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

public class BirthTimeView extends FrameLayout {

    private Context mContext;
    private ViewPager mPager;
    private TextPagerIndexBar mpagerIndex;
    /**
     * newDayHolder backs page 0 (solar) and oldDayHolder backs page 1 (lunar); every read and
     * write in this class chooses between them by page index.
     */
    private YearMonthDayHolder newDayHolder, oldDayHolder;
    /**
     * Static, so the three-argument constructor changes the first year for every instance; wheel
     * years become item indexes by subtracting it, e.g. 1990 with 1900 gives item 90.
     */
    public static int START_YEAR = 1900, END_YEAR = 2070;
    private Birthday birthday;
    private boolean isFullDate;
    private boolean justShowSolar = false;
    //忽略天
    private boolean ignoreDay = false;
    //是否延伸到明年当前月
    private boolean isEnd2NextYear = false;
    /**
     * Taken once when the view is created; initData uses it as the reference for both holders'
     * ranges, and setDefaultShowItem uses it as the fallback date.
     */
    private DateTime dateTime = DateTime.now();
    /**
     * Read when the holders are built, when a lunar month list is regenerated in initData, and by
     * the future-date check in getResult.
     */
    private boolean isEndToday = true;
    private boolean isShowYear = true;
    private OnTimeSelectListener onTimeSelectListener;//点击确定的回调
    /**
     * 是否是打开dialog时第一次匹配类型
     */
    private boolean isInitDialog;
    /**
     * 生日类型：普通
     */
    public static final int LIT_PG_TYPE_COMMON = 100;
    /**
     * 显示月份和日期类型
     */
    public static final int LIT_PG_TYPE_MONTH_AND_DAY = 101;
    /**
     * 显示月份和日期分隔符类型
     */
    public static final int LIT_PG_TYPE_MONTH_AND_DAY_DIVIDER = 50;

    public BirthTimeView(Context context, Birthday birthday) {
        super(context);
        this.birthday = birthday;
        initView(context);
    }

    public BirthTimeView(Context context, Birthday birthday, int startYear) {
        super(context);
        this.birthday = birthday;
        START_YEAR = startYear;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The order matters: initRes needs the inflated views, and initData needs both holders.
        // The listener is attached last, so the immediate page switch for an empty birthday
        // triggers no conversion, while the posted switches run later and do.
        inflate(getContext(), R.layout.dialog_birth_edit2, this);
        initRes();
        initData();
        initListener();
    }

    private void initRes() {
        mpagerIndex = findViewById(R.id.pageIndex);
        mpagerIndex.setItemTextColor(Color.WHITE, Color.parseColor("#a3ffffff"));
        mpagerIndex.setmItemBackgroundResource(R.drawable.shape_time_select_tab_item_bg2);
        mpagerIndex.setIndicatorColor(0);
        mPager = findViewById(R.id.pager);
        // The adapter asks for the holders' views only when the pager lays out its pages, which
        // happens after the holders below exist.
        YearMonthDayAdapter adapter = new YearMonthDayAdapter(this);
        mPager.setAdapter(adapter);
        mpagerIndex.setViewPager(mPager);

        // The holders take isEndToday and isShowYear as they are at construction; later calls to
        // setEndToday or setShowYear only affect the other reads in this class.
        newDayHolder = new YearMonthDayHolder(getContext(), isEndToday, isShowYear, false);
        newDayHolder.setTransparentTheme(false);
        oldDayHolder = new YearMonthDayHolder(getContext(), isEndToday, isShowYear, false);
        oldDayHolder.setTransparentTheme(true);
    }

    public void setShowYear(boolean isShowYear) {
        this.isShowYear = isShowYear;
    }


    private void initData() {
        // Resets each holder's selectable range from dateTime before any item is chosen, so the
        // indexes below refer to the fresh lists.
        newDayHolder.setNewDate(dateTime, isEnd2NextYear);
        oldDayHolder.setOldDate(dateTime, isEnd2NextYear);
        // A missing birthday, lunar flag, year or month falls back to 1 January 1990 on both
        // holders with the solar page shown, e.g. year item 90 when START_YEAR is 1900.
        if (birthday == null || TextUtils.isEmpty(birthday.getIsLunar()) || birthday.getYear() == 0 || birthday.getMonth() == 0) {
            mPager.setCurrentItem(0, true);
            mpagerIndex.invalidate();
            newDayHolder.setCurrentYearItem(1990 - START_YEAR);
            newDayHolder.setCurrentMonthItem(0);
            newDayHolder.setCurrentDayItem(0);

            oldDayHolder.setCurrentYearItem(1990 - START_YEAR);
            oldDayHolder.setCurrentMonthItem(0);
            oldDayHolder.setCurrentDayItem(0);
        } else if (birthday != null && "1".equals(birthday.getIsLunar())) {
            // Posted so it runs after construction has finished and the page listener is attached.
            mPager.post(new Runnable() {
                @Override
                public void run() {
                    mPager.setCurrentItem(0, true);
                }
            });

            // A year of -1 means no year: the year wheels are hidden, and the lunar holder is told
            // not to show a year, so getResult reports year "-1" from it.
            if (birthday.getYear() == -1) {
                newDayHolder.setYearPickerVisibility(View.GONE);
                oldDayHolder.setYearPickerVisibility(View.GONE);

                newDayHolder.setBottomViewVisibility(View.INVISIBLE);
                oldDayHolder.setBottomViewVisibility(View.INVISIBLE);
                oldDayHolder.setShowYear(false);
            } else {
                // The index is measured from the first year in the wheel's list and clamped at 0,
                // so a year before the list, e.g. 1850 against a list starting at 1900, selects
                // the first year.
                int position = this.birthday.getYear() - newDayHolder.getYearAdapter().getData().get(0).getYear();
                newDayHolder.setCurrentYearItem(position < 0 ? 0 : position);
            }
            // Birthday months and days are 1-based, while wheel items are 0-based.
            newDayHolder.setCurrentMonthItem(birthday.getMonth() - 1);
            newDayHolder.setCurrentDayItem(birthday.getDay() - 1);
        } else {
            // Any other lunar flag opens the lunar page; the runnable sets isInitDialog so the
            // page listener treats this programmatic switch as the first one.
            mPager.post(new Runnable() {
                @Override
                public void run() {
                    //true:代表第一次
                    isInitDialog = true;
                    mPager.setCurrentItem(1, true);
                }
            });

            if (birthday.getYear() == -1) {
                oldDayHolder.setShowYear(false);
                newDayHolder.setYearPickerVisibility(View.GONE);
                oldDayHolder.setYearPickerVisibility(View.GONE);

                newDayHolder.setBottomViewVisibility(View.INVISIBLE);
                oldDayHolder.setBottomViewVisibility(View.INVISIBLE);

                if (birthday.isLeapMonth()) {
                    // Without a year, the month item is computed as if each month takes two slots,
                    // its regular entry then its leap entry: month 3 gives item 4, leap month 3
                    // gives item 5, and month 1 gives item 0.
                    oldDayHolder.setCurrentMonthItem(this.birthday.getMonth() * 2 - 1 > 0 ? this.birthday.getMonth() * 2 - 1 : 0);
                } else {
                    oldDayHolder.setCurrentMonthItem(this.birthday.getMonth() * 2 - 2 > 0 ? this.birthday.getMonth() * 2 - 2 : 0);
                }
                oldDayHolder.setCurrentDayItem(birthday.getDay() - 1);
            } else {
                int position = this.birthday.getYear() - this.oldDayHolder.getYearAdapter().getData().get(0).getYear();
                oldDayHolder.setCurrentYearItem(position < 0 ? 0 : position);
                // The lunar year used for the month list is clamped to START_YEAR.
                int lunarYear = Math.abs(birthday.getYear());
                if (lunarYear < START_YEAR) {
                    lunarYear = START_YEAR;
                }
                // The lunar month list depends on the year's leap month, so it is rebuilt for the
                // birthday's year and the item is looked up in that list instead of being computed
                // from the month number.
                ArrayList<DatePickerBean> list = DateUtils.generateLunarMonthListData(lunarYear, isEndToday);
                DatePickerAdapter monthAdapter = new DatePickerAdapter(list);
                oldDayHolder.getMonthPicker().setAdapter(monthAdapter);
                int item = DateUtils.getMonthSelectionBySelectLunrYear(this.birthday.getMonth(), this.birthday.isLeapMonth(), list);
                oldDayHolder.setCurrentMonthItem(item);
                oldDayHolder.setCurrentDayItem(birthday.getDay() - 1);
            }
        }
        // Applied after every branch, so the day wheels follow ignoreDay whatever the birthday
        // was; setIgnoreDay therefore takes effect only when initData runs again, e.g. through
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
     * Returns without doing anything if no listener is set. The visible page decides the calendar:
     * page 0 reports isLunar "1" with solar values, and page 1 reports "0" with lunar values,
     * where a negative month marks a leap month. The year is "-1" when the year wheel is hidden.
     * The display string is the calendar prefix, the year text plus 年 when shown, then the month
     * and day texts, with 月 and 日 added only on the solar page.
     */
    public void getResult() {
        if (onTimeSelectListener == null) {
            return;
        }
        String isLunar;//1 公历 0农历
        isLunar = mPager.getCurrentItem() == 0 ? "1" : "0";
        YearMonthDayHolder dayHolder;
        dayHolder = mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder;
        WheelView yearPicker = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getYearPicker();
        WheelView monthPicker = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getMonthPicker();
        WheelView dayPicker = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getDayPicker();
        DatePickerAdapter yearAdapter = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getYearAdapter();
        DatePickerAdapter monthAdapter = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getMonthAdapter();
        DatePickerAdapter dayAdapter = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getDayAdapter();
        String[] otherTime = (mPager.getCurrentItem() == 0 ? newDayHolder : oldDayHolder).getOtherTime();
        String year = "-1";
        if (yearPicker.getVisibility() == View.VISIBLE) {
            year = String.valueOf(yearAdapter.getItem(yearPicker.getCurrentItem()).getYear());
        }
        boolean leapMonth;
        leapMonth = monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth() < 0;
        String month = String.valueOf(monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth());
        String day = String.valueOf(dayAdapter.getItem(dayPicker.getCurrentItem()).getDay());
        StringBuilder sb = new StringBuilder();
        sb.append(mPager.getCurrentItem() == 0 ? "公历 " : "农历 ");
        if (yearPicker.getVisibility() == View.VISIBLE) {
            sb.append(yearAdapter.getItem(yearPicker.getCurrentItem()).getStrValue()).append("年");
        }
        sb.append(monthAdapter.getItem(monthPicker.getCurrentItem()).getStrValue());
        sb.append(mPager.getCurrentItem() == 0 ? "月" : "").append(dayAdapter.getItem(dayPicker.getCurrentItem()).getStrValue()).append(mPager.getCurrentItem() == 0 ? "日" : "");
        // When the holder shows a year and isEndToday is set, a lunar pick is first converted to
        // solar with its leap flag. The start of that day is then compared with now, so today
        // passes, while tomorrow shows a toast and returns without calling the listener.
        if (dayHolder.isShowYear()) {
            if (isEndToday) {
                if ("0".equals(isLunar)) {
                    Lunar lunar = new Lunar();
                    lunar.setLunarYear(StringUtils.getInteger(year));
                    // Leap months are stored negative, so the absolute value is the month number
                    // passed to the converter.
                    lunar.setLunarMonth(Math.abs(StringUtils.getInteger(month)));
                    lunar.setLunarDay(StringUtils.getInteger(day));
                    lunar.setLeap(leapMonth);
                    Solar solar = LunarCalendarUtils.lunarToSolar(lunar);
                    LocalDateTime localDateTime = new LocalDateTime(solar.getSolarYear(), solar.getSolarMonth(), solar.getSolarDay(), 0, 0);
                    if (localDateTime.toLocalDate().toDateTimeAtStartOfDay().isAfterNow()) {
                        ToastUtils.show("出生日不能选择未来日期");
                        return;
                    }
                } else {
                    LocalDateTime localDateTime = new LocalDateTime(StringUtils.parseInt(year), StringUtils.parseInt(month), StringUtils.parseInt(day), 0, 0);
                    if (localDateTime.toLocalDate().toDateTimeAtStartOfDay().isAfterNow()) {
                        ToastUtils.show("出生日不能选择未来日期");
                        return;
                    }
                }
            }
            onTimeSelectListener.onTimeSelect(isLunar, year, month, day, leapMonth, sb.toString(), otherTime[0], otherTime[1], otherTime[2]);
        } else {
            // Without a shown year, the listener gets "-1" for both the year and the first extra
            // time value; the other two extra values pass through unchanged.
            onTimeSelectListener.onTimeSelect(isLunar, "-1", month, day, leapMonth, sb.toString(), "-1", otherTime[1], otherTime[2]);
        }
    }

    private void initListener() {
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Reads the wheels of the page just left (the other index) and moves the same date
            // onto the page just selected, converted to that page's calendar.
            public void onPageSelected(int position) {
                //第一次初始进入
                if (isInitDialog) {
                    // On the first switch the flag is cleared, and the lunar-to-solar path runs on
                    // page 0's wheels and writes its result back to the solar holder; the lunar
                    // holder keeps the positions initData gave it.
                    isInitDialog = false;
                    //0,代表公历；1代表农历
                    String[] selectTime = getSelectTime(position == 0 ? 1 : 0);
                    int selctYear = Integer.valueOf(selectTime[0]);
                    int selctMonth = Integer.valueOf(selectTime[1]);
                    int selectDay = Integer.valueOf(selectTime[2]);
                    int[] ints = null;
                    //新类型
                    if (selctYear > 0) {
                        //闰月
                        if (selctMonth < 0) {
                            ints = LunarUtil.lunarToSolar(selctYear, selctMonth, selectDay,
                                    LunarCalendarUtils.leapMonth(selctYear) == Math.abs(selctMonth));
                        } else {
                            ints = LunarUtil.lunarToSolar(selctYear, selctMonth, selectDay, false);
                        }                        //获取新一届的年份数值
                        newDayHolder.setCurrentYearItem(ints[0] - START_YEAR);
                    } else {
                        // With no year, the current year is used only to convert the month and
                        // day, and the year wheel is left alone.
                        if (selctMonth < 0) {
                            ints = LunarUtil.lunarToSolar(DateTime.now().getYear(),
                                    selctMonth, selectDay, LunarCalendarUtils.leapMonth(DateTime.now().getYear()) == Math.abs(selctMonth));
                        } else {
                            ints = LunarUtil.lunarToSolar(DateTime.now().getYear(),
                                    selctMonth, selectDay,false);
                        }
                    }
                    newDayHolder.setCurrentMonthItem(ints[1] - 1);
                    newDayHolder.setCurrentDayItem(ints[2] - 1);
                    return;
                }
                //0,代表公历；1代表农历
                String[] selectTime = getSelectTime(position == 0 ? 1 : 0);
                int selctYear = Integer.valueOf(selectTime[0]);
                int selctMonth = Integer.valueOf(selectTime[1]);
                int selectDay = Integer.valueOf(selectTime[2]);
                // Moving to the lunar page converts the solar pick with solarToLunar, whose result
                // holds year, month, day and, at index 3, a leap flag.
                if (position == 1) {
                    int[] ints = null;
                    //旧类型
                    if (selctYear > 0) {
                        ints = LunarUtil.solarToLunar(selctYear, selctMonth, selectDay);
                        //获取新一届的年份数值
                        oldDayHolder.setCurrentYearItem(ints[0] - START_YEAR);
                    } else {
                        ints = LunarUtil.solarToLunar(DateTime.now().getYear(), selctMonth, selectDay);
                    }
                    // If the lunar year has leap month i, the leap month and months after i sit
                    // one item later. For example, with leap month 4, month 6 becomes item 6
                    // instead of 5, and leap month 4 is item 4.
                    int i = ChinaDate.leapMonth(ints[0]);
                    if (i != 0 && (ints[1] > i || (ints[1] == i && ints[3] == 1))) {
                        oldDayHolder.setCurrentMonthItem(ints[1]);
                    } else {
                        oldDayHolder.setCurrentMonthItem(ints[1] - 1);
                    }
                    oldDayHolder.setCurrentDayItem(ints[2] - 1);
                } else {
                    // Moving to the solar page converts the lunar pick back; month and day become
                    // 0-based items, e.g. 15 May becomes month item 4 and day item 14.
                    int[] ints = null;
                    //新类型
                    if (selctYear > 0) {
                        if (selctMonth < 0) {
                            ints = LunarUtil.lunarToSolar(selctYear, selctMonth, selectDay,
                                    LunarCalendarUtils.leapMonth(selctYear) == Math.abs(selctMonth));
                        } else {
                            ints = LunarUtil.lunarToSolar(selctYear, selctMonth, selectDay,false);
                        }
                        //获取新一届的年份数值
                        newDayHolder.setCurrentYearItem(ints[0] - START_YEAR);
                    } else {
                        if (selctMonth < 0) {
                            ints = LunarUtil.lunarToSolar(DateTime.now().getYear(),
                                    selctMonth, selectDay, LunarCalendarUtils.leapMonth(DateTime.now().getYear()) == Math.abs(selctMonth));
                        } else {
                            ints = LunarUtil.lunarToSolar(DateTime.now().getYear(),
                                    selctMonth, selectDay,false);
                        }
                    }
                    newDayHolder.setCurrentMonthItem(ints[1] - 1);
                    newDayHolder.setCurrentDayItem(ints[2] - 1);
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Type 0 reads the solar holder and any other value reads the lunar one. Returns year, month,
     * day and leap as strings: year is "-1" when its wheel is hidden, and leap is "1" when the
     * month value is negative.
     */
    private String[] getSelectTime(int type) {
        WheelView yearPicker = (type == 0 ? newDayHolder : oldDayHolder).getYearPicker();
        WheelView monthPicker = (type == 0 ? newDayHolder : oldDayHolder).getMonthPicker();
        WheelView dayPicker = (type == 0 ? newDayHolder : oldDayHolder).getDayPicker();
        DatePickerAdapter yearAdapter = (type == 0 ? newDayHolder : oldDayHolder).getYearAdapter();
        DatePickerAdapter monthAdapter = (type == 0 ? newDayHolder : oldDayHolder).getMonthAdapter();
        DatePickerAdapter dayAdapter = (type == 0 ? newDayHolder : oldDayHolder).getDayAdapter();
        (type == 0 ? newDayHolder : oldDayHolder).getBottomText();
        String year = "-1";
        if (yearPicker.getVisibility() == View.VISIBLE) {
            year = String.valueOf(yearAdapter.getItem(yearPicker.getCurrentItem()).getYear());
        }
        boolean leapMonth;
        leapMonth = monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth() < 0;
        String month = String.valueOf(monthAdapter.getItem(monthPicker.getCurrentItem()).getMonth());
        String day = String.valueOf(dayAdapter.getItem(dayPicker.getCurrentItem()).getDay());
        return new String[]{year, month, day, leapMonth ? "1" : "0"};
    }


    /**
     * A null date selects the stored construction-time date on both holders. Otherwise the solar
     * holder gets the date and the lunar holder gets its solarToLunar conversion, each turned into
     * 0-based items with the year offset by START_YEAR.
     */
    public void setDefaultShowItem(DateTime date) {
        this.newDayHolder.setCurrentYearItem((date == null ? dateTime.getYear() : date.getYear()) - START_YEAR);
        this.newDayHolder.setCurrentMonthItem((date == null ? dateTime.getMonthOfYear() : date.getMonthOfYear()) - 1);
        this.newDayHolder.setCurrentDayItem((date == null ? dateTime.getDayOfMonth() : date.getDayOfMonth()) - 1);
        if (date != null) {
            int[] ints = LunarUtil.solarToLunar(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
            oldDayHolder.setCurrentYearItem(ints[0] - START_YEAR);
            oldDayHolder.setCurrentMonthItem(ints[1] - 1);
            oldDayHolder.setCurrentDayItem(ints[2] - 1);
        } else {
            // Without a date, the lunar holder receives the solar year, month and day unchanged.
            oldDayHolder.setCurrentYearItem(dateTime.getYear() - START_YEAR);
            oldDayHolder.setCurrentMonthItem(dateTime.getMonthOfYear() - 1);
            oldDayHolder.setCurrentDayItem(dateTime.getDayOfMonth() - 1);
        }
    }

    /**
     * Only the index bar is hidden; the pager and its lunar page remain.
     */
    public void setJustShowSolarPicker(boolean justShowSolar) {
        this.justShowSolar = justShowSolar;
        if (justShowSolar) {
            mpagerIndex.setVisibility(View.GONE);
        } else {
            mpagerIndex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches leave the index bar visible; with isFullDate false and a yearless birthday,
     * the bottom views are removed from the layout (GONE) instead of the INVISIBLE set by
     * initData.
     */
    public void setIsFullDate(boolean isFullDate) {
        this.isFullDate = isFullDate;
        if (isFullDate) {
            mpagerIndex.setVisibility(View.VISIBLE);
        } else {
            if (birthday != null && birthday.getYear() == -1) {
                newDayHolder.setBottomViewVisibility(View.GONE);
                oldDayHolder.setBottomViewVisibility(View.GONE);
            }
            mpagerIndex.setVisibility(View.VISIBLE);
        }
    }

    public void setIgnoreDay(boolean ignoreDay) {
        this.ignoreDay = ignoreDay;
    }

    public boolean isEnd2NextYear() {
        return isEnd2NextYear;
    }

    /**
     * Read only in initData, so set it before calling setDefaultData for it to reach the holders.
     */
    public void setEnd2NextYear(boolean end2NextYear) {
        isEnd2NextYear = end2NextYear;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    public void setEndToday(boolean endToday) {
        isEndToday = endToday;
    }

    /**
     * Only true changes the index bar colours; false keeps the colours set in initRes.
     */
    public void setLitPgSkin(boolean isLitPg) {
        if (isLitPg) {
            mpagerIndex.setItemTextColor(getContext().getResources().getColor(R.color.lit_pg_theme_operation_color),
                    getContext().getResources().getColor(R.color.lit_pg_text_color));
        }

    }

    /**
     * Type 101 hides the year wheels and dividers, type 50 hides the year wheels but keeps the
     * dividers, and type 100 only forwards the type to both holders. Both 101 and 50 also show the
     * index bar, and any other value changes nothing.
     */
    public void setLitPgView(int litPgType) {
        if (LIT_PG_TYPE_MONTH_AND_DAY == litPgType) {
            mpagerIndex.setVisibility(View.VISIBLE);
            newDayHolder.setYearPickerVisibility(View.GONE);
            oldDayHolder.setYearPickerVisibility(View.GONE);
            newDayHolder.setDividerVisibility(View.GONE);
            oldDayHolder.setDividerVisibility(View.GONE);
            newDayHolder.setLitPgView(litPgType);
            oldDayHolder.setLitPgView(litPgType);
        } else if (LIT_PG_TYPE_COMMON == litPgType) {
            newDayHolder.setLitPgView(litPgType);
            oldDayHolder.setLitPgView(litPgType);
        } else if (LIT_PG_TYPE_MONTH_AND_DAY_DIVIDER == litPgType) {
            mpagerIndex.setVisibility(View.VISIBLE);
            newDayHolder.setYearPickerVisibility(View.GONE);
            oldDayHolder.setYearPickerVisibility(View.GONE);
            newDayHolder.setLitPgView(litPgType);
            oldDayHolder.setLitPgView(litPgType);
        }
    }

    /**
     * Replaces the birthday and reruns initData, which resets both holders' ranges and selections
     * and posts a new page switch when the birthday has a lunar flag, year and month.
     */
    public void setDefaultData(Birthday birthday) {
        this.birthday = birthday;
        initData();
    }

    /**
     * Serves exactly two pages whose views are owned by the holders, so the same View objects are
     * added and removed each time, and each view is its own page key.
     */
    private static class YearMonthDayAdapter extends PagerAdapter {
        private BirthTimeView dialog;

        public YearMonthDayAdapter(BirthTimeView dialog) {
            this.dialog = new WeakReference<>(dialog).get();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the view itself, so comparing the two is
            // enough.
            return view.equals(object);
        }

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
            if (position == 0) {
                container.removeView(dialog.newDayHolder.getView());
            } else if (position == 1) {
                container.removeView(dialog.oldDayHolder.getView());
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Receives the confirmed pick. isLunar is "1" for solar and "0" for lunar, as set by
     * getResult, and year may be "-1". A leap month arrives as a negative month with isLeap true.
     * The last three strings are the holder's extra time values in order, with the first replaced
     * by "-1" when no year is shown.
     */
    public interface OnTimeSelectListener {
        /**
         * 时间选择
         *
         * @param isLunar    1 公历 0农历
         * @param year       year
         * @param month      month
         * @param day        day
         * @param isLeap     是否是闰月
         * @param showStr    显示文字
         */
        void onTimeSelect(String isLunar, String year, String month, String day, boolean isLeap, String showStr,String hourOrZodiak,String minute,String smarTarget);
    }
}
