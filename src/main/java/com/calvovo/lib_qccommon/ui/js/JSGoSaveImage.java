/*
 * JavaScript bridge that saves a base64 image sent by the page to the H5 image cache folder. The
 * save is posted to the main thread and runs only when the activity already holds write-storage
 * permission. FileUtils decodes the data to a file, then a media-scan broadcast and a success
 * toast follow; a decode error produces no message.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

public class JSGoSaveImage {

    private Handler handler;
    private BasePermissionsActivity basePermissionsActivity;

    /**
     * The activity is used for the permission check, and the Handler binds to the constructing
     * thread's looper.
     */
    public JSGoSaveImage(BasePermissionsActivity basePermissionsActivity) {
        this.basePermissionsActivity = basePermissionsActivity;
        handler = new Handler();
    }

    public JSGoSaveImage() {
    }

    @JavascriptInterface
    public void saveimage(final String base64ImgSrc) {
        // Null or empty data returns at once, without posting anything.
        if (TextUtils.isEmpty(base64ImgSrc)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The permission is only checked, never requested, so without it the call ends
                    // silently.
                    int result = ContextCompat.checkSelfPermission(basePermissionsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        saveImageToSdCard(base64ImgSrc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 本地保存
     *
     * @param base64ImgSrc
     */
    private void saveImageToSdCard(String base64ImgSrc) {
        // The subscriber receives the saved file's path as its value, which onNext casts to
        // String.
        FileUtils.decoderBase64File(base64ImgSrc, FileUtils.H5_CACHE_EXTERNAL_IMAGE_DIR, new BaseSubscriber() {
            @Override
            public void onNext(Object o) {
                try {
                    // The media scan of the saved file lets galleries pick it up. The
                    // success toast shows even if the broadcast fails.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File((String) o));
                    intent.setData(uri);
                    BaseApplication.getInstance().sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.showCenter("图片保存成功");
            }

            // Decode or write failures end here with no toast or log.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

            }
        });
    }
}
