/*
 * JavaScript bridge with two share calls: one shares a link with a title, description and network
 * thumbnail, and the other shares an image sent as base64. Both post to a Handler bound to the
 * constructing thread, fill a ShareDataBean and start ShareActivity with it under the "BASE_BEAN"
 * key.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;

import java.io.ByteArrayOutputStream;

public class JSGoShare {
    private Context c;
    private Handler handler;

    public JSGoShare(Context c) {
        this.c = c;
        handler = new Handler();
    }

    public JSGoShare() {
    }

    @JavascriptInterface
    public void goShareOnAndroid(final String title, final String desc, final String content, final String imgUrl) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                ShareDataBean okHttpShare = new ShareDataBean();
                okHttpShare.setShareType(ShareType.SHARE_URL);
                okHttpShare.setAppShareUrl(content);
                okHttpShare.setAppShareTitle(title);
                okHttpShare.setAppShareContent(desc);
                okHttpShare.setImageType(ImageType.IMAGE_NET_URL);
                okHttpShare.setImageNetUrl(imgUrl);
                bundle.putParcelable("BASE_BEAN", okHttpShare);
                Intent intent = new Intent(c, ShareActivity.class);
                intent.putExtras(bundle);
                c.startActivity(intent);
            }
        });
    }

    //图片分享，解码 base64 图片数据后分享出去
    @JavascriptInterface
    public void goShareOnAndroid(final String imagedata) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] b = null;
                    // For a data URI such as "data:image/png;base64,XXXX" the text after the comma
                    // is decoded; input without a comma is decoded whole.
                    if (imagedata.indexOf(",") != -1) {
                        String[] imageDatas = imagedata.split(",");
                        b = Base64.decode(imageDatas[1], Base64.DEFAULT);
                    } else {
                        b = Base64.decode(imagedata, Base64.DEFAULT);
                    }
                    // decodeByteArray returns null for bytes that are not an image, and then
                    // nothing is shared.
                    Bitmap cameraBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                    if (cameraBitmap != null) {
                        Bundle bundle = new Bundle();
                        ShareDataBean okHttpShare = new ShareDataBean();
                        okHttpShare.setShareType(ShareType.SHARE_IMAGE);
                        okHttpShare.setNeedSave(true);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The image is re-encoded as JPEG at quality 50, which shrinks the bytes
                        // passed through the intent and drops any transparency.
                        cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] bytes = baos.toByteArray();
                        okHttpShare.setImageType(ImageType.IMAGE_BYTE);
                        okHttpShare.setShareImagesByte(bytes);
                        okHttpShare.setNeedFinishActivity(true);
                        bundle.putParcelable("BASE_BEAN", okHttpShare);
                        Intent intent = new Intent(c, ShareActivity.class);
                        intent.putExtras(bundle);
                        c.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
