package com.calvovo.lib_qccommon.bean

/**
 * 当数据改变时被发布
 * */
class ClassCourseUpdateEvent
