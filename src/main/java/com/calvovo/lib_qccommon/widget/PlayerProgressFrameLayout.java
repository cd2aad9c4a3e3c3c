/*
 * Shows playback controls for an IjkVideoView: elapsed time, a seek bar, the total duration and a
 * play/pause button, all inflated from one layout. Nothing is tied to a player until
 * setIjkVideoView is called. That call stores the view and registers listeners that push progress,
 * preparation and completion events into the text views, the seek bar and the button icon. The
 * button toggles playback on the stored view and does nothing before a view is set.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.PreventFastClick;
import com.calvovo.lib_qccommon.utils.ScreenUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkVideoProgressListener;
import tv.danmaku.ijk.media.player.IjkVideoView;

public class PlayerProgressFrameLayout  extends FrameLayout {
    private TextView tv_play_time;
    private SeekBar seekbar;
    private TextView tv_duration;
    private ImageView iv_play_state;
    private IjkVideoView ijkVideoView;

    public PlayerProgressFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public PlayerProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayerProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PlayerProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Corner sizes are given in dp and converted to pixels. GradientDrawable takes eight values,
     * an x and a y radius for each corner in the order top-left, top-right, bottom-right,
     * bottom-left, so each argument appears twice. The new drawable replaces the current
     * background.
     */
    public void setCornerRadius(int leftTop, int rightTop, int rightBottom, int leftBottm) {
        GradientDrawable gd = new GradientDrawable();
        float[] radiusArr = {ScreenUtils.dip2px(getContext(), leftTop), ScreenUtils.dip2px(getContext(), leftTop),
                ScreenUtils.dip2px(getContext(), rightTop), ScreenUtils.dip2px(getContext(), rightTop),
                ScreenUtils.dip2px(getContext(), rightBottom), ScreenUtils.dip2px(getContext(), rightBottom),
                ScreenUtils.dip2px(getContext(), leftBottm), ScreenUtils.dip2px(getContext(), leftBottm),
        };
        gd.setCornerRadii(radiusArr);
        setBackground(gd);

    }


    public void setCornerRadius(int radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.layout_player_progress, this);
        tv_play_time = (TextView) findViewById(R.id.tv_play_time);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        tv_duration = (TextView) findViewById(R.id.tv_duration);
        iv_play_state = (ImageView) findViewById(R.id.iv_play_state);
        iv_play_state.setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                // The icon is not changed here; only onPlayState sets it.
                if (ijkVideoView == null) {
                    return;
                }
                if (ijkVideoView.isPlaying()) {
                    ijkVideoView.pause();
                } else {
                    ijkVideoView.start();
                }
            }
        });
    }

    /**
     * Turns whole seconds into minutes:seconds with two-digit padding, e.g. 125 gives "02:05".
     * Minutes are not wrapped into hours, so 3700 gives "61:40".
     */
    private String formatTime(int time) {
        return String.format("%02d:%02d", time / 60, time % 60);
    }

    public void setIjkVideoView(IjkVideoView ijkVideoView) {
        // A null view is ignored, so any earlier binding is kept.
        if (ijkVideoView == null) {
            return;
        }
        this.ijkVideoView = ijkVideoView;
        ijkVideoView.setProgressListener(ijkVideoProgressListener);
        ijkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                tv_play_time.setText(formatTime(0));
                seekbar.setProgress(0);
                // Passing 4 selects the play icon, as any state other than 3 does, after the time
                // and the bar are reset to zero.
                ijkVideoProgressListener.onPlayState(4);

            }
        });
        ijkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                tv_play_time.setText(formatTime(0));
                // The cast applies before the division, so the milliseconds become whole seconds:
                // 95000 ms gives 95 and "01:35".
                tv_duration.setText(formatTime((int) ijkVideoView.getDuration() / 1000));
            }
        });
    }

    /**
     * One shared instance is both registered with the player and called directly on completion, so
     * the icon choice lives in one place.
     */
    private final IjkVideoProgressListener ijkVideoProgressListener = new IjkVideoProgressListener() {
        @Override
        public void onProgress(int progress) {
            if (ijkVideoView == null) {
                return;
            }
            // The elapsed text comes from the player's position in milliseconds, not from the
            // progress argument; that argument goes to the seek bar unchanged.
            tv_play_time.setText(formatTime((int) ijkVideoView.getCurrentPosition() / 1000));
            seekbar.setProgress(progress);
        }

        @Override
        public void onPlayState(int state) {
            //3 播放中  4 暂停
            iv_play_state.setImageResource(state == 3 ? R.drawable.memo_video_pause_20px : R.drawable.memo_video_play_20px);
        }
    };
}
