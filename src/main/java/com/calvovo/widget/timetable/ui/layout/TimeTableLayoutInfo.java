/*
 * LayoutInfo with zero inset: setLayout makes the inner rect equal the outer.
 */
package com.calvovo.widget.timetable.ui.layout;

public class TimeTableLayoutInfo extends LayoutInfo {
    @Override
    public float getPadding() {
        return 0;
    }
}
