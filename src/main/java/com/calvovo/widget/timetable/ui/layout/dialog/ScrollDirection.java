/*
 * Two-value enum naming a horizontal or vertical scroll direction.
 */
package com.calvovo.widget.timetable.ui.layout.dialog;

public enum ScrollDirection {

    /** 水平方向 */
    HERIZON,

    /** 垂直方向 */
    VERTICAL
}
