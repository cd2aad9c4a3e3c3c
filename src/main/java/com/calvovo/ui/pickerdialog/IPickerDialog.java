/*
 * Picker dialog that accepts a listener of its own listener subtype.
 */
package com.calvovo.ui.pickerdialog;

public interface IPickerDialog<T extends IPickerDialogListener>{
    void setListener(T listener);
}
