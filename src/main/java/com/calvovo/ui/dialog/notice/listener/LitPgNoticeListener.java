/*
 * Listener contract that extends the generic default listener with separate callbacks for the
 * dialog's left and right buttons.
 */
package com.calvovo.ui.dialog.notice.listener;

import com.calvovo.ui.dialog.listener.IDefaultListener;

public interface LitPgNoticeListener<T> extends IDefaultListener<T>{

    /**
     * 点击了左边的按钮
     */
    void onLeftClick();

    /**
     * 点击了右边的按钮
     */
    void onRightClick();
}
