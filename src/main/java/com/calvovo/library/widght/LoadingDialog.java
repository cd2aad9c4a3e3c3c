/*
 * A loading dialog that shows a tip text, stays open when the outside is touched, and ignores
 * errors from dismiss. Text set before the dialog is created is held in text and applied in
 * onCreate.
 */
package com.calvovo.library.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.calvovo.library.R;

/**
 * 加载中dialog
 */
public class LoadingDialog extends Dialog {

    private TextView tips;
    private String text;

    public LoadingDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        tips = (TextView) this.findViewById(R.id.tv_loading_tips);
        if(text!=null) tips.setText(text);
        // 点击外部不取消
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置提示文字，视图未创建时先保存
     */
    public void setTipsText(String text){
        // tips is found only in onCreate, so before then the text is kept and applied at creation.
        if(this.tips!=null){
            this.tips.setText(text);
        }else{
            this.text = text;
        }
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the base dismiss is caught and dropped, so callers never see it.
            super.dismiss();
        }catch (Exception e){}
    }

    public void setCanceble(boolean cancelable){
        setCancelable(cancelable);
    }

}
