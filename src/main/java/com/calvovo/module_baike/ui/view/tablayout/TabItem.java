/*
 * Holds the android:text read from its layout attributes and leaves everything else to the
 * TabLayout that consumes it.
 */
package com.calvovo.module_baike.ui.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * Declares one tab of a TabLayout in a layout file (android:text); the TabLayout turns it into a
 * tab and does not add the view itself.
 */
public class TabItem extends View {

    final CharSequence text;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute array has one entry, so index 0 is android:text; the value is null when
        // the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        text = a.getText(0);
        a.recycle();
    }
}
