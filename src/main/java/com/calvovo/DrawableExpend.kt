/*
 * Tints a mutated drawable, so other drawables sharing its resource state stay untinted.
 */
package com.calvovo

import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

fun Drawable.color(@ColorInt color: Int): Drawable {
    val mutate = mutate()
    mutate.setTint(color)
    return mutate
}
