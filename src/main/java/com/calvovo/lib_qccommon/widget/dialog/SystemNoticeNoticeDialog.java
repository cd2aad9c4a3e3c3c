/*
 * Shows a notice dialog that the back key cannot close, with a close icon that dismisses it and a
 * confirm text whose action the caller supplies. The buttons are bound in onCreate, so
 * setGoSettingListenner has to be called after the dialog has been created, that is after show().
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvovo.lib_qccommon.R;

public class SystemNoticeNoticeDialog extends Dialog {

    private TextView noticeGo,clockTime;
    private ImageView noticeNotGo;
    private Context context;

    public SystemNoticeNoticeDialog(@NonNull Context context) {
        super(context, R.style.loadDialog);//自定义dialog
        this.context=context;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_system_notice);
        noticeNotGo = (ImageView) this.findViewById(R.id.im_closedialog);//关闭
        //前往设置按钮
        noticeGo = (TextView) this.findViewById(R.id.tv_confirm);

        // Non-cancelable: only the close icon, or a caller's confirm handler that dismisses,
        // closes the dialog.
        setCancelable(false);
        //关闭按钮的点击事件
        noticeNotGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
    /**
     * Replaces any handler on the confirm text. The dialog does not close after it runs unless the
     * handler dismisses it.
     */
    public void setGoSettingListenner(View.OnClickListener onClickListener){
        noticeGo.setOnClickListener(onClickListener);
    }
}
