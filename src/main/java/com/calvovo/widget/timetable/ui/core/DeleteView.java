/*
 * A plain View subclass that only forwards its three constructors to View, with no drawing or
 * state of its own.
 */
package com.calvovo.widget.timetable.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

class DeleteView extends View {
    public DeleteView(Context context) {
        super(context);
    }

    public DeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
