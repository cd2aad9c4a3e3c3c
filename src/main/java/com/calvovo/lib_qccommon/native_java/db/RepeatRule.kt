package com.calvovo.lib_qccommon.native_java.db

/**
 * Description:重复
 */

data class RepeatRule (
    var id:Long,
    var todoid:Long,
    var condition:String?,
    var deleted:Int?,
    var repeatType:Int?,    //0天；1周；2月；3年；4工作日
    var intervalType:Int?,
    var starttime:Long?,
    var endtime:Long?,
    var duration:String?,
    var attachtimes:String?,
    var deletetimes:String?
)
