package com.calvovo.lib_qccommon.bean

/**
 * App引导页面，新手引导弹框消失
 */
class GuideDialogHideEvent
