/*
 * Plain mutable holder for a dragged block: grid tuple indices, block size, event coordinates and
 * left/top margins, with no behavior.
 */
package com.calvovo.widget.timetable.ui.layout.dialog;

public class TupleInfo {

    /** 元组结构用变量 */
    public int tupleX;
    public int tupleY;

    /** 拖动的方块的高度／宽度 */
    public float layoutHeight;
    public float layoutWidth;

    /** 触发事件时候的坐标 */
    public float motionEventY;
    public float motionEventX;

    /** 方块的左边距和上边距 */
    public float marginLeft;
    public float marginTop;
}
