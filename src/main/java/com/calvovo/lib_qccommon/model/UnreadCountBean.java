package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class UnreadCountBean implements Serializable {
    public String adviceReplyUnreadCount;
    public String myMsgUnreadCount;
}
