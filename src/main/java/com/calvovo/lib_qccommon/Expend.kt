/*
 * Small extensions. One checks whether any object implements AppletsMainInterface. The other loads
 * a drawable resource and tints it.
 */
package com.calvovo.lib_qccommon

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.calvovo.color
import com.calvovo.lib_qccommon.impl.AppletsMainInterface

fun Any.isHomeTab() = this is AppletsMainInterface

/**
 * Returns null when ContextCompat finds no drawable; otherwise it returns the mutated, tinted
 * drawable from color.
 */
fun Context.getColorDrawable(@DrawableRes dRes: Int, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(this, dRes)?.color(color)
