/*
 * Day-type schedule editor that adds no behaviour of its own and only forwards construction to the
 * base dialog.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultDayTypeDialog;

public class ScheduleEditorAllDay extends DefaultDayTypeDialog {

    public ScheduleEditorAllDay(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleEditorAllDay(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only delegates, so the layout and flags are the base dialog's defaults.
     */
    @Override
    protected void initView() {
        super.initView();
    }
}
