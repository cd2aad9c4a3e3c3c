/*
 * All-type schedule editor that can only be built from a context and a delegate.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;

public class ScheduleEditorAllTypeDialog extends DefaultAllTypeDialog {

    public ScheduleEditorAllTypeDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }
}
