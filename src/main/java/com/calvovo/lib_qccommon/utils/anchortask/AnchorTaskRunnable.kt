/*
 * Runs one AnchorTask as a Runnable: sets the calling thread's priority, blocks in await(), times
 * only run() with elapsedRealtime, records that duration under the task name, then calls onFinish
 * and the project's setNotifyChildren.
 */
package com.calvovo.lib_qccommon.utils.anchortask

import android.os.Process
import android.os.SystemClock

/**
 * AnchorTaskRunnable
 * 可执行的RunnableTask对象,提供标准化开始，结束的监听
 */
internal class AnchorTaskRunnable(
    private val anchorProject: AnchorProject,
    private val anchorTask: AnchorTask
) : Runnable {

    override fun run() {
        Process.setThreadPriority(anchorTask.priority())
        anchorTask.await()  // 等待前置任务完成
        anchorTask.onStart() // 任务开始

        val startTime = SystemClock.elapsedRealtime()
        anchorTask.run()    // 任务运行
        val runTime = SystemClock.elapsedRealtime() - startTime

        anchorProject.record(anchorTask.getTaskName(), runTime)

        anchorTask.onFinish()   // 任务结束回调
        anchorProject.setNotifyChildren(anchorTask)
    }

}
