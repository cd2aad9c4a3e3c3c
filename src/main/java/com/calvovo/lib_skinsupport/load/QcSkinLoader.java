/*
 * SD-card loader variant that resolves a skin name to a file inside the app's external skin
 * directory and reports its own strategy type.
 */
package com.calvovo.lib_skinsupport.load;

import android.content.Context;

import com.calvovo.lib_skinsupport.utils.SkinFileUtils;

import java.io.File;

public class QcSkinLoader extends SkinSDCardLoader {
    /**
     * Type code for this strategy, distinct from the values 1, 2 and -1 returned by the other
     * loaders here.
     */
    public static final int SKIN_LOADER_STRATEGY_SDCARD = 9999;

    @Override
    protected String getSkinPath(Context context, String skinName) {
        // The skin name is used directly as the file name, with no suffix added.
        File file = new File(SkinFileUtils.getSkinExternalDir(context), skinName);
        return file.getAbsolutePath();
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }
}
