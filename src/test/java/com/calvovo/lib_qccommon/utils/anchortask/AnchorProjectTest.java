/*
 * Runs AnchorProject with tasks built by an IAnchorTaskCreator and checks the dependency order it
 * keeps: a task declared after others starts only once they have finished, whether they run on the
 * main thread or a worker. Each task sleeps for its work time, records its name in a synchronized
 * list and counts down a shared latch. The test waits on the latch, then reads the order from the
 * list. Declaring a dependency on a task that was never added is refused with AnchorTaskException.
 */
package com.calvovo.lib_qccommon.utils.anchortask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnchorProjectTest {

    /**
     * Synchronized because worker-thread tasks append to it concurrently.
     */
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());
    /**
     * Three counts, one per task in the ordering test; the refusal test never starts a task and
     * never waits on it.
     */
    private final CountDownLatch done = new CountDownLatch(3);

    /**
     * Builds a task that sleeps for workMillis before recording itself, so a slow task finishes
     * later than its siblings.
     */
    private AnchorTask task(String name, boolean mainThread, long workMillis) {
        return new AnchorTask(name) {
            @Override
            public void run() {
                try {
                    Thread.sleep(workMillis);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that Thread.sleep clears, then still records the
                    // task.
                    Thread.currentThread().interrupt();
                }
                ran.add(getTaskName());
                done.countDown();
            }

            @Override
            public boolean isRunOnMainThread() {
                return mainThread;
            }
        };
    }

    /** As the application builds it: a main-thread task first, then worker tasks after it. */
    @Test
    public void tasksRunAfterTheTasksTheyAreDeclaredAfter() throws InterruptedException {
        // Maps names to tasks: MAIN runs on the main thread, SLOW on a worker for 200 ms, and any
        // other name on a worker with no delay.
        IAnchorTaskCreator creator = name -> {
            switch (name) {
                case "MAIN":
                    return task("MAIN", true, 0);
                case "SLOW":
                    return task("SLOW", false, 200);
                default:
                    return task(name, false, 0);
            }
        };
        // afterTask follows addTask("LAST"), and the assertions show that LAST is the task that
        // waits for MAIN and SLOW.
        new AnchorProject.Builder()
                .setContext(RuntimeEnvironment.getApplication())
                .setAnchorTaskCreator(creator)
                .addTask("SLOW")
                .addTask("MAIN")
                .addTask("LAST")
                .afterTask("MAIN", "SLOW")
                .build()
                .start();

        // Five seconds leaves ample room for the 200 ms task; a false return means not all three
        // ran.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // LAST waits for the slow worker task as well as the main-thread one.
        assertEquals(3, ran.size());
        // Only LAST's position is fixed. MAIN and SLOW do not depend on each other, so their order
        // is not checked.
        assertEquals("LAST", ran.get(2));
        assertTrue(ran.containsAll(Arrays.asList("MAIN", "SLOW")));
    }

    @Test
    public void afterAnUnknownTaskIsRefused() {
        AnchorProject.Builder builder = new AnchorProject.Builder()
                .setAnchorTaskCreator(name -> task(name, false, 0))
                .addTask("A");
        // Only A was added, so naming NOT_ADDED as a predecessor is rejected when declared, before
        // build().
        assertThrows(AnchorTaskException.class, () -> builder.afterTask("NOT_ADDED"));
    }
}
