/*
 * Static helpers over SkinCompatManager. initSkin registers the QcSkinLoader strategy and the
 * dynamic flag on the application, and the other methods load a skin by file name or go back to
 * the default theme.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Application;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.load.QcSkinLoader;

public class SkinManager {

    public static void initSkin(Application application,boolean isDynamic) {
        SkinCompatManager.withoutActivity(application)
                .addStrategy(new QcSkinLoader())
                .enableDynamic(isDynamic);
    }


    /**
     * @param skinName 皮肤文件名
     */
    public static void loadSkin(String skinName) {
        // Passes a null listener, so the caller gets no load callback.
        loadSkin(skinName,null);
    }
	/**
	 * @param skinName 皮肤文件名
	 */
    public static void loadSkin(String skinName,SkinCompatManager.SkinLoaderListener skinLoaderListener) {
	    // Differs from loadSkinFromAssets only in the third argument: 9999 here, 0 there.
	    SkinCompatManager.getInstance().loadSkin(skinName, skinLoaderListener,
			    9999);
    }

    /**
     * 从 assets中加载皮肤
     * @param skinName 皮肤文件名
     */
    public static void loadSkinFromAssets(String skinName,SkinCompatManager.SkinLoaderListener skinLoaderListener) {
        SkinCompatManager.getInstance().loadSkin(skinName, skinLoaderListener,
                0);
    }

    /**
     * 取消加载皮肤，使用默认皮肤包
     */
    public static void restoreDefault() {
        SkinCompatManager.getInstance().restoreDefaultTheme();
    }



}
