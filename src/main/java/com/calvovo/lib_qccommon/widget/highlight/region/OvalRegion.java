/*
 * Only marks the shape; it adds no fields to the target's rect region.
 */
package com.calvovo.lib_qccommon.widget.highlight.region;

import android.view.View;

/**
 * An oval hole filling the target's rect.
 */
public class OvalRegion extends RectRegion {

    public OvalRegion(View tagetView) {
        super(tagetView);
    }
}
