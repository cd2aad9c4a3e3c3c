/*
 * Base class of a start-up task. addDependency links dependencies and children in pairs. A
 * CountDownLatch sized to the dependency count makes await block until every dependency has
 * reported through dependencyFinished.
 */
package com.calvovo.lib_qccommon.utils.anchortask

import android.os.Process
import java.util.concurrent.CountDownLatch

/**
 * One start-up task of an [AnchorProject]. It runs once every task it comes after has finished.
 */
abstract class AnchorTask(private val name: String) : Runnable {

    private val dependencies: MutableList<AnchorTask> = ArrayList()
    private val children: MutableList<AnchorTask> = ArrayList()
    /**
     * Starts at zero, so await returns at once until resetLatch sizes the latch.
     */
    private var latch: CountDownLatch = CountDownLatch(0)

    fun getTaskName(): String = name

    /** Runs on the thread that starts the project instead of a worker thread. */
    open fun isRunOnMainThread(): Boolean = false

    /**
     * Main-thread tasks keep the default thread priority; all others ask for background priority.
     */
    open fun priority(): Int =
        if (isRunOnMainThread()) Process.THREAD_PRIORITY_DEFAULT else Process.THREAD_PRIORITY_BACKGROUND

    open fun onStart() {}

    open fun onFinish() {}

    internal fun getDependencies(): List<AnchorTask> = dependencies

    internal fun getChildren(): List<AnchorTask> = children

    internal fun addDependency(task: AnchorTask) {
        // Skipping duplicates keeps the latch count equal to the number of distinct tasks that
        // will count it down.
        if (!dependencies.contains(task)) {
            dependencies.add(task)
            task.children.add(this)
        }
    }

    internal fun resetLatch() {
        latch = CountDownLatch(dependencies.size)
    }

    /** Blocks until every task this one comes after has finished. */
    fun await() {
        latch.await()
    }

    internal fun dependencyFinished() {
        latch.countDown()
    }
}
