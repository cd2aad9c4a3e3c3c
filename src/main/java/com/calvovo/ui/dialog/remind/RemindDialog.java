/*
 * Reminder dialog that reuses the all-type dialog unchanged and only forwards its two constructors
 * to the base class.
 */
package com.calvovo.ui.dialog.remind;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;

public class RemindDialog extends DefaultAllTypeDialog {

    public RemindDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public RemindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only delegates to the base, so the view is built exactly as in the all-type dialog.
     */
    @Override
    protected void initView() {
        super.initView();
    }
}
