/*
 * Shows an image from the url extra under the title extra and lets the user replace it. The right
 * title text opens the image selector for one picture, the chosen path goes to the /mine/imageclip
 * route, and a successful clip closes this screen with RESULT_OK. The two request codes tell those
 * two results apart in onActivityResult.
 */
package com.calvovo.lib_qccommon.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import java.util.ArrayList;

public class ImagePreviewAndModifyActivity extends BaseTitleActivity {

    private ImageView mQcImg;

    private static final int REQUEST_CODE_ALBUM = 0x01;
    private static final int REQUEST_CODE_CLIPIMGAGE = 0x02;

    @Override
    protected void setUpViews() {
        mQcImg = (ImageView) findViewById(R.id.qc_img);


        // Posted to the UI handler, so the dark status bar is set after setUpViews and the rest of
        // the current setup have returned.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
    }

    @Override
    protected void setUpDatas() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        mTitle.setText(title);

        if (!TextUtils.isEmpty(url)) {
            GlideImageUtil.loadImageFromIntenet(url,mQcImg);
        }
    }

    @Override
    protected void setListenner() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ImagesSelectorActivity.class);
                // The selector is limited to one image with the camera allowed and no
                // preselection; selector_min_image_size is passed as 100000.
                intent.putExtra("selector_max_image_number", 1);
                intent.putExtra("selector_min_image_size", 100000);
                intent.putExtra("selector_show_camera", true);
                intent.putStringArrayListExtra("selector_initial_selected_list", null);
                context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_image_preview_and_modify;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so backing out of either the selector or the
        // clip screen leaves this screen open and unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            ArrayList<String> pathList = data.getStringArrayListExtra("selector_results");
            // Only the first path is used, matching the one-image limit; a null or empty list does
            // nothing.
            if(pathList != null && pathList.size()>0){
                ARouter.getInstance().build("/mine/imageclip")
                        .withString("image_list", pathList.get(0))
                        .navigation(context, REQUEST_CODE_CLIPIMGAGE);
                LogUtil.Log.i(TAG,"图片路径="+pathList.get(0));
            }
        }else if(requestCode==REQUEST_CODE_CLIPIMGAGE){
            // The clip screen's result data is not forwarded; the caller receives RESULT_OK with
            // no data.
            setResult(RESULT_OK);
            finish();
        }
    }
}
