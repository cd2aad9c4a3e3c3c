/*
 * Inflates a view-binding layout into a Dialog with the loadDialog style and lets the caller
 * attach the confirm button's click handler.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.databinding.DialogScheduleIntroduceNoticeBinding;

/**
 * Asks to turn on notifications so that schedules can remind; the caller's confirm listener
 * opens the system setting.
 */
public class ScheduleNoticeNoticeDialog extends Dialog {

    private final DialogScheduleIntroduceNoticeBinding mBinding;

    public ScheduleNoticeNoticeDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);
        // The dialog's own inflater is used, so the dialog's styled context applies to the layout.
        mBinding = DialogScheduleIntroduceNoticeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        // Replaces any earlier listener; nothing here dismisses the dialog on confirm.
        mBinding.tvConfirm.setOnClickListener(listener);
    }
}
