/*
 * Static pixel helpers: the dp-to-pixel conversion is handed to SkinDynamicUtil, and the screen
 * width is read from the current display metrics.
 */
package com.calvovo.widget.uitils;

import android.content.Context;

import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;

public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return SkinDynamicUtil.dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
