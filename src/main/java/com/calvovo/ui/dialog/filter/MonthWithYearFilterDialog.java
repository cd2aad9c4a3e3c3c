/*
 * A filter dialog that pairs a multi-select list of three item categories with a month-and-year
 * picker in the footer. initData builds the category list and requires at least one choice.
 * addFootView creates the picker holder and fixes the footer height. onShow parses the incoming
 * value into parseData, falls back to a default point-type time when the value is empty, shows the
 * dialog and calls setSelect. setSelect points the delegate's calendars at the parsed date and
 * ticks each category found in the parsed value. initSelect then packs the ticked categories and
 * the picked year and month into one result entry.
 */
package com.calvovo.ui.dialog.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultFilterTypeDialog;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.holder.MonthWithYearHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.ui.pickerdialog.weekly.DatePickerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 月度带年Label
 */
public class MonthWithYearFilterDialog extends DefaultFilterTypeDialog {
    /**
     * Built by initFilterData and passed to setValueDataList. setSelect rewrites each entry's
     * isSelected and initSelect reads it back, so both work on these same objects.
     */
    protected List<ValueData> filterValueData;
    /**
     * Created in addFootView. setSelect and initSelect call it without a null check, so the footer
     * must have been added first.
     */
    protected MonthWithYearHolder monthWithYearHolder;
    /**
     * Set only when onShow receives a non-empty value that is not point-type. It is never cleared,
     * so a later show that skips parsing still sees the previous result.
     */
    protected ParseData parseData;

    public MonthWithYearFilterDialog(Context mContext, DialogDelegate mDelegate) {
        super(mContext, mDelegate);
    }

    @Override
    protected void initView() {
        super.initView();
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        getHeaderHolder().setTitle("选择时间");
        setTipsVisibility(View.VISIBLE);
        setAtLeastChooseErrorTxt("必须选择一个类型");
        setTips("筛选查看");
    }

    @Override
    protected void initData() {
        super.initData();
        setSelectLimit(-1);
        setAtLeastLimit(1);
        // initFilterData must run before setValueDataList, because it creates the list being
        // passed.
        initFilterData();
        setValueDataList(filterValueData);
    }

    /**
     * 初始化筛选数据
     */
    private void initFilterData() {
        filterValueData = new ArrayList<>();
        // Names and values pair up by index, so both arrays must keep the same length and order.
        // setSelect matches the values against the parsed value, and initSelect joins them into
        // the result name.
        String[] valueName = {"事项", "重复", "实用功能"};
        String[] valueValue = {"todo", "plan", "app"};
        for (int i = 0; i < valueName.length; i++) {
            ValueData filterValue = new ValueData();
            filterValue.name = valueName[i];
            filterValue.value = valueValue[i];
            filterValueData.add(filterValue);
        }
        // The click listener only records the tapped position in curPosition.
        mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, ValueData bean) {
                onitemClick(position, bean);
            }
        };
    }

    private int curPosition;
    private TextView pickerviewTips;

    private void onitemClick(int position, ValueData bean) {
        curPosition = position;
    }

    @Override
    protected void addFootView(ViewGroup parent) {
        super.addFootView(parent);
        monthWithYearHolder = new MonthWithYearHolder(getContext(), mDelegate);
        monthWithYearHolder.reset();
        parent.addView(monthWithYearHolder.getView());
        // Fixes the footer at 180dp converted to pixels and truncated to a whole int.
        heightFixed(getFootGroup(), (int) BottomPopupMenuUtil.dp2px(180.0F));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
    }

    public MonthWithYearHolder getMonthWithYearHolder() {
        return monthWithYearHolder;
    }

    @Override
    public void onShow(String value) {
        // Point-type values are not parsed. They reach setSelect unchanged and take its all-day
        // path there.
        if (!TextUtils.isEmpty(value) && !TimeSelectUtils.isPointType(value)) {
            parseData = ParseUtil.parse(DialogType.FILTER_MONTH_WITH_YEAR, value);
        }

        // An empty value is replaced by a default point-type time. The isEmpty check below
        // therefore reaches setDefaultTime only if that default is itself empty.
        if (TextUtils.isEmpty(value))
            value = TimeSelectUtils.createDefaultPointTypeTime();

        if (TextUtils.isEmpty(value)) {
            mDelegate.setDefaultTime();
        } else if (!TimeSelectUtils.isFormat(value)) {
            return;
        }
        show();
        setSelect(value);
    }


    protected void setSelect(String pointTypeTime) {
        // The show type is always set to allDay first. A point-type value is stored on the
        // delegate and starts all-day mode. A formatted value with parsed data seeds the main
        // calendar, and also the start and end calendars when their years are positive. Each of
        // these two paths then resets the picker holder; any other value resets nothing.
        mDelegate.setOnShowType("allDay");
        if (TimeSelectUtils.isPointType(pointTypeTime)) {
            ((DialogDelegate) mDelegate).mPointTypeTime = pointTypeTime;
            mDelegate.initAllDayType();
            monthWithYearHolder.reset();
        } else if (TimeSelectUtils.isFormat(pointTypeTime) && parseData != null) {
            mDelegate.initCalendar(parseData.getYear(), parseData.getMonth(), parseData.getDay());
            if (parseData.getStartYear() > 0) {
                mDelegate.initStartCalendar(parseData.getStartYear(), parseData.getStartMonth(), parseData.getStartDay());
            }
            if (parseData.getEndYear() > 0) {
                mDelegate.initEndCalendar(parseData.getEndYear(), parseData.getEndMonth(), parseData.getEndDay());
            }
            monthWithYearHolder.reset();
        }
        for (int i = 0; i < filterValueData.size(); i++) {
            ValueData bean = filterValueData.get(i);
            if (parseData != null && isContains(parseData.getValue().toString(), filterValueData.get(i).value.toString())) {
                bean.isSelected = true;
            } else {
                bean.isSelected = false;
            }
        }
        // The adapter refresh and the selected count come after the isSelected rewrite so that
        // both reflect it.
        notifyAdapter();
        updateSelectedCount(filterValueData);
    }

    public static boolean isContains(String container, String value) {
        if (TextUtils.isEmpty(container)) {
            return true;
        }
        String[] split = container.split("\\|");
        for (String s : split) {
            if (s.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化选中的item
     */
    @Override
    protected void initSelect() {
        selectedValueDataList.clear();
        DatePickerBean datePickerBean = new DatePickerBean();
        ValueData selected = new ValueData();
        StringBuilder name = new StringBuilder();
        try {
            for (ValueData bean : filterValueData) {
                if (bean.isSelected) {
                    name.append(bean.value.toString());
                    name.append("|");
                }
            }
            ParseData parseData = (ParseData) monthWithYearHolder.getCurResult().get(0);
            if (parseData != null) {
                datePickerBean.setYear(parseData.getYear());
                datePickerBean.setMonth(parseData.getMonth());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        selected.name = name.toString();
        selected.value = datePickerBean;
        selectedValueDataList.add(selected);
    }

    /**
     * Overwrites only the height in the view's existing layout params, so the view must already
     * have params.
     */
    public void heightFixed(View v, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
    }
}
