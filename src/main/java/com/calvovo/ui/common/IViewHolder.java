/*
 * Contract for holders that take one item or a list and expose their root view and context.
 */
package com.calvovo.ui.common;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface IViewHolder<T> {
    public void setData(T t);
    public void setData(List<T> data);
    public View getView();
    public Context getContext();
}
