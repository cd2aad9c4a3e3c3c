/*
 * Shows a single-choice dialog for choosing when a repeating target ends, using five fixed spans
 * from one week to one year, or a free date. onShow parses the incoming time string into parseData
 * and passes it to setSelect. setSelect sets the delegate calendars, restores the saved option and
 * replays its click so the footer shows either the end-date preview or the date picker. initSelect
 * builds one DatePickerBean from the picker result or from selectCalendar.
 */
package com.calvovo.ui.dialog.filter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultFilterTypeDialog;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.holder.TimeDateNormalHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.ui.pickerdialog.weekly.DatePickerBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TargetRepeatedlyFilterDialog extends DefaultFilterTypeDialog {


    public TargetRepeatedlyFilterDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initView() {
        super.initView();

        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        getHeaderHolder().setTitle("选择结束时间");
    }

    @Override
    protected void initData() {
        super.initData();
        setSelectLimit(1);
        initFilterData();
        setValueDataList(filterValueData);

    }

    private List<ValueData> filterValueData;

    private void initFilterData() {
        filterValueData = new ArrayList<>();
        // Position 5 opens the date picker, and every other position computes an end date from the
        // start calendar; the values are not read by the click logic.
        String[] nameStr = {"一周", "一月", "一个季度", "半年", "一年", "选择日期"};
        int[] valueStr = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            ValueData valueData = new ValueData();
            valueData.name = nameStr[i];
            valueData.value = valueStr[i];
            filterValueData.add(valueData);
        }

        // These views come from tipContentHolder, which is created in addFootView, so the footer
        // must be built before initData runs.
        longtimeTv = tipContentHolder.findViewById(R.id.long_time_tv);
        dateView = (TextView) tipContentHolder.findViewById(R.id.date_tv);
        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, ValueData clickedData) {
                onitemClick(position, clickedData);
            }
        };
    }

    private int curPosition;

    /**
     * Unlike the open-ended variant, every position other than 5 shows a computed end date.
     * clickedData is ignored, so setSelect can pass null.
     */
    private void onitemClick(int position, ValueData clickedData) {
        curPosition = position;
        if (position == 5) {
            timeDateNormalHolder.getView().setVisibility(View.VISIBLE);
            tipContentHolder.setVisibility(View.GONE);
        } else {
            timeDateNormalHolder.getView().setVisibility(View.GONE);
            tipContentHolder.setVisibility(View.VISIBLE);
            dateView.setVisibility(View.VISIBLE);
            longtimeTv.setVisibility(View.GONE);
            Calendar c = setDateTips(position);
            // Adds 1 to the zero-based Calendar.MONTH before display; for example, a MONTH of 11
            // is shown as 12.
            Spanned endDateText = Html.fromHtml(c.get(Calendar.YEAR) + "/" + TimeUtils.getTimeFormatString(c.get(Calendar.MONTH) + 1) + "/" + TimeUtils.getTimeFormatString(c.get(Calendar.DAY_OF_MONTH)) + "<font color=\"#B8BFCD\"> 结束</font>");
            dateView.setText(endDateText);

        }
    }

    /**
     * Holds the last end date computed by setDateTips; initSelect uses it for every position
     * except 5.
     */
    Calendar selectCalendar;

    private Calendar setDateTips(int poistion) {
        // The clone protects the delegate's start calendar. Position 0 adds 6 days, so a start on
        // day 3 ends on day 9, and position 4 adds 12 months.
        selectCalendar = (Calendar) ((DialogDelegate) mDelegate).mStartCalendar.clone();
        switch (poistion) {
            case 0:
                selectCalendar.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case 1:
                selectCalendar.add(Calendar.MONTH, 1);
                break;
            case 2:
                selectCalendar.add(Calendar.MONTH, 3);
                break;
            case 3:
                selectCalendar.add(Calendar.MONTH, 6);
                break;
            case 4:
                selectCalendar.add(Calendar.MONTH, 12);
                break;
        }
        return selectCalendar;
    }

    private View tipContentHolder;

    private TextView dateView;
    private View longtimeTv;

    @Override
    protected void addContentView(ViewGroup mBody) {
        super.addContentView(mBody);
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));

    }

    private TimeDateNormalHolder timeDateNormalHolder;

    @Override
    protected void addFootView(ViewGroup mFoot) {
        super.addFootView(mFoot);
        // Inflated without a parent and added to mFoot together with the hidden date picker view.
        tipContentHolder = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filter_foot_content, null);
        timeDateNormalHolder = new TimeDateNormalHolder(getContext(), mDelegate);
        timeDateNormalHolder.setDelegate(mDelegate);
        timeDateNormalHolder.getView().setVisibility(View.GONE);
        mFoot.addView(tipContentHolder);
        mFoot.addView(timeDateNormalHolder.getView());
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    private ParseData parseData;

    @Override
    public void onShow(String time) {
        // Only a non-empty string that is not point-type is parsed; otherwise the parseData from
        // an earlier show stays in place.
        if (!TextUtils.isEmpty(time) && !TimeSelectUtils.isPointType(time)) {
            parseData = ParseUtil.parse(DialogType.FILTER_REPEATEDLY,time);
        }
        // An empty time falls back to a default point-type time, and to the delegate default if
        // that is empty too. A string that fails isFormat returns before the dialog is shown.
        if (TextUtils.isEmpty(time)) {
            time = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        } else {
            if (!TimeSelectUtils.isFormat(time)) return;
        }
        show();
        setSelect(time);
    }

    private void setSelect(String mPointTypeTime) {
        mDelegate.setOnShowType("allDay");
        // A point-type string switches the delegate to all-day mode. A formatted string with
        // parsed data loads the main calendar, and the start and end calendars only when their
        // year is positive.
        if (TimeSelectUtils.isPointType(mPointTypeTime)) {
            ((DialogDelegate) mDelegate).mPointTypeTime = mPointTypeTime;
            mDelegate.initAllDayType();
            timeDateNormalHolder.reset();
        } else if (TimeSelectUtils.isFormat(mPointTypeTime)&&parseData!=null) {
            mDelegate.initCalendar(parseData.getYear(), parseData.getMonth(), parseData.getDay());
            if(parseData.getStartYear()>0) {
                mDelegate.initStartCalendar(parseData.getStartYear(), parseData.getStartMonth(), parseData.getStartDay());
            }
            if(parseData.getEndYear()>0) {
                mDelegate.initEndCalendar(parseData.getEndYear(), parseData.getEndMonth(), parseData.getEndDay());
            }
            timeDateNormalHolder.reset();
        }

        // Selects only the item matching parseData's current index; without parseData, no item is
        // marked and oldPositon is left as it was.
        if (filterValueData != null && filterValueData.size() > 0) {
            for (int i = 0; i < filterValueData.size(); i++) {
                ValueData valueData = filterValueData.get(i);
                if(parseData!=null&&parseData.getCurIndex()==i){
                    valueData.isSelected=true;
                    oldPositon=i;
                }else{
                    valueData.isSelected=false;
                }
            }
        }
        notifyAdapter();
        // Replays the click for oldPositon so the footer reflects the restored option.
        onitemClick(oldPositon,null);
    }


    @Override
    protected void initSelect() {
        // Replaces any earlier selection with one ValueData holding a DatePickerBean, branching on
        // oldPositon.
        selectedValueDataList.clear();
        DatePickerBean datePickerBean=new DatePickerBean();
        ValueData valueData = new ValueData();
        if(oldPositon==5){
            try{
                // Reads the first result of the date picker holder; on any exception the trace is
                // printed and the bean stays empty.
                ParseData data = (ParseData) timeDateNormalHolder.getCurResult().get(0);
                if(data!=null){
                    datePickerBean.setYear(data.getYear());
                    datePickerBean.setMonth(data.getMonth());
                    datePickerBean.setDay(data.getDay());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Uses the end date from the last setDateTips call, with the month converted from
            // zero-based.
            datePickerBean.setYear(selectCalendar.get(Calendar.YEAR));
            datePickerBean.setMonth(selectCalendar.get(Calendar.MONTH)+1);
            datePickerBean.setDay(selectCalendar.get(Calendar.DAY_OF_MONTH));
        }
        valueData.value=datePickerBean;
        selectedValueDataList.add(valueData);
    }
}
