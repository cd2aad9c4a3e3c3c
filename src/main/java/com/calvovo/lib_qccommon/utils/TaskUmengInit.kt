/*
 * Startup task that fully initialises Umeng for a phone device type, with the app key and the
 * channel read through AnalyticsConfig, timed through TraceTimeUtil.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication
import com.umeng.analytics.AnalyticsConfig
import com.umeng.commonsdk.UMConfigure

class TaskUmengInit : AnchorTask("TASK_UMENG_INIT") {

    override fun run() {
        TraceTimeUtil.startTime("TaskUmengInit")
        UMConfigure.init(BaseApplication.getInstance(), "YOUR_UMENG_APP_KEY", AnalyticsConfig.getChannel(BaseApplication.getInstance()), UMConfigure.DEVICE_TYPE_PHONE, null);
        TraceTimeUtil.stopTime("TaskUmengInit")
    }
}
