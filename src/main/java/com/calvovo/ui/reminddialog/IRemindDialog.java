/*
 * Common contract for reminder dialogs: show the dialog and attach a listener of the dialog's own
 * listener type.
 */
package com.calvovo.ui.reminddialog;

public interface IRemindDialog<T extends IRemindDialogListener> {
    /**
     * 展示
     */
    void onShow();

    /**
     * 设置监听事件
     * @param t
     */
    void setListener(T t);
}
