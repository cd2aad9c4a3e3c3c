/*
 * Wraps a string in a SpannableString and colors the first occurrence of each listed substring
 * with the color at the same index.
 */
package com.calvovo.ui.dialog.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {
    /**
     * 将str中每个pitchContents首次出现的位置设为colors中对应的颜色
     */
    public static SpannableString getSpannableString(String str, String[] pitchContents,
                              int[] colors) {
        SpannableString spanStr = new SpannableString(str);
        // The loop stops at the shorter of the two arrays, so extra substrings or colors are
        // ignored.
        for (int i = 0; i < pitchContents.length && colors.length>i; i++) {
            int startIndex = str.indexOf(pitchContents[i]);
            if(startIndex != -1) {
                int endIndex = startIndex + pitchContents[i].length();


                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match uncolored.
                spanStr.setSpan(new ForegroundColorSpan(
                        colors[i]), startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spanStr;
    }

}
