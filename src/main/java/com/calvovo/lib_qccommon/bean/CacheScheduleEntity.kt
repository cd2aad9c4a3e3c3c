/*
 * Flattens a ScheduleEntity into a data class of its time, type, title, importance and
 * classification fields. The secondary constructor always sets synch to false, and repeatType
 * otherwise defaults to an empty string.
 */
package com.calvovo.lib_qccommon.bean

import com.calvovo.dros.nativepackage.entity.ScheduleEntity

/**
 * 类描述: 这是一个日程项
 */
data class CacheScheduleEntity(
    var todotime: Long,
    var todotype: String,
    var title: String,
    var importance: Int,
    var todoclassifyid: Long,
    var duration: Long,
    var createtime: Long,
    var type: Int,
    var synch: Boolean = false,
    var repeatType: String = ""
) {
    constructor(entity: ScheduleEntity) : this(
        entity.todotime,
        entity.todotype ?: "",
        entity.title ?: "",
        entity.importance,
        entity.todoclassifyid,
        entity.duration,
        entity.createtime,
        entity.type,
        false,
        entity.repeatType ?: ""
    )

}
