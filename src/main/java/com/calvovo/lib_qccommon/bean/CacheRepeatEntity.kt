package com.calvovo.lib_qccommon.bean

import com.calvovo.dros.nativepackage.entity.RepeatEntity

/**
 * RepeatEntity 的可缓存数据副本
 */
data class CacheRepeatEntity(
    var createtime: Long,
    var starttime: Long,
    var endtime: Long,
    var repeatType: String,
    var isForever: Boolean,
    var repeats: List<RepeatEntity.RepeatUnit>?,
    var todotype: String,
    var todosubtype: String,
) {
    /**
     * Copies each field; repeats is passed through as is, not copied, and may be null.
     */
    constructor(repeat: RepeatEntity) : this(
        repeat.createtime,
        repeat.starttime,
        repeat.endtime,
        repeat.repeatType,
        repeat.isForever,
        repeat.repeats,
        repeat.todotype,
        repeat.todosubtype
    )
}
