/*
 * Confirm and cancel callbacks from the too-many-items dialog's buttons and its cancel path.
 */
package com.calvovo.ui.reminddialog.weekly;

import com.calvovo.ui.reminddialog.IRemindDialogListener;

public interface IWeeklyItemTooMuchRimindDialogListener extends IRemindDialogListener{
    /**
     * 确定
     */
    void onDetermine();

    /**
     * 取消
     */
    void onCancel();
}
