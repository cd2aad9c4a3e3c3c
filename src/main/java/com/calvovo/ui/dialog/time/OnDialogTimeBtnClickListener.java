/*
 * Callback contract for the time dialogs: onConfirmClick receives the chosen values, while
 * onCancel and onCancelClick report dismissal separately.
 */
package com.calvovo.ui.dialog.time;

import com.calvovo.ui.dialog.listener.IBaseListener;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;

import java.util.List;

public interface OnDialogTimeBtnClickListener<T extends ScrollValueData> extends IBaseListener {
    void onConfirmClick(List<T> curData);

    void onCancel();

    void onCancelClick();
}
