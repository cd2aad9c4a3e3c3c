/*
 * Weekly picker dialog contract: set a year range, show the dialog for a given Calendar, and hide
 * it.
 */
package com.calvovo.ui.pickerdialog.weekly;

import com.calvovo.ui.pickerdialog.IPickerDialog;

import java.util.Calendar;

public interface IWeeklyPickerDialog extends IPickerDialog<IWeeklyPickerDialogListener>{
    void initYearRange(int startYear, int endYear);
    /**
     * 显示日历
     */
    void showDialog(Calendar calendar);

    /**
     * 隐藏日历
     */
    void dismissDialog();
}
