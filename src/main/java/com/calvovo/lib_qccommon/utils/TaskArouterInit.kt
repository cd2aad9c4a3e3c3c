/*
 * Startup task that initialises ARouter with the application context on the main thread, recording
 * how long it takes through TraceTimeUtil.
 */
package com.calvovo.lib_qccommon.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication

/**
 * @des ARouter的初始化任务
 */
class TaskArouterInit : AnchorTask("TASK_AROUTER_INIT") {
    override fun run() {
        TraceTimeUtil.startTime("TaskArouterInit")
        ARouter.init(BaseApplication.getInstance())
        TraceTimeUtil.stopTime("TaskArouterInit")
    }
    override fun isRunOnMainThread(): Boolean {
        // Returning true asks the task framework to run this task on the main thread.
        return true
    }
}
