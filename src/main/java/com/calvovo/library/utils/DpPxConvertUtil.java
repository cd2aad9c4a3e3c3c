/*
 * Forwards dp-to-px and px-to-sp conversions to SkinDynamicUtil and adds nothing.
 * GlideCustomRoundTransform converts its corner radii through dip2px here.
 */
package com.calvovo.library.utils;

import android.content.Context;

import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;

/**
 * dp, px and sp conversions; the arithmetic lives in SkinDynamicUtil.
 */
public class DpPxConvertUtil {

    public static int dip2px(Context context, float dpValue) {
        return SkinDynamicUtil.dip2px(context, dpValue);
    }

    public static float dip2pxFloat(float dpValue) {
        return SkinDynamicUtil.dip2pxFloat(dpValue);
    }

    public static int px2sp(Context context, float pxVal) {
        return SkinDynamicUtil.px2sp(context, pxVal);
    }
}
