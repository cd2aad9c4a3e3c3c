/*
 * A reminder dialog for lessons whose options are minutes or hours before class; it keeps the
 * parent's limit of three. onShow restores an earlier selection from a list of value strings. It
 * clears every tick, ticks each option whose value text equals an incoming string, and rebuilds
 * the selected list and count to match. An empty list still shows the dialog with nothing ticked;
 * only a null list skips it.
 */
package com.calvovo.ui.dialog.filter;

import android.content.Context;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加或编辑提醒时间 dialog
 */
public class RemindTimeFilterLitPgCourseDialog extends RemindTimeFilterDialog
        implements IDialogObjectApi<List<String>, OnOperationBtnClickListener> {


    public RemindTimeFilterLitPgCourseDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initFilterData() {
        filterValueData = new ArrayList<>();
        String[] valueName = {"课前5分钟", "课前10分钟", "课前30分钟", "课前1小时", "课前2小时"};
        // Seconds, paired by index with the labels: 5 minutes is 300 and 1 hour is 60 * 60 = 3600.
        int[] valueValue = {300, 600, 1800, 60 * 60, 60 * 60 * 2};
        for (int i = 0; i < valueName.length; i++) {
            ValueData filterValue = new ValueData();
            filterValue.name = valueName[i];
            filterValue.value = valueValue[i];
            filterValueData.add(filterValue);
        }
    }

    @Override
    public void onShow(List<String> value) {
        if (value != null) {
            // The count, last position and selected list are reset before re-ticking, so picks
            // from an earlier show do not carry over.
            mCurrentSelectedCount = 0;
            show();
            oldPositon = -1;
            selectedValueDataList.clear();
            for (ValueData bean : valueDataList) {
                bean.isSelected = false;
            }
            for (int i = 0; i < value.size(); i++) {
                String tag = value.get(i);
                for (int i1 = 0; i1 < valueDataList.size(); i1++) {
                    ValueData bean = valueDataList.get(i1);
                    // Matches on the value's string form, so the tag "600" ticks 课前10分钟. A tag
                    // that matches no option is skipped, and break stops at the first match.
                    if (bean.value.toString().equals(tag)) {
                        bean.isSelected = true;
                        selectedValueDataList.add(bean);
                        mCurrentSelectedCount++;
                        break;
                    }
                }
            }
            notifyAdapter();
        }
    }

    @Override
    public void setTitleColor(int color) {
        // Does nothing while the header holder is null.
        if (mHeaderHolder != null) {
            mHeaderHolder.setTitleColor(color);
        }
    }

    @Override
    public void setRightVisibility(int right) {

    }
}
