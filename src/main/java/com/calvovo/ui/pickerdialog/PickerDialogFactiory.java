/*
 * Builds picker dialogs by type; only WeeklySelect produces a dialog, and ListEdit returns null.
 */
package com.calvovo.ui.pickerdialog;

import android.content.Context;

import com.calvovo.ui.pickerdialog.weekly.WeekWithDayDialog;

public class PickerDialogFactiory {


    public static <T extends IPickerDialog> T obtain(Context context, PickerDialogType pickerDialogType){
        T pickerDialog=null;
        switch (pickerDialogType){
            case ListEdit:
                break;
            case WeeklySelect:
                // Unchecked cast to the caller's T; a mismatched T fails where the result is
                // assigned.
                pickerDialog = (T) new WeekWithDayDialog(context);
                break;
        }
        return pickerDialog;
    }
}
