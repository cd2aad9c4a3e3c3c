/*
 * Too-many-items dialog contract; it adds onCancel to close the dialog while it is showing.
 */
package com.calvovo.ui.reminddialog.weekly;

import com.calvovo.ui.reminddialog.IRemindDialog;

public interface IWeeklyItemTooMuchRemindDialog extends IRemindDialog<IWeeklyItemTooMuchRimindDialogListener>{
    /**
     * 取消
     */
    void onCancel();
}
