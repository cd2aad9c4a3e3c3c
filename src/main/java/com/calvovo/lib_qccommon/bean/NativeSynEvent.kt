package com.calvovo.lib_qccommon.bean

//主页底栏订阅数据发生变化
data class NativeSynEvent(var appid: String)
