/*
 * Holds four read-only settings: foucesTime, restMinute and tomotoNum as ints and autoRest as a
 * flag. There are no setters, so nothing in this class changes them.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class TomotoSet implements Serializable {
    private int foucesTime;
    private int restMinute;
    private int tomotoNum;
    private boolean autoRest;

    public int getFoucesTime() {
        return foucesTime;
    }

    public int getRestMinute() {
        return restMinute;
    }

    public int getTomotoNum() {
        return tomotoNum;
    }

    public boolean isAutoRest() {
        return autoRest;
    }
}
