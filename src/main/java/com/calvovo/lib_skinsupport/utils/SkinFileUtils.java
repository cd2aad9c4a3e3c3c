/*
 * Resolves the folder where skin packages are kept and creates it if needed.
 */
package com.calvovo.lib_skinsupport.utils;

import android.content.Context;

import java.io.File;

public class SkinFileUtils {

    /**
     * The folder that downloaded skin packages go to and that QcSkinLoader reads them from:
     * external files "skins", or the app's files dir when shared storage is unavailable.
     */
    public static String getSkinExternalDir(Context context) {
        File dir = context.getExternalFilesDir(SkinConstants.SKIN_DEPLOY_PATH);
        // getExternalFilesDir returns null when shared storage is unavailable, so the same
        // subfolder under internal files is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), SkinConstants.SKIN_DEPLOY_PATH);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
