/*
 * Default confirm and cancel listener that also gets a cancel event carrying a bean of type T.
 */
package com.calvovo.ui.dialog.listener;

public interface ICancleBeanListener<T> extends IDefaultListener<T>{
    void onCancel(T customBean);
}
