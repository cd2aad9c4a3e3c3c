/*
 * Wraps a single goal as a HomeTargetBean, readable through its getter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class TargetDetail implements Serializable {
    private HomeTargetBean goal;

    public HomeTargetBean getGoal() {
        return goal;
    }
}
