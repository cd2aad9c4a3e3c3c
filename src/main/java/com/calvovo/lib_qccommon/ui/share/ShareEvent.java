/*
 * Carries one int code fixed at construction; subscribers read it with getType and cannot change
 * it.
 */
package com.calvovo.lib_qccommon.ui.share;

/**
 * Posted on the EventBus when a share ends: 0 success, 1 error, 2 cancelled.
 */
public class ShareEvent {
    private final int type;

    public ShareEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
