/*
 * Listener for the weekly picker; it is told the chosen year, month and day, and when the dialog
 * is dismissed.
 */
package com.calvovo.ui.pickerdialog.weekly;

import android.content.DialogInterface;

import com.calvovo.ui.pickerdialog.IPickerDialogListener;

public interface  IWeeklyPickerDialogListener extends IPickerDialogListener{
    void onDataPickerSelect(int year, int month, int day);

    /**
     * 对话框消失监听
     */
    void onDismiss(DialogInterface dialogInterface);
}
