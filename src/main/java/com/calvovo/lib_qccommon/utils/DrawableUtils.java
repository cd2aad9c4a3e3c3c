/*
 * Builds GradientDrawable backgrounds with a two-color linear gradient running from bottom-left to
 * top-right and rounded corners. They are either created fresh, with one radius or with per-corner
 * radii, or derived from a drawable resource whose colors and radius are replaced.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.calvovo.lib_qccommon.R;

public class DrawableUtils {


    /**
     * 获取渐变的圆角drawable
     * @param radius
     * @param startColor
     * @param endColor
     * @return
     */
    public static GradientDrawable getRoundedGraudalDrawable(int radius, int startColor, int endColor){
        int []colors = new int[] {startColor, endColor};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gd.setCornerRadius(radius);
        return gd;
    }

    /**
     * 获取渐变的圆角drawable
     * @param radius
     * @param startColor
     * @param endColor
     * @return
     */
    public static GradientDrawable getRoundedGraudalDrawable(float radius[], int startColor, int endColor){
        int []colors = new int[] {startColor, endColor};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //每个角的半径同时用作x、y方向的弧度，4个--->8个
        gd.setCornerRadii(new float[]{radius[0], radius[0], radius[1], radius[1], radius[2], radius[2], radius[3], radius[3]});
        return gd;
    }

    public static GradientDrawable getRepaymentItemDrawable(Context context, int radius, int startColor, int endColor){
        int []colors = new int[] {startColor, endColor};
        // mutate gives this drawable its own state, so changing its colors and radius does not
        // alter other drawables loaded from the same resource. The cast requires the resource to
        // inflate to a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.bg_repayment_item).mutate();
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

}
