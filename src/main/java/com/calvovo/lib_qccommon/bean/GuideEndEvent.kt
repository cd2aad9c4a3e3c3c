package com.calvovo.lib_qccommon.bean

/**
 * App引导页面，结束了当前Activity
 */
class GuideEndEvent
