/*
 * Day-type schedule editor that sets two delegate flags before the base view is built, hiding both
 * the clear control and the calendar title.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultDayTypeDialog;

/**
 * 无清空按钮，无日历标题
 */

public class ScheduleAllDayEditorNoClearNoTitle extends DefaultDayTypeDialog {

    public ScheduleAllDayEditorNoClearNoTitle(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleAllDayEditorNoClearNoTitle(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // Both flags are written before super.initView() so that the base class sees them when it
        // builds the layout.
        mDelegate.isHideClear = true;
        mDelegate.isHideCalendarTitle = true;
        super.initView();
    }
}
