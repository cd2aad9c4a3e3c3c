/*
 * Adds no behaviour of its own and inherits everything from `TimePointDialog`, including the
 * choice between the "point" and "point1" styles by dialog type.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;

/**
 * 时间点选
 */
public class TimePointSingleDialog extends TimePointDialog {

    public TimePointSingleDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

}
