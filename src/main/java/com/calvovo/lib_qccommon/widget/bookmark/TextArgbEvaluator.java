/*
 * Interpolates only the alpha byte of two ARGB colour Integers and returns an alpha value from 0
 * to 255, not a full colour.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

import android.animation.TypeEvaluator;

public class TextArgbEvaluator implements TypeEvaluator {

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        // For example, a fraction of 0.5 between alphas 64 and 192 gives 64 + 64 = 128.
        return (startA + (int)(fraction * (endA - startA)));
    }
}
