/*
 * Section-type schedule editor that hides the clear control by setting the delegate flag before
 * the base class builds the view.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultSectionTypeDialog;

public class ScheduleSectionEditorNoClear extends DefaultSectionTypeDialog {

    public ScheduleSectionEditorNoClear(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleSectionEditorNoClear(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        // Setting this after super.initView() would have no effect on the view that was already
        // built.
        mDelegate.isHideClear = true;

        super.initView();
    }
}
