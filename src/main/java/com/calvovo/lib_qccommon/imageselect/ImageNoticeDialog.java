/*
 * Shows a non-cancelable notice dialog with an image, title, detail text, bottom text and a
 * confirm button, laid out from dialog_image_notice. The view fields are looked up in onCreate,
 * which Dialog runs on the first show(), so every setter below dereferences them and must be
 * called after the dialog is shown or it throws NullPointerException. The close icon dismisses the
 * dialog, while the confirm button does nothing until a listener is supplied.
 */
package com.calvovo.lib_qccommon.imageselect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;

public class ImageNoticeDialog extends Dialog {
    private ImageView imClosedialog;//关闭

    private ImageView imTitleImage;

    private TextView tvTitle;//标题

    private TextView tvDetail;//说明文字

    private TextView tvBottom;//底部文字

    private TextView tvConfirm;//确认

    private Context context;

    public ImageNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_notice);
        imClosedialog = (ImageView) findViewById(R.id.im_closedialog);

        imTitleImage = (ImageView) findViewById(R.id.im_titleImage);

        tvTitle = (TextView) findViewById(R.id.tv_title);

        tvDetail = (TextView) findViewById(R.id.tv_detail);

        tvBottom = (TextView) findViewById(R.id.tv_bottom);

        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        //dialog不可通过返回键或点击外部区域取消
        this.setCancelable(false);

        imClosedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setImageRecouse(int recouse) {
        imTitleImage.setImageResource(recouse);
    }


    public void setUpNoticeTitle(String content) {
        tvTitle.setText(content);
    }

    public void setUpNoticeDetail(String content) {
        tvDetail.setText(content);
    }

    public void setUpConfirmDialogText(String textRecourse) {
        tvConfirm.setText(textRecourse);
    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; until called, the bottom
     * text keeps whatever visibility the layout gives it.
     */
    public void setUpBottomTextViewVisibile(int visibile) {
        tvBottom.setVisibility(visibile);
    }

    /**
     * With back press and outside touch disabled, this listener alone decides whether confirm
     * closes the dialog, for example by calling dismiss().
     */
    public void setConfirmClickListener(View.OnClickListener onClickListener) {
        tvConfirm.setOnClickListener(onClickListener);
    }

}
