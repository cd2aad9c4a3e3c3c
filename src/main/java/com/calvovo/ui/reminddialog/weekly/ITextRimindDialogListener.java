/*
 * Callbacks from the text reminder's two buttons: confirm and cancel.
 */
package com.calvovo.ui.reminddialog.weekly;

import com.calvovo.ui.reminddialog.IRemindDialogListener;

public interface ITextRimindDialogListener extends IRemindDialogListener{
    /**
     * 确定
     */
    void onDetermine();

    /**
     * 取消
     */
    void onCancel();
}
