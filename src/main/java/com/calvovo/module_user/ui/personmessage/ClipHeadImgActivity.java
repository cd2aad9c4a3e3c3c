/*
 * Loads the picture named by the "image_list" extra, shows it in the crop view, and on confirm
 * saves the cropped bitmap and returns RESULT_OK. setUpDatas needs setUpViews to have run first,
 * since it uses clipImageLayout.
 */
package com.calvovo.module_user.ui.personmessage;

import android.graphics.Bitmap;
import android.view.View;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ClipImageLayout;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

/**
 * Crops the picture at the "image_list" path to the square of ClipImageLayout (/mine/imageclip).
 * The crop is written to Constant.USER_HEADER_IMAGEPATH, where every caller reads it after
 * RESULT_OK; going back leaves the file as it was.
 */
public class ClipHeadImgActivity extends BaseTitleActivity {
    private ClipImageLayout clipImageLayout;

    @Override
    protected int generateLayout() {
        return R.layout.activity_clip_image2;
    }

    @Override
    protected void setUpViews() {
        clipImageLayout = findViewById(R.id.clipview);
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText(R.string.user_clip_title);
        String path = getIntent().getStringExtra("image_list");
        // 400 dp converted to pixels is passed to decodeFile as both bounds, e.g. 1200 px at a
        // density of 3.
        int size = DpPxConvertUtil.dip2px(context, 400);
        // A missing extra skips decoding; a missing path and a failed decode both end in the toast
        // and finish below.
        Bitmap bitmap = path == null ? null : BitmapUtil.decodeFile(path, size, size);
        if (bitmap == null) {
            ToastUtils.showCenter(getString(R.string.user_clip_load_fail));
            finish();
            // Returning here keeps a null bitmap from ever reaching the crop view.
            return;
        }
        clipImageLayout.setImageSource(bitmap);
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap clipped = clipImageLayout.clip();
                // Quality 90 is handed to saveBitmap; RESULT_OK is set only when it reports
                // success, so callers read the file only then.
                if (BitmapUtil.saveBitmap(new File(Constant.USER_HEADER_IMAGEPATH), clipped, 90)) {
                    setResult(RESULT_OK);
                } else {
                    ToastUtils.showCenter(getString(R.string.user_clip_save_fail));
                }
                // Finishes on failure too; with no result set the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }
}
