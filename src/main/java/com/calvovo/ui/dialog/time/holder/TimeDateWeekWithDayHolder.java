/*
 * Builds a scrolling wheel of weeks for a date dialog and reports the chosen week. initPicker
 * lists every week of every month from startYear to endYear as (year, zero-based month,
 * week-of-month) entries, sets curIndex to the entry matching a given calendar, and attaches an
 * adapter that draws each row. Choosing a wheel item updates curIndex and the month header, and
 * getCurResult converts the entry at curIndex into a ParseData. The list, curIndex and the header
 * TextView are shared by the wheel listener, the adapter and getCurResult, so views must be bound
 * in resetView before initPicker runs.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.calendarbar.utils.WeekUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.pickerdialog.weekly.WeekWithDayPicker;
import com.calvovo.ui.view.QcCalenderHeaderView;
import com.calvovo.widget.WheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class TimeDateWeekWithDayHolder extends DefaultTimeViewHolder {
    private QcCalenderHeaderView qcCalenderHeaderView;
    private TextView tvMonth;
    /**
     * Index into list of the selected week; the adapter compares it with each row position to pick
     * the row colours.
     */
    private int curIndex;
    private ArrayList<WeekWithDayPicker> list;
    private WheelView wvChooseWeek;
    private LinearLayout dateLinear;

    /**
     * Inclusive year range walked by initPicker; resetView restores these defaults and
     * initYearRange replaces them.
     */
    private int startYear = 2010;
    private int endYear = 2050;

    public TimeDateWeekWithDayHolder(Context context) {
        super(context);
    }

    public TimeDateWeekWithDayHolder(Context context, DialogDelegate building) {
        super(context, building);
    }

    @Override
    protected View initView() {
        if (((DialogDelegate) mDelegate).type == DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY) {
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_focus_time_date_week_with_day_contnet, null);
        } else {
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_week_with_day_contnet, null);
        }
    }

    @Override
    protected void resetView() {
        dateLinear = mRoot.findViewById(R.id.date_linear);
        wvChooseWeek = mRoot.findViewById(R.id.wv_choose_week);
        tvMonth = mRoot.findViewById(R.id.tvMonth);
        qcCalenderHeaderView = mRoot.findViewById(R.id.ll_calender_title);
        qcCalenderHeaderView.setUpHeaderTextText();
        startYear = 2010;
        endYear = 2050;

        wvChooseWeek.setWheel(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void reset() {
        // Zeroing first means that if initPicker finds no match for the calendar, the selection
        // falls back to the first week instead of keeping a stale index.
        curIndex = 0;
        showCalendar(((DialogDelegate) mDelegate).mCurCalendar);
    }

    @Override
    public List<ScrollValueData> getCurResult() {

        // The list is null until initPicker has run, and curIndex can outrun a list rebuilt
        // shorter.
        if (list != null && curIndex < list.size()) {
            WeekWithDayPicker weekPicker = list.get(curIndex);
            // Month is stored zero-based, so an entry (2024, 2, 3) yields the name "2024/3/3".
            String nameStr = weekPicker.getYear() + "/" + (weekPicker.getMonth() + 1) + "/" + (weekPicker.getWeek());
            ParseData value = new ParseData();
            value.setName(nameStr);
            value.setYear(weekPicker.getYear());
            value.setMonth(weekPicker.getMonth() + 1);
            value.setWeek(weekPicker.getWeek());
            // The result is the shared selectedDataList, cleared and refilled on each call, so a
            // caller holding an earlier result sees it replaced.
            if (selectedDataList != null) {
                selectedDataList.clear();
                selectedDataList.add(value);
                return selectedDataList;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void setDatas(List<ScrollValueData> datas) {
    }

    WeekWheelAdapter weekWheelAdapter;

    /**
     * Rebuilds list from scratch on every call, sets curIndex to the week matching timeCal when
     * one is found, then resets the wheel's adapter and scroll position.
     */
    protected void initPicker(Calendar timeCal) {
        if (timeCal == null) timeCal = WeekUtils.createCalendar();
        list = new ArrayList<>();
        Calendar curCal = WeekUtils.createCalendar();
        Calendar tempCal = WeekUtils.createCalendar();
        yearLoop:
        for (int i = startYear; i <= endYear; i++) {
            // Day 1 is set before the year and month change so a lenient Calendar cannot roll
            // over, for example from January 31 into March when the month is set to February.
            curCal.set(Calendar.DAY_OF_MONTH, 1);
            curCal.set(Calendar.YEAR, i);
            for (int j = 0; j < 12; j++) {
                curCal.set(Calendar.MONTH, j);
                // Week count comes from the calendar's own first-day-of-week rules, so a month can
                // give four to six entries, numbered from 1.
                for (int k = 1; k <= curCal.getActualMaximum(Calendar.WEEK_OF_MONTH); k++) {
                    list.add(new WeekWithDayPicker(i, j, k));
                    // Both sides use zero-based months, so the comparison needs no adjustment.
                    if (i == timeCal.get(Calendar.YEAR) && j == timeCal.get(Calendar.MONTH) && k == timeCal.get(Calendar.WEEK_OF_MONTH)) {
                        curIndex = list.size() - 1;
                        // Stopping here makes the matched week the last entry, so later weeks are
                        // never offered.
                        if (((DialogDelegate) mDelegate).isEndTodayWeek) {
                            // the list stops at the current week
                            break yearLoop;
                        }
                    }
                }
            }
        }
        // An empty list occurs when startYear is after endYear; the wheel and header are then left
        // untouched.
        if (list.size() == 0) {
            return;
        }
        // curIndex may still hold a position from a longer earlier list when no week matched this
        // time.
        if (curIndex >= list.size()) {
            curIndex = 0;
        }
        WeekWithDayPicker cal = list.get(curIndex);
        tvMonth.setText(cal.getYear() + "/" + TimeUtils.getTimeFormatString((cal.getMonth() + 1)));
        weekWheelAdapter = new WeekWheelAdapter(list);
        wvChooseWeek.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                WeekWithDayPicker cal = list.get(position);
                tvMonth.setText(cal.getYear() + "/" + TimeUtils.getTimeFormatString((cal.getMonth() + 1)));
                curIndex = position;
                // Rebinding every row moves the highlight colour from the old selection to the new
                // one.
                weekWheelAdapter.notifyDataSetChanged();
            }
        });
        wvChooseWeek.setAdapter(weekWheelAdapter);
        // Without this scroll the wheel would open at the first week of startYear instead of the
        // selected one.
        wvChooseWeek.getRecyclerView().scrollToPosition(curIndex);
    }

    /**
     * Finds the delegate's mYear/mMonth/mWeek in the existing list and, when found, updates the
     * header and scroll before calling initPicker, which recomputes curIndex from timeCal's own
     * fields and can override the match found here.
     */
    protected void showCalendar(Calendar timeCal) {
        if (timeCal == null || list == null) {
            return;
        }
        int pos = 0;
        for (WeekWithDayPicker cal : list) {
            if (cal.getYear() == ((DialogDelegate) mDelegate).mYear && cal.getMonth() == ((DialogDelegate) mDelegate).mMonth && cal.getWeek() == ((DialogDelegate) mDelegate).mWeek) {
                curIndex = pos;
                break;
            }
            pos++;
        }
        // An empty list also leaves pos at 0; with no entries the size check below then skips the
        // update.
        if (pos == 0) pos = curIndex;
        // If nothing matched, pos ends equal to list.size() and this block is skipped, so neither
        // the header nor the picker is refreshed.
        if (pos < list.size()) {
            WeekWithDayPicker cal = list.get(pos);
            tvMonth.setText(cal.getYear() + "/" + TimeUtils.getTimeFormatString((cal.getMonth() + 1)));
            wvChooseWeek.getRecyclerView().scrollToPosition(pos);
            initPicker(timeCal);
        }
    }

    public void initYearRange(int statr, int end) {
        // An unchanged range returns early and skips a full rebuild of the week list.
        if (statr == startYear && end == endYear) {
            return;
        }
        startYear = statr;
        endYear = end;
        initPicker(null);
    }

    class WeekWheelAdapter extends WheelView.WheelAdapter<WeekWheelwHolder> {
        /**
         * Holds the same list object that initPicker builds and the listener indexes, so positions
         * line up.
         */
        private final List<WeekWithDayPicker> weekList;

        public WeekWheelAdapter(List<WeekWithDayPicker> cals) {
            this.weekList = cals;
        }

        @Override
        public int getItemCount() {
            return weekList.size();
        }

        @Override
        public WeekWheelwHolder onCreateViewHolder(LayoutInflater inflater, int type) { // 获得每一个view item，个性化布局
            return new WeekWheelwHolder(inflater.inflate(R.layout.layout_wheel_week_with_day, null, false));
        }

        @Override
        public void onBindViewHolder(WeekWheelwHolder holder, int position) {
            WeekWithDayPicker data = weekList.get(position);
            // Label reads "第", a Chinese numeral from getWeekStr and "周"; week numbers above ten
            // get an empty numeral.
            holder.tvWeek.setText("第" + getWeekStr(data.getWeek() + "") + "周 ");
            Calendar tempCal = WeekUtils.createCalendar();
            tempCal.set(Calendar.YEAR, data.getYear());
            tempCal.set(Calendar.MONTH, data.getMonth());
            tempCal.set(Calendar.WEEK_OF_MONTH, data.getWeek());
            // Shifts the date back by WeekUtils.outWeekForChange(DAY_OF_WEEK) minus one days,
            // giving the first date shown in this row.
            tempCal.set(Calendar.DATE, tempCal.get(Calendar.DATE) - WeekUtils.outWeekForChange(tempCal.get(Calendar.DAY_OF_WEEK)) + 1);

            // Joda plusDays crosses month ends, so a week starting on January 29 shows 29, 30, 31,
            // 01 and onward.
            DateTime beginTime = new DateTime(tempCal.getTimeInMillis());
            for (int i = 0; i < holder.llDay.getChildCount(); i++) {
                TextView dayView = (TextView) holder.llDay.getChildAt(i);
                DateTime dateTime = (beginTime.plusDays(i));
                dayView.setText(TimeUtils.getTimeFormatString(dateTime.getDayOfMonth()));

                // Selected row is drawn in opaque dark text; other rows get a colour whose 0x1A
                // alpha makes them nearly transparent.
                if (curIndex == position) {
                    dayView.setTextColor(0xFF29282B);
                } else {
                    dayView.setTextColor(0x1A465B88);
                }
            }

            if (curIndex == position) {
                holder.tvWeek.setTextColor(0xFF29282B);
            } else {
                holder.tvWeek.setTextColor(0x1A465B88);
            }
        }


    }

    class WeekWheelwHolder extends RecyclerView.ViewHolder {
        public TextView tvWeek;
        public LinearLayout llDay;

        public WeekWheelwHolder(View item) {
            super(item);
            tvWeek = item.findViewById(R.id.tvWeek);
            llDay = item.findViewById(R.id.llDay);
        }
    }


    /**
     * Maps the strings "1" to "10" to Chinese numerals; "0" and any other input give an empty
     * string.
     */
    private String getWeekStr(String i) {
        if ("0".equals(i)) {
            return "";
        } else if ("1".equals(i)) {
            return "一";
        } else if ("2".equals(i)) {
            return "二";
        } else if ("3".equals(i)) {
            return "三";
        } else if ("4".equals(i)) {
            return "四";
        } else if ("5".equals(i)) {
            return "五";
        } else if ("6".equals(i)) {
            return "六";
        } else if ("7".equals(i)) {
            return "七";
        } else if ("8".equals(i)) {
            return "八";
        } else if ("9".equals(i)) {
            return "九";
        } else if ("10".equals(i)) {
            return "十";
        }
        return "";
    }

}
