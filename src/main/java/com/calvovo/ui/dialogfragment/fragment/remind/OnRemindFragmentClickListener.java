/*
 * Callback contract with a manager action and a confirm that carries the reminder list and an open
 * flag.
 */
package com.calvovo.ui.dialogfragment.fragment.remind;

import com.calvovo.ui.dialogfragment.bean.RemindData;

import java.util.List;

public interface OnRemindFragmentClickListener {
    void onManagerClick();
    void onConfirmClick(List<RemindData> remindDataList, boolean open);
}
