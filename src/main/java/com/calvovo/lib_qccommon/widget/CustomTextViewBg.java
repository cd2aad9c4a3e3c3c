/*
 * A TextView that reports its width to an optional listener on every measure and on every layout
 * pass.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvovo.library.utils.LogUtil;

public class CustomTextViewBg extends TextView {

    private OnTextLenghCallBackListenner onTextLenghCallBackListenner;

    public CustomTextViewBg(Context context) {
        this(context, null);
    }

    public CustomTextViewBg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextViewBg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width after layout is right minus left, e.g. left 40 and right 340 give 300 px; it
        // is reported on every layout, even when changed is false.
        int textWidth = right - left;
        LogUtil.Log.i("Okhttp", "文字的宽度："+textWidth);
        if (onTextLenghCallBackListenner!=null) {
            onTextLenghCallBackListenner.OnTextLenghCallBack(textWidth);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reports the measured width as soon as super.onMeasure sets it; measure can run several
        // times before layout, so the listener may get several, possibly different, values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (onTextLenghCallBackListenner != null) {
            int width = getMeasuredWidth();
            LogUtil.Log.i("Okhttp", "文字的宽度：onMeasure" +width);
            onTextLenghCallBackListenner.OnTextLenghCallBack(width);
        }
    }


    /**
     * Receives a width in pixels; it may be called more than once per layout.
     */
    public interface OnTextLenghCallBackListenner{
        void OnTextLenghCallBack(int textWidth);
    }

    public OnTextLenghCallBackListenner getOnTextLenghCallBackListenner() {
        return onTextLenghCallBackListenner;
    }

    public void setOnTextLenghCallBackListenner(OnTextLenghCallBackListenner onTextLenghCallBackListenner) {
        this.onTextLenghCallBackListenner = onTextLenghCallBackListenner;
    }
}
