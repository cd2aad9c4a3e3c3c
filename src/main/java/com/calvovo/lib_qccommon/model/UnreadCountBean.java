package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

/**
 * Unread replies to the user's feedback and unread messages.
 */
public class UnreadCountBean implements Serializable {
    /**
     * Public fields with no accessors. Both counts start at 0, and callers read or write them
     * directly.
     */
    public int adviceReplyUnreadCount;
    public int myMsgUnreadCount;
}
