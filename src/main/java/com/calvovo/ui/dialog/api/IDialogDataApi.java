/*
 * Declares the base lifecycle contract for any dialog, typed by its listener class: showing,
 * dismissing, destroying, attaching a listener and reporting visibility.
 */
package com.calvovo.ui.dialog.api;

import com.calvovo.ui.dialog.listener.IBaseListener;

/**
 * 所有类型的弹框 都需要实现此接口
 *
 * @param <T> 弹框实现的事件回调类
 */
public interface IDialogDataApi<T extends IBaseListener> {

    public void onDestroy();

    public void onShow(String mClassName);

    public void onDismiss();

    public void onSetListener(T btnListener);

    public boolean isShow();

}
