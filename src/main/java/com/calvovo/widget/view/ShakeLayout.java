/*
 * Frame layout that shakes itself with two looping linear animations, a rotation between 1 and -1
 * degrees and a vertical offset between 1 and -1 pixels. startShake and stopShake drive both
 * together, and setStartDelay applies to each.
 */
package com.calvovo.widget.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class ShakeLayout extends FrameLayout {

    private ObjectAnimator rotationAnimator;
    private ObjectAnimator yAnimator;

    public ShakeLayout(Context context) {
        this(context, null);
    }

    public ShakeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShakeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", new float[]{1, -1, 1});
        rotationAnimator.setDuration(250);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);

        yAnimator = ObjectAnimator.ofFloat(this, "translationY", new float[]{1, -1, 1});
        // The 600ms period differs from the 250ms rotation, so the combined motion only repeats
        // every 3000ms.
        yAnimator.setDuration(600);
        yAnimator.setInterpolator(new LinearInterpolator());
        yAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void startShake() {
        // The isRunning checks keep a repeated call from restarting a shake already in progress.
        if (rotationAnimator != null && !rotationAnimator.isRunning()) {
            rotationAnimator.start();
        }

        if (yAnimator != null && !yAnimator.isRunning()) {
            yAnimator.start();
        }
    }

    public void stopShake() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            // cancel leaves the property wherever the animation was, so rotation and offset are
            // put back to 0 explicitly.
            rotationAnimator.cancel();
            setRotation(0);
        }

        if (yAnimator != null && yAnimator.isRunning()) {
            yAnimator.cancel();
            setTranslationY(0);
        }
    }

    /**
     * The delay takes effect on the next start.
     */
    public void setStartDelay(int gape) {
        if (rotationAnimator != null) {
            this.rotationAnimator.setStartDelay(gape);
        }

        if (yAnimator != null) {
            yAnimator.setStartDelay(gape);
        }
    }
}
