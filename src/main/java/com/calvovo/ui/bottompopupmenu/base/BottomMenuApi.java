/*
 * Operations for driving a bottom menu: show or dismiss it, set its items, set close-icon
 * visibility, query whether it is shown and forward touch events.
 */
package com.calvovo.ui.bottompopupmenu.base;

import android.view.MotionEvent;

import com.calvovo.ui.common.IBaseViewApi;

import java.util.List;

public interface BottomMenuApi<T extends BottomMenuData> extends IBaseViewApi<BaseMenuListener> {
    void show();
    void onDismiss();
    void setListData(List<T> list);
    void setUpCloceViewVisible(int visibility);
    boolean isShow();
    boolean dispatchTouchEvent(MotionEvent ev);
}
