/*
 * Builds a year-and-month picker bounded by the delegate's optional start and end calendars,
 * falling back to 1900 through 2070 and all twelve months. resetView finds the wheels and computes
 * the lists through updateDate. reset calls setCurDate to pull the end date and the current date
 * inside the range, then recomputes the lists and scrolls to the current year and month. Three
 * month lists are kept: the start year's tail, the end year's head and the full year. The year
 * listener swaps the month wheel between them through getTargetMonth, and getCurResult reports the
 * selection as a "year/month" name plus separate year and month numbers.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.pickerdialog.weekly.DateUtils;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthWithYearHolder extends DefaultTimeViewHolder {

    private PickerView mYearView;
    private PickerView mMonthView;
    private TextView pickerviewTips;
    private List<String> mYearDatas;
    private List<String> targetMonthDatas;
    private ArrayList<String> allMonthDatas;

    /**
     * Bounds and current date as cached by updateDate, with 1-based months; getTargetMonth
     * compares the selected year against startYear and endYear.
     */
    private int curYear = 1900;
    private int curMonth = 1;
    private int startYear = 1900;
    private int endYear = 2070;
    private int startMonth = 1;
    private int endMonth = 1;

    /**
     * Start list runs from startMonth to 12, or to endMonth when the range sits inside one year;
     * the end list runs from 1 to endMonth.
     */
    private List<String> startMonthDatas;
    private List<String> endMonthDatas;

    private boolean isInit = false;
    public MonthWithYearHolder(Context context){
        super(context);
    }

    public MonthWithYearHolder(Context context, DialogDelegate dialogDelegate){
        super(context,dialogDelegate);
    }

    @Override
    protected View initView(){
        // Layout is chosen by delegate type; whichever layout is used has to hold years_pv,
        // month_pv and date_tips, because resetView looks them up.
        if(DialogType.LIT_PG_FOCUS_TIME_YEAR_MONTH == ((DialogDelegate) mDelegate).type){
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_focus_time_date_month_with_year, null);
        }else{
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_month_with_year, null);
        }
    }

    @Override
    protected void resetView(){
        mYearView = (PickerView) mRoot.findViewById(R.id.years_pv);
        mMonthView = (PickerView) mRoot.findViewById(R.id.month_pv);
        pickerviewTips = (TextView) mRoot.findViewById(R.id.date_tips);

        // Twelve formatted months for the full-year list; months are 1-based here, while
        // Calendar.MONTH is 0-based.
        for(int i = 1;i<=12;i++){
            allMonthDatas.add(TimeUtils.getTimeFormatString(i));
        }

        startYear = 1900;
        endYear = 2070;
        startMonth = 1;
        endMonth = 12;
        isInit = true;

        // The month wheel starts with the full year rather than targetMonthDatas; reset narrows it
        // when a bound is set.
        updateDate();
        mYearView.setDataList(mYearDatas);
        mYearView.setSelected(0);
        mMonthView.setDataList(allMonthDatas);
        mMonthView.setSelected(0);
        mYearView.setCanScroll(true);
        mMonthView.setCanScroll(true);

        //滚动年
        mYearView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view,String text) {
                // A year change reloads the month wheel with the list for that year and returns it
                // to the first month; targetMonthDatas keeps a copy of the same list.
                targetMonthDatas.clear();
                targetMonthDatas.addAll(getTargetMonth());
                mMonthView.clearDateList();
                mMonthView.setDataList(getTargetMonth());
                mMonthView.setSelected(0);
                mMonthView.scrollToIndex(0);
            }
        });
    }

    public void setPickerTipText(String hintText) {
        // pickerviewTips stays null until resetView runs, so both tip setters need resetView
        // first.
        pickerviewTips.setText(hintText);
    }

    public void setPickerTipVisibility(int visibility){
        pickerviewTips.setVisibility(visibility);
    }

    private void updateDate(){

        mYearDatas.clear();
        targetMonthDatas.clear();
        startMonthDatas.clear();
        endMonthDatas.clear();

        if(mDelegate != null){
            DialogDelegate delegate = (DialogDelegate) mDelegate;
            // Calendar.MONTH is 0-based, hence the +1. Missing calendars fall back to 1900 for the
            // current and start years, 2070 for the end year, January for the start and December
            // for the end.
            curYear =  delegate.mCurCalendar != null ? delegate.mCurCalendar.get(Calendar.YEAR):1900;
            curMonth = delegate.mCurCalendar != null ? delegate.mCurCalendar.get(Calendar.MONTH) + 1:1;
            startYear = delegate.mStartCalendar != null ? delegate.mStartCalendar.get(Calendar.YEAR):1900;
            endYear = delegate.mEndCalendar != null ? delegate.mEndCalendar.get(Calendar.YEAR):2070;
            startMonth = delegate.mStartCalendar != null ? delegate.mStartCalendar.get(Calendar.MONTH) + 1:1;
            endMonth = delegate.mEndCalendar != null ? delegate.mEndCalendar.get(Calendar.MONTH) + 1:12;
        }

        // Years run from start to end inclusive; when the end precedes the start they run to 2070
        // instead, so start 2020 with end 2018 gives 2020..2070.
        for(int i = startYear;i<=(endYear >= startYear ? endYear : 2070); i++) {
            mYearDatas.add(String.valueOf(i));
        }
        //一年里的月份
        if(startYear == endYear && endMonth >= startMonth){
            for(int i=startMonth;i<= endMonth;i++){
                startMonthDatas.add(TimeUtils.getTimeFormatString(i));
            }
            targetMonthDatas.addAll(startMonthDatas);
            return ;
        }

        //多年间的月份
        if(endYear > startYear || endYear == 0){

            for(int i=startMonth;i<= 12;i++){
                startMonthDatas.add(TimeUtils.getTimeFormatString(i));
            }

            for (int j = 1; j<=endMonth; j++) {
                endMonthDatas.add(TimeUtils.getTimeFormatString(j));
            }

            // The initial month list follows the current year: the end-year list in the end year,
            // the start-year list in the start year, and all twelve months in between.
            if(curYear == endYear){
                targetMonthDatas.addAll(endMonthDatas);
            }else if(curYear == startYear){
                targetMonthDatas.addAll(startMonthDatas);
            }else{
                targetMonthDatas.addAll(allMonthDatas);
            }
        }
    }

    @Override
    protected void initData(){
        super.initData();
        mYearDatas = new ArrayList<>();
        targetMonthDatas = new ArrayList<>();
        allMonthDatas = new ArrayList<>();
        startMonthDatas = new ArrayList<>();
        endMonthDatas = new ArrayList<>();
    }

    @Override
    public void reset(){
        // setCurDate runs before updateDate so the lists are built from corrected calendars. Lists
        // and wheels are rebuilt only when at least one bound is set. mCurCalendar is read
        // unconditionally at the end, so the delegate has to supply it.
        if (mDelegate != null) {
            DialogDelegate delegate = (DialogDelegate) mDelegate;
            setCurDate();
            if(delegate.mEndCalendar != null || delegate.mStartCalendar != null){
                updateDate();
                mYearView.clearDateList();
                mYearView.setDataList(mYearDatas);
                mYearView.setSelected(0);
                mMonthView.clearDateList();
                mMonthView.setDataList(targetMonthDatas);
                mMonthView.setSelected(0);
            }

            // Scrolls to the clamped current year and its 1-based month.
            mYearView.scrollToValue(TimeUtils.getTimeFormatString(delegate.mCurCalendar.get(Calendar.YEAR)));
            mMonthView.scrollToValue( TimeUtils.getTimeFormatString(delegate.mCurCalendar.get(Calendar.MONTH)+1));
        }
    }

    @Override
    public void setDatas(List<ScrollValueData> scrollValDatas){
    }

    private void setCurDate(){
        DialogDelegate delegate = (DialogDelegate) mDelegate;

        // With both bounds, an end before the start is first moved to the start's year and month.
        // A current date outside the range then jumps to the start, even when it lies past the
        // end: start 2020-03, end 2021-05 and current 2022-01 give 2020-03. Only the year and
        // month fields are set.
        if (delegate.mEndCalendar != null && delegate.mStartCalendar != null) {

            int curY = delegate.mCurCalendar.get(Calendar.YEAR);
            int curM = delegate.mCurCalendar.get(Calendar.MONTH);
            int startY = delegate.mStartCalendar.get(Calendar.YEAR);
            int startM = delegate.mStartCalendar.get(Calendar.MONTH);
            int endY = delegate.mEndCalendar.get(Calendar.YEAR);
            int endM = delegate.mEndCalendar.get(Calendar.MONTH);

            if(endY < startY || (endY == startY && endM < startM)){
                delegate.mEndCalendar.set(Calendar.YEAR,startY);
                delegate.mEndCalendar.set(Calendar.MONTH,startM);
            }

            if ((curY < startY) || (curY > endY) || (curY == endY && curM > endM) || (curY == startY && curM < startM)) {
                delegate.mCurCalendar.set(Calendar.YEAR,startY);
                delegate.mCurCalendar.set(Calendar.MONTH,startM);
            }
        } else if(delegate.mEndCalendar == null && delegate.mStartCalendar != null){
            int curY = delegate.mCurCalendar.get(Calendar.YEAR);
            int curM = delegate.mCurCalendar.get(Calendar.MONTH);
            int startY = delegate.mStartCalendar.get(Calendar.YEAR);
            int startM = delegate.mStartCalendar.get(Calendar.MONTH);

            if ((curY < startY) || (curY == startY && curM < startM)) {
                delegate.mCurCalendar.set(Calendar.YEAR,startY);
                delegate.mCurCalendar.set(Calendar.MONTH,startM);
            }
        } else if(delegate.mEndCalendar != null){
            int curY = delegate.mCurCalendar.get(Calendar.YEAR);
            int curM = delegate.mCurCalendar.get(Calendar.MONTH);
            int endY = delegate.mEndCalendar.get(Calendar.YEAR);
            int endM = delegate.mEndCalendar.get(Calendar.MONTH);

            if ((curY > endY) || (curY == endY && curM > endM)) {
                delegate.mCurCalendar.set(Calendar.YEAR,endY);
                delegate.mCurCalendar.set(Calendar.MONTH,endM);
            }
        }
    }

    @Override
    public List<ScrollValueData> getCurResult(){

        if (mYearView != null && mMonthView != null) {
            // The name joins the two selected strings with "/", and the year and month are also
            // parsed to ints.
            String result = mYearView.getSelect() + "/" + mMonthView.getSelect();
            ParseData parseData = new ParseData();
            parseData.setName(result);
            parseData.setYear(ParseData.str2int(mYearView.getSelect()));
            parseData.setMonth(ParseData.str2int(mMonthView.getSelect()));
            // The base holder's selectedDataList is reused and returned; when it is null, a new
            // empty list comes back instead.
            if (selectedDataList != null) {
                selectedDataList.clear();
                selectedDataList.add(parseData);
            } else {
                return new ArrayList();
            }
            return selectedDataList;
        }
        return new ArrayList();
    }

    private List<String> getTargetMonth(){

        // With no bounds, every year gets all twelve months. Otherwise the start year is checked
        // first, so a single-year range returns the start list, which then holds the start to end
        // months. The end year gets its head, and any other year gets all months.
        if(mDelegate != null && (((DialogDelegate) mDelegate).mEndCalendar != null || ((DialogDelegate) mDelegate).mStartCalendar != null)){
            if((startYear + "").equals(mYearView.getSelect())){
                return startMonthDatas;
            }else if((endYear + "").equals(mYearView.getSelect())){
                return endMonthDatas;
            }else{
                return allMonthDatas;
            }
        }
        return allMonthDatas;
    }

    private List<String> getDayList(){

        List<String> finalDayList = new ArrayList<>();
        // Day strings for the selected year and month come from DateUtils; each one is parsed and
        // re-formatted with TimeUtils.getTimeFormatString.
        List dayList = DateUtils.generateSolarDayListData(ParseData.str2int(mYearView.getSelect()), ParseData.str2int(mMonthView.getSelect()));

        for(int i = 0;i<dayList.size() ; i++){
            finalDayList.add(TimeUtils.getTimeFormatString(ParseData.str2int((String) dayList.get(i))));
        }
        return finalDayList;
    }
}
