/*
 * LayoutInfo with zero inset: setLayout makes the inner rect equal the outer.
 */
package com.calvovo.widget.timetable.ui.layout.Item;

import com.calvovo.widget.timetable.ui.layout.LayoutInfo;

public class DialogItemLayoutInfo extends LayoutInfo {
    @Override
    public float getPadding() {
        return 0;
    }
}
