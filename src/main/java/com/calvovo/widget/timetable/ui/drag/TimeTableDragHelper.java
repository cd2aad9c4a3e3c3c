/*
 * Declares an empty public class with no fields or methods.
 */
package com.calvovo.widget.timetable.ui.drag;

public class TimeTableDragHelper {
}
