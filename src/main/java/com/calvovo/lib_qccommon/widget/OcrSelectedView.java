/*
 * Fits a decoded photo inside the view, keeps a selection rectangle within the photo's on-screen
 * bounds, and crops the bitmap to match it. mImageRect and mSelection are both in view pixels, and
 * layoutImage rebuilds them together whenever the image or the view size changes. Touches only
 * ever edit mSelection. getOutputBitmap turns the selection back into bitmap pixels through the
 * ratio of bitmap width to displayed width.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a photo fitted into the view with a frame over the part to read; the frame is moved by
 * dragging inside it and resized by dragging a corner. getOutputBitmap cuts that part out.
 */
public class OcrSelectedView extends View {

    /**
     * Longest side, in pixels, that a decoded image may keep; bigger files are sampled down by
     * powers of two.
     */
    private static final int MAX_DECODE_SIZE = 2048;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mImageRect = new RectF();
    private final RectF mSelection = new RectF();
    /**
     * 24 dp in pixels: half the side of a corner's hit box and half the smallest side the frame
     * may have.
     */
    private final float mTouchSlop;
    private Bitmap mBitmap;
    /** -1 while moving the frame, 0 to 3 while dragging a corner (left-top, right-top, right-bottom, left-bottom). */
    private int mDragCorner = -2;
    private float mLastX;
    private float mLastY;

    public OcrSelectedView(Context context) {
        this(context, null);
    }

    public OcrSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mShadePaint.setColor(0x99000000);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * density);
    }

    /**
     * Shows the image file at the path, with the frame over its middle.
     */
    public void setImageUrl(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size; no pixels are allocated yet.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // A 5000 by 3000 photo tries 1 (5000) and 2 (2500), then stops at 4 (1250). An unreadable
        // file leaves outWidth at -1, so the loop ends at once and the decode below yields null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        mBitmap = BitmapFactory.decodeFile(path, options);
        // With a null bitmap this leaves both rectangles empty, so nothing is drawn and touches
        // are ignored.
        layoutImage();
    }

    /**
     * Puts the frame back over the middle of the image.
     */
    public void back() {
        layoutImage();
    }

    /**
     * @return the framed part of the image, or null while there is no image
     */
    public Bitmap getOutputBitmap() {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return null;
        }
        // The displayed image keeps the bitmap's aspect ratio, so one factor serves both axes. A
        // bitmap 1000 pixels wide shown 500 wide gives 2, and a frame 50 view pixels right of the
        // image's left edge starts at bitmap x 100.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = Math.max(0, (int) ((mSelection.left - mImageRect.left) * scale));
        int top = Math.max(0, (int) ((mSelection.top - mImageRect.top) * scale));
        // Width and height are capped at what is left of the bitmap past left and top, because
        // createBitmap throws on a region outside the source.
        int width = Math.min(mBitmap.getWidth() - left, (int) (mSelection.width() * scale));
        int height = Math.min(mBitmap.getHeight() - top, (int) (mSelection.height() * scale));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // View coordinates shift with the size, so the image is fitted again and the frame goes
        // back to its starting place.
        layoutImage();
    }

    private void layoutImage() {
        mImageRect.setEmpty();
        mSelection.setEmpty();
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            // Fit-centre: a 2000 by 1000 bitmap in a 1080 by 1920 view scales by 0.54 to 1080 by
            // 540, with its top at (1920 - 540) / 2 = 690.
            float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
            float width = mBitmap.getWidth() * scale;
            float height = mBitmap.getHeight() * scale;
            mImageRect.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
            mSelection.set(mImageRect);
            // The starting frame is centred and covers 80 percent of the image's width and 50
            // percent of its height, so 1080 by 540 gives 864 by 270.
            mSelection.inset(width / 10, height / 4);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSelection.isEmpty()) {
            // With no image there is no frame, so the touch goes to the views below.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the inside, so a press near a corner resizes the frame
                // rather than moving it.
                mDragCorner = cornerAt(x, y);
                if (mDragCorner == -2 && mSelection.contains(x, y)) {
                    mDragCorner = -1;
                }
                mLastX = x;
                mLastY = y;
                // A press outside both the frame and its corners returns false, so the view
                // receives no more events of that gesture.
                return mDragCorner != -2;
            case MotionEvent.ACTION_MOVE:
                // Each move uses the distance since the previous event, so the frame follows the
                // finger without jumping to it.
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                // Lift, cancel and any other action end the drag.
                mDragCorner = -2;
                return true;
        }
    }

    private int cornerAt(float x, float y) {
        float[][] corners = {{mSelection.left, mSelection.top}, {mSelection.right, mSelection.top},
                {mSelection.right, mSelection.bottom}, {mSelection.left, mSelection.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // A square box 2 * mTouchSlop wide around each corner; where boxes overlap, the lowest
            // index wins.
            if (Math.abs(x - corners[i][0]) <= mTouchSlop && Math.abs(y - corners[i][1]) <= mTouchSlop) {
                return i;
            }
        }
        return -2;
    }

    private void drag(float dx, float dy) {
        if (mDragCorner == -1) {
            // Clamps the shift so the frame stays inside the image: with the frame's right at 900,
            // the image's right at 1000 and dx 150, it moves by only 100.
            dx = Math.max(mImageRect.left - mSelection.left, Math.min(dx, mImageRect.right - mSelection.right));
            dy = Math.max(mImageRect.top - mSelection.top, Math.min(dy, mImageRect.bottom - mSelection.bottom));
            mSelection.offset(dx, dy);
            return;
        }
        // Edges stop 2 * mTouchSlop short of the opposite edge, so the frame keeps a minimum size
        // and never turns inside out; each edge also stays inside the image.
        float min = 2 * mTouchSlop;
        // Corners 0 and 3 own the left edge and 1 and 2 the right; 0 and 1 own the top and 2 and 3
        // the bottom.
        if (mDragCorner == 0 || mDragCorner == 3) {
            mSelection.left = Math.max(mImageRect.left, Math.min(mSelection.left + dx, mSelection.right - min));
        } else {
            mSelection.right = Math.min(mImageRect.right, Math.max(mSelection.right + dx, mSelection.left + min));
        }
        if (mDragCorner == 0 || mDragCorner == 1) {
            mSelection.top = Math.max(mImageRect.top, Math.min(mSelection.top + dy, mSelection.bottom - min));
        } else {
            mSelection.bottom = Math.min(mImageRect.bottom, Math.max(mSelection.bottom + dy, mSelection.top + min));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        // Four bands darken the image around the frame. The strips above and below are full width,
        // and the side strips are only as tall as the frame, so no area is darkened twice.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mSelection.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mSelection.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mSelection.top, mSelection.left, mSelection.bottom, mShadePaint);
        canvas.drawRect(mSelection.right, mSelection.top, mImageRect.right, mSelection.bottom, mShadePaint);
        canvas.drawRect(mSelection, mFramePaint);
    }
}
