/*
 * Dialog for picking a relative time span, shown through a scroll-wheel holder. initData builds
 * the wheel columns from the dialog type: one day column for most types, or day, week, month and
 * year columns for FILTER_TIME_DATE_SIMPLE. The onShow overloads take a string, a Joda DateTime
 * bean or a Calendar bean, narrow or preselect the wheels, then reset the holder so it redraws.
 * All of them share filterValueData, so initData must run before any onShow that rewrites column
 * 0.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDateApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.ICalendarBean;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.dialog.time.holder.TimeSimpleDateHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class TimeSimpleDateDialog extends DefaultTimeTypeDialog implements IDialogDateApi<OnDialogTimeBtnClickListener> {

    public TimeSimpleDateDialog(Context ctx, DialogDelegate dialogDelegate) {
        super(ctx, dialogDelegate);
    }

    @Override
    public void onShow(List list) {
        super.onShow(list);
    }

    @Override
    protected void initView(){
        super.initView();
        // Only the TimeSimpleDateHolder variant gets the dialog type; any other holder keeps its
        // base layout, and the fixed title is set in both cases.
        if(mTimeHolder instanceof TimeSimpleDateHolder) {
            ((TimeSimpleDateHolder) mTimeHolder).updateView(type);
        }
        getHeaderHolder().setTitle("选择时间");
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public void onSetListener(OnDialogTimeBtnClickListener onDialogTimeBtnClickListener) {
        super.onSetListener(onDialogTimeBtnClickListener);
    }

    @Override
    protected void initData() {
        super.initData();
        // Recreated on each initData call, so column edits made by an earlier onShow are
        // discarded.
        filterValueData = new ArrayList<>();
        /** 当前数据 */
        List<String> sevenItem = new ArrayList<>();
        // The day column gets 1 to 30 one by one, then 35 to 300 in steps of 5, which is 30 + 54 =
        // 84 entries.
        for (int i = 1; i <= 30; i++) {  //30天内
            sevenItem.add(i + "");
        }
        for (int i = 35; i <= 300; i += 5) {  //35 - 300
            sevenItem.add(i + "");
        }

        List<String> weekItem = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {  //6周内
            weekItem.add( i + "");
        }
        List<String> monthItem = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {  //12个月以内
            monthItem.add(  i + "");
        }
        List<String> yearItem = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {  //5年以内
            yearItem.add( i + "");
        }
        // Non-simple types get a single day column; the simple type gets four unit columns whose
        // indexes 0 to 3 match the names array.
        if (DialogType.FILTER_TIME_DATE_SIMPLE != type) {
            ScrollValueData valueData = new ScrollValueData();
            valueData.name = "天";
            valueData.value = sevenItem;
            filterValueData.add(valueData);
        } else{
            String[] names = new String[]{"天", "周", "月", "年"};
            for (int i = 0; i < 4; i++) {
                ScrollValueData valueData = new ScrollValueData();
                valueData.name = names[i];
                if(0 == i){
                    valueData.value = sevenItem;
                }
                if(1 == i){
                    valueData.value = weekItem;
                }
                if(2 == i){
                    valueData.value = monthItem;
                }
                if(3 == i){
                    valueData.value = yearItem;
                }
                filterValueData.add(valueData);
            }
        }
        mTimeHolder.setDatas(filterValueData);
    }


    @Override
    public void onShow(String s) {
        super.onShow(s);
        // Point-type strings and empty strings skip parsing, but the holder is still reset below.
        if (!TextUtils.isEmpty(s) && !TimeSelectUtils.isPointType(s)) {
            parseData = ParseUtil.parse(type, s);
            if (null != parseData) {
                // For non-simple types the day column is replaced by the parsed day range. For
                // example, start 3 and end 7 give "3" to "7", and a start after the end gives an
                // empty column. The simple type keeps its columns and only selects the unit value
                // and the current value.
                if (DialogType.FILTER_TIME_DATE_SIMPLE != type) {
                    if(mTimeHolder instanceof TimeSimpleDateHolder) {
                        List<String> dayItem = new ArrayList<>();
                        int startDay = parseData.getStartDay();
                        int endDay = parseData.getEndDay();
                        for (int i = startDay; i <= endDay; i++) {
                            dayItem.add(i + "");
                        }
                        filterValueData.get(0).value = dayItem;
                        mTimeHolder.setDatas(filterValueData);
                        ((TimeSimpleDateHolder)mTimeHolder).setLeftText(parseData.getStart());
                        ((TimeSimpleDateHolder)mTimeHolder).setRightText(parseData.getEnd());
                    }
                    mTimeHolder.setCurIndex(parseData.getCurIndex());
                } else {
                    if(mTimeHolder instanceof TimeSimpleDateHolder) {
                        ((TimeSimpleDateHolder) mTimeHolder).setCurUnitsValue(parseData.getEnd());
                    }
                    mTimeHolder.setCurIndex(parseData.getCurValue());
                }
            }
        }
        // Runs on every call, parsed or not, so the holder redraws from whatever data it now
        // holds.
        mTimeHolder.reset();
    }

    @Override
    public void onShow(IDateTimeBean bean) {
        // The dialog is shown before the bean is read, so a null bean leaves it visible with its
        // existing wheel data and no reset.
        show();
        if (bean != null) {
            DateTime curDateTime = bean.getDateTime();
            DateTime startTime = bean.getStartDateTime();    //开始时间
            DateTime endTime = bean.getEndDateTime();

            // The wheel holds days of the month from the start date to the end date. For example,
            // the 28th to the 3rd yields an empty list because the loop never runs. The current
            // date's day selects the entry.
            if (DialogType.FILTER_TIME_DATE_SIMPLE != type) {
                if (mTimeHolder instanceof TimeSimpleDateHolder) {
                    List<String> dayItem = new ArrayList<>();
                    int startDay = startTime.getDayOfMonth();
                    int endDay = endTime.getDayOfMonth();
                    for (int i = startDay; i <= endDay; i++) {
                        dayItem.add(i + "");
                    }
                    filterValueData.get(0).value = dayItem;
                    mTimeHolder.setDatas(filterValueData);
                }
                ((TimeSimpleDateHolder)mTimeHolder).setLeftText(bean.getStart());
                ((TimeSimpleDateHolder)mTimeHolder).setRightText(bean.getEnd());
                mTimeHolder.setCurIndex(curDateTime.getDayOfMonth() + "");
            } else {
                if (mTimeHolder instanceof TimeSimpleDateHolder) {
                    ((TimeSimpleDateHolder) mTimeHolder).setCurUnitsValue(endTime.getDayOfMonth() + "");
                }
                mTimeHolder.setCurIndex(curDateTime.getDayOfMonth() + "");
            }
            // Reset only after the data and selection are in place, so the redraw picks them up.
            mTimeHolder.reset();
        }
    }

    @Override
    public void onShow(ICalendarBean bean) {
        show();
        if (bean != null) {
            Calendar curDateTime = bean.getCalendar();
            Calendar startTime = bean.getStartCalendar();    //开始时间
            Calendar endTime = bean.getEndCalendar();
            // Same flow as the DateTime overload, but every value is Calendar.WEEK_OF_YEAR. So
            // start week 50 and end week 2 give an empty column, and the current week number
            // becomes the selected entry.
            if (DialogType.FILTER_TIME_DATE_SIMPLE != type) {
                if (mTimeHolder instanceof TimeSimpleDateHolder) {
                    List<String> dayItem = new ArrayList<>();
                    int startDay = startTime.get(Calendar.WEEK_OF_YEAR);
                    int endDay = endTime.get(Calendar.WEEK_OF_YEAR);
                    for (int i = startDay; i <= endDay; i++) {
                        dayItem.add(i + "");
                    }
                    filterValueData.get(0).value = dayItem;
                    mTimeHolder.setDatas(filterValueData);
                }
                ((TimeSimpleDateHolder)mTimeHolder).setLeftText(bean.getStart());
                ((TimeSimpleDateHolder)mTimeHolder).setRightText(bean.getEnd());
                mTimeHolder.setCurIndex(curDateTime.get(Calendar.WEEK_OF_YEAR) + "");
            } else {
                if (mTimeHolder instanceof TimeSimpleDateHolder) {
                    ((TimeSimpleDateHolder) mTimeHolder).setCurUnitsValue(endTime.get(Calendar.WEEK_OF_YEAR) + "");
                }
                mTimeHolder.setCurIndex(curDateTime.get(Calendar.WEEK_OF_YEAR) + "");
            }
            mTimeHolder.reset();
        }
    }


    @Override
    public void setCanScrollLoop(boolean canEdit) {
        // The flag is passed straight to the holder.
        mTimeHolder.setCanScrollLoop(canEdit);
    }

    /** 当前滚轮数据 */
    private ArrayList<ScrollValueData> filterValueData;
}
