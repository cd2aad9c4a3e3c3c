/*
 * Abstract base for bottom menu views; it adds nothing to BaseViewHolder beyond passing the
 * context up.
 */
package com.calvovo.ui.bottompopupmenu.base;

import android.content.Context;

import com.calvovo.ui.common.BaseViewHolder;

public abstract class BaseMenuHolder extends BaseViewHolder{

    public BaseMenuHolder(Context context) {
        super(context);
    }
}
