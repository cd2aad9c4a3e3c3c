/*
 * Process-wide holder for a single unread count, clamped at zero whenever it is written.
 */
package com.calvovo.lib_qccommon.manager;

/**
 * The count behind the red dot of the home screen's app list.
 */
public class HomeRedPointManager {

    private static final HomeRedPointManager INSTANCE = new HomeRedPointManager();
    /**
     * Volatile so that a read on any thread sees the latest write. Setting is a plain replacement,
     * not an increment.
     */
    private volatile int unreadCount;

    private HomeRedPointManager() {
    }

    public static HomeRedPointManager getInstance() {
        return INSTANCE;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Negative input is stored as zero, e.g. -3 becomes 0 and 5 stays 5.
        this.unreadCount = Math.max(0, unreadCount);
    }
}
