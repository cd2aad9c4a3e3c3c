/*
 * Marker type with no methods that bounds the listener parameter of IRemindDialog.
 */
package com.calvovo.ui.reminddialog;

public interface IRemindDialogListener {
}
