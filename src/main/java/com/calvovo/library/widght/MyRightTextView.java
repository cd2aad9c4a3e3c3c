/*
 * A TextView that centres its right compound drawable and text as one block, working it out on
 * every draw. It pads the right by the leftover width so the block sits at the left, then shifts
 * the canvas right by half that space. For width 300 and block 150, the right padding is 150 and
 * the shift is 75, placing the block from 75 to 225.
 */
package com.calvovo.library.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyRightTextView extends TextView {
    public MyRightTextView(Context context) {
        super(context);
    }

    public MyRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable[] drawables = this.getCompoundDrawables();
        if (drawables != null) {
            // getCompoundDrawables orders them left, top, right, bottom, so index 2 is the right
            // drawable.
            Drawable drawableRight = drawables[2];
            if (drawableRight != null) {
                //这里可以调整文本与图片的距离
                float textWidth = getPaint().measureText(getText().toString());
                int drawableWidth =  drawableRight.getIntrinsicWidth();
                int padding = getCompoundDrawablePadding();
                float bodyWidth = textWidth + drawableWidth + padding;
                this.setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

}
