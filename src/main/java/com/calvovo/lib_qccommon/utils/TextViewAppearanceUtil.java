/*
 * Turns the strikethrough paint flag on or off for a TextView and leaves its other paint flags
 * unchanged.
 */
package com.calvovo.lib_qccommon.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewAppearanceUtil {

    /**
     * @param showOrNot true 显示删除线，false 去掉删除线
     */
    public static void textViewDeleteLine(TextView textView,boolean showOrNot){
        // OR sets the strikethrough bit, and AND with its complement clears only that bit.
        if(showOrNot){
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        }else {
            textView.setPaintFlags(textView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); //删除线
        }
    }
}
