/*
 * Sets the top snapshot from BlurImageController as this layout's background when it is attached.
 * When it is detached, it removes that same bitmap from the controller, so the snapshot underneath
 * becomes the top again.
 */
package com.calvovo.lib_blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.lib_blur.utils.BlurImageController;

/**
 * A layout that shows the blurred snapshot of the screen below it as its background.
 */
public class BlurImgLayout extends FrameLayout {

    private Bitmap blurImg;

    public BlurImgLayout(Context context) {
        super(context);
    }

    public BlurImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The snapshot is read on attach, not in the constructor, so addBlurImg must run before
        // this layout is attached.
        blurImg = BlurImageController.getInstance().getBlurImg();
        if (blurImg != null) {
            setBackground(new BitmapDrawable(getResources(), blurImg));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (blurImg != null) {
            // Removes the exact bitmap this layout shows, so it stays correct even if other
            // snapshots were pushed since.
            BlurImageController.getInstance().removeBlurImg(blurImg);
            // Cleared so a second detach removes nothing more.
            blurImg = null;
        }
    }
}
