/*
 * Callback for file uploads: progress in bytes, then the final result by filename.
 */
package com.calvovo.lib_qccommon.oss;

public interface UploadFileCallBack {
    void uploadProgres(long currentSize, long totalSize);
    void uploadFinish(boolean success, String filename, String msg);
}
