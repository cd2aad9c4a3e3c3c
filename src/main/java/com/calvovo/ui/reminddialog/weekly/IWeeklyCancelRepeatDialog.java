/*
 * Repeat-cancel dialog contract, typed to its four-action listener, with no added methods.
 */
package com.calvovo.ui.reminddialog.weekly;

import com.calvovo.ui.reminddialog.IRemindDialog;

public interface IWeeklyCancelRepeatDialog extends IRemindDialog<IWeeklyCancelRepeatDialogListener> {
}
