/*
 * Common show, dismiss and destroy calls shared by PickerDialog and BottomDialog.
 */
package com.calvovo.ui.pickerdialog;

interface PickerDialogHandler {
    void show(String text);

    void dismiss();

    void onDestroy();
}
