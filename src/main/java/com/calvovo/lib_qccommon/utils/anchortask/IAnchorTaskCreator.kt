/*
 * Supplies the task for each name passed to the builder's addTask.
 */
package com.calvovo.lib_qccommon.utils.anchortask

/**
 * Makes the task that a name in [AnchorProject.Builder.addTask] stands for.
 */
interface IAnchorTaskCreator {
    fun createTask(taskName: String): AnchorTask
}
