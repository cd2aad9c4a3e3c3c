/*
 * Starts or stops an endless spin of an image view about its own centre, and ties a started spin
 * to the view's window so it is cancelled once the view is detached.
 */
package com.calvovo.ui.util;

import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.calvovo.widget.timetable.utilits.LogUtils;

public class AnimatorUtils {

    public static void rotation(ImageView iv_local_status, boolean start) {
        if (iv_local_status == null) {
            return;
        }
        if (start) {
            // Pivot at half of the view's own width and height; one full turn every 500 ms,
            // repeating until cancelled.
            RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500L);
            animation.setRepeatCount(RotateAnimation.INFINITE);
            iv_local_status.startAnimation(animation);
            LogUtils.d("AnimatorUtils", "startAnimation.....");
            iv_local_status.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {

                }

                @Override
                public void onWindowDetached() {
                    iv_local_status.getViewTreeObserver().removeOnWindowAttachListener(this);
                    animation.cancel();
                }
            });
        } else {
            // Stopping cancels whatever animation is attached to the view, not only one started by
            // this method.
            if (iv_local_status.getAnimation() != null) {
                iv_local_status.getAnimation().cancel();
            }
        }
    }
}
