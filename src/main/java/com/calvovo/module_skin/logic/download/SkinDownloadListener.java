package com.calvovo.module_skin.logic.download;

import com.calvovo.library.net.models.FileInfo;
import com.calvovo.module_skin.listener.ISkin;

/**
 * 下载回调
 *
 */
public interface SkinDownloadListener extends ISkin {

    /**
     * 下载成功
     */
    void onSuccess(FileInfo fileInfo);

    /**
     * 下载失败
     */
    void onError();

    /**
     * 下载进度
     */
    void onProgress(int progress);
}
