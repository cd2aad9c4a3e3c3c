/*
 * Subclasses override only the callback they need. Both methods here ignore their input, including
 * a null list or message.
 */
package com.calvovo.lib_qccommon.adapter

import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack
import com.calvovo.dros.nativepackage.entity.ScheduleEntity

/**
 * 类描述: 这是一个QueryScheduleCallBack空实现适配器
 */
open class QueryScheduleCallBackAdapter : QueryScheduleCallBack {
    override fun onSuccess(entitys: ArrayList<ScheduleEntity>?) {
    }

    override fun onFail(msg: String?) {
    }
}
