/*
 * Strategy that finds skin resources inside the app's own resources by putting the skin name in
 * front of entry names. Loading registers this strategy with SkinCompatResources for the app's own
 * package and returns the given name unchanged. Later lookups map each resource id through
 * getTargetResourceEntryName. All direct color and drawable hooks return null, so they supply
 * nothing themselves.
 */
package com.calvovo.lib_skinsupport.load;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;

public class SkinPrefixBuildInLoader implements SkinCompatManager.SkinLoaderStrategy{

    @Override
    public String loadSkinInBackground(Context context, String skinPackageName) {
        // The parameter named skinPackageName is passed to setupSkin as the skin name, and the
        // same value is returned.
        SkinCompatResources.getInstance().setupSkin(context.getResources(), context.getPackageName(), skinPackageName, this);
        return skinPackageName;
    }

    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        Resources resources = context.getResources();
        // The skin name goes first, followed by an underscore: skin "night" and entry "bg_main"
        // give "night_bg_main".
        return skinName + '_' + resources.getResourceEntryName(resId);
    }

    @Override
    public ColorStateList getColor(Context context, String targetResName, int originResId) {
        return null;
    }

    @Override
    public ColorStateList getColorStateList(Context context, String targetResName, int originResId) {
        return null;
    }

    @Override
    public Drawable getDrawable(Context context, String targetResName, int originResId) {
        return null;
    }

    @Override
    public int getType() {
        return 0x02;
    }
}
