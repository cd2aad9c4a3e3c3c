package com.calvovo.widget.timetable.ui.drag;

/**
 * 拖动帮助类
 */
public interface IDragHelper {

}
