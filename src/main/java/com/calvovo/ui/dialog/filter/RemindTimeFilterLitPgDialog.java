/*
 * A reminder dialog with the parent's day-based options, in seconds, plus an onShow that restores
 * a saved selection from value strings. A null or empty list is ignored and the dialog stays
 * hidden. Otherwise every tick is cleared and each option whose value text equals an incoming
 * string is ticked and added to the selected list. The count is then rebuilt and the adapter
 * refreshed. setRightVisibility does nothing here.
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
public class RemindTimeFilterLitPgDialog extends RemindTimeFilterDialog
        implements IDialogObjectApi<List<String>, OnOperationBtnClickListener> {


    public RemindTimeFilterLitPgDialog(Context mContext, DialogDelegate mDelegate) {
        super(mContext, mDelegate);
    }

    @Override
    protected void initFilterData() {
        filterValueData = new ArrayList<>();
        String[] valueName = {"提前1天", "提前2天", "提前3天", "提前5天", "提前7天", "提前15天", "提前30天"};
        // Seconds by index with the labels; for example, 提前15天 is 86400 * 15 = 1296000.
        int[] valueValue = {86400, 86400 * 2, 86400 * 3, 86400 * 5, 86400 * 7, 86400 * 15, 86400 * 30};
        for (int i = 0; i < valueName.length; i++) {
            ValueData filterValue = new ValueData();
            filterValue.name = valueName[i];
            filterValue.value = valueValue[i];
            filterValueData.add(filterValue);
        }
    }

    @Override
    public void onShow(List<String> value) {
        if (value != null && !value.isEmpty()) {
            // Selection state is rebuilt from scratch: the count goes to zero, the last position
            // to -1, the selected list is emptied and every isSelected is cleared.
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
                    // For example, the tags "86400" and "604800" tick 提前1天 and 提前7天 and leave the
                    // count at 2, while "999" matches nothing and is skipped.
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
