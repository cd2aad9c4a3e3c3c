/*
 * Empty marker type that bounds IPickerDialog's listener parameter.
 */
package com.calvovo.ui.pickerdialog;

public interface IPickerDialogListener {

}
