/*
 * Callback reporting whether an upload succeeded, with a message and key.
 */
package com.calvovo.lib_qccommon.oss;

public interface AppUploadCallBack {
    void uploadFinish(boolean success, String msg, String key);
}
