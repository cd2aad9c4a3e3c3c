/*
 * Shows a filter dialog listing eight schedule types that the user can pick from, and requires at
 * least one choice. The error text set in initView is the message for picking none.
 */
package com.calvovo.ui.dialog.filter;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultFilterTypeDialog;
import com.calvovo.ui.dialog.filter.bean.ValueData;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFilterDialog extends DefaultFilterTypeDialog {

    public ScheduleFilterDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("筛选查看");
        setTipsVisibility(View.GONE);
        setAtLeastChooseErrorTxt("必须选择一个类型");
    }

    @Override
    protected void initData() {
        super.initData();
        setSelectLimit(-1);
        setAtLeastLimit(1);
        initFilterData();
        setValueDataList(filterValueData);
    }

    private List<ValueData> filterValueData;

    private void initFilterData() {
        filterValueData = new ArrayList<>();
        String[] nameStr={"事项","重复","倒数日","生日","纪念日","生理期","还款提醒","节日"};
        // The values are codes in no particular order, paired by index with the names above, so
        // the two arrays must stay the same length as the loop count of 8.
        String[] valueStr={"1","2","13","4","12","11","9","5"};
        for(int i=0;i<8;i++){
            ValueData valueData=new ValueData();
            valueData.name=nameStr[i];
            valueData.value=valueStr[i];
            filterValueData.add(valueData);
        }
    }


}
