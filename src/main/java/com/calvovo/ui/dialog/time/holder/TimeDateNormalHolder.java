/*
 * A three-column year, month and day picker that keeps its choices inside optional start and end
 * dates held on the shared DialogDelegate. setViewDate and the two initViewDate helpers load dates
 * into the delegate and call reset. reset pulls the current date into range with setCurDate,
 * rebuilds the boundary month and day lists with updateDate, then fills and scrolls the pickers.
 * Listeners set in resetView rebuild the month column when the year changes and the day column
 * when the year or month changes. They use the boundary lists for the start or end year and month,
 * and full lists otherwise. getCurResult reads the three selections into one ParseData.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.pickerdialog.weekly.DateUtils;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class TimeDateNormalHolder extends DefaultTimeViewHolder implements IDialogViewApi<IDateTimeBean, List<ScrollValueData>> {

    private PickerView mYearView;
    private PickerView mMonthView;
    private PickerView mDayView;
    /**
     * Year strings from startYear to endYear, built by updateDate with String.valueOf. reset may
     * append the delegate value to it as one extra entry.
     */
    private List<String> mYearDatas;
    /**
     * Month strings currently shown. They are refilled by copying from a boundary list or
     * allMonthDatas, so clearing this list never clears its source.
     */
    private List<String> targetMonthDatas;
    private List<String> targetDayDatas;
    private int startYear = 1900;
    private int endYear = 2070;
    private int curYear = 1900;

    private int startMonth = 1;
    private int endMonth = 1;
    private int curMonth = 1;

    private int startDay = 1;
    private int endDay = 1;
    private int curDay = 1;

    private TextView mdivider1, mdivider2,mdivider3;
    /**
     * Formatted months 1 to 12 and the day list for January 2010. Both are filled once in
     * resetView and used when a year lies strictly between the bounds.
     */
    private List<String> allMonthDatas;
    private List<String> allDayDatas;
    /**
     * Boundary lists: months and days that are allowed in the start year or month and in the end
     * year or month. updateDate rebuilds them. getTargetMonth and getTargetDay return them
     * directly.
     */
    private List<String> startMonthDatas;
    private List<String> startDayDatas;
    private List<String> endMonthDatas;
    private List<String> endDayDatas;

    private boolean isInit = false;

    public TimeDateNormalHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public TimeDateNormalHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        // The dialog type picks which of three layouts is inflated. Any type other than the two
        // filter types gets the default layout.
        if(((DialogDelegate) mDelegate).type == DialogType.VIEW_LIT_PG_FILTER_TIME_DATE_NORMAL)
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_normal_contnet2, null);
        if(((DialogDelegate) mDelegate).type == DialogType.VIEW_LIT_PG_FILTER_TIME_DATE_NORMAL_BLACK)
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_normal_contnet3, null);
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_normal_contnet, null);
    }

    @Override
    protected void resetView() {
        mYearView = mRoot.findViewById(R.id.years_pv);
        mMonthView = mRoot.findViewById(R.id.month_pv);
        mDayView = mRoot.findViewById(R.id.day_pv);

        mdivider1 = mRoot.findViewById(R.id.time_tips);
        mdivider2 = mRoot.findViewById(R.id.time_tips2);
        mdivider3 = mRoot.findViewById(R.id.time_tips3);

        // These adds need the lists created in initData. If initData has not run first, the add
        // calls throw on null.
        for (int i = 1; i <= 12; i++) {
            allMonthDatas.add(TimeUtils.getTimeFormatString(i));
        }

        allDayDatas.addAll(DateUtils.generateSolarDayListData2(ParseData.str2int("2010"),ParseData.str2int("1")));

        startYear  = 1900;
        endYear = 2070;
        startMonth = 1;
        endMonth = 12;
        startDay = 1;
        // Fallback end day: the length of the start month's day list. updateDate recomputes it
        // whenever a delegate is present.
        endDay = DateUtils.generateSolarDayListData2(ParseData.str2int(startYear+""), ParseData.str2int(startMonth+"")).size();

         isInit = true;
        //页面初始化时候，全量赋值
        updateDate();

        mYearView.setDataList(mYearDatas);
        mYearView.setSelected(0);
        // The month picker gets a copy, so the picker never holds allMonthDatas itself, which
        // later code copies from.
        List<String> clone = (List<String>) ((ArrayList<String>) allMonthDatas).clone();
        mMonthView.setDataList(clone);
        mMonthView.setSelected(0);


        mDayView.setDataList(allDayDatas);
        mDayView.setSelected(0);

        mYearView.setCanScroll(true);
        mMonthView.setCanScroll(true);
        mDayView.setCanScroll(true);

        // A year change rebuilds the months for that year and moves back to the first month. Then
        // updateDay rebuilds the days, since the allowed days depend on both year and month.
        mYearView.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String text) {
                targetMonthDatas.clear();
                targetMonthDatas.addAll(getTargetMonth());
                mMonthView.clearDateList();
                mMonthView.setDataList(targetMonthDatas);
                mMonthView.setSelected(0);
                mMonthView.scrollToIndex(0);
                updateDay();
            }
        });


        mMonthView.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String text) {
                updateDay();
            }
        });

    }

    private void updateDate() {
        mYearDatas.clear();
        targetMonthDatas.clear();
        targetDayDatas.clear();
        startMonthDatas.clear();
        startDayDatas.clear();
        endMonthDatas.clear();
        endDayDatas.clear();

        // Calendar.MONTH is zero-based, so one is added to get months 1 to 12. Missing bounds fall
        // back to 1900-01-01 and 2070-12, with the end day taken from the start month's length.
        if(mDelegate != null) {
            startYear = ((DialogDelegate) mDelegate).mStartCalendar != null ? ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.YEAR) : 1900;
            endYear = ((DialogDelegate) mDelegate).mEndCalendar != null ? ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.YEAR) : 2070;
            startMonth = ((DialogDelegate) mDelegate).mStartCalendar != null ? ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.MONTH) + 1 : 1;
            endMonth = ((DialogDelegate) mDelegate).mEndCalendar != null ? ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.MONTH) + 1 : 12;
            startDay = ((DialogDelegate) mDelegate).mStartCalendar != null ? ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.DAY_OF_MONTH) : 1;
            endDay = ((DialogDelegate) mDelegate).mEndCalendar != null ? ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.DAY_OF_MONTH) : DateUtils.generateSolarDayListData2(ParseData.str2int(startYear+""), ParseData.str2int(startMonth+"")).size();
            curYear = ((DialogDelegate) mDelegate).mCurCalendar != null ? ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR) : 1900;
            curMonth = ((DialogDelegate) mDelegate).mCurCalendar != null ? ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH) + 1 : 1;
            curDay = ((DialogDelegate) mDelegate).mCurCalendar != null ? ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        }
        // If the end year is before the start year, the list runs from startYear to 2070 instead.
        // For example, start 2020 and end 2020 give the single entry "2020".
        for (int i = startYear; i <= (endYear >= startYear ? endYear : 2070); i++) {
            mYearDatas.add(String.valueOf(i));
        }

        //开始年份等于结束年份，并且结束月份大于等于开始月份才适用
        if (startYear == endYear && endMonth >= startMonth) {
            //赋值月份
            for (int i = startMonth; i <= endMonth; i++) {
                startMonthDatas.add(TimeUtils.getTimeFormatString(i));
            }
            //赋值日期
            if (startMonth == endMonth && endDay >= startDay) {
                for (int i = startDay; i <= endDay; i++) {
                    startDayDatas.add(TimeUtils.getTimeFormatString(i));
                    endDayDatas.add(TimeUtils.getTimeFormatString(i));
                }
            } else if (endDay >= startDay || endYear == 0) {
                //赋值月天数
                for (int i = startDay; i <= DateUtils.generateSolarDayListData(ParseData.str2int(startYear+""), ParseData.str2int(startMonth+"")).size(); i++) {
                    startDayDatas.add(TimeUtils.getTimeFormatString(i));
                }
                for (int i = 1; i <= endDay; i++) {
                    endDayDatas.add(TimeUtils.getTimeFormatString(i));
                }
            } else {
                for (int i = 1; i <= endDay; i++) {
                    endDayDatas.add(TimeUtils.getTimeFormatString(i));
                }
                for (int i = startDay; i <= DateUtils.generateSolarDayListData(ParseData.str2int(startYear+""), ParseData.str2int(startMonth+"")).size(); i++) {
                    startDayDatas.add(TimeUtils.getTimeFormatString(i));
                }
            }

        } else if (endYear > startYear || endYear == 0) {
            //赋值月份
            for (int i = startMonth; i <= 12; i++) {
                startMonthDatas.add(TimeUtils.getTimeFormatString(i));
            }
            for (int i = 1; i <= endMonth; i++) {
                endMonthDatas.add(TimeUtils.getTimeFormatString(i));
            }
            for (int i = startDay; i <= DateUtils.generateSolarDayListData(ParseData.str2int(startYear+""), ParseData.str2int(startMonth+"")).size(); i++) {
                startDayDatas.add(TimeUtils.getTimeFormatString(i));
            }
            for (int i = 1; i <= endDay; i++) {
                endDayDatas.add(TimeUtils.getTimeFormatString(i));
            }


        }

        //根据当前年月确定目标月份与日期
        if (curYear != startYear && curYear != endYear) {
            targetMonthDatas.addAll(allMonthDatas);
            targetDayDatas.addAll(allDayDatas);
        } else {
            targetMonthDatas.addAll(startMonthDatas);
            if (curYear == endYear && (endYear > startYear || endYear == 0)) {
                targetMonthDatas.clear();
                targetMonthDatas.addAll(endMonthDatas);
            }
            targetDayDatas.clear();
            // Days: the end-month list if the current month is the end month, the start-month list
            // if it is the start month, or else every day of the current month. Null entries are
            // skipped and each day is reformatted through Integer.valueOf.
            if (curYear == endYear && curMonth == endMonth) {
                targetDayDatas.addAll(endDayDatas);
            } else if (curYear == startYear && curMonth == startMonth) {
                targetDayDatas.addAll(startDayDatas);
            } else {
                List<String> datas = DateUtils.generateSolarDayListData(ParseData.str2int(curYear + ""), ParseData.str2int(curMonth + ""));
                for (int i = 0; i < datas.size(); i++) {
                    if(datas.get(i)==null)continue;
                    targetDayDatas.add(TimeUtils.getTimeFormatString(Integer.valueOf(datas.get(i))));
                }
            }
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Every list is created here and later only cleared and refilled. Other methods rely on
        // the fields staying non-null after this runs.
        mYearDatas = new ArrayList<String>();
        targetMonthDatas = new ArrayList<String>();
        targetDayDatas = new ArrayList<String>();
        allMonthDatas = new ArrayList<String>();
        allDayDatas = new ArrayList<String>();

        startMonthDatas = new ArrayList<String>();
        startDayDatas = new ArrayList<String>();
        endMonthDatas = new ArrayList<String>();
        endDayDatas = new ArrayList<String>();
    }

    @Override
    public void reset() {
        try {
            if (mDelegate != null) {
                //初始化year月day
                setCurDate();
                if (((DialogDelegate) mDelegate).mEndCalendar != null || ((DialogDelegate) mDelegate).mStartCalendar != null) {
                    updateDate();
                    mYearView.clearDateList();
                    // A non-empty delegate value is added after the last year as an extra
                    // selectable entry. getTargetMonth and getTargetDay treat that entry as having
                    // no months or days.
                    if(!TextUtils.isEmpty(((DialogDelegate) mDelegate).value))
                        mYearDatas.add(((DialogDelegate) mDelegate).value);
                    mYearView.setDataList(mYearDatas);
                    mYearView.setSelected(0);

                    mMonthView.clearDateList();
                    mMonthView.setDataList(targetMonthDatas);
                    mMonthView.setSelected(0);
                    mDayView.clearDateList();

                    if (((DialogDelegate) mDelegate).mCurCalendar != null && targetDayDatas != null) {
                        if (curYear == startYear && startMonth != endMonth) {
                            targetDayDatas.clear();
                            int day = startDay;
                            if (((DialogDelegate) mDelegate).type == DialogType.FILTER_REPEATEDLY) {
                                day = 1;
                            }
                            for (int i = day; i <= DateUtils.generateSolarDayListData(ParseData.str2int(((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR) + ""), ParseData.str2int((((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH) + 1) + "")).size(); i++) {
                                targetDayDatas.add(TimeUtils.getTimeFormatString(i));
                            }
                        }
                    }

                    // The year and month are scrolled before updateDay, because updateDay reads
                    // the selected year and month to choose the day list.
                    mYearView.scrollToValue(TimeUtils.getTimeFormatString(((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR)));
                    mMonthView.scrollToValue(TimeUtils.getTimeFormatString(((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH) + 1));
                    updateDay();
                }
                // With both value and key set, the year picker scrolls to key. The months and days
                // are then rebuilt for it and reset to their first entries.
                if(!TextUtils.isEmpty(((DialogDelegate) mDelegate).value) && !TextUtils.isEmpty(((DialogDelegate) mDelegate).key)){
                    mYearView.scrollToValue(((DialogDelegate) mDelegate).key);
                    targetMonthDatas.clear();
                    targetMonthDatas.addAll(getTargetMonth());
                    mMonthView.clearDateList();
                    mMonthView.setDataList(targetMonthDatas);
                    mMonthView.setSelected(0);
                    mMonthView.scrollToIndex(0);
                    updateDay();
                }else{
                    // updateDay resets the day column to index 0. That is why the day scroll has
                    // to come after it to land on the current day.
                    mYearView.scrollToValue(TimeUtils.getTimeFormatString(((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR)));
                    mMonthView.scrollToValue(TimeUtils.getTimeFormatString(((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH) + 1));
                    updateDay();
                    mDayView.scrollToValue(TimeUtils.getTimeFormatString(((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.DAY_OF_MONTH)));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brings the delegate calendars into the allowed range by setting them in place, so later
     * reads of the delegate see the changed dates. Months are compared zero-based on both sides,
     * so the order checks stay consistent.
     */
    private void setCurDate() {
        if (((DialogDelegate) mDelegate).mEndCalendar != null && ((DialogDelegate) mDelegate).mStartCalendar != null) {
            int curY = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR);
            int curM = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH);
            int curD = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.DAY_OF_MONTH);
            int startY = ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.YEAR);
            int startM = ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.MONTH);
            int startD = ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.DAY_OF_MONTH);
            int endY = ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.YEAR);
            int endM = ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.MONTH);
            int endD = ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.DAY_OF_MONTH);
            //容错处理，防止结束比开始小
            if (endY < startY || (endY == startY && endM < startM) || (endY == startY && endM == startM && endD < startD)) {
                ((DialogDelegate) mDelegate).mEndCalendar.set(Calendar.YEAR, startY);
                ((DialogDelegate) mDelegate).mEndCalendar.set(Calendar.MONTH, startM);
                ((DialogDelegate) mDelegate).mEndCalendar.set(Calendar.DAY_OF_MONTH, startD);
            }
            //容错处理，防止当前日期超出开始与结束范围
            if (curY < startY || curY > endY || (curY == endY && curM > endM) || (curY == startY && curM < startM) || (curY == endY && curM == endM && curD > endD) || (curY == startY && curM == startM && curD < startD)) {
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.YEAR, startY);
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.MONTH, startM);
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.DAY_OF_MONTH, startD);
            }
        } else if (((DialogDelegate) mDelegate).mEndCalendar == null && ((DialogDelegate) mDelegate).mStartCalendar != null) {
            int curY = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR);
            int curM = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH);
            int curD = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.DAY_OF_MONTH);
            int startY = ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.YEAR);
            int startM = ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.MONTH);
            int startD = ((DialogDelegate) mDelegate).mStartCalendar.get(Calendar.DAY_OF_MONTH);
            // With only a start bound, a current date before it is raised to the start date.
            if (curY < startY || (curY == startY && curM < startM) || (curY == startY && curM == startM && curD < startD)) {
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.YEAR, startY);
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.MONTH, startM);
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.DAY_OF_MONTH, startD);
            }
        }else if (((DialogDelegate) mDelegate).mEndCalendar != null) {
            int curY = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.YEAR);
            int curM = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.MONTH);
            int curD = ((DialogDelegate) mDelegate).mCurCalendar.get(Calendar.DAY_OF_MONTH);
            int endY = ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.YEAR);
            int endM = ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.MONTH);
            int endD = ((DialogDelegate) mDelegate).mEndCalendar.get(Calendar.DAY_OF_MONTH);
            // With only an end bound, a current date after it is lowered to the end date.
            if ( curY > endY || ( curY == endY && curM > endM) || (curY == endY && curM == endM && curD > endD) ) {
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.YEAR, endY);
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.MONTH, endM);
                ((DialogDelegate) mDelegate).mCurCalendar.set(Calendar.DAY_OF_MONTH, endD);
            }
        }
    }

    @Override
    public List<ScrollValueData> getCurResult() {
        // If the pickers have not been bound yet, a new empty list is returned.
        if (null == mYearView || null == mMonthView || mDayView == null) {
            return new ArrayList<ScrollValueData>();
        }
        // The name joins the raw selections with "/". For example, selections Y, M and D give
        // "Y/M/D".
        String name = mYearView.getSelect() + "/" + mMonthView.getSelect() + "/" + mDayView.getSelect();
        ParseData parseData = new ParseData();
        parseData.setName(name);
        // The year is left unset when the delegate's extra value entry is selected.
        if(mYearView.getSelect() != null && !mYearView.getSelect().isEmpty() && !mYearView.getSelect().equals(((DialogDelegate) mDelegate).value))
            parseData.setYear(ParseData.str2int(mYearView.getSelect()));

        if (mMonthView.getSelect() != null && !mMonthView.getSelect().isEmpty())
            parseData.setMonth(ParseData.str2int(mMonthView.getSelect()));
        if (mDayView.getSelect() != null && !mDayView.getSelect().isEmpty())
            parseData.setDay(ParseData.str2int(mDayView.getSelect()));
        // The same selectedDataList is cleared and returned on each call. A caller keeping an
        // earlier result will see it replaced by the newest selection.
        if (selectedDataList != null) {
            selectedDataList.clear();
            selectedDataList.add(parseData);
            return selectedDataList;
        }
        return new ArrayList<ScrollValueData>();
    }

    @Override
    public void setDatas(List<ScrollValueData> list) {
    }

    @Override
    public void setViewDate(IDateTimeBean bean) {
        DateTime date = bean.getDateTime();
        DateTime startdate = bean.getStartDateTime();
        DateTime enddate = bean.getEndDateTime();
        // Joda months are one-based, as are the values passed here. A null start or end leaves
        // whatever bound the delegate already held.
        mDelegate.initCalendar(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        if (startdate != null)
            mDelegate.initStartCalendar(startdate.getYear(), startdate.getMonthOfYear(), startdate.getDayOfMonth());
        if (enddate != null) {
            mDelegate.initEndCalendar(enddate.getYear(), enddate.getMonthOfYear(), enddate.getDayOfMonth());
        }
        reset();
    }

    /**
     * 更新天数据
     */
    private void updateDay() {
        // Copies the day list for the current selection into targetDayDatas and shows it from the
        // first day. Copying keeps the boundary lists from being cleared through targetDayDatas.
        targetDayDatas.clear();
        targetDayDatas.addAll(getTargetDay());
        mDayView.clearDateList();
        mDayView.setDataList(targetDayDatas);
        mDayView.setSelected(0);
        mDayView.scrollToIndex(0);
    }

    private List<String> getTargetDay() {
        // Selecting the extra value entry hides the first two dividers and yields no days. Any
        // other year shows the dividers again.
        if(!TextUtils.isEmpty(((DialogDelegate) mDelegate).value) && ((DialogDelegate) mDelegate).value.equals(mYearView.getSelect())){
            mdivider1.setVisibility(View.INVISIBLE);
            mdivider2.setVisibility(View.INVISIBLE);
            return new ArrayList<>();
        }else {
            mdivider1.setVisibility(View.VISIBLE);
            mdivider2.setVisibility(View.VISIBLE);
        }
        if (mDelegate != null && (((DialogDelegate) mDelegate).mEndCalendar != null || ((DialogDelegate) mDelegate).mStartCalendar != null)) {
            // Years are compared as plain decimal strings, and months through the same formatter
            // that built the month lists, so a selection matches a boundary when it came from
            // those lists.
            if ((startYear + "").equals(mYearView.getSelect()) && TimeUtils.getTimeFormatString(startMonth).equals(mMonthView.getSelect())) {
                return startDayDatas;
            } else if ((endYear + "").equals(mYearView.getSelect()) && TimeUtils.getTimeFormatString(endMonth).equals(mMonthView.getSelect())) {
                return endDayDatas;
            }
            return getDayList();
        }
        return getDayList();
    }

    private List<String> getTargetMonth() {
        // Same rules as getTargetDay: the value entry has no months, the start year uses the
        // start-year months and the end year uses the end-year months. The checks run in that
        // order, so a same-year range always gets the start list.
        if(!TextUtils.isEmpty(((DialogDelegate) mDelegate).value) && ((DialogDelegate) mDelegate).value.equals(mYearView.getSelect()))return new ArrayList<>();
        if (mDelegate != null && (((DialogDelegate) mDelegate).mEndCalendar != null || ((DialogDelegate) mDelegate).mStartCalendar != null)) {
            if ((startYear + "").equals(mYearView.getSelect())) {
                return startMonthDatas;
            } else if ((endYear + "").equals(mYearView.getSelect())) {
                return endMonthDatas;
            }
            return allMonthDatas;
        }
        return allMonthDatas;
    }

    private List<String> getDayList() {
        // Parses the selected year and month with ParseData.str2int and returns every day of that
        // month.
        return DateUtils.generateSolarDayListData2(ParseData.str2int(mYearView.getSelect()), ParseData.str2int(mMonthView.getSelect()));
    }

    public void initViewDate() {
        DateTime startdate = new DateTime(1900, 1, 1, 1, 1);
        DateTime enddate = new DateTime(2070, 12, 31, 23, 50);
        // The divider labels are set before setViewDate. The range is fixed from 1900-01-01 to
        // 2070-12-31 and starts on today's date.
        mdivider1.setText("年");
        mdivider2.setText("月");
        mdivider3.setVisibility(View.VISIBLE);
        setViewDate(new IDateTimeBean(DateTime.now(), startdate, enddate));

        mYearView.setCanScrollLoop(false);
        mMonthView.setCanScrollLoop(false);
        mDayView.setCanScrollLoop(false);
        // A color of -1 is opaque white for the selected text. #1AFFFFFF is white at low alpha for
        // the text that is not selected.
        mYearView.setmLightColor(-1);
        mYearView.setmDarkColor(Color.parseColor("#1AFFFFFF"));
        mMonthView.setmLightColor(-1);
        mMonthView.setmDarkColor(Color.parseColor("#1AFFFFFF"));
        mDayView.setmLightColor(-1);
        mDayView.setmDarkColor(Color.parseColor("#1AFFFFFF"));
        mdivider1.setTextColor(-1);
        mdivider2.setTextColor(-1);
        mdivider3.setTextColor(-1);
    }
    public void initViewDateBlack() {
        DateTime startdate = new DateTime(1900, 1, 1, 1, 1);
        DateTime enddate = new DateTime(2070, 12, 31, 23, 50);
        // Slash separators with the third divider removed, so the date reads as one joined string.
        // Colors are applied after the data has been loaded.
        mdivider1.setText("/");
        mdivider2.setText("/");
        mdivider3.setVisibility(View.GONE);
        setViewDate(new IDateTimeBean(DateTime.now(), startdate, enddate));

        mYearView.setmLightColor(Color.parseColor("#29282B"));
        mYearView.setmDarkColor(Color.parseColor("#1429282B"));
        mYearView.setTestAlphaMin(35);
        mYearView.setTextGradient(false);

        mMonthView.setmLightColor(Color.parseColor("#29282B"));
        mMonthView.setmDarkColor(Color.parseColor("#1429282B"));
        mMonthView.setTestAlphaMin(35);
        mMonthView.setTextGradient(false);

        mDayView.setmLightColor(Color.parseColor("#29282B"));
        mDayView.setmDarkColor(Color.parseColor("#1429282B"));
        mDayView.setTestAlphaMin(35);
        mDayView.setTextGradient(false);


        mdivider1.setTextColor(Color.parseColor("#29282B"));
        mdivider2.setTextColor(Color.parseColor("#29282B"));
        mdivider3.setTextColor(Color.parseColor("#29282B"));
    }
    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {
        // The looping setting is applied to all three pickers the same way.
        mYearView.setCanScrollLoop(canScrollLoop);
        mMonthView.setCanScrollLoop(canScrollLoop);
        mDayView.setCanScrollLoop(canScrollLoop);
    }
}
