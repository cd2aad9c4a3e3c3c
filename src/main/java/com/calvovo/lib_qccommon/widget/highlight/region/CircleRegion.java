/*
 * Adds a radius to the target's rect region.
 */
package com.calvovo.lib_qccommon.widget.highlight.region;

import android.view.View;

/**
 * A round hole centred on the target; radius 0 lets the guide size it from the target's width.
 */
public class CircleRegion extends RectRegion {
    public float radius;

    public CircleRegion(View tagetView) {
        super(tagetView);
    }

    public CircleRegion(View tagetView, float radiusDP) {
        super(tagetView);
        // Converted to pixels with the target's density, so 20dp at density 3 gives 60. setRadius
        // stores its value with no conversion.
        this.radius = radiusDP * tagetView.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
