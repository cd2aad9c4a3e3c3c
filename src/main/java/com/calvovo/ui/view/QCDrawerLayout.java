package com.calvovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The app's drawer container.
 */
public class QCDrawerLayout extends DrawerLayout {

    public QCDrawerLayout(Context context) {
        super(context);
    }

    public QCDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QCDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Named through this class by its Kotlin callers. */
    public abstract static class SimpleDrawerListener extends DrawerLayout.SimpleDrawerListener {
    }
}
