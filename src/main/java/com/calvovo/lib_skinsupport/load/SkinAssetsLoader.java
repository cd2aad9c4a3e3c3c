/*
 * Supplies the skin path for skins bundled in the APK by copying the asset at
 * SKIN_DEPLOY_PATH/skinName to the same relative path under the cache dir. The inherited
 * loadSkinInBackground then parses that file as a package. The copy is redone on every call.
 */
package com.calvovo.lib_skinsupport.load;

import android.content.Context;

import com.calvovo.lib_skinsupport.utils.SkinConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Strategy 0 (SkinManager.loadSkinFromAssets): a skin package shipped in assets/skins, copied to
 * the cache before loading.
 */
public class SkinAssetsLoader extends SkinSDCardLoader {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;

    @Override
    protected String getSkinPath(Context context, String skinName) {
        File dir = new File(context.getCacheDir(), SkinConstants.SKIN_DEPLOY_PATH);
        dir.mkdirs();
        File file = new File(dir, skinName);
        // The cached file is truncated and rewritten, so a changed asset always replaces an older
        // copy.
        try (InputStream in = context.getAssets().open(SkinConstants.SKIN_DEPLOY_PATH + File.separator + skinName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A missing asset or a failed write returns null, which loadSkinInBackground treats as
            // a failed load.
            return null;
        }
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_ASSETS;
    }
}
