/*
 * Shows a single-choice dialog for picking how long a repeating schedule runs, then turns the
 * choice into one end date. It offers five fixed spans, an open-ended option and a free date
 * picker. On show, onShow parses the incoming time string into parseData and calls setSelect.
 * setSelect loads the delegate calendars, marks the saved option and calls onitemClick to switch
 * the footer between a preview of the end date and the date picker. initSelect later turns the
 * chosen option into a single DatePickerBean, using selectCalendar as set by the last setDateTips
 * call.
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

public class RepeatedlyFilterDialog extends DefaultFilterTypeDialog {


    public RepeatedlyFilterDialog(Context context, DialogDelegate delegate) {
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
        // Labels and values pair by index, and the click logic keys on position rather than value:
        // position 4 hides the date preview and shows the open-ended text, and position 5 swaps
        // the footer for the date picker.
        String[] nameStr = {"21天", "1个月", "3个月", "6个月", "长期", "选择日期"};
        int[] valueStr = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            ValueData valueData = new ValueData();
            valueData.name = nameStr[i];
            valueData.value = valueStr[i];
            filterValueData.add(valueData);
        }

        // tipContentHolder is only assigned in addFootView, so the foot view must already be built
        // when initData runs; otherwise these lookups are made on null.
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
     * Sets which footer view is visible and, for positions 0 to 3, recomputes selectCalendar and
     * shows it as the end date. The clickedData argument is not read here, which lets setSelect
     * call this with null.
     */
    private void onitemClick(int position, ValueData clickedData) {
        curPosition = position;
        if (position == 5) {
            timeDateNormalHolder.getView().setVisibility(View.VISIBLE);
            tipContentHolder.setVisibility(View.GONE);
        } else {
            timeDateNormalHolder.getView().setVisibility(View.GONE);
            tipContentHolder.setVisibility(View.VISIBLE);
            if (position == 4) {
                dateView.setVisibility(View.GONE);
                longtimeTv.setVisibility(View.VISIBLE);
            } else {
                dateView.setVisibility(View.VISIBLE);
                longtimeTv.setVisibility(View.GONE);
                Calendar c = setDateTips(position);
                // Calendar.MONTH is zero-based, so 1 is added before display; for example, a MONTH
                // of 2 is shown as month 3.
                Spanned endDateText = Html.fromHtml(c.get(Calendar.YEAR) + "/" + TimeUtils.getTimeFormatString(c.get(Calendar.MONTH) + 1) + "/" + TimeUtils.getTimeFormatString(c.get(Calendar.DAY_OF_MONTH)) + "<font color=\"#B8BFCD\"> 结束</font>");
                dateView.setText(endDateText);
            }

        }
    }

    /**
     * Holds the end date from the most recent setDateTips call; initSelect reads it for positions
     * 0 to 3.
     */
    Calendar selectCalendar;

    private Calendar setDateTips(int poistion) {
        // Cloning keeps the delegate's start calendar unchanged. For example, a start on day 10
        // with position 0 gives day 30 of the same month.
        selectCalendar = (Calendar) ((DialogDelegate) mDelegate).mStartCalendar.clone();
        // Positions 4 and 5 match no case, so the result equals the start date.
        switch (poistion) {
            case 0:
                selectCalendar.add(Calendar.DAY_OF_MONTH, 20);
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
        // Inflated with a null parent and then added to mFoot by hand, next to the date picker
        // view.
        tipContentHolder = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filter_foot_content, null);
        timeDateNormalHolder = new TimeDateNormalHolder(getContext(), mDelegate);
        timeDateNormalHolder.setDelegate(mDelegate);
        // The date picker starts hidden and is only shown when position 5 is clicked.
        timeDateNormalHolder.getView().setVisibility(View.GONE);
        mFoot.addView(tipContentHolder);
        mFoot.addView(timeDateNormalHolder.getView());
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    private ParseData parseData;

    @Override
    public void onShow(String time) {
        // Only a non-empty, non-point-type string is parsed; otherwise parseData keeps any value
        // from an earlier show.
        if (!TextUtils.isEmpty(time) && !TimeSelectUtils.isPointType(time)) {
            parseData = ParseUtil.parse(DialogType.FILTER_REPEATEDLY,time);
        }
        // An empty time is replaced with a default point-type time. If that is also empty, the
        // delegate falls back to its own default time; a non-empty string that fails isFormat ends
        // onShow without showing the dialog.
        if (TextUtils.isEmpty(time)) {
            time = TimeSelectUtils.createDefaultPointTypeTime();
        }
        if (TextUtils.isEmpty(time)) {
            mDelegate.setDefaultTime();
        } else {
            if (!TimeSelectUtils.isFormat(time)) return;
        }
        // The dialog is shown before setSelect runs, so setSelect works on views that are already
        // attached.
        show();
        setSelect(time);
    }

    private void setSelect(String mPointTypeTime) {
        mDelegate.setOnShowType("allDay");

        // A point-type string sets the delegate to all-day mode. A formatted string with parsed
        // data loads the calendars from parseData instead, and the start and end calendars are
        // only set when their year is above 0.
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

        // Marks only the item whose index equals parseData's current index. With no parseData,
        // nothing is marked and oldPositon keeps its previous value.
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
        // Replays the click for the restored position so the footer and end-date preview match the
        // saved choice.
        onitemClick(oldPositon,null);
    }


    @Override
    protected void initSelect() {
        // Always yields exactly one ValueData whose value is a DatePickerBean; the branch is
        // chosen from oldPositon.
        selectedValueDataList.clear();
        DatePickerBean datePickerBean=new DatePickerBean();
        ValueData valueData = new ValueData();
        if(oldPositon==4){
            datePickerBean.setForEver(true);
        }else if(oldPositon==5){
            try{
                // Takes the first result from the date picker holder. Any exception is printed,
                // and the bean is left without a date.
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
            // The zero-based month is shifted by 1, as in the preview.
            datePickerBean.setYear(selectCalendar.get(Calendar.YEAR));
            datePickerBean.setMonth(selectCalendar.get(Calendar.MONTH)+1);
            datePickerBean.setDay(selectCalendar.get(Calendar.DAY_OF_MONTH));
        }
        valueData.value=datePickerBean;
        selectedValueDataList.add(valueData);
    }
}
