/*
 * Point-type schedule editor whose clear control is hidden by setting the delegate flag before the
 * base view is built.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultPointTypeDialog;

/**
 * 无清空按钮
 */

public class ScheduleEditorNoClear extends DefaultPointTypeDialog {

    public ScheduleEditorNoClear(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleEditorNoClear(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // It must come before super.initView(), because the base class reads the delegate flags
        // while it builds the view.
        mDelegate.isHideClear = true;
        super.initView();
    }
}
