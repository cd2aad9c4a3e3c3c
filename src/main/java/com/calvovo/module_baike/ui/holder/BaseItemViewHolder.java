/*
 * Base for card holders: it inflates a layout, lets the subclass find its views, and exposes the
 * root plus a setData hook.
 */
package com.calvovo.module_baike.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calvovo.module_baike.bean.WikiDetailParentBean;

public abstract class BaseItemViewHolder {
    protected View itemView;
    protected Context mContext;

    public BaseItemViewHolder(Context context, int itemRes) {
        this.mContext = context;
        // initItemViews runs here, before subclass constructors finish, so subclass fields it sets
        // must have no initializers.
        this.itemView = LayoutInflater.from(context).inflate(itemRes, null);
        initItemViews(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public abstract void setData(WikiDetailParentBean detailParentBean);

    abstract void initItemViews(View itemView);
}
