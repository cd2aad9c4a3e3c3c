/*
 * A reminder dialog that puts a same-day option, value 0, in front of the day-based lead times,
 * and restores a saved selection in onShow. A null or empty list leaves the dialog hidden.
 * Otherwise every tick is cleared, and each option whose value text equals an incoming string is
 * ticked and collected. The count and the adapter are then updated to match.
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
public class RemindTimeFilterLitPgMax15DayDialog extends RemindTimeFilterDialog
        implements IDialogObjectApi<List<String>, OnOperationBtnClickListener> {


    public RemindTimeFilterLitPgMax15DayDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected void initFilterData() {
        filterValueData = new ArrayList<>();
        String[] valueName = {"当天", "提前1天", "提前2天", "提前3天", "提前5天", "提前7天", "提前15天", "提前30天"};
        // Seconds by index with the labels. 当天 is 0, so the tag "0" selects it; 提前30天 is 86400 *
        // 30 = 2592000.
        int[] valueValue = {0, 86400, 86400 * 2, 86400 * 3, 86400 * 5, 86400 * 7, 86400 * 15, 86400 * 30};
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
            // The count, last position and selected list are reset first, so only the incoming
            // tags decide what ends up ticked.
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
                    // Matches on the value's string form; a tag with no matching option adds
                    // nothing, and break stops at the first match.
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
        if (mHeaderHolder != null) {
            // Does nothing while the header holder is null.
            mHeaderHolder.setTitleColor(color);
        }
    }
}
