/*
 * Strategy that loads nothing. Loading and name mapping both return empty strings, every resource
 * hook returns null, and the type code is -1.
 */
package com.calvovo.lib_skinsupport.load;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.calvovo.lib_skinsupport.SkinCompatManager;

public class SkinNoneLoader implements SkinCompatManager.SkinLoaderStrategy {
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        return "";
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        return "";
    }

    @Override
    public ColorStateList getColor(Context context, String targetResName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColorStateList(Context context, String targetResName, int resId) {
        return null;
    }

    @Override
    public Drawable getDrawable(Context context, String targetResName, int resId) {
        return null;
    }

    @Override
    public int getType() {
        return - 1;
    }
}
