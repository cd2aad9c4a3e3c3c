package com.calvovo.lib_qccommon.bean

/**
 * 快捷应用订阅发生变动
 */
class EventFastAppSubscribeChanged
