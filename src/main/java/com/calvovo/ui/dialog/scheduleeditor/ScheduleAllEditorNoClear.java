/*
 * All-type schedule editor that hides the clear control by setting the delegate flag before the
 * base view is built.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;

public class ScheduleAllEditorNoClear extends DefaultAllTypeDialog {

    public ScheduleAllEditorNoClear(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleAllEditorNoClear(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // Moving this line after super.initView() would leave the clear control visible, because
        // the view would already be built.
        mDelegate.isHideClear = true;
        super.initView();
    }
}
