package com.calvovo.lib_qccommon.bean

/**
 * UPLOAD_FINISHED is separate from UPLOAD_SUCCESS and UPLOAD_FAILD; it covers both ending and
 * error.
 */
enum class CacheScheduleUploadStatus{
    UPLOADING,//上传中
    UPLOAD_SUCCESS,//上传成功
    UPLOAD_FAILD,//上传失败
    UPLOAD_FINISHED,//上传结束或者错误
}
