/*
 * Draws a faded background under the children of a RelativeLayout. On each dispatchDraw, before
 * the children are drawn, it renders a drawable into a bitmap at the last measured size, rewrites
 * the alpha of each pixel row by row, and draws the result at the top-left corner. mBounds is set
 * in onMeasure, so a measure pass must come before drawing.
 */
package com.calvovo.ui.calendarbar.holder.weekly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dourong.ui.R;
import com.calvovo.widget.layout.SGRelativeLayout;

public class WeeklyRelativeLayout extends SGRelativeLayout {

    /**
     * The last measured size, reused as the bitmap size on every draw.
     */
    private final Rect mBounds = new Rect();

    public WeeklyRelativeLayout(Context context) {
        super(context);
    }

    public WeeklyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeeklyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WeeklyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void drawBackground(Canvas canvas) {

        BlurMaskFilter blurMaskFilter =new BlurMaskFilter(800, BlurMaskFilter.Blur.NORMAL);

        Paint mPaint = new Paint();

        mPaint.setMaskFilter(blurMaskFilter);

        Drawable drawable = getResources().getDrawable(R.drawable.shape_calendar_weekly_viewpager_back);
        // The measured width and height must be above zero, because Bitmap.createBitmap rejects
        // zero sizes.
        Bitmap bitmap = drawableToBitmap(drawable);
        Bitmap newBitmap = render(bitmap);
        canvas.drawBitmap(newBitmap, 0, 0, null);
    }

    /*
     * 位图的重新绘制着色器
     *
     * */

    public Bitmap render(Bitmap bitmap) {

        if (bitmap == null)
            return  null;
        int bitmap_width = bitmap.getWidth();

        int bitmap_height = bitmap.getHeight();

        int buffer[] = new int[bitmap_width * bitmap_height];

        bitmap.getPixels(buffer, 0, bitmap_width, 0, 0, bitmap_width, bitmap_height);

        // The alpha ramp covers the bottom three fifths. For example, a height of 100 gives radiu
        // 60 and w = 32/60, about 0.53.
        int radiu = bitmap_height * 3 / 5; //渐变区域高度
        float w = 32 / (float)radiu;
        // Goes up from the bottom row. Once y drops below height minus radiu, w is set to 0 and
        // stays 0, so every row above the band gets alpha 0. Inside the band, alpha rises from 0
        // at the bottom to about 32 at its top.
        for (int y = bitmap_height; y > 0; y--) {
            if(y < bitmap_height - radiu){
                w  = 0;
            }
            for (int x = bitmap_width ; x > 0; x--) {
                // 按行计算透明度并写入 alpha 通道
                int index = y*bitmap_width - x;
                // Because y runs from height down to 1, y*width - x lands in row y-1. In the
                // example, y = 100 writes row 99 with power 0, and y = 40 writes row 39 with power
                // about 32.
                int power = (int) ((bitmap_height - y) * w );
                // Keeps each pixel's RGB and replaces only its alpha byte.
                buffer[index] =  (buffer[index] & 0x00ffffff) | (power << 24);

            }
        }

        // A new bitmap is made on every draw from the rewritten pixel buffer.
        Bitmap newBitmap = Bitmap.createBitmap(buffer, bitmap_width,

                bitmap_height, Bitmap.Config.ARGB_8888);

        return newBitmap;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mBounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The background is painted before super.dispatchDraw, so the children draw on top of it.
        drawBackground(canvas);
        super.dispatchDraw(canvas);
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(mBounds.width(), mBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0,0, mBounds.width(), mBounds.height());
        drawable.draw(canvas);
        return bitmap;
    }
}
