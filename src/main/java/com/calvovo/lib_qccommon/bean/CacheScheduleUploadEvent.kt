package com.calvovo.lib_qccommon.bean

//缓存行程上传状态事件
data class CacheScheduleUploadEvent(var createtime: Long, var uploadStatus: CacheScheduleUploadStatus)
