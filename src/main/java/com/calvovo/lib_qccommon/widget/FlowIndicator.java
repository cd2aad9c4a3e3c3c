/*
 * Gives the UI kit's FlowIndicator a name in the common package and adds setColor, which takes the
 * two dot colours in the opposite order from the parent's setColors.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The common module's name for the page dots of the UI kit.
 */
public class FlowIndicator extends com.calvovo.ui.pagerandindex.index.simplepagerindex.FlowIndicator {

    public FlowIndicator(Context context) {
        super(context);
    }

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The dot colours: the others first, then the selected one.
     */
    public void setColor(int normalColor, int selectedColor) {
        setColors(selectedColor, normalColor);
    }
}
