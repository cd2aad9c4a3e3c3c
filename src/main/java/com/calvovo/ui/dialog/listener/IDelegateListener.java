/*
 * Extends the delegate hand-off with calls for opening and closing a bottom panel and a clear
 * call. The close call passes a start year, an end year and a handler time.
 */
package com.calvovo.ui.dialog.listener;

import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;

/***
 * 双列/数量选择弹框用于将delegate传给调用页面和逻辑页面
 */
public interface IDelegateListener<T extends DialogBaseDelegate>  extends IDelegateInitListener<T>{

    /***
     * 打开底部弹框
     * @param delegate
     */
    void onOpenCalender(T delegate);

    /***
     * 底部弹框关闭
     */
    void onHideCalender(int startYear, int endYear, int handlerTime);

    void clear();
}
