// Stand-in for SVGAPlayer's SVGAImageView: an ImageView that times the requested frames and fires the callbacks (repeat, finished); it shows only what setImageDrawable gave it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;
    private int loops;
    private SVGACallback callback;
    private boolean animating;
    private int loopsPlayed;
    private long loopMillis;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    /** 0 or less plays without end. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Nothing is drawn, so which frame stays after a stop does not show. */
    public void setClearsAfterStop(boolean clearsAfterStop) {
    }

    public void setFillMode(FillMode fillMode) {
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Shows the given frame; with andPlay the animation runs on from there.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        // The frame argument is ignored and timing restarts from a full loop, whereas the library
        // jumps to that frame.
        stopAnimation(false);
        if (andPlay) {
            startAnimation();
        }
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    public void startAnimation(SVGARange range, boolean reverse) {
        stopAnimation(false);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGAVideoEntity video = ((SVGADrawable) drawable).getVideoItem();
        // Only the range's length counts: its start and reverse change nothing, and onStep is
        // never called, whereas the library fires it every frame.
        int frames = range != null ? range.getLength() : video.getFrames();
        // at least one frame a loop, so an endless loop of a blank entity does not spin the main thread
        loopMillis = Math.max(1, frames) * 1000L / video.getFPS();
        loopsPlayed = 0;
        animating = true;
        handler.postDelayed(loopEnd, loopMillis);
    }

    private void onLoopEnd() {
        loopsPlayed++;
        if (loops <= 0 || loopsPlayed < loops) {
            if (callback != null) {
                callback.onRepeat();
            }
            handler.postDelayed(loopEnd, loopMillis);
            return;
        }
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void stopAnimation() {
        stopAnimation(true);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(loopEnd);
        animating = false;
    }
}
