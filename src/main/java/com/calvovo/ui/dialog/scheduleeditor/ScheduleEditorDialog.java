/*
 * Point-type schedule editor that keeps a dialog type field and otherwise behaves exactly like the
 * base dialog.
 */
package com.calvovo.ui.dialog.scheduleeditor;

import android.content.Context;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultPointTypeDialog;

public class ScheduleEditorDialog extends DefaultPointTypeDialog {
    /**
     * Initialised to the all-type schedule editor value, and no method in this class changes it.
     */
    private DialogType mType = DialogType.SCHEDULE_EDITOR_ALL_TYPE;

    public ScheduleEditorDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public ScheduleEditorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only calls the base show(), so showing works exactly as in the point-type dialog.
     */
    @Override
    public void show() {
        super.show();
    }
}
