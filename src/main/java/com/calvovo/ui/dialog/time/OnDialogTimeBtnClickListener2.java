/*
 * Extends the time-dialog callback with onManageClick, which the week-with-day dialog's manage
 * footer calls.
 */
package com.calvovo.ui.dialog.time;

import com.calvovo.ui.dialog.time.bean.ScrollValueData;

public interface OnDialogTimeBtnClickListener2<T extends ScrollValueData> extends OnDialogTimeBtnClickListener<T> {
    void onManageClick();
}
