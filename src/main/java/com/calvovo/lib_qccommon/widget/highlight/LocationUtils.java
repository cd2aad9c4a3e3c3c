/*
 * Turns a view's window position into coordinates relative to the content frame: both positions
 * come from getLocationInWindow, and their difference is the rect's top-left corner.
 */
package com.calvovo.lib_qccommon.widget.highlight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.RectF;
import android.view.View;

/**
 * Where a view lies inside the content view of its activity or dialog, the frame the highlight
 * overlay is added to.
 */
public class LocationUtils {

    /**
     * @return the view's rect, or null when there is no view or it is not laid out yet
     */
    public static RectF getViewLocation(Activity activity, View view) {
        return getViewLocation(activity.findViewById(android.R.id.content), view);
    }

    public static RectF getViewLocation(Dialog dialog, View view) {
        return getViewLocation(dialog.findViewById(android.R.id.content), view);
    }

    private static RectF getViewLocation(View content, View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        int[] contentLocation = new int[2];
        // Without a content view the offset stays 0,0, so the rect is in window coordinates.
        if (content != null) {
            content.getLocationInWindow(contentLocation);
        }
        // Example: a view at 40,300 in the window with the content at 0,80 gives a rect from
        // 40,220 to 40+width,220+height.
        float left = viewLocation[0] - contentLocation[0];
        float top = viewLocation[1] - contentLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
