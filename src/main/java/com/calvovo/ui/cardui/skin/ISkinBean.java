/*
 * Supplies a card's image URL and a placeholder resource id.
 */
package com.calvovo.ui.cardui.skin;

public interface ISkinBean {

    String setImageUrl();

    int setImagePlaceHolderUrl();

}
