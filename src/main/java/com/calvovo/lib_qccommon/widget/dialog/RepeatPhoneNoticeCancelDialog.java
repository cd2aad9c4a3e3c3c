/*
 * Bottom sheet offering three choices for a repeating item: the current one, the current and later
 * ones, or cancel. Each button calls its matching listener method, if a listener was set, and then
 * dismisses. The click handlers read the listener field at click time, so setting it after setup
 * still works.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseBottomSheetFragment;

public class RepeatPhoneNoticeCancelDialog extends BaseBottomSheetFragment {

    private IRepeatPhoneNoticeCancelDialogListener mIRepeatPhoneNoticeCancelDialogListener;

    public void setIRepeatPhoneNoticeCancelDialogListener(IRepeatPhoneNoticeCancelDialogListener iRepeatPhoneNoticeCancelDialogListener){
        this.mIRepeatPhoneNoticeCancelDialogListener = iRepeatPhoneNoticeCancelDialogListener;
    }


    @Override
    protected int generateLayout() {
        return R.layout.dialog_repeat_phone_notice_cancel;
    }

    @Override
    protected void setUpView(View v) {
        // The listener call comes before dismiss, so the callback runs while the sheet is still
        // showing.
        v.findViewById(R.id.btn_current).setOnClickListener(view -> {
            if (mIRepeatPhoneNoticeCancelDialogListener != null) {
                mIRepeatPhoneNoticeCancelDialogListener.onCancelOne();
            }
            dismiss();
        });
        v.findViewById(R.id.btn_curafterwards).setOnClickListener(view -> {
            if (mIRepeatPhoneNoticeCancelDialogListener != null) {
                mIRepeatPhoneNoticeCancelDialogListener.onCancelAll();
            }
            dismiss();
        });
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (mIRepeatPhoneNoticeCancelDialogListener != null) {
                mIRepeatPhoneNoticeCancelDialogListener.onCancel();
            }
            dismiss();
        });
    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    public interface IRepeatPhoneNoticeCancelDialogListener {
        // 关闭当前
        void onCancelOne();
        // 删除当前及以后
        void onCancelAll();
        // 取消
        void onCancel();
    }
}
