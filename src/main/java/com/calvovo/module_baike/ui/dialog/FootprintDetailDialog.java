/*
 * Shows a centred popup of fixed width with a title, a date, optional detail text and an optional
 * remote image for one footprint entry. The views are looked up in onCreate, which Dialog runs
 * during the first show, so the setters do nothing before that. show hides the image and detail
 * every time, so callers call show first and then the setters to fill and reveal them.
 */
package com.calvovo.module_baike.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;

public class FootprintDetailDialog extends Dialog {
    private TextView mQcTvDetail;
    private TextView mQcTvTitle;
    private TextView mQcTvDate;
    private ImageView mQcImg;

    public FootprintDetailDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(com.calvovo.module_baike.R.layout.dialog_footprint_detail);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The width is 320dp converted to pixels for the device density, so the popup keeps
            // the same physical size on any screen.
            lp.width = DpPxConvertUtil.dip2px(getContext(), 320);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        mQcTvTitle = (TextView) findViewById(com.calvovo.module_baike.R.id.qc_tv_title);
        mQcTvDate = (TextView) findViewById(com.calvovo.module_baike.R.id.qc_tv_date);
        mQcImg = (ImageView) findViewById(com.calvovo.module_baike.R.id.qc_img);
        mQcTvDetail = (TextView) findViewById(com.calvovo.module_baike.R.id.qc_tv_detail);
    }

    /**
     * A String argument selects this overload, which writes into the layout's title view instead
     * of the window title removed in onCreate.
     */
    public void setTitle(String title) {
        if (mQcTvTitle != null) {
            mQcTvTitle.setText(title);
        }
    }

    public void setDate(String date) {
        if (mQcTvDate != null) {
            mQcTvDate.setText(date);
        }
    }

    public void setDetail(String detail) {
        if (mQcTvDetail != null) {
            mQcTvDetail.setVisibility(View.VISIBLE);
            mQcTvDetail.setText(detail);
        }
    }

    /**
     * The path is relative and is joined to the configured OSS base path before loading.
     */
    public void setImageUrl(String path) {
        if (mQcImg != null) {
            mQcImg.setVisibility(View.VISIBLE);
            GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + path, mQcImg);
        }
    }

    @Override
    public void show() {
        // Resetting on each show keeps a detail or image from an earlier entry from lingering. On
        // the first show the fields are still null, so nothing is hidden.
        if (mQcImg != null) {
            mQcImg.setVisibility(View.GONE);
        }
        if (mQcTvDetail != null) {
            mQcTvDetail.setVisibility(View.GONE);
        }
        super.show();
    }
}
