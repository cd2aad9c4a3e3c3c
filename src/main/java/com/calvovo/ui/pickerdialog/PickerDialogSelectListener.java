/*
 * Callback that receives a chosen value as text, plus a cancel notice.
 */
package com.calvovo.ui.pickerdialog;

public interface PickerDialogSelectListener{
    void onSelect(String string);

    void onCancel();
}
