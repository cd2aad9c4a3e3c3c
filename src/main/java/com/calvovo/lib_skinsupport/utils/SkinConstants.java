/*
 * Constants for skin cache and storage locations, a static init flag, and helpers that build
 * per-user folder paths. Each helper gets the app-specific external files directory named by
 * SKIN_DEPLOY_PATH. It then appends the current user id from SkinPreference and a sub-folder name,
 * and ends the path with a separator so file names can be concatenated directly. If that directory
 * is null, the helper returns an empty string instead.
 */
package com.calvovo.lib_skinsupport.utils;

import android.content.Context;

import java.io.File;

public class SkinConstants {
    /**
     * 皮肤缓存位置
     */
    public static final String SKIN_CACHE_PATH = "skin/version_8/res/Android";
    /**
     * 用于临时存储裁剪后的图片
     */
    public static final String SKIN_PICK_PHOTO_CACHE_PATH = File.separator +"skins";

    /**
     * These four sub-folder names sit under each user's directory and are used by the four path
     * helpers below.
     */
    public static final String USER_NAMEPLATE_PATH = "nameplate";   //使用文件夹内个人收藏的铭牌
    public static final String USER_IMG_PATH = "img";       //使用文件夹内从相册或相机导入的图片
    public static final String USER_THEME_PATH = "theme";   //使用文件夹内个人收藏的主题
    public static final String USER_MASCOT_PATH = "mascot";   //使用文件夹内个人收藏的吉祥物

    /**
     * 皮肤存储位置
     */
    public static final String SKIN_DEPLOY_PATH = "skins";

    /**
     * 皮肤的文件后缀名
     */
    public static final String SKIN_DEPLOY_FILE_SUFFIX = ".1";

    /**
     * 是否初始化过皮肤资源
     */
    public static boolean isInit = false;

    /**
     * Example: with user id 42 this returns "<external files>/skins/42/nameplate/", ending in a
     * separator.
     */
    public static String getUserNameplatePath(Context mContext) {
        // Android returns null here when shared storage is unavailable.
        File externalFilesDir = mContext.getExternalFilesDir(SKIN_DEPLOY_PATH);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath()
                    + File.separator
                    + SkinPreference.getInstance().getUserId()
                    + File.separator
                    + USER_NAMEPLATE_PATH
                    + File.separator;
        }
        // Reached only when the external directory is null; callers should test for empty before
        // building file paths on it.
        return "";
    }

    /**
     * Same layout as getUserNameplatePath, but with the img sub-folder, giving "<external
     * files>/skins/<userId>/img/".
     */
    public static String getUserImagePath(Context mContext) {
        File externalFilesDir = mContext.getExternalFilesDir(SKIN_DEPLOY_PATH);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath()
                    + File.separator
                    + SkinPreference.getInstance().getUserId()
                    + File.separator
                    + USER_IMG_PATH
                    + File.separator;
        }
        return "";
    }

    /**
     * Same layout, but with the theme sub-folder; it returns an empty string when external storage
     * is missing.
     */
    public static String getUserThemePath(Context mContext) {
        File externalFilesDir = mContext.getExternalFilesDir(SKIN_DEPLOY_PATH);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath()
                    + File.separator
                    + SkinPreference.getInstance().getUserId()
                    + File.separator
                    + USER_THEME_PATH
                    + File.separator;
        }
        return "";
    }

    /**
     * Same layout, but with the mascot sub-folder; it returns an empty string when external
     * storage is missing.
     */
    public static String getUserMascotPath(Context mContext) {
        File externalFilesDir = mContext.getExternalFilesDir(SKIN_DEPLOY_PATH);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath()
                    + File.separator
                    + SkinPreference.getInstance().getUserId()
                    + File.separator
                    + USER_MASCOT_PATH
                    + File.separator;
        }
        return "";
    }

}
