/*
 * Maps a task name to a new AnchorTask instance through IAnchorTaskCreator, building a fresh task
 * object on each call; the companion constants are the names createTask recognises.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.utils.anchortask.AnchorTask
import com.calvovo.lib_qccommon.utils.anchortask.IAnchorTaskCreator

/**
 * @desc 任务创建
 */
class AnchorTaskCreator : IAnchorTaskCreator {

    override fun createTask(taskName: String): AnchorTask {
        // An unrecognised or misspelled name does not throw but yields a TaskNull, so callers must
        // use the constants below to get a real task.
        return when (taskName) {
            //Umeng初始化
            TASK_UMENG_INIT -> TaskUmengInit()
            //Bugly初始化
            TASK_BUGLY_INIT -> TaskBuglyInit()
            TASK_AROUTER_INIT -> TaskArouterInit()
            //主进程初始化
            TASK_MAIN_INIT -> TaskMainInit()
            //OAID相关初始化
            TASK_OAID_INIT -> TaskOaidInit()
            //第三方分享
            TASK_UMENGSHARE_INIT -> TaskUmengShareInit()
            //不急迫的初始化任务
            TASK_NOT_URGENT -> TaskNotUrgent()
            //不存在的任务
            else -> TaskNull()
        }
    }

    /**
     * Each constant's value equals its own name.
     */
    companion object{
        const val TASK_UMENG_INIT = "TASK_UMENG_INIT"
        const val TASK_UMENGSHARE_INIT = "TASK_UMENGSHARE_INIT"
        const val TASK_OAID_INIT = "TASK_OAID_INIT"
        const val TASK_BUGLY_INIT = "TASK_BUGLY_INIT"
        const val TASK_AROUTER_INIT = "TASK_AROUTER_INIT"
        const val TASK_MAIN_INIT = "TASK_MAIN_INIT"
        const val TASK_NOT_URGENT = "TASK_NOT_URGENT"
    }

}
