/*
 * Generic callback for confirming with data or cancelling, which the dialogs invoke from their
 * click handlers.
 */
package com.calvovo.ui.dialog.listener;

public interface IDefaultListener<T> extends IBaseListener{

    void onConfirmClick(T data);
    void onCancelClick();
}
