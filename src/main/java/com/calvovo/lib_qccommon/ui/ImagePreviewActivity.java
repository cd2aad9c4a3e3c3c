/*
 * Shows one picked image, passed as a PicUpload under image_list, and returns that same object to
 * the caller when the user confirms with the OK button.
 */
package com.calvovo.lib_qccommon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.widget.toast.ToastUtils;

public class ImagePreviewActivity extends BaseTitleActivity {

    private ImageView mQcImgPreview;

    /**
     * Kept from setUpDatas so the OK handler can return the object unchanged.
     */
    private PicUpload mPicUpload;

    @Override
    protected void setUpViews() {
        mQcImgPreview = (ImageView) findViewById(R.id.qc_img_preview);
    }

    @Override
    protected void setUpDatas() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing bundle finishes with a toast, while a missing PicUpload or an empty
            // picName finishes silently; picName is loaded as the image URL.
            PicUpload picUpload = bundle.getParcelable("image_list");
            mPicUpload = picUpload;
            if (picUpload != null) {
                if (!TextUtils.isEmpty(mPicUpload.getPicName())) {
                    GlideImageUtil.loadImageFromIntenet(mPicUpload.getPicName(),mQcImgPreview);
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }else {
            ToastUtils.show("数据错误");
            finish();
        }
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing unless a named picture was received; otherwise it sends the same
                // PicUpload back under image_list with RESULT_OK and closes.
                if (mPicUpload != null && !TextUtils.isEmpty(mPicUpload.getPicName())) {
                    Intent intent = new Intent();
                    intent.putExtra("image_list", (Parcelable) mPicUpload);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_image_preview;
    }
}
