/*
 * Runs delayed Runnables on one lazily created main-thread Handler shared by all callers. Tasks
 * posted with a what code can be cancelled by that code, while the no-argument cancel drops every
 * pending task.
 */
package com.calvovo.lib_qccommon.manager

import android.os.Handler
import android.os.Looper
import android.os.Message

object TimeOutManager {

    //定时消息
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun postTimeOut(task:Runnable,time:Long){
        handler.postDelayed(task,time)
    }

    fun postTimeOut(task:Runnable,what:Int,time:Long){
        val message: Message = Message.obtain(handler, task)
        message.what = what
        handler.sendMessageDelayed(message, time)
    }

    fun cancelTimeOut(){
        handler.removeCallbacksAndMessages(null)
    }
    fun cancelTimeOut(what: Int){
        handler.removeMessages(what)
    }

}
