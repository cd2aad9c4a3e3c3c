/*
 * Startup task that registers the QQ, WeChat and Sina Weibo sharing credentials with Umeng's
 * PlatformConfig. Each platform's file provider authority is the package name plus
 * ".fileprovider". Timing is recorded under the label "TaskUmengInit", the same label
 * TaskUmengInit uses.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.library.base.BaseApplication
import com.umeng.socialize.PlatformConfig

class TaskUmengShareInit: AnchorTask("TASK_UMENG_INIT") {
    override fun run() {
        TraceTimeUtil.startTime("TaskUmengInit")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider(BaseApplication.getInstance().getPackageName() + ".fileprovider")
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setWXFileProvider(BaseApplication.getInstance().getPackageName() + ".fileprovider")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "")
        PlatformConfig.setSinaFileProvider(BaseApplication.getInstance().getPackageName() + ".fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "")
        TraceTimeUtil.stopTime("TaskUmengInit")
    }
}
