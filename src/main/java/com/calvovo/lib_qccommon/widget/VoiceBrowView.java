/*
 * A playback panel that plays a list of uploaded audio clips one at a time, with previous and next
 * buttons, an "n/total" label, a progress bar the user cannot drag and a total-duration label.
 * setUpVoiceData stores the list and plays the first clip, and the navigation buttons move
 * currentVoicePosition and call play for the clip there. play replaces the MediaPlayer and
 * restarts a Timer that posts a message every 100 ms. The handler then reads the player position
 * on its own thread and moves the bar. Clip names starting with "livelihood" are prefixed with the
 * OSS file path from the system config, and any other name is passed to the player as it stands.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceBrowView extends FrameLayout {

    private Context context;

    private ImageView deleteVoice;//删除语音
    private ImageView deleteClose;//取消
    private TextView voiceTime;
    private TextView voiceTimeEnd;
    private SeekBar pbProgressbar;
    private ImageView voicePrevious;
    private TextView voiceNum;
    private ImageView voiceNext;
    private View view_blank;

    /**
     * Interval in milliseconds between progress-bar updates.
     */
    private final int TIME_UPDATE_PLAY_TIME = 100;
    private final int MSG_UPDATE_PLAY_TIME = 11;

    /**
     * Replaced by the caller's list object in setUpVoiceData, so removals the caller makes in that
     * list are seen here.
     */
    private List<PicUpload> voiceList = new ArrayList<>();
    /**
     * Zero-based index of the clip being played; the label shows it plus one.
     */
    private int currentVoicePosition = 0;
    /**
     * At most one player exists; play, stopPlay, the completion callback and failures in the
     * update methods all release it and set it to null.
     */
    private MediaPlayer mPlayer;
    private Timer mUpdateTimer;
    private TimerTask mTimerTask;
    private OnDeleteVoiceListenner onDeleteVoiceListenner;

    private Handler mHandler;

    public VoiceBrowView(Context context) {
        this(context, null);
    }

    public VoiceBrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceBrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initRes(context);
        initListenner();
        // Created without a Looper argument, so it runs on the thread that builds the view; the
        // timer thread only sends messages, and the UI work happens here.
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_UPDATE_PLAY_TIME:
                        updatePlayProgress();
                        break;

                    default:
                        break;
                }
            }
        };
    }

    /***
     * 初始化资源
     * @param context
     */
    private void initRes(Context context) {
        inflate(context, R.layout.layout_voice_play, this);

        deleteVoice = (ImageView) findViewById(R.id.delete_voice);
        deleteClose = (ImageView) findViewById(R.id.delete_close);
        voiceTime = (TextView) findViewById(R.id.voice_time);
        voiceTimeEnd = (TextView) findViewById(R.id.voice_time_end);
        pbProgressbar = (SeekBar) findViewById(R.id.pb_progressbar);
        voicePrevious = (ImageView) findViewById(R.id.voice_previous);
        voiceNum = (TextView) findViewById(R.id.voice_num);
        voiceNext = (ImageView) findViewById(R.id.voice_next);
        view_blank = findViewById(R.id.view_blank);

        // Disabled so it only shows progress and cannot be used to seek.
        pbProgressbar.setEnabled(false);
        pbProgressbar.setPadding(DpPxConvertUtil.dip2px(context, 6), 0, DpPxConvertUtil.dip2px(context, 6), 0);
        pbProgressbar.setThumbOffset(0);
    }

    private void initListenner() {
        deleteClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Hides the panel, stops the progress timer and releases the player.
                setVisibility(View.GONE);
                stopPlay();
            }
        });

        // Tapping the blank area closes the panel the same way the close button does.
        view_blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
                stopPlay();
            }
        });

        // Only reports the index; removing the clip and updating the label are left to the
        // listener, for example through setRemoveCurrentNoticeText.
        deleteVoice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (onDeleteVoiceListenner != null) {
                    onDeleteVoiceListenner.onDeleteVoice(currentVoicePosition);
                }
            }
        });

        voicePrevious.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clamped at 0: on the first clip the index goes to -1 and back to 0, so that clip
                // restarts.
                currentVoicePosition = currentVoicePosition - 1;
                if (currentVoicePosition == -1) {
                    currentVoicePosition = 0;
                }
                setVoicePreviousAndNextStatus();
                voiceNum.setText((currentVoicePosition + 1) + "/" + voiceList.size());
                // The same prefix rule as in setUpVoiceData decides whether the name is a full
                // source or needs the OSS path in front.
                if (!voiceList.get(currentVoicePosition).getAudioName().startsWith("livelihood")) {
                    play(voiceList.get(currentVoicePosition).getAudioName());
                }else {
                    play(Constant.systemConfig.getOssFilePath()+voiceList.get(currentVoicePosition).getAudioName());
                }
            }
        });

        voiceNext.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Clamped at the last index: with 3 clips, index 2 becomes 3 and then 2 again, so
                // the last clip restarts.
                currentVoicePosition = currentVoicePosition + 1;
                if (currentVoicePosition == voiceList.size()) {
                    currentVoicePosition = voiceList.size() - 1;
                }
                setVoicePreviousAndNextStatus();
                voiceNum.setText((currentVoicePosition + 1) + "/" + voiceList.size());
                if (!voiceList.get(currentVoicePosition).getAudioName().startsWith("livelihood")) {
                    play(voiceList.get(currentVoicePosition).getAudioName());
                }else {
                    play(Constant.systemConfig.getOssFilePath()+voiceList.get(currentVoicePosition).getAudioName());
                }
            }
        });
    }

    /**
     * Writes the total duration as mm:ss. For example, 125000 ms gives 125 s, so mM = 2 and mS = 5
     * and the label reads "02:05", while 754 s reads "12:34". Durations of 0 or 1 second leave the
     * label unchanged.
     */
    private void updatePlayTime() {
        if (mPlayer == null)
            return;
        try {
            int mDuration = (mPlayer.getDuration()) / 1000;
            if (mDuration > 1) {
                // 小于1分钟显示秒
                if (mDuration < 60) {
                    voiceTimeEnd.setText("00:"
                            + (mDuration < 10 ? ("0" + mDuration) : mDuration));
                } else {
                    // 大于1分钟显示分钟
                    int mM = mDuration / 60;
                    int mS = mDuration % 60;
                    if (mM >= 10) {
                        voiceTimeEnd.setText(mM
                                + ":" + (mS < 10 ? ("0" + mS) : mS));
                    } else {
                        voiceTimeEnd.setText("0"
                                + mM + ":" + (mS < 10 ? ("0" + mS) : mS));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reading the duration drops the player, and later timer ticks then return
            // early.
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Releases any previous player, then prepares the new source synchronously, resets the bar and
     * the elapsed label, and restarts the progress timer.
     */
    private void play(String name) {
        try {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(name);
            mPlayer.prepare();
            pbProgressbar.setProgress(0);
            voiceTime.setText("00:00");
            resetUpdateTimer();
        } catch (Exception e) {
        }
        // The prepared callback starts playback and fills in the duration label.
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mPlayer.start();
                updatePlayTime();
            }
        });
        // Stops the ticks and frees the player, then forces the bar to 100 because the last 100 ms
        // tick may have read a lower percentage.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopUpdateTimer();
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                pbProgressbar.setProgress(100);
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false lets MediaPlayer go on to call the completion listener after an
                // error, which cleans up the same way.
                return false;
            }
        });
    }


    /**
     * 更新播放进度
     */
    private void updatePlayProgress() {
        if (mPlayer == null)
            return;
        try {
            int maxT = mPlayer.getDuration();
            int mCurT = mPlayer.getCurrentPosition();
            // Integer percentage, for example 3000 ms of 12000 ms gives 300000 / 12000 = 25. A
            // duration of 0 makes the division throw, which ends in the catch below.
            int mPercent = (int) ((mCurT * 100) / maxT);
            pbProgressbar.setProgress(mPercent);
        } catch (Exception e) {
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 开启更新更新时间的timer
     */
    private void resetUpdateTimer() {
        // Cancels the old timer first so only one tick source runs; a cancelled Timer cannot be
        // scheduled again, so a new one is made.
        stopUpdateTimer();
        mUpdateTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MSG_UPDATE_PLAY_TIME);
            }
        };
        // First tick at once, then every 100 ms on the Timer's own thread.
        mUpdateTimer.schedule(mTimerTask, 0, TIME_UPDATE_PLAY_TIME);
    }

    /**
     * Can be called when nothing is playing, because both steps check for null.
     */
    public void stopPlay() {
        stopUpdateTimer();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Enabled and selected states always change together. One clip turns both buttons off, the
     * first of several enables next only, a middle clip enables both, and the last enables
     * previous only. An empty list leaves them as they were.
     */
    private void setVoicePreviousAndNextStatus() {
        if (voiceList.size() > 0) {
            if (currentVoicePosition + 1 == 1 && voiceList.size() == 1) {
                voicePrevious.setEnabled(false);
                voiceNext.setEnabled(false);
                voicePrevious.setSelected(false);
                voiceNext.setSelected(false);
            } else if ((currentVoicePosition + 1) == 1 && voiceList.size() > 1) {
                voicePrevious.setEnabled(false);
                voiceNext.setEnabled(true);
                voicePrevious.setSelected(false);
                voiceNext.setSelected(true);
            } else if (1 < (currentVoicePosition + 1) && (currentVoicePosition + 1) < voiceList.size()) {
                voicePrevious.setEnabled(true);
                voiceNext.setEnabled(true);
                voicePrevious.setSelected(true);
                voiceNext.setSelected(true);
            } else if ((currentVoicePosition + 1) == voiceList.size()) {
                voicePrevious.setEnabled(true);
                voiceNext.setEnabled(false);
                voicePrevious.setSelected(true);
                voiceNext.setSelected(false);
            }
        }
    }

    /**
     * 结束更新更新时间的timer
     */
    private void stopUpdateTimer() {
        if (mUpdateTimer != null) {
            mUpdateTimer.cancel();
            mUpdateTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /*****
     * 重新设置录音显示文字 减1
     */
    public void setRemoveCurrentNoticeText() {
        // Steps back one place unless already at 0, and reads the total from the list again. For
        // example, after the caller deletes index 2 of 3, the index becomes 1 and the label reads
        // "2/2". No clip is played.
        if (currentVoicePosition > 0) {
            currentVoicePosition--;
        }
        voiceNum.setText((currentVoicePosition + 1) + "/" + voiceList.size());
    }

    /**
     * The list must hold at least one clip, because get(0) is called at once.
     */
    public void setUpVoiceData(List<PicUpload> list) {
        this.voiceList = list;
        voiceNum.setText("1/" + voiceList.size());
        currentVoicePosition = 0;
        if (!voiceList.get(0).getAudioName().startsWith("livelihood")) {
            play(voiceList.get(0).getAudioName());
        }else {
            play(Constant.systemConfig.getOssFilePath()+voiceList.get(0).getAudioName());
        }
        setVoicePreviousAndNextStatus();
    }

    public interface OnDeleteVoiceListenner {
        public void onDeleteVoice(int positon);
    }

    public OnDeleteVoiceListenner getOnDeleteVoiceListenner() {
        return onDeleteVoiceListenner;
    }

    public void setOnDeleteVoiceListenner(
            OnDeleteVoiceListenner onDeleteVoiceListenner) {
        this.onDeleteVoiceListenner = onDeleteVoiceListenner;
    }

}
