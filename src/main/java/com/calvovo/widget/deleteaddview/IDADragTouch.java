package com.calvovo.widget.deleteaddview;

import android.view.View;

/**
 * delete and add drag touch
 *
 * <T>          : the impl, drag event Listener type
 */
public interface IDADragTouch<T extends IDADragTouchListener> {

    //设置事件回调
    void setListener(T listener);

    //获取内容View
    <V extends View> V getView();
}
