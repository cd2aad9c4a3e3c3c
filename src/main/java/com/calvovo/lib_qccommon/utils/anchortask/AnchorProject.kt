/*
 * The Builder creates tasks by name through an IAnchorTaskCreator, and afterTask records which
 * tasks the most recently added task waits for. build copies the task list. start sorts the tasks,
 * sizes each task's latch to its dependency count and then launches them. setNotifyChildren counts
 * down the latches of a task's children.
 */
package com.calvovo.lib_qccommon.utils.anchortask

import android.content.Context
import com.calvovo.lib_qccommon.utils.anchortask.log.LogUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Start-up tasks and their order: each task runs once the tasks it comes after have finished.
 * Tasks that run on the main thread run in [start], in dependency order; the others run on a pool.
 */
class AnchorProject private constructor(
    private val tasks: List<AnchorTask>
) {

    fun start() {
        val ordered = sortByDependencies(tasks)
        // Latches are reset before any task runs, so each one counts the dependencies added
        // through the builder rather than the zero it was created with.
        ordered.forEach { it.resetLatch() }
        // Worker tasks are queued first, so the pool is already working while the calling thread
        // runs its own tasks.
        ordered.filter { !it.isRunOnMainThread() }.forEach { executor.execute(AnchorTaskRunnable(this, it)) }
        ordered.filter { it.isRunOnMainThread() }.forEach { AnchorTaskRunnable(this, it).run() }
    }

    internal fun record(taskName: String, runTime: Long) {
        LogUtils.d("$taskName ran ${runTime}ms")
    }

    internal fun setNotifyChildren(task: AnchorTask) {
        // Each child counts down once for each dependency that finishes: a task after A and B
        // starts at 2 and passes await once both have finished.
        task.getChildren().forEach { it.dependencyFinished() }
    }

    class Builder {
        private var creator: IAnchorTaskCreator? = null
        private val tasks: MutableList<AnchorTask> = ArrayList()
        private val byName: MutableMap<String, AnchorTask> = LinkedHashMap()
        private var last: AnchorTask? = null

        /** The tasks reach the application themselves, so the context is not kept. */
        fun setContext(context: Context): Builder = this

        fun setAnchorTaskCreator(creator: IAnchorTaskCreator): Builder {
            this.creator = creator
            return this
        }

        fun addTask(taskName: String): Builder {
            // setAnchorTaskCreator must be called first; without a creator, every addTask throws.
            val task = creator?.createTask(taskName)
                ?: throw AnchorTaskException("no AnchorTaskCreator for $taskName")
            tasks.add(task)
            // Keyed by the task's own name; a later task with the same name replaces the earlier
            // one in lookups.
            byName[task.getTaskName()] = task
            last = task
            return this
        }

        /** The task added last runs after the named ones. */
        fun afterTask(vararg taskNames: String): Builder {
            // Applies to the most recently added task; every named task must have been added
            // before.
            val current = last ?: throw AnchorTaskException("afterTask before addTask")
            taskNames.forEach { name ->
                val before = byName[name] ?: throw AnchorTaskException("no task named $name")
                current.addDependency(before)
            }
            return this
        }

        fun build(): AnchorProject = AnchorProject(ArrayList(tasks))
    }

    companion object {
        /**
         * Pool size is clamped between 2 and 4, so one core gives 2 threads and eight cores give
         * 4. The pool is shared by every project.
         */
        private val executor: ExecutorService = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors().coerceIn(2, 4)
        )

        /** Orders the tasks so that each comes after those it depends on, keeping the added order otherwise. */
        internal fun sortByDependencies(tasks: List<AnchorTask>): List<AnchorTask> {
            val result = ArrayList<AnchorTask>()
            val visiting = HashSet<AnchorTask>()
            fun visit(task: AnchorTask) {
                // Depth-first, so dependencies enter the result before the task itself: with A
                // after B, the list [A, B] comes out as [B, A].
                if (result.contains(task)) return
                // Meeting a task that is still on the current path means a cycle, which is thrown
                // instead of recursing forever.
                if (!visiting.add(task)) throw AnchorTaskException("cycle at ${task.getTaskName()}")
                task.getDependencies().forEach { visit(it) }
                visiting.remove(task)
                result.add(task)
            }
            tasks.forEach { visit(it) }
            return result
        }
    }
}
