/*
 * Abstract base for chart view holders: both constructors pass straight to BaseViewHolder, and the
 * pie-chart center-text hook does nothing unless overridden.
 */
package com.calvovo.ui.chart.base;

import android.content.Context;

import com.calvovo.ui.common.BaseViewHolder;

public abstract class  ChartUIHolder extends BaseViewHolder {

    public ChartUIHolder() {
        super();
    }

    public ChartUIHolder(Context context) {
        super(context);
    }

    public void setCenterText4PieChart(CharSequence charSequence){

    }
}
