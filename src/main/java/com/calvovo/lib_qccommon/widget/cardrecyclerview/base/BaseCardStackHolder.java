/*
 * Abstract base for card-stack holders; it only passes the context on to BaseViewHolder.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.base;

import android.content.Context;

import com.calvovo.ui.common.BaseViewHolder;

public abstract class BaseCardStackHolder extends BaseViewHolder {

    public BaseCardStackHolder(Context context) {
        super(context);
    }
}
