/*
 * Shows a bottom-anchored dialog with a get-image entry and a cancel entry. onCreate inflates the
 * layout, sets the bottom gravity and animation, and stretches the content to the screen width.
 * The caller supplies the get-image action through setOnGetImageClickListenner.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;

public class ChooseUserImageDialog extends Dialog {
    private LinearLayout linearImage;
    private Context context;
    private TextView getImage;
    private TextView cancelImage;
    public ChooseUserImageDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_header_image);
        linearImage = findViewById(R.id.linear_image);
        getImage = findViewById(R.id.get_image);
        cancelImage = findViewById(R.id.cancel_image);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        // The back key and outside taps do not close it; only the cancel entry or the caller
        // dismisses it.
        setCancelable(false);
        // The cast requires the parent of linear_image in the layout to be a FrameLayout.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) linearImage.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = context.getResources().getDisplayMetrics().widthPixels;// 控件的宽设成屏幕宽度
        linearImage.setLayoutParams(linearParams); //使设置好的布局参数应用到控件linearImage
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * getImage is assigned in onCreate, so call this only after the dialog has been shown.
     */
    public void setOnGetImageClickListenner(View.OnClickListener listenner){
        getImage.setOnClickListener(listenner);
    }
}
