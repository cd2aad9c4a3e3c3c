/*
 * Holds up to three control views and a Handler owned by the screen; show and hide change their
 * visibility together and record it in mShowing. A delayed FADE_OUT message, tagged with this
 * instance, schedules the automatic hide.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows and hides a player's controls (title bar, play button, progress bar) together. show()
 * hides them again after three seconds, show(0) keeps them up; the fade-out goes through the
 * screen's handler, which hands the message back to handleMessage.
 */
public class AndroidMediaController {

    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int FADE_OUT = 1;

    private final Handler mHandler;
    private final View[] mControls;
    /**
     * Starts as true, so the first toggle from the video view hides the controls.
     */
    private boolean mShowing = true;

    public AndroidMediaController(Context context, Handler handler, View titleBar, View playButton, View progressLayout) {
        mHandler = handler;
        mControls = new View[]{titleBar, playButton, progressLayout};
    }

    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /** Shows the controls; a timeout of 0 keeps them up until hide(). */
    public void show(int timeout) {
        setControlsVisibility(View.VISIBLE);
        mShowing = true;
        // Any pending fade-out is dropped first, so each show restarts the three-second count and
        // an older message cannot hide the controls early.
        mHandler.removeMessages(FADE_OUT, this);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT, this), timeout);
        }
    }

    public void hide() {
        // Removing the message here keeps a queued fade-out from running hide a second time later.
        mHandler.removeMessages(FADE_OUT, this);
        setControlsVisibility(View.GONE);
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void handleMessage(Message msg) {
        if (msg.what == FADE_OUT) {
            hide();
        }
    }

    private void setControlsVisibility(int visibility) {
        for (View control : mControls) {
            // Null views are allowed and skipped, so a screen may pass only some of the controls.
            if (control != null) {
                control.setVisibility(visibility);
            }
        }
    }
}
