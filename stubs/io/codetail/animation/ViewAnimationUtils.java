// Stand-in for CircularReveal's io.codetail.animation.ViewAnimationUtils: as the library does for a view inside its
// RevealFrameLayout, a value animator from the start radius to the end radius over its duration, each step clipping
// the view to that circle around (centerX, centerY), given relative to the view; the clip goes when it ends.
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import io.codetail.widget.RevealFrameLayout;

public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        RevealFrameLayout parent = (RevealFrameLayout) view.getParent();
        ValueAnimator reveal = ValueAnimator.ofFloat(startRadius, endRadius);
        reveal.addUpdateListener(step -> parent.clip(view, centerX, centerY, (float) step.getAnimatedValue()));
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.clip(null, 0, 0, 0);
            }
        });
        return reveal;
    }
}
