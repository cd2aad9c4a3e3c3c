/*
 * Receives a delegate instance through setDelegate, limited to DialogBaseDelegate subtypes.
 */
package com.calvovo.ui.dialog.listener;

import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;

public interface IDelegateInitListener<T extends DialogBaseDelegate> {
    /***
     * 用于获取BaseDelegate 的类
     * @param layout
     */
    void setDelegate(T layout);
}
