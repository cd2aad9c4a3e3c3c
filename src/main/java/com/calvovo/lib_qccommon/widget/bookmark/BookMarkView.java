/*
 * Draws a TextView with a bookmark-shaped background behind its text. On each layout, initDate
 * turns the measured width, height and corner radius into corner rectangles for the current
 * direction. drawBg then traces arcs and lines through those rectangles into one path and fills it
 * with mPaint, which is white or the gradient from setColors. For LEFT and RIGHT it first draws a
 * blurred shadow of the same path, and for TOP the clip mode picks one of four outlines whose cut
 * edges use extra rectangles shifted by clipWidth. After the shape, an optional bitmap is centred
 * and an optional drop icon is placed right of the text, and only then does the text itself draw.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.DpPxConvertUtil;


public class BookMarkView extends TextView {

    /**
     * In dp; init converts it to pixels for radius.
     */
    private static final float DEFAULT_RADIUS = 6f;
    /**
     * Corner radius in pixels; every rectangle built in initDate is sized in multiples of it.
     */
    private float radius;


    private int width;
    private int height;
    /**
     * Pixel offset (9dp) by which the clip rectangles are shifted from the corner rectangles they
     * cut into; only the TOP outlines use it.
     */
    private int clipWidth;
    //角度
    private float aCosDegree;
    //渐变色
    private int[] colors;
    //原来的背景色
    private int[] originalBgColors;
    //按位移之后的背景颜色
    private int changeBgColor;
    private float originalZ;
    private int index;
    private boolean isSelected;

    /**
     * Fills the outline; white until setColors installs a gradient shader.
     */
    private Paint mPaint;
    /**
     * Blurred with OUTER so only a halo outside the path shows; drawn for LEFT and RIGHT only.
     */
    private Paint mShadowPaint;
    /**
     * Reset and rebuilt on every draw by drawBg.
     */
    private Path path;
    private Path topBottomShadowPath;
    /**
     * Chooses both the rectangle layout in initDate and the outline in drawBg, which must agree,
     * so changes should go through setDirection.
     */
    private DirectionType direction = DirectionType.LEFT;
    /**
     * Built by initDate and null until it first runs; drawBg passes them straight to arcTo.
     */
    private RectF leftTopRectF;
    private RectF leftBottomRectF;
    private RectF rightTopRectF;
    private RectF rightBottomRectF;

    private RectF leftTopShadowRectF;
    private RectF leftBottomShadowRectF;
    private RectF rightTopShadowRectF;
    private RectF rightBottomShadowRectF;
    //左边裁剪第一个圆
    private RectF leftClipRectF1;
    //左边裁剪第二个圆
    private RectF leftClipRectF2;
    //右边裁剪两个圆
    private RectF rightClipRectF1;
    /**
     * All four clip rectangles are created only in the TOP branch of initDate, the only direction
     * whose outlines use them.
     */
    private RectF rightClipRectF2;

    /**
     * Decoded from mCacheResId; recycled on detach and decoded again by drawBg if found recycled.
     */
    private Bitmap mBitmap;
    private int mCacheResId;
    private Paint mBitmapPaint;
    /**
     * Which edges of the TOP outline are cut; NONE by default and ignored for other directions.
     */
    private BookMarkClipEnum bookMarkClipEnum;

    /**
     * 是否显示图标
     */
    public boolean showDropIcon = false;
    private Drawable mDropIcon;

    public BookMarkView(Context context) {
        super(context);
        init();
    }

    public BookMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BookMarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by every constructor; afterwards clipWidth and aCosDegree stay fixed, and only
     * setRadius changes radius.
     */
    private void init() {
        // Mask filters such as the shadow's blur are not applied by hardware-accelerated drawing
        // on older platform versions, so this view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bookMarkClipEnum = BookMarkClipEnum.NONE;
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setColor(getResources().getColor(R.color.qc_black_60_alpha));
        mShadowPaint.setStyle(Paint.Style.FILL);
        // Blur radius 15 px; OUTER draws the blur only outside the path edge.
        mShadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER));
        path = new Path();
        topBottomShadowPath = new Path();
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS, getContext().getResources().getDisplayMetrics());
        changeBgColor = getContext().getResources().getColor(R.color.qc_text_white);
        clipWidth = DpPxConvertUtil.dip2px(getContext(), 9);
        // Half-angle at which a corner circle of this radius crosses the same circle shifted by
        // clipWidth: cos = (clipWidth / 2) / radius. At density 3, radius 18 and clipWidth 27 give
        // acos(0.75), about 41.4 degrees. It needs clipWidth / 2 <= radius, otherwise acos yields
        // NaN.
        aCosDegree = (float)Math.toDegrees(Math.acos(clipWidth/2f/radius));
    }

    /**
     * Called from onLayout, setDirection and setRadius, so before the first layout it works with
     * width and height of 0. Example for LEFT with width 200, height 60, radius 18:
     * leftBottomRectF is (0, 6, 36, 42) and rightTopRectF is (164, -18, 200, 18), reaching above
     * the view.
     */
    private void initDate() {
        switch (direction) {
            case LEFT:
                leftTopRectF = new RectF(0, radius, radius * 2, radius * 3);
                leftBottomRectF = new RectF(0, height - radius - (radius * 2), radius * 2, height - radius);
                rightBottomRectF = new RectF(width - radius * 2, height - radius, width, height + radius);
                rightTopRectF = new RectF(width - radius * 2, -radius, width, radius);
                break;
            case TOP:
                leftTopRectF = new RectF(radius, 0, radius * 3, radius * 2);
                leftBottomRectF = new RectF(-radius, height - radius * 2, radius, height);
                rightBottomRectF = new RectF(width - radius, height - radius * 2, width + radius, height);
                rightTopRectF = new RectF(width - radius * 3, 0, width - radius, radius * 2);
                // rightClipRectF1 is rightTopRectF moved right by clipWidth, and leftClipRectF2 is
                // leftTopRectF moved left by it; the bottom pair are those two moved 2r toward the
                // centre and down to the bottom edge.
                rightClipRectF1 = new RectF(width - radius * 3 + clipWidth, 0, width - radius + clipWidth, radius * 2);
                rightClipRectF2 = new RectF(width - radius * 5 + clipWidth, height - radius * 2, width - radius * 3 + clipWidth, height);
                leftClipRectF1 = new RectF(radius * 3 - clipWidth, height - radius * 2, radius * 5 - clipWidth, height);
                leftClipRectF2 = new RectF(radius - clipWidth, 0, radius * 3 - clipWidth, radius * 2);
                break;
            case BOTTOM:
                leftTopRectF = new RectF(-radius, 0, radius, radius * 2);
                leftBottomRectF = new RectF(radius, height - radius * 2, radius * 3, height);
                rightBottomRectF = new RectF(width - radius * 3, height - radius * 2, width - radius, height);
                rightTopRectF = new RectF(width - radius, 0, width + radius, radius * 2);
                break;
            case RIGHT:
                leftTopRectF = new RectF(0, -radius, radius * 2, radius);
                leftBottomRectF = new RectF(0, height - radius, radius * 2, radius + height);
                rightBottomRectF = new RectF(width - radius * 2, height - radius * 3, width, height - radius);
                rightTopRectF = new RectF(width - radius * 2, radius, width, radius * 3);
                break;
        }
    }

    /**
     * The rects are rebuilt for the new direction and the view is invalidated.
     */
    public void setDirection(DirectionType direction) {
        this.direction = direction;
        initDate();
        invalidate();
    }

    /**
     * Rebuilds the rectangles with the new radius; clipWidth and aCosDegree are not recomputed and
     * keep the values init derived from the default radius.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        initDate();
        invalidate();
    }

    public void setOriginalBgColors(int... colors) {
        this.originalBgColors = colors;
    }

    /**
     * Null or empty input returns early and leaves the current colors and shader in place.
     */
    public void setColors(final int... colors) {
        if (null == colors || colors.length <= 0) {
            return;
        }
        this.colors = colors;
        // Deferred 17 ms and reads width and height when it runs, so the gradient spans the
        // laid-out size; if layout still hasn't happened, both are 0. The gradient runs from
        // bottom-left (0, height) to top-right (width, 0).
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same start and end color, so the shader fills solid.
                if (colors.length == 1) {
                    LinearGradient linearGradient = new LinearGradient(0.0f, height, width, 0.0f,
                            colors[0], colors[0], Shader.TileMode.CLAMP);
                    mPaint.setShader(linearGradient);
                } else if (colors.length == 2) {
                    LinearGradient linearGradient = new LinearGradient(0.0f, height, width, 0.0f,
                            colors[0], colors[1], Shader.TileMode.CLAMP);
                    mPaint.setShader(linearGradient);
                } else if (colors.length > 2) {
                    // Evenly spaced stops: 3 colors give anchors 0, 0.5 and 1.
                    float[] anchors = new float[colors.length];
                    for (int i = 0; i < anchors.length; i++) {
                        anchors[i] = i / (anchors.length - 1f);
                    }
                    LinearGradient linearGradient = new LinearGradient(0.0f, height, width, 0.0f, colors, anchors, Shader.TileMode.CLAMP);
                    mPaint.setShader(linearGradient);
                }
                invalidate();
            }
        }, 17);
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * SRC_IN keeps the bitmap's alpha but replaces its color, tinting every opaque pixel.
     */
    public void setImageChangeColor(int imageChangeColor) {
        mBitmapPaint.setColorFilter(new PorterDuffColorFilter(imageChangeColor, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    public void setChangeBgColor(int changeBgColor) {
        this.changeBgColor = changeBgColor;
    }

    public int[] getOriginalBgColors() {
        return originalBgColors;
    }

    public int getChangeBgColor() {
        return changeBgColor;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setOriginalZ(float originalZ) {
        this.originalZ = originalZ;
    }

    public float getOriginalZ() {
        return originalZ;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Measured size feeds initDate and every coordinate in drawBg.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        initDate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Background first so super.onDraw paints the text on top of it.
        drawBg(canvas);
        super.onDraw(canvas);
    }

    protected void drawBg(Canvas canvas) {
        path.reset();
        switch (direction) {
            case LEFT:
                path.arcTo(leftTopRectF, -90, -90);
                path.lineTo(0, height - radius * 2);
                path.arcTo(leftBottomRectF, -180, -90);
                path.lineTo(width - radius, height - radius);
                path.arcTo(rightBottomRectF, -90, 90);
                path.lineTo(width, 0);
                path.arcTo(rightTopRectF, 0, 90);
                path.lineTo(radius, radius);

                // Shadow drawn before the fill, so the fill covers the path interior and only the
                // blurred halo remains outside.
                canvas.drawPath(path, mShadowPaint);
                break;
            case TOP:
                // path.close below joins the last point of the chosen outline back to the start of
                // its first arc.
                switch (bookMarkClipEnum){
                    case LEFT:
                        clipLeft();
                        break;
                    case RIGHT:
                        clipRight();
                        break;
                    case BOTH:
                        clipBoth();
                        break;
                    case NONE:
                        noClip();
                        break;
                }
                path.close();

                break;
            case RIGHT:
                path.arcTo(leftTopRectF, -180, -90);
                path.lineTo(width - radius, radius);
                path.arcTo(rightTopRectF, -90, 90);
                path.lineTo(width, height - radius * 2);
                path.arcTo(rightBottomRectF, 0, 90);
                path.lineTo(radius, height - radius);
                path.arcTo(leftBottomRectF, -90, -90);
                path.lineTo(0, 0);
                canvas.drawPath(path, mShadowPaint);
                break;
            // Neither BOTTOM nor TOP draws a shadow; they get the fill only.
            case BOTTOM:
                path.arcTo(leftTopRectF, -90, 90);
                path.lineTo(radius, height - radius);

                path.arcTo(leftBottomRectF, -180, -90);
                path.lineTo(width - radius * 2, height);

                path.arcTo(rightBottomRectF, 90, -90);
                path.lineTo(width - radius, radius);

                path.arcTo(rightTopRectF, -180, 90);
                path.lineTo(0, 0);
                break;
        }
        canvas.drawPath(path, mPaint);
        if (mBitmap != null) {
            //检测mBitmap是否被回收
            if (mBitmap.isRecycled()) {
                // onDetachedFromWindow recycles the bitmap, so after the view is reattached it is
                // decoded again here from the saved resource id.
                mBitmap = BitmapFactory.decodeResource(getContext().getResources(), mCacheResId);
            }
            // Centred in the view using the bitmap's pixel size.
            canvas.drawBitmap(mBitmap, (width - mBitmap.getWidth()) / 2f, (height - mBitmap.getHeight()) / 2f, mBitmapPaint);
        }

        // Drawn only when showDropIcon is set and setDropIcon has supplied an icon.
        if(showDropIcon && mDropIcon != null) {
            canvas.save();
            String str = getText().toString();
            // Only the first 4 characters are measured, so the icon stops moving right once the
            // text is longer.
            if(str.length() > 4) {
                str = str.substring(0, 4);
            }
            // This local shadows the width field and holds the measured text width in pixels.
            int width = Math.round(getPaint().measureText(str));
            // Horizontal position is half of (getWidth() + text width). getWidth and getHeight are
            // in view-local coordinates.
            int cx = (getWidth() + width) >> 1;
            // Example: a view 200 wide with text 80 wide gives cx 140, the right edge of that text
            // when centred; cy centres the icon vertically.
            int cy = (getHeight() - mDropIcon.getIntrinsicHeight()) >> 1;
            // The icon's bounds sit at the origin (see setDropIcon), so the translate positions it
            // and restore undoes the offset for later drawing.
            canvas.translate(cx, cy);
            mDropIcon.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Keeps the id so drawBg can decode the bitmap again after it has been recycled.
     */
    public void setImageResource(int cacheResId) {
        mCacheResId = cacheResId;
        mBitmap = BitmapFactory.decodeResource(getContext().getResources(), cacheResId);
        invalidate();
    }

    /**
     * Skips null or already recycled bitmaps; the reference is kept so drawBg can detect
     * isRecycled and reload.
     */
    private void recycleBitmap() {
        //回收bitmap
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap();
    }

    /**
     * TOP outline with no cut edges, traced clockwise on screen: from the left end of the top-left
     * arc, along the top, down the right, across the bottom and up the left side.
     */
    private void noClip() {
        path.arcTo(leftTopRectF, -180, 90);
        path.lineTo(width - radius * 4, 0);
        path.arcTo(rightTopRectF, -90, 90);
        path.lineTo(width - radius, height - radius);
        path.arcTo(rightBottomRectF, -180, -90);
        path.lineTo(0, height);
        path.arcTo(leftBottomRectF, 90, -90);
        path.lineTo(radius, radius);
    }

    /**
     * Start angle aCosDegree - 180 is where leftTopRectF's circle crosses leftClipRectF2's; with
     * 41.4 degrees the first arc runs from -138.6 through 48.6 degrees to -90. The final arc on
     * leftClipRectF2 ends at -41.4, the same crossing point, so close meets the start.
     */
    private void clipLeft() {
        path.arcTo(leftTopRectF, aCosDegree - 180, 90 - aCosDegree, false);
        path.lineTo(width - radius * 3, 0);
        path.arcTo(rightTopRectF, -90, 90);
        path.lineTo(width - radius, height - radius);
        path.arcTo(rightBottomRectF, -180, -90);
        path.lineTo(radius * 5 - clipWidth, height);
        path.arcTo(leftClipRectF1, 90, 90);
        path.lineTo(radius * 3 - clipWidth, radius);
        path.arcTo(leftClipRectF2, 0, -aCosDegree);
    }

    /**
     * Mirrors the cut on the right: the top-right arc stops at -aCosDegree where its circle
     * crosses rightClipRectF1's, and the arc on that circle goes from aCosDegree - 180 to -180
     * before the line down the shifted right edge.
     */
    private void clipRight() {
        path.arcTo(leftTopRectF, -180, 90);
        path.lineTo(width - radius * 3, 0);
        path.arcTo(rightTopRectF, -90, 90 - aCosDegree);
        path.arcTo(rightClipRectF1, -(90 - aCosDegree + 90), -aCosDegree);
        path.lineTo(width - radius * 3 + clipWidth, height - radius);
        path.arcTo(rightClipRectF2, 0, 90);
        path.lineTo(0, height);
        path.arcTo(leftBottomRectF, 90, -90);
        path.lineTo(radius, radius);
    }

    /**
     * Uses clipLeft's first and last arcs around clipRight's middle section, so both sides are
     * cut.
     */
    private void clipBoth() {
        path.arcTo(leftTopRectF, aCosDegree - 180, 90 - aCosDegree, false);
        path.lineTo(width - radius * 3, 0);
        path.arcTo(rightTopRectF, -90, 90 - aCosDegree);
        path.arcTo(rightClipRectF1, -(90 - aCosDegree + 90), -aCosDegree);
        path.lineTo(width - radius * 3 + clipWidth, height - radius);
        path.arcTo(rightClipRectF2, 0, 90);
        path.lineTo(radius * 5 - clipWidth, height);
        path.arcTo(leftClipRectF1, 90, 90);
        path.lineTo(radius * 3 - clipWidth, radius);
        path.arcTo(leftClipRectF2, 0, -aCosDegree);
    }

    /**
     * Takes effect only while direction is TOP; invalidates so the outline is rebuilt on the next
     * draw.
     */
    public void setBookMarkClipEnum(BookMarkClipEnum bookMarkClipEnum){
        this.bookMarkClipEnum = bookMarkClipEnum;
        invalidate();
    }
    /**
     * drop must be non-null; its bounds are fixed at the origin with intrinsic size because drawBg
     * positions it by translating the canvas. No invalidate here, and it shows only while
     * showDropIcon is true.
     */
    public void setDropIcon(Drawable drop) {
        this.mDropIcon = drop;
        drop.setBounds(0, 0, drop.getIntrinsicWidth(), drop.getIntrinsicHeight());
    }
}
