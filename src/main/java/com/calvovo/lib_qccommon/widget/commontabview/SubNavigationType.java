/*
 * Declares the two sub-navigation styles, blur and sector, with no behaviour attached.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

public enum SubNavigationType {
    BLUR,
    SECTOR,
}
