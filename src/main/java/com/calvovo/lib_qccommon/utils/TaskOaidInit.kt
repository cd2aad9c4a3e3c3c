/*
 * Startup task that asks OaidHelper for the device identifiers using the application context,
 * timed through TraceTimeUtil.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication

class TaskOaidInit : AnchorTask("TASK_OAID_INIT") {
    override fun run() {
        TraceTimeUtil.startTime("TaskOaidInit")
        OaidHelper().getDeviceIds(BaseApplication.getInstance())
        TraceTimeUtil.stopTime("TaskOaidInit")
    }
}
