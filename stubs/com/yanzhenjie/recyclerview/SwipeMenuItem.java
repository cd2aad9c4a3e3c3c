// Stand-in for SwipeRecyclerView's SwipeMenuItem: one button of a swipe menu (size, text, colours, background).
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {

    private final Context context;
    private int width;
    private int height;
    private String text;
    private int textSize = 14;
    private int textColor;
    private Drawable background;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** A height in px, or ViewGroup.LayoutParams.MATCH_PARENT for the row's height. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    /** The text size in sp. */
    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.background = new ColorDrawable(color);
        return this;
    }

    public SwipeMenuItem setBackground(int drawableRes) {
        this.background = ContextCompat.getDrawable(context, drawableRes);
        return this;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    String getText() {
        return text;
    }

    int getTextSize() {
        return textSize;
    }

    int getTextColor() {
        return textColor;
    }

    Drawable getBackground() {
        return background;
    }
}
