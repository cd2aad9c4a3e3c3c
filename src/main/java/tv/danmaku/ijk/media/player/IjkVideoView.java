/*
 * Keeps two states: mCurrentState, which the player has reached, and mTargetState, which the
 * caller asked for. Calls made before preparation finishes, such as start and seekTo, are
 * remembered this way and applied in the prepared callback. The render view made in the
 * constructor supplies the surface through setRenderSurface. openVideo builds a new IjkMediaPlayer
 * for each path and wires its listeners. mProgressTick polls the player every 500 ms on the view's
 * message queue while it plays. The listeners set on this view are read only when the player's
 * events fire, so they may be set before or after setVideoPath.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A video surface with its player: setVideoPath prepares the source, start / pause / seekTo drive
 * it, and the progress listener hears the play state (3 playing, 4 paused) and the progress in
 * percent while it plays. A tap toggles the media controller.
 */
public class IjkVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private static final int PROGRESS_INTERVAL = 500;

    private IMediaPlayer mMediaPlayer;
    private String mPath;
    private Surface mSurface;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private long mSeekWhenPrepared;
    private float mVolume = 1f;
    private AndroidMediaController mMediaController;
    private IjkVideoProgressListener mProgressListener;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;

    /**
     * Reports the percent as position*100/duration, so 30000 ms of 120000 ms gives 25. A duration
     * of 0, or the -1 returned outside playback states, reports 0 instead of being divided by. The
     * tick reposts itself only while playing, so a pause or the end of the video ends the loop and
     * start posts it again.
     */
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mProgressListener != null && isPlaying()) {
                long duration = getDuration();
                mProgressListener.onProgress(duration > 0 ? (int) (getCurrentPosition() * 100 / duration) : 0);
            }
            if (isPlaying()) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The render view fills the frame and comes from the overridable createRenderView, so a
        // subclass can supply a different surface before any player exists.
        addView(createRenderView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The view the video is drawn on. */
    protected View createRenderView(Context context) {
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The holder's surface is valid only between surfaceCreated and surfaceDestroyed,
                // so it is handed over and withdrawn at those two points.
                setRenderSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                setRenderSurface(null);
            }
        });
        return surfaceView;
    }

    /** The render view hands its surface over here as it comes and goes. */
    protected void setRenderSurface(Surface surface) {
        // Stored even when there is no player, because openVideo gives mSurface to each new
        // player; null detaches the output.
        mSurface = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public void setVideoPath(String path) {
        mPath = path;
        // A new path drops any seek still pending from the previous one.
        mSeekWhenPrepared = 0;
        openVideo();
    }

    private void openVideo() {
        if (mPath == null) {
            return;
        }
        // release(false) drops the old player but keeps mTargetState, so a start() made before
        // this call still starts the new video once it is prepared.
        release(false);
        IMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(mp -> {
            mCurrentState = STATE_PREPARED;
            mp.setVolume(mVolume, mVolume);
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // The pending seek is applied before the pending start, so playback begins from the
            // requested position; seekTo clears it now that the state is PREPARED.
            if (mSeekWhenPrepared != 0) {
                seekTo((int) mSeekWhenPrepared);
            }
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            // Setting the target as well forgets an earlier start request.
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            mCurrentState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            // Returns whether the error was handled: false when no error listener is set or when
            // the listener declines it.
            return mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra);
        });
        player.setDataSource(mPath);
        player.setSurface(mSurface);
        mMediaPlayer = player;
        // PREPARING keeps start, seekTo and the getters away from the player until the prepared
        // callback moves the state on.
        mCurrentState = STATE_PREPARING;
        player.prepareAsync();
    }

    private boolean isInPlaybackState() {
        // PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED are the states in which the player may
        // be driven directly.
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            notifyPlayState();
            // The old tick is removed before posting, so repeated start calls never run two loops
            // side by side.
            removeCallbacks(mProgressTick);
            post(mProgressTick);
        }
        // Set even when the player is not yet prepared; the prepared callback reads it and calls
        // start again.
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        // Only a player that is actually playing gets paused, so the listener hears PAUSED once
        // for each real change.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            notifyPlayState();
        }
        mTargetState = STATE_PAUSED;
    }

    private void notifyPlayState() {
        if (mProgressListener != null) {
            mProgressListener.onPlayState(mCurrentState);
        }
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // Kept until the player is prepared; a seek to 0 counts as no seek.
            mSeekWhenPrepared = msec;
        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    /**
     * -1 outside playback states marks the duration as unknown, and mProgressTick reports 0 % for
     * it.
     */
    public int getDuration() {
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        // Only the left value is kept; the prepared callback applies it to both channels of each
        // new player.
        mVolume = leftVolume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            // Unlike release, this calls stop first and also clears the target state, so a later
            // prepare does not start on its own without a new start.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }
        removeCallbacks(mProgressTick);
    }

    /** Releases the player; with clearTargetState a later prepare does not start playing. */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
        }
        if (clearTargetState) {
            mTargetState = STATE_IDLE;
        }
        removeCallbacks(mProgressTick);
    }

    public void setMediaController(AndroidMediaController controller) {
        mMediaController = controller;
    }

    public AndroidMediaController getMediaController() {
        return mMediaController;
    }

    public void setProgressListener(IjkVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && mMediaController != null) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets this view receive the
        // ACTION_UP that toggles the controller.
        return true;
    }
}
