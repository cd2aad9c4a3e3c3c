/*
 * Default confirm and cancel listener plus a parameterless onCancel, which the bottom menu dialogs
 * call when their list holder is clicked.
 */
package com.calvovo.ui.dialog.listener;

public interface ICancleListener<T> extends IDefaultListener<T>{
    /**
     * 点击了空白处处理
     */
    void onCancel();
}
