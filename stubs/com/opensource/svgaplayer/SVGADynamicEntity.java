// Stand-in for SVGAPlayer's SVGADynamicEntity: the texts to put over named elements (the stand-in drawable draws none).
package com.opensource.svgaplayer;

import android.text.StaticLayout;

public class SVGADynamicEntity {
    /**
     * Stores nothing, unlike the library, which keeps the layout under forKey.
     */
    public void setDynamicText(StaticLayout layout, String forKey) {
    }
}
