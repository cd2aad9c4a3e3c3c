/*
 * Builds a reminder dialog for a RemindDialogType; only the repeat-cancel dialog gets the
 * dialogTranslate style.
 */
package com.calvovo.ui.reminddialog;

import android.content.Context;

import com.dourong.ui.R;
import com.calvovo.ui.reminddialog.weekly.TextRemindDialog;
import com.calvovo.ui.reminddialog.weekly.WeeklyCancelRepeatDialog;
import com.calvovo.ui.reminddialog.weekly.WeeklyItemTooMuchDialog;

/**
 * des:工厂类，构造弹窗
 */
public class RemindDialogFactiory {
    /**
     * 根据弹窗类型进行定制化的构造
     * @param context
     * @param factoryType
     * @param <T>
     * @return
     */
    public static <T extends IRemindDialog> T obtain(Context context, RemindDialogType factoryType){
        IRemindDialog dialog = null;
        switch (factoryType){
            case TEXT :
                dialog = new TextRemindDialog(context);
                break;
            case WEEKLY_ITEM_TOO_MUCH:
                dialog = new WeeklyItemTooMuchDialog(context);
                break;
                case WEEKLY_CANCLE_REPEAT:
                dialog = new WeeklyCancelRepeatDialog(context, R.style.dialogTranslate);
                break;
        }
        // The cast is unchecked, so the caller's T decides the result type. Asking for an
        // interface the chosen class does not implement fails with ClassCastException at the
        // caller's assignment. A null factoryType throws NullPointerException at the switch.
        return (T) dialog;
    }
}
