/*
 * A plain ScrollView subclass whose two constructors only pass their arguments on, so it behaves
 * exactly like ScrollView and can be named in layout XML.
 */
package com.calvovo.lib_qccommon.widget.config.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroller around the in-app home widget column.
 */
public class HomeWidgetScrollView extends ScrollView {

    public HomeWidgetScrollView(Context context) {
        super(context);
    }

    public HomeWidgetScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
