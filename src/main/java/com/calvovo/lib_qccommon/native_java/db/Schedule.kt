/*
 * Holds one schedule record as a data class, with default values only for the type, importance,
 * category and phone-reminder flag, while the times and status may be null.
 */
package com.calvovo.lib_qccommon.native_java.db

data class Schedule(
    var id: Long,
    var title: String?,
    var shortTitle: String?,
    var aheadType: String?, //提早提醒关系表id
    var todoType: Int = 1, //1日程 2周程 3月程 4年程
    var importance: Int = 1, //1 2 3 4
    var classfyid: Int = 1, //日程分类id
    var isPhoneRemind: Int = 0, //是否手机通知提醒 0无提醒 1提醒
    var starttime: Long?,
    var endtime: Long?,
    var createtime: Long?,
    var updatetime: Long?,
    var status: Int? //0完成 1待办 2关闭
)
