/*
 * Lets a page transformer read card views, the count, the base elevation and item data by
 * position.
 */
package com.calvovo.ui.cardui.skin;

import android.view.View;

public interface CardAdapter<T> {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    View getCardViewAt(int position);

    int getCount();

    void setDefaultIndex(int mDefaultIndex);

    T getData(int i);
}
