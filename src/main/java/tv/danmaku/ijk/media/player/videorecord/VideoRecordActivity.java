/*
 * Hosts a camera screen where a tap on the circle button takes a photo and a long press records a
 * video, then lets the user review, replay or redo the capture and return its file path. The
 * static flags set by start decide which gestures are enabled; setUpDatas and setListenner read
 * them after setUpViews has assigned the views. mIsRecoreder tracks an active recording so onPause
 * can stop it before the camera is released. setRecordStatus and setUnRecordStatus swap the screen
 * between capture controls and the review buttons.
 */
package tv.danmaku.ijk.media.player.videorecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.widget.toast.ToastUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 拍照/录像页面
 */

public class VideoRecordActivity extends BaseTitleActivity {
    private CameraSurfaceView mCameraSurfaceView;

    private CircleButtonView mCircleButtonView;

    private View ly_finish_btns, btn_flash, btn_close, btn_video_flip, tv_hint, btn_re_record, btn_finish, btn_play;

    private boolean mIsRecoreder = false;

    /**
     * Static, so they must be set before the activity is created; the two-argument start resets
     * both to true so a restricted earlier launch does not carry over.
     */
    private static boolean canTakePic = true;
    private static boolean canRecordVideo = true;

    public static void start(Activity mContext, int requestCode) {
        canTakePic = true;
        canRecordVideo = true;
        mContext.startActivityForResult(new Intent(mContext, VideoRecordActivity.class), requestCode);
    }

    /**
     * Example: start(act, 1, true, false) gives a photo-only screen, because long press is
     * disabled in setUpDatas and no long-click listener is registered.
     */
    public static void start(Activity mContext, int requestCode, boolean canPic, boolean canVideo) {
        canTakePic = canPic;
        canRecordVideo = canVideo;
        mContext.startActivityForResult(new Intent(mContext, VideoRecordActivity.class), requestCode);
    }

    @Override
    protected void setUpViews() {

        mCircleButtonView = (CircleButtonView) findViewById(R.id.mCircleButtonView);
        mCameraSurfaceView = (CameraSurfaceView) findViewById(R.id.mCameraSurfaceView);

        ly_finish_btns = findViewById(R.id.ly_finish_btns);

        btn_flash = findViewById(R.id.btn_flash);
        btn_close = findViewById(R.id.btn_close);
        btn_video_flip = findViewById(R.id.btn_video_flip);

        tv_hint = findViewById(R.id.tv_hint);
        btn_re_record = findViewById(R.id.btn_re_record);
        btn_finish = findViewById(R.id.btn_finish);
        btn_play = findViewById(R.id.btn_play);
    }

    @Override
    protected void setUpDatas() {
        // The negation is passed, so canRecordVideo false becomes true and turns long press off.
        mCircleButtonView.disableLongClick(!canRecordVideo);
    }

    @Override
    protected void setListenner() {
        if (canTakePic) {
            mCircleButtonView.setOnClickListener(new CircleButtonView.OnClickListener() {
                @Override
                public void onClick() {
                    // Once the photo is taken, setUnRecordStatus(true) shows the review buttons
                    // with play hidden, since a photo has nothing to play back.
                    mCameraSurfaceView.takePhoto(new Runnable() {
                        @Override
                        public void run() {
                            mCameraSurfaceView.stopRecorder();
                            mIsRecoreder = false;

                            setUnRecordStatus(true);
                        }
                    });
                }
            });
        }

        if (canRecordVideo) {
            mCircleButtonView.setOnLongClickListener(new CircleButtonView.OnLongClickListener() {
                @Override
                public void onLongClick() {
                    mCameraSurfaceView.startRecorder();
                    mIsRecoreder = true;
                    tv_hint.setVisibility(View.GONE);
                }

                @Override
                public void onNoMinRecord(int currentTime) {
                    ToastUtils.show("拍摄视频时长太短");
                    tv_hint.setVisibility(View.VISIBLE);
                    mIsRecoreder = false;
                    setRecordStatus();
                    // stopRecorder runs before removeInvalideFile, so the recorder is no longer
                    // writing when that call runs.
                    mCameraSurfaceView.stopRecorder();
                    mCameraSurfaceView.removeInvalideFile();
                }

                @Override
                public void onRecordFinishedListener() {
                    mCameraSurfaceView.stopRecorder();
                    mCameraSurfaceView.releaseCamera();
                    mIsRecoreder = false;

                    setUnRecordStatus(false);
                    tv_hint.setVisibility(View.VISIBLE);
                }
            });
        }

        btn_close.setOnClickListener(view -> finish());
        btn_flash.setOnClickListener(view -> mCameraSurfaceView.switchFlashLight());

        btn_re_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the capture controls and reopens the camera that
                // onRecordFinishedListener released.
                setRecordStatus();
                mCameraSurfaceView.startCamera();
            }
        });

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play stays hidden during playback and reappears only in the completion callback.
                btn_play.setVisibility(View.GONE);
                mCameraSurfaceView.openVideo(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer mp) {
                        btn_play.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        btn_video_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraSurfaceView.switchCamera();
            }
        });

        btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // save_path is added only when an output file exists; otherwise the caller still
                // gets RESULT_OK with no extra and must handle its absence.
                if (mCameraSurfaceView.getOutputFile() != null) {
                    intent.putExtra("save_path", mCameraSurfaceView.getOutputFile().getAbsolutePath());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setRecordStatus() {
        mCircleButtonView.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
        btn_flash.setVisibility(View.VISIBLE);
        btn_video_flip.setVisibility(View.VISIBLE);

        btn_play.setVisibility(View.GONE);
        ly_finish_btns.setVisibility(View.GONE);
    }

    /**
     * flag true means a photo result (play hidden); false means a video result (play shown).
     */
    private void setUnRecordStatus(boolean flag) {
        mCircleButtonView.setVisibility(View.GONE);
        tv_hint.setVisibility(View.GONE);
        btn_flash.setVisibility(View.GONE);
        btn_video_flip.setVisibility(View.GONE);
        if (flag) {
            btn_play.setVisibility(View.GONE);
        } else {
            btn_play.setVisibility(View.VISIBLE);
        }
        ly_finish_btns.setVisibility(View.VISIBLE);
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void onResume() {
        // Called on every resume to balance releaseCamera in onPause, so the preview reopens after
        // returning from the background.
        mCameraSurfaceView.startCamera();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The recorder is stopped only while recording, and that happens before the camera is
        // released; the flag is cleared so a later pause does not stop it twice.
        if (mIsRecoreder) {
            mCameraSurfaceView.stopRecorder();
            mIsRecoreder = false;
        }
        mCameraSurfaceView.releaseCamera();
        mCameraSurfaceView.stopPlayback();
        super.onPause();
    }
}
