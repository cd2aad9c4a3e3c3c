/*
 * Startup task that sets up Bugly crash reporting, timed through TraceTimeUtil. Reporting is only
 * started when AppConstant.isSGX() is true. The current process name is read from the Linux proc
 * filesystem so that only the main process uploads reports.
 */
package com.calvovo.lib_qccommon.utils

import android.content.Context
import android.text.TextUtils

import com.calvovo.lib_qccommon.config.AppConstant
import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication
import com.tencent.bugly.crashreport.CrashReport

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * @des bugly的初始化任务
 */
class TaskBuglyInit : AnchorTask("TASK_BUGLY_INIT") {

    override fun run() {
        TraceTimeUtil.startTime("TaskBuglyInit")
        if (AppConstant.isSGX()) {
            initBugly()
        }
        TraceTimeUtil.stopTime("TaskBuglyInit")
    }

    private fun initBugly() {
        val context: Context = BaseApplication.getInstance()
        val packageName: String = context.getPackageName()
        val processName: String? = getProcessName(android.os.Process.myPid())
        val strategy = CrashReport.UserStrategy(context)
        // Uploads are allowed when the process name matches the package name, or when it cannot be
        // read; a process named "com.x:push" in package "com.x" does not upload.
        strategy.isUploadProcess = processName == null || processName == packageName
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds the process name padded with NUL characters, which the
            // trim below removes because they sort below a space.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached only after an exception, and initBugly then treats the process as the main one.
        return null
    }
}
