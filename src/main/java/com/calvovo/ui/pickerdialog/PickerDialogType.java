/*
 * Kinds of picker dialog that both obtain methods switch on.
 */
package com.calvovo.ui.pickerdialog;

public enum  PickerDialogType{
    ListEdit,
    WeeklySelect
}
