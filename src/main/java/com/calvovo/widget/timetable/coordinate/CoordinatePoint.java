/*
 * Pooled rectangle holder: a linked free list capped at 50 instances, guarded by one lock, hands
 * out points whose four floats are read as left, top, right and bottom.
 */
package com.calvovo.widget.timetable.coordinate;

public final class CoordinatePoint {
    public float[] mPoint = new float[4];
    public int timeTupleX;
    public int timeTupleY;
    public int timeGridYInTuple;

    private static CoordinatePoint sPool;

    private CoordinatePoint next;

    private static final Object sPoolSync = new Object();

    private static int sPoolSize;

    private static final int MAX_POOL_SIZE = 50;

    /**
     * Pops the head of the free list under the lock, or allocates a new point when the list is
     * empty.
     */
    public static CoordinatePoint obtain() {
        synchronized (sPoolSync) {
            if (sPool != null) {
                CoordinatePoint m = sPool;
                sPool = m.next;
                m.next = null;
                sPoolSize--;
                return m;
            }
        }
        return new CoordinatePoint();
    }

    /**
     * Zeroes the rectangle before pooling it; once 50 points are pooled, further ones are simply
     * dropped.
     */
    public void recycle() {
        mPoint[0] = 0;
        mPoint[1] = 0;
        mPoint[2] = 0;
        mPoint[3] = 0;
        synchronized (sPoolSync) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }
    @Override
    public String toString() {
        return "left  " + mPoint[0] + " right  " + mPoint[2] + "  top " + mPoint[1] + " bottom " + mPoint[3];
    }
}
