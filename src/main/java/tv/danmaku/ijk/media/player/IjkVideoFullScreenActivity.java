/*
 * Plays one video full screen, taking its path and a start position from the intent built by
 * newIntent. setUpViews connects an IjkVideoView to an AndroidMediaController that posts through
 * mHandler, and once the player is prepared it seeks and starts on its own. The play button, the
 * completion listener and the play-state callback keep the button icon, preview image and
 * controller in step with the player. onStop and onDestroy stop and release the player.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.VideoSpanItemBean;
import com.calvovo.lib_qccommon.widget.PlayerProgressFrameLayout;
import com.calvovo.library.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class IjkVideoFullScreenActivity extends BaseTitleActivity {

    static {
        // Loads the native libraries once, when the class is first used, and begins profiling;
        // onStop ends it.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    protected List<VideoSpanItemBean> mVideoPaths = new ArrayList<>();
    private PlayerProgressFrameLayout ppfLayout;
    public IjkVideoView mIjkVideoView;
    private ImageView btn_start;
    private ImageView video_preview;
    private ImageView right_button3;

    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * setUpViews reads these extras back, with position defaulting to 0, and passes it to seekTo
     * once the player is prepared.
     */
    public static Intent newIntent(Context context, String videoPath, int position) {

        Intent intent = new Intent(context, IjkVideoFullScreenActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void setUpViews() {
        setTitleBarBlackTheme();
        right_button3 = findViewById(R.id.right_button3);
        right_button3.setImageResource(R.drawable.daily_icon_share_nor);
        title.setBackgroundColor(0x80000000);
        back.setImageResource(R.drawable.nav_icon_back_white_new_nor);

        ppfLayout = findViewById(R.id.ppfLayout);
        mIjkVideoView = (IjkVideoView) findViewById(R.id.video_view);
        btn_start = (ImageView) findViewById(R.id.btn_start);
        video_preview = (ImageView) findViewById(R.id.video_preview);
        String videoPath = getIntent().getStringExtra("videoPath");
        int position = getIntent().getIntExtra("position", 0);
        // The controller posts its messages through mHandler and drives btn_start and the shared
        // progress layout.
        mIjkVideoView.setMediaController(new AndroidMediaController(context, mHandler, title, btn_start, ppfLayout));
        ppfLayout.setIjkVideoView(mIjkVideoView);
        mIjkVideoView.setVideoPath(videoPath);
        // Playback needs no tap: once prepared, the player seeks to position, starts, hides the
        // preview and shows the controller with timeout 0.
        mIjkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer player) {
                btn_start.setImageResource(R.drawable.memo_video_pause_160px);
                mIjkVideoView.seekTo(position);
                mIjkVideoView.start();
                video_preview.setVisibility(View.GONE);
                mIjkVideoView.getMediaController().show(0);
            }
        });
        // On completion the button goes back to play and the video rewinds to 0 for a replay.
        mIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer player) {
                btn_start.setImageResource(R.drawable.memo_video_play_160px);
                mIjkVideoView.seekTo(0);
            }
        });
        // Toggles based on isPlaying; a start hides the preview and shows the controller with
        // timeout 0, while a pause shows it with its default timeout.
        btn_start.setOnClickListener(view -> {
            if (!mIjkVideoView.isPlaying()) {
                btn_start.setImageResource(R.drawable.memo_video_pause_160px);
                mIjkVideoView.start();
                video_preview.setVisibility(View.GONE);
                mIjkVideoView.getMediaController().show(0);
            } else {
                btn_start.setImageResource(R.drawable.memo_video_play_160px);
                mIjkVideoView.pause();
                mIjkVideoView.getMediaController().show();
            }
        });
        mIjkVideoView.setProgressListener(new IjkVideoProgressListener() {
            @Override
            public void onPlayState(int state) {
                // State 3 updates the icon and views like a start, and every other value like a
                // pause.
                if (state == 3) {
                    btn_start.setImageResource(R.drawable.memo_video_pause_160px);
                    video_preview.setVisibility(View.GONE);
                    mIjkVideoView.getMediaController().show(0);
                } else {
                    btn_start.setImageResource(R.drawable.memo_video_play_160px);
                    mIjkVideoView.getMediaController().show();
                }
            }

            @Override
            public void onProgress(int seekPosition) {

            }
        });
    }

    @Override
    protected void setUpDatas() {

    }


    @Override
    protected int generateLayout() {
        return R.layout.activity_player_fullscreen;
    }

    /**
     * Forwards each message whose obj is an AndroidMediaController back to that controller, on the
     * main thread, and ignores any exception.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.obj != null) {
                    AndroidMediaController androidMediaController = (AndroidMediaController) msg.obj;
                    androidMediaController.handleMessage(msg);
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases the player with release(true), then ends the native profiling begun
        // in the static block.
        if (mIjkVideoView != null) {
            mIjkVideoView.stopPlayback();
            mIjkVideoView.release(true);
        }
        IjkMediaPlayer.native_profileEnd();
    }

    private AsyncTask<Void, Bitmap, Bitmap> asyncTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls stopPlayback and release(true) once more, as onStop does.
        if (mIjkVideoView != null) {
            mIjkVideoView.stopPlayback();
            mIjkVideoView.release(true);
        }
    }

    @Override
    protected void setListenner() {
        right_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
