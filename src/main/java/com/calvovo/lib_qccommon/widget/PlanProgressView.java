/*
 * Holds a selected colour set from outside and shows the unselected colour as its background.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plan's progress bar; SkinPlanProgressViewHelper gives it the skin's selected and unselected
 * colours; the unselected one is its background.
 */
public class PlanProgressView extends View {

    private int mSelectColor;

    public PlanProgressView(Context context) {
        this(context, null);
    }

    public PlanProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectColor(int color) {
        mSelectColor = color;
    }

    public void setUnSelectColor(int color) {
        // setBackgroundColor replaces any background drawable from the layout with a plain colour.
        setBackgroundColor(color);
    }
}
