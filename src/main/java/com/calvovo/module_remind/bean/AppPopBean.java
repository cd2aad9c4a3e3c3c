/*
 * Plain mutable holder whose two string fields are null until set or parsed; nothing here checks
 * or converts them.
 */
package com.calvovo.module_remind.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;

/**
 * The JSON a push carries in its extendData: the applet it points at and, for habit pushes, the
 * short title shown on the reminder screen.
 */
public class AppPopBean implements NotProGuard {
    private String appletId;
    /**
     * Lowercase spelling as written, so anything binding by field name must use shorttitle
     * exactly.
     */
    private String shorttitle;

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }
}
