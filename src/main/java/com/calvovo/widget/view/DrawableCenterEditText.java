/*
 * Edit text that draws its left compound drawable and its text as one block centered horizontally,
 * by shifting the canvas before the normal drawing.
 */
package com.calvovo.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class DrawableCenterEditText extends AppCompatEditText {

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // 左边的图标
            Drawable leftDrawable = drawables[0];
            if (leftDrawable != null) {
                // The hint is measured when the field is empty, so an empty field showing its hint
                // stays centered too.
                float textWidth = getPaint().measureText(
                        TextUtils.isEmpty(getText().toString()) ? (getHint() == null ? "" : getHint().toString()) : getText().toString()
                );
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = leftDrawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Half the free width: a 300px view with 100px of text, a 24px icon and 8px
                // padding gives a 132px body and a shift of 84px.
                canvas.translate((getWidth() - bodyWidth)/2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
