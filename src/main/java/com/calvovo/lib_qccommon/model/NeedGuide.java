/*
 * Carries a single boolean flag, needGuide, which is false until set.
 */
package com.calvovo.lib_qccommon.model;

public class NeedGuide {
    private boolean needGuide;

    public boolean isNeedGuide() {
        return needGuide;
    }

    public void setNeedGuide(boolean needGuide) {
        this.needGuide = needGuide;
    }
}
