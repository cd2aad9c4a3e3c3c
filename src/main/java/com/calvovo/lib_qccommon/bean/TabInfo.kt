package com.calvovo.lib_qccommon.bean

import com.calvovo.lib_qccommon.model.HomeTab

import java.io.Serializable

/**
 * 主页面tab页签数据类
 */
data class TabInfo(
    var appId: String,
    var appName: String,
    var appImag: Int,
    var isSet: Boolean,//是否订阅
    var isCur: Boolean,//是否是当前选中
    var homeTab: HomeTab
) : Serializable
