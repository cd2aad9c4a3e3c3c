/*
 * Same day, week, month and year span picker as TimeSimpleDateDialog under its own class name,
 * with no behavior added.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;

public class TimeSimpleDayDialog extends TimeSimpleDateDialog {

    public TimeSimpleDayDialog(Context ctx, DialogDelegate dialogDelegate) {
        super(ctx, dialogDelegate);
    }
}
