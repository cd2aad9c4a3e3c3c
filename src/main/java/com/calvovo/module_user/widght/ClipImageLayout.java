/*
 * Stacks a zoomable image view under a clip border view, both filling the layout, and passes the
 * padding, rate and image on to them. clip() returns whatever the zoom view cuts out.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout {
    /**
     * Static hand-off: a value set here before construction is taken by the next layout that is
     * built, then reset to 1.0.
     */
    public static float mBuildRate = 1.0f;
    private ClipZoomImageView mZoomImageView;
    private ClipImageBorderView mClipImageView;
    private int mHorizontalPadding = 20;

    private float mRate = 1.0f;

    public void setRate() {
        mRate = mBuildRate;
        mBuildRate = 1.0f;
    }

    /**
     * Passes the value to both children as given, with no dp-to-px conversion, unlike the
     * constructor.
     */
    public void setHorizontalPadding(int padding) {
        mHorizontalPadding = padding;
        mZoomImageView.setHorizontalPadding(padding);
        mClipImageView.setHorizontalPadding(padding);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs first so that mRate already holds the pending static rate when both children
        // receive it further down.
        setRate();
        mZoomImageView = new ClipZoomImageView(context);
        mClipImageView = new ClipImageBorderView(context);

        android.view.ViewGroup.LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Added in this order so the border view draws on top of the image.
        this.addView(mZoomImageView, lp);
        this.addView(mClipImageView, lp);

        // 计算padding的px
        mHorizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, mHorizontalPadding,
                getResources().getDisplayMetrics());
        mZoomImageView.setRate(mRate);
        mClipImageView.setRate(mRate);
        mZoomImageView.setHorizontalPadding(mHorizontalPadding);
        mClipImageView.setHorizontalPadding(mHorizontalPadding);
    }

    public Bitmap clip() {
        return mZoomImageView.clip();
    }


    public void setImageSource(Bitmap bitmap) {
        mZoomImageView.setImageBitmap(bitmap);
    }
}
