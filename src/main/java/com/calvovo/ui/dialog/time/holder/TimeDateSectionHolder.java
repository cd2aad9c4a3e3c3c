/*
 * Two date pickers, each a set of year, month and day wheels, let the user choose a start date and
 * an end date. resetView fills the year wheels with 1900–2069 and the month wheels with 1–12. The
 * select listeners rebuild a day wheel for the chosen month whenever its year or month changes.
 * setViewDate stores the incoming range on the DialogDelegate, and reset scrolls all six wheels to
 * it, building both day lists from the real month lengths. getCurResult parses the six selected
 * labels into one ParseData, and parseInt turns any unreadable label into 0.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.api.IDialogSettingApi;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TimeDateSectionHolder extends DefaultTimeViewHolder implements IDialogViewApi<IDateTimeBean , List<ScrollValueData>>, IDialogSettingApi {

    /**
     * maxYear is exclusive, so the loops add 1900 through 2069, which is 170 labels. A year's
     * wheel index is the year minus minYear.
     */
    private static final int maxYear = 2070;
    private static final int minYear = 1900;
    private PickerView mStartYearPV, mStartMonthPV, mStartDayPV,mEndYearPV, mEndMonthPV, mEndDayPV;
    private TextView mTipsView;
    private ArrayList<ScrollValueData> mDatas;
    private List<String> mYearUnits;
    private List<String> mMonthUnits;
    private List<String> mYearEndUnits;
    private List<String> mMonthEndUnits;
    /**
     * The day lists start empty. The day wheels get data only from reset or from a year or month
     * select listener.
     */
    private List<String> mDayUnits = new ArrayList<>();
    private List<String> mDayEndUnits = new ArrayList<>();
    public HeaderViewListener headerViewListener;

    public TimeDateSectionHolder(Context context) {
        super(context);
    }

    public TimeDateSectionHolder(Context context,  DialogDelegate dialogDelegate) {
        super(context,  dialogDelegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_section_contnet,null);
    }

    @Override
    protected void resetView() {
        // The month wheels use the hours_* ids and the day wheels use the minutes_* ids of the
        // layout.
        mStartYearPV = mRoot.findViewById(R.id.year_start_pv);
        mStartMonthPV = mRoot.findViewById(R.id.hours_start_pv);
        mStartDayPV = mRoot.findViewById(R.id.minutes_start_pv);
        mEndYearPV = mRoot.findViewById(R.id.year_end_pv);
        mEndMonthPV = mRoot.findViewById(R.id.hours_end_pv);
        mEndDayPV = mRoot.findViewById(R.id.minutes_end_pv);
        mTipsView = mRoot.findViewById(R.id.time_tips);

        mStartYearPV.setCanScroll(true);
        mStartMonthPV.setCanScroll(true);
        mStartDayPV.setCanScroll(true);
        mEndYearPV.setCanScroll(true);
        mEndMonthPV.setIsHourMode(true);
        mEndDayPV.setCanScroll(true);

        // The lists are cleared first so that a repeated resetView does not append a second run of
        // labels to them.
        mYearUnits.clear();
        mMonthUnits.clear();
        mDayUnits.clear();
        mYearEndUnits.clear();
        mMonthEndUnits.clear();
        mDayEndUnits.clear();
        for (int i = minYear; i < maxYear; i++) {
            mYearUnits.add(String.valueOf(i));
        }
        for (int i = minYear; i < maxYear; i++) {
            mYearEndUnits.add(String.valueOf(i));
        }
        // Month labels come from TimeUtils.getTimeFormatString and are later read back through
        // parseInt. A label that doesn't parse becomes 0, and the listeners then skip the day
        // rebuild.
        for (int i = 1; i <= 12; i++) {
            mMonthUnits.add(TimeUtils.getTimeFormatString(i));
        }
        for (int i = 1; i <= 12; i++) {
            mMonthEndUnits.add(TimeUtils.getTimeFormatString(i));
        }

        // Every wheel starts on its first entry, 1900 and month 1, until reset scrolls to a given
        // range.
        mStartYearPV.setDataList(mYearUnits);
        mStartYearPV.setSelected(0);
        mEndYearPV.setDataList(mYearEndUnits);
        mEndYearPV.setSelected(0);
        mStartMonthPV.setDataList(mMonthUnits);
        mStartMonthPV.setSelected(0);
        mEndMonthPV.setDataList(mMonthEndUnits);
        mEndMonthPV.setSelected(0);
        mStartYearPV.setCanScroll(true);
        mEndYearPV.setCanScroll(true);
        mStartMonthPV.setCanScroll(true);
        mEndMonthPV.setCanScroll(true);
        mStartDayPV.setCanScroll(true);
        mEndDayPV.setCanScroll(true);
        // Listeners are attached last, after the year and month data are in place.
        initViewListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // All lists are created here, replacing the day lists made at declaration. resetView
        // clears them, so initData must have run first.
        mDatas = new ArrayList<>();
        mYearUnits = new ArrayList<>();
        mMonthUnits = new ArrayList<>();
        mDayUnits = new ArrayList<>();
        mYearEndUnits = new ArrayList<>();
        mMonthEndUnits = new ArrayList<>();
        mDayEndUnits = new ArrayList<>();
    }
    protected void initViewListener() {
        mStartYearPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // The year and month are read from the wheels rather than from selected, so the
                // day list always matches the current pair. The > 0 check skips the rebuild while
                // either label can't be parsed.
                int startYear = parseInt(mStartYearPV.getSelect());
                int startMonth = parseInt(mStartMonthPV.getSelect());
                if (startYear > 0 && startMonth > 0) {

                    // Built on day 1 at midnight only to find how many days this month has.
                    DateTime dateTime = new DateTime(startYear, startMonth, 1, 0,0,0 );
                    // Day count is the last day of this month.
                    // February 2024 gives 29 and April gives 30.
                    int startDaysInMonth = dateTime.dayOfMonth().getMaximumValue();
                    // mDayUnits is cleared and refilled in place and then handed to the day wheel,
                    // which is reset to day 1. A day chosen earlier is not kept.
                    mDayUnits.clear();
                    for (int i = 1; i <= startDaysInMonth; i++) {
                        mDayUnits.add(TimeUtils.getTimeFormatString(i));
                    }
                    mStartDayPV.setDataList(mDayUnits);
                    mStartDayPV.setSelected(0);
                }
            }
        });
        mStartMonthPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // This is the same rebuild as in the year listener, so changing either wheel keeps
                // the start day list right.
                int startYear = parseInt(mStartYearPV.getSelect());
                int startMonth = parseInt(mStartMonthPV.getSelect());
                if (startYear > 0 && startMonth > 0) {
                    DateTime dateTime = new DateTime(startYear, startMonth, 1, 0,0,0 );
                    int daysInMonth = dateTime.dayOfMonth().getMaximumValue();
                    mDayUnits.clear();
                    for (int i = 1; i <= daysInMonth; i++) {
                        mDayUnits.add(TimeUtils.getTimeFormatString(i));
                    }
                    mStartDayPV.setDataList(mDayUnits);
                    mStartDayPV.setSelected(0);
                }
            }
        });
        // Day choices need no follow-up because they are read only in getCurResult.
        mStartDayPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
            }
        });
        mEndYearPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // The end wheels repeat the start logic on mDayEndUnits. The local names say start
                // but hold the end year and month.
                int startYear = parseInt(mEndYearPV.getSelect());
                int startMonth = parseInt(mEndMonthPV.getSelect());
                if (startYear > 0 && startMonth > 0) {
                    DateTime dateTime = new DateTime(startYear, startMonth, 1, 0,0,0 );
                    int daysInMonth = dateTime.dayOfMonth().getMaximumValue();
                    mDayEndUnits.clear();
                    for (int i = 1; i <= daysInMonth; i++) {
                        mDayEndUnits.add(TimeUtils.getTimeFormatString(i));
                    }
                    mEndDayPV.setDataList(mDayEndUnits);
                    mEndDayPV.setSelected(0);
                }
            }
        });
        mEndMonthPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                // For example, end year 2023 with month 2 gives 28 day labels, while 2024 with
                // month 2 gives 29.
                int startYear = parseInt(mEndYearPV.getSelect());
                int startMonth = parseInt(mEndMonthPV.getSelect());
                if (startYear > 0 && startMonth > 0) {

                    DateTime dateTime = new DateTime(startYear, startMonth, 1, 0,0,0 );
                    int daysInMonth = dateTime.dayOfMonth().getMaximumValue();
                    mDayEndUnits.clear();
                    for (int i = 1; i <= daysInMonth; i++) {
                        mDayEndUnits.add(TimeUtils.getTimeFormatString(i));
                    }
                    mEndDayPV.setDataList(mDayEndUnits);
                    mEndDayPV.setSelected(0);
                }
            }
        });
        mEndDayPV.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {

            }
        });
    }
    @Override
    public void reset() {
        // If either date is missing, the wheels keep their current positions.
        if(((DialogDelegate)mDelegate).startDateTime == null ||  ((DialogDelegate)mDelegate).endDateTime == null) {
            return;
        }
        DateTime startDateTime = ((DialogDelegate)mDelegate).startDateTime;
        DateTime endDateTime =  ((DialogDelegate)mDelegate).endDateTime;
        // The index is an offset from 1900, so 2024 scrolls the year wheel to index 124, and March
        // gives month index 2.
        int startYearIndex = startDateTime.getYear() - minYear;
        mStartYearPV.scrollToIndex(startYearIndex);
        int startMonthIndex =  startDateTime.getMonthOfYear() - 1;
        mStartMonthPV.scrollToIndex(startMonthIndex);
        // The day count is the last day of the month.
        DateTime dateTime = startDateTime.withDayOfMonth(1).withTimeAtStartOfDay();
        int startDaysInMonth = dateTime.dayOfMonth().getMaximumValue();
        mDayUnits.clear();
        for (int i = 1; i <= startDaysInMonth; i++) {
            mDayUnits.add(TimeUtils.getTimeFormatString(i));
        }
        mStartDayPV.setDataList(mDayUnits);
        // The day index is the day minus 1, so the 15th selects index 14 of the rebuilt list.
        mStartDayPV.setSelected(startDateTime.getDayOfMonth()-1);


        // The end wheels mirror the start. For 2025-02-10 this gives year index 125, month index
        // 1, a 28-day list and day index 9.
        int endYearIndex = endDateTime.getYear() - minYear;
        mEndYearPV.scrollToIndex(endYearIndex);
        int endMonthIndex =  endDateTime.getMonthOfYear() - 1;
        mEndMonthPV.scrollToIndex(endMonthIndex);
        DateTime dateTimeEnd = endDateTime.withDayOfMonth(1).withTimeAtStartOfDay();
        int endDaysInMonth = dateTimeEnd.dayOfMonth().getMaximumValue();
        mDayEndUnits.clear();
        for (int i = 1; i <= endDaysInMonth; i++) {
            mDayEndUnits.add(TimeUtils.getTimeFormatString(i));
        }
        mEndDayPV.setDataList(mDayEndUnits);
        mEndDayPV.setSelected(endDateTime.getDayOfMonth()-1);
    }

    @Override
    public List<ScrollValueData> getCurResult() {
        // Returns a new list holding one ParseData with both ends of the range. Any wheel label
        // that can't be parsed is stored as 0.
        List<ScrollValueData> list = new ArrayList<>();

        ParseData parseData = new ParseData();
        parseData.setStartYear(parseInt(mStartYearPV.getSelect()));
        parseData.setStartMonth(parseInt(mStartMonthPV.getSelect()));
        parseData.setStartDay(parseInt(mStartDayPV.getSelect()));

        parseData.setEndYear(parseInt(mEndYearPV.getSelect()));
        parseData.setEndMonth(parseInt(mEndMonthPV.getSelect()));
        parseData.setEndDay(parseInt(mEndDayPV.getSelect()));

        list.add(parseData);
        return list;
    }

    @Override
    public void setDatas(List<ScrollValueData> dateList) {
        // nothing to do
    }

    @Override
    public void setViewDate(IDateTimeBean data) {
        // The delegate's start and end dates are overwritten before reset, which reads them back
        // from there.
        mDelegate.setOnShowType("point1");
        ((DialogDelegate)mDelegate).startDateTime = data.getStartDateTime();
        ((DialogDelegate)mDelegate).endDateTime = data.getEndDateTime();
        reset();
    }
    @Override
    public void setCanScrollLoop(boolean b) {
        // nothing to do
    }

    @Override
    public void updateView() {
        // nothing to do
    }
    /**
     * Gives all six wheels the same dark and light text colors and a minimum alpha setting of 1.
     * It works only after resetView has found the wheels.
     */
    public void initViewDate(){

        mStartYearPV.setmDarkColor(Color.parseColor("#1a232323"));
        mStartYearPV.setmLightColor(Color.parseColor("#232323"));
        mStartYearPV.setTestAlphaMin(1);

        mStartMonthPV.setmDarkColor(Color.parseColor("#1a232323"));
        mStartMonthPV.setmLightColor(Color.parseColor("#232323"));
        mStartMonthPV.setTestAlphaMin(1);

        mStartDayPV.setmDarkColor(Color.parseColor("#1a232323"));
        mStartDayPV.setmLightColor(Color.parseColor("#232323"));
        mStartDayPV.setTestAlphaMin(1);

        mEndYearPV.setmDarkColor(Color.parseColor("#1a232323"));
        mEndYearPV.setmLightColor(Color.parseColor("#232323"));
        mEndYearPV.setTestAlphaMin(1);

        mEndMonthPV.setmDarkColor(Color.parseColor("#1a232323"));
        mEndMonthPV.setmLightColor(Color.parseColor("#232323"));
        mEndMonthPV.setTestAlphaMin(1);

        mEndDayPV.setmDarkColor(Color.parseColor("#1a232323"));
        mEndDayPV.setmLightColor(Color.parseColor("#232323"));
        mEndDayPV.setTestAlphaMin(1);
    }


    public interface HeaderViewListener{
        //改变确认颜色
        void changeRightColor(int color);
        //设置确认的点击事件监听器
        void changeRightListener(boolean isClickEnable);
    }
    public HeaderViewListener getHeaderViewListener() {
        return headerViewListener;
    }

    public void setHeaderViewListener(HeaderViewListener headerViewListener) {
        this.headerViewListener = headerViewListener;
    }

    /**
     * Integer.parseInt throws on null, empty or non-numeric text, and any exception here leaves 0.
     * For example, "07" gives 7 and "" gives 0.
     */
    public int parseInt(String select) {
        int val = 0;
        try {
            val = Integer.parseInt(select);
        } catch (Exception e) {
            // not a number: fall back to 0
        }
        return val;
    }

}
