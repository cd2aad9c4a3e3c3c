/*
 * All-type schedule editor that hides both the clear control and the date part. It does this by
 * setting delegate flags before the base class builds the view.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;

public class ScheduleAllEditorNoDate extends DefaultAllTypeDialog {

    public ScheduleAllEditorNoDate(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleAllEditorNoDate(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // Both flags are set ahead of super.initView(), so the base layout is built with them
        // already in place.
        mDelegate.isHideClear = true;
        mDelegate.isHideDate = true;
        super.initView();
    }
}
