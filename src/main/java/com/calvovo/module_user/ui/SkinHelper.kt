/*
 * Chooses text colors and image tints from one isWhite flag, so skin-aware views can switch
 * between a light and a dark look. The Int overload makes the choice; the String overload parses
 * the colors first.
 */
package com.calvovo.module_user.ui

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorInt

object SkinHelper {

    /**
     * 获取皮肤的颜色
     *
     * @param isWhite 是否白色
     * @param whiteColor 白色
     * @param blackColor 黑色
     *
     * @return 白色或者黑色
     */
    @JvmStatic
    fun getSkinFontColor(isWhite: Boolean, whiteColor: String, blackColor: String): Int {
        // Both strings are parsed before the choice is made, so a malformed unused color still
        // makes Color.parseColor throw.
        return getSkinFontColor(isWhite, Color.parseColor(whiteColor), Color.parseColor(blackColor))
    }

    /**
     * 获取皮肤的颜色
     *
     * @param isWhite 是否白色
     * @param whiteColor 白色
     * @param blackColor 黑色
     *
     * @return 白色或者黑色
     */
    @JvmStatic
    fun getSkinFontColor(isWhite: Boolean, @ColorInt whiteColor: Int, @ColorInt blackColor: Int): Int {
        return if (isWhite) {
            whiteColor
        } else {
            blackColor
        }
    }

    /**
     * 设置图片的白色的filter
     *
     */
    @JvmStatic
    fun setImgWhiteFilter(imageView: ImageView, isWhite: Boolean) {
        // The tint is inverted relative to the flag: false tints the image white, and true removes
        // the filter.
        if (!isWhite) {
            imageView.setColorFilter(Color.WHITE)
        } else {
            imageView.clearColorFilter()
        }
    }

    /**
     * 设置图片的黑色的filter
     *
     */
    @JvmStatic
    fun setImgBlackFilter(imageView: ImageView, isWhite: Boolean) {
        // Mirror of setImgWhiteFilter: true tints the image black, and false clears the filter.
        if (isWhite) {
            imageView.setColorFilter(Color.BLACK)
        } else {
            imageView.clearColorFilter()
        }
    }


}
