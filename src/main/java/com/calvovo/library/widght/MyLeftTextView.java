/*
 * A TextView that centres its left compound drawable and text together as one block. setPadding
 * measures text plus drawable plus gap and pads the left by the remaining width, pushing the block
 * right; onDraw then shifts the canvas left by half that space. The padding is recomputed 100 ms
 * after each measure and whenever the window gains focus.
 */
package com.calvovo.library.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyLeftTextView extends TextView {

    float bodyWidth;

    public MyLeftTextView(Context context) {
        super(context);
    }

    public MyLeftTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Posted with a delay so it runs after measurement has set getMeasuredWidth.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setPadding();
                invalidate();
            }
        },100);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if(hasWindowFocus){
            setPadding();
            invalidate();
        }
    }

    private void setPadding(){
        Drawable[] drawables = this.getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            //这里可以调整文本与图片的距离
            float textWidth = getPaint().measureText(getText().toString());
            int padding = getCompoundDrawablePadding();
            int drawableWidth =  drawableLeft.getIntrinsicWidth();
            // Worked case: width 300, text 100, drawable 40, gap 10 gives bodyWidth 150 and left
            // padding 150.
            bodyWidth = textWidth + drawableWidth + padding;
            this.setPadding((int) (getMeasuredWidth() - bodyWidth), 0, 0, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Continuing the example, the shift is -75, so the block spans 75 to 225 of 300 and is
        // centred.
        canvas.translate(- (getMeasuredWidth() - bodyWidth)/2, 0);
        super.onDraw(canvas);
    }
}
