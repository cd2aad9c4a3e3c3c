/*
 * HorizontalScrollView subclass with no behaviour of its own; its one- and two-argument
 * constructors let it be created from code or from XML.
 */
package com.calvovo.widget.timetable.ui.dialog.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class DialogHorizontalScrollView extends HorizontalScrollView {

    public DialogHorizontalScrollView(Context context) {
        super(context);
    }

    public DialogHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
