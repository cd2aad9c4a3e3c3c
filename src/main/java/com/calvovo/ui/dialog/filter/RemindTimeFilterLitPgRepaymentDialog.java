/*
 * A reminder dialog that keeps the parent's day-based options in seconds, since it does not
 * override initFilterData. Its onShow restores a saved selection. A null or empty list is ignored
 * and the dialog is not shown. Otherwise all ticks are cleared, options whose value text equals an
 * incoming string are ticked and collected, and the count and adapter follow.
 */
package com.calvovo.ui.dialog.filter;

import android.content.Context;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.filter.bean.ValueData;
import com.calvovo.ui.dialog.listener.OnOperationBtnClickListener;

import java.util.List;

/**
 * 添加或编辑提醒时间 dialog
 */
public class RemindTimeFilterLitPgRepaymentDialog extends RemindTimeFilterDialog
        implements IDialogObjectApi<List<String>, OnOperationBtnClickListener> {


    public RemindTimeFilterLitPgRepaymentDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    public void onShow(List<String> value) {
        if (value != null && !value.isEmpty()) {
            // The count, last position and selected list are reset first, so picks from an earlier
            // show do not carry over.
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
                    // Example: the tag "172800" ticks 提前2天, and a tag matching no option is
                    // skipped.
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
