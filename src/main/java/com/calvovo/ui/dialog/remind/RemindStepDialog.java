/*
 * Reminder step dialog built on the all-type dialog, whose header reads "previous step" on the
 * left and "save" on the right. The left button lets the caller go back: it notifies a callback
 * that implements IRemindListener and then closes the dialog.
 */
package com.calvovo.ui.dialog.remind;

import android.content.Context;
import android.view.View;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;

public class RemindStepDialog extends DefaultAllTypeDialog {

    private DefaultHeaderHolder headerHolder;

    public RemindStepDialog(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    public RemindStepDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView() {
        super.initView();
        // The header holder is cached only after super.initView(), so the base class's header
        // exists before its labels are overwritten.
        headerHolder = getHeaderHolder();
        headerHolder.setLeftText("上一步");
        headerHolder.setRightText("保存");
    }

    @Override
    protected void initLeftListener() {
        // Replaces the base left-button handler, so the left button goes back a step instead of
        // doing its default action.
        getHeaderHolder().setLeftBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instanceof test is already false for null, so a callback that is not an
                // IRemindListener is skipped without error.
                if (null != mCallBack && mCallBack instanceof IRemindListener) {
                    ((IRemindListener)mCallBack).onPreStep();
                }
                // Runs whether or not a callback was notified, so the dialog always closes after a
                // back step.
                dismiss();
            }
        });
    }
}
