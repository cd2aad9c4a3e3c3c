/*
 * Default listener whose confirm callback can also carry a second value of type B.
 */
package com.calvovo.ui.dialog.listener;

public interface IDoubleDataListener<T,B> extends IDefaultListener<T>{


    @Override
    void onCancelClick();

    void onConfirmClick(T data,B data2);
}
