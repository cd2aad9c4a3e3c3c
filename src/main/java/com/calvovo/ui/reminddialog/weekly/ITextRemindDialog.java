/*
 * Text reminder dialog contract; it adds onCancel to close the dialog.
 */
package com.calvovo.ui.reminddialog.weekly;

import com.calvovo.ui.reminddialog.IRemindDialog;

public interface ITextRemindDialog extends IRemindDialog<ITextRimindDialogListener> {
    /**
     * 展示
     */
    @Override
    void onShow();

    /**
     * 取消
     */
    void onCancel();
}
