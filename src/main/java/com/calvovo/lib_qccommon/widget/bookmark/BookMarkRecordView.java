/*
 * A bookmark tab view built on BookMarkView that keeps shape geometry, colours, a decoded image
 * and selection state. init sets up the paints and derives the corner radius, clip width and an
 * angle from them. onLayout records the measured size and calls initDate, which places corner
 * rectangles according to the current DirectionType. onDraw paints a short rounded bar under the
 * text while selected, then lets the parent draw. setRadius, setColors, setImageResource,
 * setImageChangeColor and setBookMarkClipEnum request a redraw; the other setters only store
 * values.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.library.utils.DpPxConvertUtil;

public class BookMarkRecordView extends BookMarkView {
    private static final float DEFAULT_RADIUS = 6;
    private Paint mPaint;
    private Paint mBitmapPaint;
    private Paint mShadowPaint;
    private int clipWidth;
    /**
     * Angle in degrees whose cosine is half the clip width divided by the radius. With 9dp and 6dp
     * the cosine is about 0.75, giving roughly 41.4 degrees.
     */
    private float aCosDegree;
    /**
     * Cached from the measured size in onLayout; both are 0 before the first layout, so rectangles
     * built earlier collapse toward the origin.
     */
    private int width;
    private int height;
    private float radius;
    private int[] colors;
    private int[] originalBgColors;
    private int changeBgColor;
    /**
     * Picks the initDate layout. Changing it does not rebuild the rectangles until the next
     * onLayout or setRadius.
     */
    private DirectionType direction = DirectionType.LEFT;
    private BookMarkClipEnum bookMarkClipEnum;
    private float originalZ;
    private boolean isSelected;
    private int index;
    private Bitmap mBitmap;
    private int mCacheResId;
    private Drawable mDropIcon;
    public boolean showDropIcon = false;



    private RectF leftTopRectF;
    private RectF leftBottomRectF;
    private RectF rightTopRectF;
    private RectF rightBottomRectF;
    private RectF leftTopShadowRectF;
    private RectF leftBottomShadowRectF;
    private RectF rightTopShadowRectF;
    private RectF rightBottomShadowRectF;
    private RectF leftClipRectF1;
    private RectF leftClipRectF2;
    private RectF rightClipRectF1;
    private RectF rightClipRectF2;
    private Path path;
    private Path topBottomShadowPath;
    /**
     * Defaults to 0, which is fully transparent, until setTextColor runs; onDraw paints the
     * selection bar in this colour.
     */
    private int textColor = 0;

    public BookMarkRecordView(Context context) {
        super(context);
        init();
    }

    public BookMarkRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookMarkRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BookMarkRecordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // A software layer is needed because BlurMaskFilter, used by the shadow paint, is not
        // drawn on hardware-accelerated layers.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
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
        // The 15px OUTER blur paints the glow only outside the filled shape, leaving its inside
        // clear.
        mShadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.OUTER));

        path = new Path();
        topBottomShadowPath = new Path();
        // Converts the 6dp default into pixels for the current screen density.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS,
                getContext().getResources().getDisplayMetrics());
        changeBgColor = getContext().getResources().getColor(R.color.qc_text_white);
        clipWidth = DpPxConvertUtil.dip2px(getContext(), 9f);
        float cos = clipWidth / 2.0f / radius;
        aCosDegree = (float) Math.toDegrees(Math.acos(cos));
    }

    /**
     * Each corner rectangle is a 2r-wide square, the bounds of one arc. For LEFT with r=18 and
     * height=200, leftBottomRectF spans y 146..182, one radius above the bottom edge, while the
     * right-side squares straddle the top and bottom edges.
     */
    private void initDate() {
        switch (direction) {
            case LEFT:
                leftTopRectF = new RectF(0, radius,
                        radius * 2, 3 * radius);
                leftBottomRectF = new RectF(0, height - radius - radius * 2,
                        radius * 2, height - radius);

                rightBottomRectF = new RectF(width - radius * 2, height - radius,
                        width, height + radius);
                rightTopRectF = new RectF(width - radius * 2, -radius,
                        width, radius);
                break;
            case RIGHT:
                leftTopRectF = new RectF(0, -radius,
                        radius * 2, radius);
                leftBottomRectF = new RectF(0, height - radius,
                        radius * 2, height + radius);

                rightBottomRectF = new RectF(width - radius * 2, height - radius * 3,
                        width, height - radius);
                rightTopRectF = new RectF(width - radius * 2, radius,
                        width, radius * 3);
                break;
            case TOP:
                leftTopRectF = new RectF(radius, 0,
                        radius * 3, radius * 2);
                leftBottomRectF = new RectF(-radius, height - radius * 2,
                        radius, height);
                rightBottomRectF = new RectF(width - radius, height - radius * 2,
                        width + radius, height);
                rightTopRectF = new RectF(width - radius * 3, 0,
                        width - radius, radius * 2);
                // Only TOP builds the clip rectangles, so they stay null under the other
                // directions. Each is a corner-sized square shifted horizontally by clipWidth.
                rightClipRectF1 = new RectF(width - radius * 3 + clipWidth, 0,
                        width - radius + clipWidth, radius * 2);

                rightClipRectF2 = new RectF(width - radius * 5 + clipWidth, height - radius * 2,
                        width - radius * 3 + clipWidth, height);

                leftClipRectF1 = new RectF(radius * 3 - clipWidth, height - radius * 2,
                        radius * 5 - clipWidth, height);

                leftClipRectF2 = new RectF(radius - clipWidth, 0,
                        radius * 3 - clipWidth, radius * 2);


                break;
            case BOTTOM:
                leftTopRectF = new RectF(-radius, 0,
                        radius, radius * 2);
                leftBottomRectF = new RectF(radius, height - radius * 2,
                        radius * 3, height);
                rightBottomRectF = new RectF(width - radius * 3, height - radius * 2,
                        width - radius, height);
                rightTopRectF = new RectF(width - radius, 0,
                        width + radius, radius * 2);
                break;
        }
    }

    @Override
    public void setDirection(DirectionType direction) {
        this.direction = direction;
    }

    @Override
    public void setRadius(float mRadius) {
        // Rebuilds the rectangles with the cached width and height; aCosDegree keeps the value
        // computed in init.
        this.radius = mRadius;
        initDate();
        invalidate();
    }

    @Override
    public void setOriginalBgColors(int... originalBgColors) {
        this.originalBgColors = originalBgColors;
    }


    @Override
    public void setColors(int... colors) {
        // A null or empty array is ignored and the previous colours stay in place.
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            // The redraw is posted 17 ms later rather than run at once.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    invalidate();
                }
            }, 17);
        }
    }

    @Override
    public int[] getColors() {
        return colors;
    }


    @Override
    protected void drawBg(Canvas canvas) {
    }

    @Override
    public void setImageChangeColor(int newColor) {
        // SRC_IN replaces each bitmap pixel's colour with newColor while keeping that pixel's
        // alpha.
        mBitmapPaint.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    @Override
    public void setChangeBgColor(int newColor) {
        changeBgColor = newColor;
    }

    @Override
    public int[] getOriginalBgColors() {
        return originalBgColors;
    }

    @Override
    public int getChangeBgColor() {
        return changeBgColor;
    }

    @Override
    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void setOriginalZ(float originalZ) {
        this.originalZ = originalZ;
    }

    @Override
    public float getOriginalZ() {
        return originalZ;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The measured size is final here, so the geometry is rebuilt on every layout pass.
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        initDate();
    }

    /**
     * 设置文字颜色
     */
    @Override
    public void setTextColor(int textColor){
        // Kept locally because onDraw uses it for the selection bar.
        this.textColor = textColor;
        super.setTextColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is sized to at most the first 4 characters of the text, matching a short label.
        if(isSelected){
            canvas.save();
            String text = getText().toString();
            if(text.length()>4){
                text = text.substring(0,4);
            }
            // This local width hides the field, which is why the centring line below uses
            // this.width.
            int width = Math.round(getPaint().measureText(text));
            mPaint.setColor(textColor);
            rectF.setEmpty();
            // Example: a view 120 wide with text measuring 40 gives left=40 and a bar spanning x
            // 40..80.
            int left = this.width/2-width/2;
            // The bar is 3dp tall and sits flush with the bottom edge.
            rectF.set(left,height- ScreenUtils.dip2px(getContext(),3),left+width,height);
            // The corner radii are 1.5dp horizontally and 1dp vertically.
            canvas.drawRoundRect(rectF,ScreenUtils.dip2px(getContext(),1.5f),ScreenUtils.dip2px(getContext(),1),mPaint);
        }
        // The parent draws after the bar, so the text paints on top of it.
        super.onDraw(canvas);
    }

    /**
     * Reused on every draw so that onDraw creates no new rectangle.
     */
    RectF rectF = new RectF();

    @Override
    public void setImageResource(int resId) {
        // The resource id is kept alongside the bitmap; decoding happens synchronously on the
        // calling thread.
        mCacheResId = resId;
        mBitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
        invalidate();
    }

    private void recycleBitmap() {
        // Skips a null bitmap or one that is already recycled, so a repeated detach does not
        // recycle twice.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap();
    }



    @Override
    public void setBookMarkClipEnum(BookMarkClipEnum bookMarkClipEnum) {
        this.bookMarkClipEnum = bookMarkClipEnum;
        invalidate();
    }

    @Override
    public void setDropIcon(Drawable drop) {
        mDropIcon = drop;
        // The drawable is used directly, so drop must not be null; its bounds are set to its
        // intrinsic size at the origin.
        mDropIcon.setBounds(0, 0,
                drop.getIntrinsicWidth(),
                drop.getIntrinsicHeight());
    }
}
