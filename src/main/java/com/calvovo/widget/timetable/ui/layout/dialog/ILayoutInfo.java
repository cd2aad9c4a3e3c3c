/*
 * Single-method contract for objects that can reset their layout state.
 */
package com.calvovo.widget.timetable.ui.layout.dialog;

public interface ILayoutInfo {
    /** 重置layout信息 */
    void resetLayout();
}
