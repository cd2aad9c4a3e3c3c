package com.calvovo.lib_qccommon.utils

import java.util.concurrent.CountDownLatch

/**
 * 并发等待任务助手，可以指定多个任务，等待所有任务执行完成
 * 用法：ThreadWaitManager().executeAndAwait(Runnable1(), Runnable2(), Runnable3(), Runnable4())
 */
class ThreadWaitManager {

    /**
     * The latch starts at zero, so await() before any execute returns immediately.
     */
    var countDownLatch = CountDownLatch(0)

    fun execute(vararg tasks: Runnable) {
        // Each execute replaces the latch, so await covers only the latest batch. An empty call
        // creates a zero latch that never blocks.
        countDownLatch = CountDownLatch(tasks.size)
        tasks.forEach {
            ThreadUtils.executeByCached(CountDownRunnable(it, countDownLatch))
        }
    }

    @Throws(InterruptedException::class)
    fun executeAndAwait(vararg tasks: Runnable) {
        execute(*tasks)
        await()
    }

    @Throws(InterruptedException::class)
    fun await() {
        countDownLatch.await()
    }

    class CountDownRunnable(private val r: Runnable, private val countDownLatch: CountDownLatch) :
        Runnable {
        override fun run() {
            try {
                r.run()
            } finally {
                // The latch is counted down once the task returns or throws, so await passes once
                // every task in the batch has finished.
                countDownLatch.countDown()
            }
        }
    }

}
