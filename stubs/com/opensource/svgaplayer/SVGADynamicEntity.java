// Stand-in for SVGAPlayer's SVGADynamicEntity: keeps the texts put over named elements.
package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, StaticLayout> dynamicTexts = new HashMap<>();

    public void setDynamicText(StaticLayout layout, String forKey) {
        dynamicTexts.put(forKey, layout);
    }
}
