/*
 * Four sides that choose BookMarkView's outline and RoundHelper's rounded corner.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

public enum DirectionType {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
}
