package com.calvovo.lib_qccommon.utils.anchortask

import com.calvovo.lib_qccommon.utils.anchortask.log.LogUtils

/**
 * 配置Anchor
 */
class AnchorConfig (logLevel: LogUtils.LogLevel = LogUtils.LogLevel.NONE, waringTime: Long = Long.MAX_VALUE, showToastToAlarm: Boolean = false){

}
