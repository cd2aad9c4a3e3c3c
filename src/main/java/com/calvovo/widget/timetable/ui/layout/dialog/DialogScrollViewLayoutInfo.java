/*
 * LayoutInfo whose inset is PADDING converted through Utils.dip2px with the stored context, so
 * setContext must come before setLayout.
 */
package com.calvovo.widget.timetable.ui.layout.dialog;

import android.content.Context;

import com.calvovo.widget.timetable.ui.layout.LayoutInfo;
import com.calvovo.widget.timetable.utilits.Utils;

public class DialogScrollViewLayoutInfo extends LayoutInfo {
    @Override
    public float getPadding() {
        return Utils.dip2px(context, PADDING);
    }

    protected Context context;

    public void setContext(Context mContext) {
        context = mContext;
    }
}
