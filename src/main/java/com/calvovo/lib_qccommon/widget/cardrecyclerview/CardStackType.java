/*
 * The kinds of card stack; the layout attribute picks one by its ordinal position.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview;

public enum CardStackType {
    /**
     * 倒计时
     */
    COUNTWODN
}
