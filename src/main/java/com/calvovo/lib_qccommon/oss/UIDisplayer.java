/*
 * Sends each upload callback to the log under the tag OSS, with failures at error level and
 * progress, info and completion at debug level; nothing is shown on screen.
 */
package com.calvovo.lib_qccommon.oss;

import com.calvovo.lib_qccommon.utils.LogUtils;

/**
 * Hears an upload's progress and result; this one writes them to the log.
 */
public class UIDisplayer {

    public void updateProgress(int progress) {
        LogUtils.dTag("OSS", "progress " + progress);
    }

    public void displayInfo(String info) {
        LogUtils.dTag("OSS", info);
    }

    public void uploadComplete() {
        LogUtils.dTag("OSS", "upload complete");
    }

    public void uploadFail(String info) {
        LogUtils.e("OSS", "upload failed: " + info);
    }
}
