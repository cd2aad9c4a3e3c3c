/*
 * A DrawerLayout subclass with no overrides. It adds a static helper that uses reflection to reach
 * DrawerLayout's private drag helper and widen the left swipe zone, plus a listener base type.
 */
package com.calvovo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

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

    /**
     * Widens the strip at the left edge where a drag opens the drawer to the given part of the
     * layout's width (DrawerLayout keeps it in its left ViewDragHelper's edge size).
     */
    public static void setCustomLeftEdgeSize(DrawerLayout drawerLayout, float displayWidthPercentage) {
        if (drawerLayout == null) {
            return;
        }
        try {
            // Both lookups use private field names. If the library renames them, the lookup
            // throws, the stack trace is printed and the edge stays as it was.
            Field draggerField = DrawerLayout.class.getDeclaredField("mLeftDragger");
            draggerField.setAccessible(true);
            ViewDragHelper dragger = (ViewDragHelper) draggerField.get(drawerLayout);
            Field edgeSizeField = ViewDragHelper.class.getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int width = drawerLayout.getResources().getDisplayMetrics().widthPixels;
            // The size comes from the display width, and Math.max means the edge only grows: on a
            // 1080px screen, 0.3 gives 324px, but a share below the current edge is ignored.
            edgeSizeField.setInt(dragger, Math.max(edgeSizeField.getInt(dragger), (int) (width * displayWidthPercentage)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Named through this class by its Kotlin callers. */
    public abstract static class SimpleDrawerListener extends DrawerLayout.SimpleDrawerListener {
    }
}
