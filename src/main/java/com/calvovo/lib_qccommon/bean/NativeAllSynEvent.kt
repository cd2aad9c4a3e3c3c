package com.calvovo.lib_qccommon.bean

//主页订阅数据发生变化
data class NativeAllSynEvent(var appids: Array<String>)
