/*
 * Base type for progress view holders; ProgressUIFactory keeps one and adds its view.
 */
package com.calvovo.ui.progress.base;

import android.content.Context;

import com.calvovo.ui.common.BaseViewHolder;

public abstract class ProgressUIHolder extends BaseViewHolder {
    public ProgressUIHolder(Context context) {
        super(context);
    }
}
