/*
 * Confirm and cancel callback where confirm receives a list of ValueData, each with its own
 * isSelected flag.
 */
package com.calvovo.ui.dialog.listener;

import com.calvovo.ui.dialog.filter.bean.ValueData;

import java.util.List;

public interface OnOperationBtnClickListener extends IBaseListener{

    void onConfirmClick(List<ValueData> list);
    void onCancelClick();
}
