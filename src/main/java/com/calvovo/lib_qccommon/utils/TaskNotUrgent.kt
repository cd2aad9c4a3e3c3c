/*
 * Startup task for lower-priority setup: it gives the native HTTP helper an OkHttp client built by
 * HttpUtils, configures LogUtils, initialises blur support and the widget update manager, and
 * registers the device screen manager. It does not override isRunOnMainThread, so the thread it
 * runs on is left to AnchorTask.
 */
package com.calvovo.lib_qccommon.utils

import android.util.Log

import com.calvovo.lib_blur.view.BlurKit
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.manager.AppWidgetUpdateManager
import com.calvovo.lib_qccommon.manager.DeviceScreenManager
import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication
import com.calvovo.nativepackage.HttpNativeHelper

class TaskNotUrgent : AnchorTask("TASK_NOT_URGENT") {
    override fun run() {
        TraceTimeUtil.startTime("TaskNotUrgent")
        // The empty string is passed as is to HttpUtils.createProjectClient.
        HttpNativeHelper.getInstance().setOkHttpClient(HttpUtils.createProjectClient(""));
        // 日志输出控制
        initLog()
        //高斯模糊初始化
        BlurKit.init(BaseApplication.getInstance())
        //初始化AppWidget组建更新管理器
        AppWidgetUpdateManager.init()
        DeviceScreenManager.getInstance().register()
        TraceTimeUtil.stopTime("TaskNotUrgent")
    }

    private fun initLog() {
        LogUtils.getConfig().apply {
            // Logging is turned off entirely here, so the settings below only take effect if the
            // switch is turned back on.
            setLogSwitch(false)// 设置log总开关，包括输出到控制台和文件，默认开
            setConsoleSwitch(false)// 设置是否输出到控制台开关，默认开
            setGlobalTag(null)// 设置log全局标签，默认为空
            // 当全局标签不为空时，我们输出的log全部为该tag，
            // 为空时，如果传入的tag为空那就显示类名，否则显示tag
            setLogHeadSwitch(true)// 设置log头信息开关，默认为开
            setLog2FileSwitch(false)// 打印log时是否存到文件的开关，默认关
            setDir("")// 当自定义路径为空时，写入应用的/cache/log/目录中
            setFilePrefix("")// 当文件前缀为空时，默认为"util"，即写入文件为"util-yyyy-MM-dd.txt"
            setFileExtension(".log")// 输出日志文件的后缀
            setBorderSwitch(false)// 输出日志是否带边框开关，默认开
            setSingleTagSwitch(true)// 一条日志仅输出一条，默认开，为美化 AS 3.1 的 Logcat
            setConsoleFilter(Log.VERBOSE)// log的控制台过滤器，和logcat过滤器同理，默认Verbose
            setFileFilter(Log.VERBOSE)// log文件过滤器，和logcat过滤器同理，默认Verbose
            setStackDeep(1)// log栈深度，默认为1
            setStackOffset(0)// 设置栈偏移，比如二次封装的话就需要设置，默认为0
            // Log files are kept for three days.
            setSaveDays(3)// 设置日志可保留天数，默认为 -1 表示无限时长
            setFileWriter(null)
        }
    }
}
