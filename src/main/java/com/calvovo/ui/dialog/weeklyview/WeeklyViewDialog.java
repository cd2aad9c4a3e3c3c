/*
 * Re-exposes three constructors of DefaultAllTypeDialog, each passing its arguments unchanged to
 * the matching super constructor; no state or behaviour is added.
 */
package com.calvovo.ui.dialog.weeklyview;

import android.content.Context;
import android.content.DialogInterface;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;

public class WeeklyViewDialog extends DefaultAllTypeDialog {
    public WeeklyViewDialog(Context context, DialogDelegate dialogDelegate) {
        super(context, dialogDelegate);
    }

    public WeeklyViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Protected, so only subclasses or same-package code can pass a cancel flag and cancel
     * listener.
     */
    protected WeeklyViewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
