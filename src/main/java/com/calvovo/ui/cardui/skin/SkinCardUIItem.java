/*
 * Holds the image URL that a skin card loads.
 */
package com.calvovo.ui.cardui.skin;

public class SkinCardUIItem {

    protected String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
