/*
 * A dialog that shows a permission notice with a title, a cancel button that dismisses it, and an
 * allow button whose click handler the caller supplies. setTitleText and setOnAllowClick use views
 * found in onCreate, so they must be called after the dialog has been created. Tapping allow does
 * not close the dialog unless the given listener calls dismiss.
 */
package com.calvovo.library.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvovo.library.R;

/**
 * 权限提示dialog
 */
public class PermissionNoticeDialog extends Dialog {

    private TextView tvLoadingTips;
    private TextView dialogCancel;
    private TextView dialogAllow;


    public PermissionNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        tvLoadingTips = (TextView) this.findViewById(R.id.tv_loading_tips);
        dialogCancel = (TextView) this.findViewById(R.id.dialog_cancel);
        dialogAllow = (TextView) this.findViewById(R.id.dialog_allow);
        // 点击取消关闭弹框
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    //提示标题
    public  void setTitleText(String contentTitle){tvLoadingTips.setText(contentTitle);}
    //允许触发的点击事件
    public void setOnAllowClick(View.OnClickListener click){dialogAllow.setOnClickListener(click);}

}
