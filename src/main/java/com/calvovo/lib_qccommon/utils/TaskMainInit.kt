/*
 * Main-thread startup task that initialises MMKV storage, the Utils helpers, the Umeng
 * pre-initialisation with the app's channel, and the skin manager, all with the application
 * context and timed through TraceTimeUtil.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication
import com.tencent.mmkv.MMKV
import com.umeng.analytics.AnalyticsConfig
import com.umeng.commonsdk.UMConfigure

/**
 * MMKV和Utils的初始化任务
 */
class TaskMainInit : AnchorTask("TASK_MAIN_INIT") {
    override fun run() {
        TraceTimeUtil.startTime("TaskMainInit")
        MMKV.initialize(BaseApplication.getInstance())
        Utils.init(BaseApplication.getInstance())
        // 渠道初始化
        UMConfigure.preInit(BaseApplication.getInstance(), "YOUR_UMENG_APP_KEY", AnalyticsConfig.getChannel(BaseApplication.getInstance()))
        SkinManager.initSkin(BaseApplication.getInstance(), true)
        TraceTimeUtil.stopTime("TaskMainInit")
    }

    override fun isRunOnMainThread(): Boolean {
        // Returning true asks the task framework to run this task on the main thread.
        return true
    }
}
