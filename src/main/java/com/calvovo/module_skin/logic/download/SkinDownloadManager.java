/*
 * Downloads a skin file into the skin external directory and reports to a SkinDownloadListener.
 * Callers set the listener, then call getDate with the URL; download makes sure the directory
 * exists and hands the URL to DownLoadHelper. Each progress callback becomes a whole percentage
 * posted through a Handler on the main looper, so onProgress runs on the UI thread. The final
 * FileInfo, or a failure, reaches onSuccess or onError through the subscriber.
 */
package com.calvovo.module_skin.logic.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.calvovo.lib_skinsupport.utils.SkinFileUtils;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.module_skin.listener.ISkin;
import com.calvovo.module_skin.logic.base.BaseLogic;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * 皮肤下载
 */

public class SkinDownloadManager extends BaseLogic {

    private Context mContext;
    private SkinDownloadListener mListener;
    private DownloadUpdateHandler mHandler;


    public SkinDownloadManager(Context context) {
        this.mContext = context;
        // The handler is bound to the context's main looper, which is what lets progress reach the
        // listener on the UI thread.
        this.mHandler = new DownloadUpdateHandler(context.getMainLooper(), this);
    }

    @Override
    public void setListener(ISkin listener) {
        // Any other listener type, or null, is ignored and the previous listener stays in place.
        if (listener instanceof SkinDownloadListener) {
            this.mListener = (SkinDownloadListener) listener;
        }
    }

    @Override
    public void getDate(String... args) {
        // Only args[0] is used; with no arguments or an empty URL nothing is downloaded and no
        // callback fires.
        if (args != null && args.length > 0) {
            String fileUrl = args[0];
            if (!TextUtils.isEmpty(fileUrl)) {
                download(fileUrl);

            }
        }
    }


    /**
     * 执行下载
     *
     * @param fileUrl 文件下载链接
     */
    private void download(String fileUrl) {
        final String httpTempPath = SkinFileUtils.getSkinExternalDir(mContext);
        File tempFile = new File(httpTempPath);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }

        DownLoadHelper.getInstance().downloadFile(fileUrl, httpTempPath, new DownLoadHelper.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                //下载完成回调
            }

            @Override
            public void onDownloading(FileInfo fileInfo) {
                Log.e("skinDownload", fileInfo.getCurrentSize() + "----" + fileInfo.getFileSize());
                // Example: 512 of 2048 bytes gives 0.25, floor(25.0) formats to "25", so 25 is
                // sent; a reported size of 0 gives 0 instead of dividing by zero.
                double fraction = fileInfo.getFileSize() > 0 ? (double) fileInfo.getCurrentSize() / fileInfo.getFileSize() : 0;
                // A fixed locale keeps the formatted digits parseable by Integer.valueOf whatever
                // the device locale is.
                String percentText = String.format(Locale.CHINA, "%.0f", Math.floor(fraction * 100));
                int downloadProgress = Integer.valueOf(percentText);
                //需要在UI线程
                if (mHandler != null) {
                    Message msg = Message.obtain();
                    msg.arg1 = downloadProgress;
                    mHandler.sendMessage(msg);
                }

            }
        }, new BaseSubscriber<FileInfo>() {
            @Override
            public void onNext(FileInfo fileInfo) {
                Log.e("skinDownload", "下载完成");
                // Success only when the reported current size equals the total size; a null or
                // partial FileInfo is reported through onError.
                if (fileInfo != null && fileInfo.getCurrentSize() == fileInfo.getFileSize()) {
                    if (mListener != null) {
                        mListener.onSuccess(fileInfo);
                    }
                } else {
                    if (mListener != null) {
                        mListener.onError();
                    }
                }
            }


            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                Log.e("skinDownload", throwable.toString());
                if (mListener != null) {
                    mListener.onError();
                }
            }
        });
    }

    private static class DownloadUpdateHandler extends Handler {
        SkinDownloadManager manager;

        DownloadUpdateHandler(Looper looper, SkinDownloadManager manager) {
            super(looper);
            WeakReference<SkinDownloadManager> managerWeakReference = new WeakReference<>(manager);
            this.manager = managerWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (manager.mListener != null) {
                //主线程回调
                manager.mListener.onProgress(msg.arg1);
            }
        }
    }
}
