/*
 * Pairs an absolute time, compared against System.currentTimeMillis, with the task to run. Entries
 * order by ascending time, so Collections.sort leaves the earliest at index 0 for both handlers.
 */
package com.calvovo.remind.entity;

public class RemindEntity implements Comparable<RemindEntity> {
    public long time;
    public Runnable runnable;

    public RemindEntity(long time, Runnable runnable) {
        this.time = time;
        this.runnable = runnable;
    }

    @Override
    public int compareTo(RemindEntity entity) {
        // Uses > and < rather than subtracting, so far-apart long times cannot overflow into the
        // wrong sign.
        if (entity.time > this.time) {
            return -1;
        } else if (entity.time < this.time) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "RemindEntity{" +
                "time=" + time +
                ", runnable=" + runnable +
                '}';
    }
}
