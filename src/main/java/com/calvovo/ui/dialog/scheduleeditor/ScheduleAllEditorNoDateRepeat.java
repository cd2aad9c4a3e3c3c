/*
 * All-type schedule editor with no clear control and no date, which starts in repeat mode. Its
 * flags are set before the base view is built.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;

public class ScheduleAllEditorNoDateRepeat extends DefaultAllTypeDialog {

    public ScheduleAllEditorNoDateRepeat(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleAllEditorNoDateRepeat(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        mDelegate.isHideClear = true;
        mDelegate.isHideDate = true;
        // The inherited repeat flag is set before super.initView(), so the view is built already
        // in repeat mode.
        isRepeat = true;
        super.initView();
    }
}
