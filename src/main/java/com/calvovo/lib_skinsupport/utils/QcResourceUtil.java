package com.calvovo.lib_skinsupport.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Function:资源获取工具类
 * <p>
 */

public class QcResourceUtil {

    /**
     * 通过view ID name获取id
     *
     * @param context
     * @param viewIdName name
     * @return
     */
    public static int getIdByName(Context context, String viewIdName) {
        // A null context or empty name returns 0, the same value getIdentifier gives when nothing
        // matches.
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        // Resolves the name against the app's own package. Lookup by name is slower than a direct
        // R reference, so cache the result on hot paths.
        return context.getResources().getIdentifier(viewIdName, "id", context.getPackageName());
    }

    /**
     * 通过string ID name获取id
     *
     * @param context
     * @param viewIdName name
     * @return
     */
    public static int getStringIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        // Check for 0 before use, because Resources getters throw NotFoundException for id 0.
        return context.getResources().getIdentifier(viewIdName, "string", context.getPackageName());
    }

    /**
     * 通过drawable ID name获取id
     *
     * @param context
     * @param viewIdName name
     * @return
     */
    public static int getDrawableIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        // The type must match the resource folder exactly: an icon kept under mipmap is not found
        // here and gives 0.
        return context.getResources().getIdentifier(viewIdName, "drawable", context.getPackageName());
    }

    /**
     * 通过layout ID name获取ID
     *
     * @param context
     * @param viewIdName name
     * @return
     */
    public static int getLayoutIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        return context.getResources().getIdentifier(viewIdName, "layout", context.getPackageName());
    }

    /**
     * 通过style ID name获取ID
     *
     * @param context
     * @param viewIdName
     * @return
     */
    public static int getStyleIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        return context.getResources().getIdentifier(viewIdName, "style", context.getPackageName());
    }

    /**
     * 通过color ID name获取ID
     *
     * @param context
     * @param viewIdName
     * @return
     */
    public static int getColorIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        return context.getResources().getIdentifier(viewIdName, "color", context.getPackageName());
    }

    /**
     * 通过dimen ID name获取ID
     *
     * @param context
     * @param viewIdName
     * @return
     */
    public static int getDimenIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        return context.getResources().getIdentifier(viewIdName, "dimen", context.getPackageName());
    }

    /**
     * 通过anim 中字符串获取id
     *
     * @param context
     * @param viewIdName 对  R.anim 中字符串
     * @return 资源ID
     */
    public static int getAnimIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        return context.getResources().getIdentifier(viewIdName, "anim", context.getPackageName());
    }


    /**
     * Follows the same contract for the "menu" type: empty input or an unknown name gives 0.
     */
    public static int getMenuIdByName(Context context, String drawName) {
        if (context == null || TextUtils.isEmpty(drawName)) {
            return 0;
        }
        return context.getResources().getIdentifier(drawName, "menu", context.getPackageName());
    }

    /**
     * 通过raw ID name获取ID
     *
     * @param context
     * @param viewIdName
     * @return
     */
    public static int getRawIdByName(Context context, String viewIdName) {
        if (context == null || TextUtils.isEmpty(viewIdName)) {
            return 0;
        }
        return context.getResources().getIdentifier(viewIdName, "raw", context.getPackageName());
    }

}
