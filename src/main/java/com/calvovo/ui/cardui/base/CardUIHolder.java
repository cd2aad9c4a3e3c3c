/*
 * Common base for card holders, passing the context on to BaseViewHolder.
 */
package com.calvovo.ui.cardui.base;

import android.content.Context;

import com.calvovo.ui.common.BaseViewHolder;

public abstract class CardUIHolder extends BaseViewHolder {
    public CardUIHolder(Context context) {
        super(context);
    }
}
