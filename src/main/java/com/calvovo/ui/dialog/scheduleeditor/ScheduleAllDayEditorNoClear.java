/*
 * All-day schedule editor whose clear control is hidden, while everything else stays the same as
 * in the day-type dialog.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultDayTypeDialog;

public class ScheduleAllDayEditorNoClear extends DefaultDayTypeDialog {

    public ScheduleAllDayEditorNoClear(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleAllDayEditorNoClear(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // The flag must be set before super.initView(), because the base class reads the delegate
        // while it builds the view.
        mDelegate.isHideClear = true;
        super.initView();
    }
}
