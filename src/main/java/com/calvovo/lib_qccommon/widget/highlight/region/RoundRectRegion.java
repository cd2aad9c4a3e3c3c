/*
 * Adds corner radii to the target's rect region.
 */
package com.calvovo.lib_qccommon.widget.highlight.region;

import android.content.res.Resources;
import android.view.View;

/**
 * A hole with rounded corners (8dp) around the target, or around a list of views.
 */
public class RoundRectRegion extends RectRegion {
    public float rx;
    public float ry;

    public RoundRectRegion(View tagetView) {
        super(tagetView);
        // Uses the system display density rather than the view's, so 8dp at density 2.75 gives
        // 22px on both axes.
        rx = ry = 8 * Resources.getSystem().getDisplayMetrics().density;
    }
}
