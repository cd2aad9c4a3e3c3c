/*
 * Adds nothing of its own: both constructor arguments go straight to DefaultDayTypeDialog, which
 * supplies all of this dialog's behaviour.
 */
package com.calvovo.ui.dialog.weeklyview;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultDayTypeDialog;

public class WeeklyViewAllDayTypeDialog extends DefaultDayTypeDialog {
    public WeeklyViewAllDayTypeDialog(Context context, DialogDelegate dialogDelegate) {
        super(context, dialogDelegate);
    }
}
