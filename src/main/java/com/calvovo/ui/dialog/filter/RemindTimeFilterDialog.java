/*
 * A multi-select dialog of reminder lead times, where each option pairs a label with a value in
 * seconds. initData sets the limits and passes on the list built by initFilterData. The subclasses
 * in this package override initFilterData to offer other options.
 */
package com.calvovo.ui.dialog.filter;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultFilterTypeDialog;
import com.calvovo.ui.dialog.filter.bean.ValueData;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加或编辑提醒时间 dialog
 */
public class RemindTimeFilterDialog extends DefaultFilterTypeDialog {


    public RemindTimeFilterDialog(Context mContext, DialogDelegate mDelegate) {
        super(mContext, mDelegate);
    }

    protected List<ValueData> filterValueData;

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("请选择提醒日期");
        setTipsVisibility(View.VISIBLE);
        setTips("最多同时选择3个");
        setOverChooseErrorTxt("最多同时选择3个");
        setAtLeastChooseErrorTxt("至少选择一个");
    }

    @Override
    protected void initData() {
        super.initData();
        // These limits match the tips and error text set in initView: at least one choice and at
        // most three.
        setAtLeastLimit(1);
        setSelectLimit(3);
        initFilterData();
        setValueDataList(filterValueData);
    }

    /**
     * 初始化筛选数据
     */
    protected void initFilterData() {
        filterValueData = new ArrayList<>();
        String[] valueName = {"提前1天", "提前2天", "提前3天", "提前5天", "提前7天", "提前15天", "提前30天"};
        // Values are seconds, paired by index with the labels. 86400 is one day, so 提前7天 maps to
        // 86400 * 7 = 604800.
        int[] valueValue = {86400, 86400 * 2, 86400 * 3, 86400 * 5, 86400 * 7, 86400 * 15, 86400 * 30};
        for (int i = 0; i < valueName.length; i++) {
            ValueData filterValue = new ValueData();
            filterValue.name = valueName[i];
            filterValue.value = valueValue[i];
            filterValueData.add(filterValue);
        }
    }

}
