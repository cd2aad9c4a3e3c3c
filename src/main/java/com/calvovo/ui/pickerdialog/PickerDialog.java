/*
 * Public wrapper that creates a BottomDialog with the caller's listener and forwards show, dismiss
 * and onDestroy to it.
 */
package com.calvovo.ui.pickerdialog;

import android.content.Context;

public class PickerDialog implements PickerDialogHandler {
    private final Context mContext;
    private BottomDialog bottomDialog;
    private final PickerDialogSelectListener mListener;

    /**
     * Private, so instances come only from obtain.
     */
    private PickerDialog(Context context, PickerDialogSelectListener pickerDialogSelectListener) {
        mContext = context;
        mListener = pickerDialogSelectListener;
        bottomDialog = new BottomDialog(mContext, mListener);
    }

    /**
     * Only ListEdit builds an instance and WeeklySelect returns null. This is the reverse of
     * PickerDialogFactiory, which builds only WeeklySelect dialogs.
     */
    public static PickerDialog obtain(Context context,PickerDialogType pickerDialogType,PickerDialogSelectListener pickerDialogSelectListener) {
        PickerDialog pickerDialog=null;
        switch (pickerDialogType){
            case ListEdit:
               pickerDialog=new PickerDialog(context,pickerDialogSelectListener);
                break;
            case WeeklySelect:
                break;
        }
        return pickerDialog;
    }

    @Override
    public void show(String text) {
        bottomDialog.show(text);
    }

    @Override
    public void dismiss() {
        bottomDialog.dismiss();
    }

    @Override
    public void onDestroy() {
          bottomDialog.onDestroy();
    }
}
