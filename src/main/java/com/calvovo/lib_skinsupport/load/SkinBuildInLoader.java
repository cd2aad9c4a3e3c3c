/*
 * Strategy that finds skin resources inside the app's own resources by appending a suffix to entry
 * names. Loading registers this strategy with SkinCompatResources for the app's own package and
 * hands back the same skin name. Later lookups map each resource id through
 * getTargetResourceEntryName. The direct color, color-state-list and drawable hooks return null,
 * so they supply nothing themselves.
 */
package com.calvovo.lib_skinsupport.load;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;

public class SkinBuildInLoader implements SkinCompatManager.SkinLoaderStrategy {
    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        SkinCompatResources.getInstance().setupSkin(context.getResources(), context.getPackageName(), skinName, this);
        return skinName;
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        Resources resources = context.getResources();
        // The skin name is appended after an underscore: entry "bg_main" with skin "night" gives
        // "bg_main_night".
        return resources.getResourceEntryName(resId) + '_' + skinName;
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
        // Type code 1; the prefix variant uses 2.
        return 0x01;
    }
}
