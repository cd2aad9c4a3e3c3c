/*
 * Callbacks for the repeat-cancel dialog: dismissal, plus three deletion scopes, which are this
 * occurrence, today and later, or all occurrences.
 */
package com.calvovo.ui.reminddialog.weekly;

import com.calvovo.ui.reminddialog.IRemindDialogListener;

public interface IWeeklyCancelRepeatDialogListener extends IRemindDialogListener{
    /**
     * 取消
     */
    void onCancle();

    /**
     * 删除当前事件
     */
    void onDeleteCurrent();

    /**
     * 删除今天和以后的事件
     */
    void onDeleteToadyAfter();

    /**
     * 删除所有事件
     */
    void onDeleteAll();
}
