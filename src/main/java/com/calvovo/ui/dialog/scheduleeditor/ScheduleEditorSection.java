/*
 * Section-type schedule editor that forwards construction and view setup to its base dialog
 * without changes.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultSectionTypeDialog;

public class ScheduleEditorSection extends DefaultSectionTypeDialog {

    public ScheduleEditorSection(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleEditorSection(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only delegates, so the layout and flags are the section-type dialog's defaults.
     */
    @Override
    protected void initView() {
        super.initView();
    }
}
