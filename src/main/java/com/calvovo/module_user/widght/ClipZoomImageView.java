/*
 * The picture's placement lives in mMatrix, shown through the MATRIX scale type. fit() picks
 * mMinScale so the picture covers box() and centres it. Pinches are held between mMinScale and
 * four times that, and both pinch and drag call keepBoxCovered before the matrix is applied.
 * mFitted stops each layout pass from undoing the user's zoom; a new bitmap, padding, rate or view
 * size clears it so the next layout fits again.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under ClipImageBorderView: it is scaled to cover the clip box, can be pinched
 * larger (up to four times that) and dragged, never so far that the box shows a gap, and clip()
 * returns the part of it inside the box.
 */
public class ClipZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE_TIMES = 4f;
    private int mHorizontalPadding;
    private float mRate = 1.0f;
    /**
     * Set by fit() as the zoom that just covers the box; pinching never goes below it.
     */
    private float mMinScale = 1f;
    private boolean mFitted;
    /**
     * The centre of the pointers at the last event, and how many pointers there were. A count of 0
     * means no drag is under way.
     */
    private float mLastX, mLastY;
    private int mLastPointerCount;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;

    public ClipZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With no picture, the gesture is consumed and nothing moves.
                if (getDrawable() == null) {
                    return true;
                }
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // The scale factor is reworked so the result stays in range. For example, with
                // mMinScale 0.5, current 1.8 and factor 1.2, the target of 2.16 is clamped to 2.0,
                // so the factor becomes about 1.11.
                float target = Math.max(mMinScale, Math.min(mMinScale * MAX_SCALE_TIMES, current * factor));
                factor = target / current;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Zooming out around a focus near an edge can open a gap inside the box; this
                // shifts the picture back to close it.
                keepBoxCovered();
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        // The layout pass that follows calls fit() again, because mFitted is now false.
        mFitted = false;
        requestLayout();
    }

    public void setRate(float rate) {
        mRate = rate;
        mFitted = false;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // If the view has no size yet, fit() returns early and onLayout fits the picture later.
        mFitted = false;
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A change of view size discards the user's zoom and refits.
        if (changed) {
            mFitted = false;
        }
        fit();
    }

    /** The clip box in view coordinates. */
    private RectF box() {
        float boxWidth = getWidth() - 2f * mHorizontalPadding;
        float boxHeight = Math.min(boxWidth * mRate, getHeight());
        float top = (getHeight() - boxHeight) / 2f;
        return new RectF(mHorizontalPadding, top, mHorizontalPadding + boxWidth, top + boxHeight);
    }

    /** Scales the picture to just cover the box and centres it. */
    private void fit() {
        Drawable d = getDrawable();
        // Skips when the picture is already fitted, when there is no drawable, when the view is
        // not laid out, or when the drawable has no intrinsic size.
        if (mFitted || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF box = box();
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // Takes the larger of the two ratios so both sides cover the box. For example, a 1000x750
        // box and a 2000x1000 picture give max(0.5, 0.75) = 0.75, which makes the picture 1500x750
        // and leaves it overhanging 250 px on each side.
        mMinScale = Math.max(box.width() / dw, box.height() / dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        // Centres the picture in the view. The box is also centred, because both paddings are
        // equal and top is computed symmetrically.
        mMatrix.postTranslate((getWidth() - dw * mMinScale) / 2f, (getHeight() - dh * mMinScale) / 2f);
        setImageMatrix(mMatrix);
        mFitted = true;
    }

    /**
     * Reads only the X scale, because the matrix is only ever scaled by the same factor on both
     * axes and translated.
     */
    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that it covers the whole box. */
    private void keepBoxCovered() {
        Drawable d = getDrawable();
        // Maps the picture's bounds through the matrix into view coordinates.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        RectF box = box();
        float dx = 0, dy = 0;
        // Only shifts the picture, never rescales it. That is enough because the picture is never
        // smaller than the box at mMinScale or above. For example, rect.left 60 against box.left
        // 40 gives dx = -20.
        if (rect.left > box.left) {
            dx = box.left - rect.left;
        } else if (rect.right < box.right) {
            dx = box.right - rect.right;
        }
        if (rect.top > box.top) {
            dy = box.top - rect.top;
        } else if (rect.bottom < box.bottom) {
            dy = box.bottom - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first. The drag below runs on the same events, so a
        // pinch also pans as the pointers' centre moves.
        mScaleDetector.onTouchEvent(event);
        if (getDrawable() == null) {
            return true;
        }
        // The drag follows the centre of all pointers; a change of pointer count restarts it.
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // Adding or lifting a finger moves the centre. Re-anchoring here stops that from showing
        // up as a jump.
        if (count != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mMatrix.postTranslate(x - mLastX, y - mLastY);
                keepBoxCovered();
                setImageMatrix(mMatrix);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the count makes the next gesture re-anchor on its first event.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /** The part of the picture inside the clip box, at the size it shows on screen. */
    public Bitmap clip() {
        // Renders the view as it currently appears into a bitmap of the view's size, then crops
        // out the box. The result is at screen size, not at the picture's own resolution.
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        RectF box = box();
        return Bitmap.createBitmap(whole, Math.round(box.left), Math.round(box.top),
                Math.round(box.width()), Math.round(box.height()));
    }
}
