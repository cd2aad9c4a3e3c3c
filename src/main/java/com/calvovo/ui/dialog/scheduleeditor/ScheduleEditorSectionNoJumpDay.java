/*
 * Section-type schedule editor without day jumping that also hides the clear control. It sets the
 * delegate flag before the base view is built.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultSectionTypeNoJumpDayDialog;

public class ScheduleEditorSectionNoJumpDay extends DefaultSectionTypeNoJumpDayDialog {

    public ScheduleEditorSectionNoJumpDay(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleEditorSectionNoJumpDay(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // The flag is set before super.initView(), so the base class builds the layout without the
        // clear control.
        mDelegate.isHideClear = true;

        super.initView();
    }
}
