/*
 * A recording panel that drives the AudioManager singleton. The start button only notifies the
 * listener, and startRecord then prepares the recorder. When AudioManager calls wellPrepared, the
 * handler sets isRecoding and starts a thread that adds 0.1 s to mTime every 100 ms and posts
 * updates, which refresh the elapsed-time label and the wave view's volume. Finish discards
 * recordings under 0.6 s, and otherwise releases the recorder and passes the duration and file
 * path to the listener. Close cancels a running recording, and reset returns the panel to idle.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AudioManager;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

public class VoiceRecordAddView extends FrameLayout implements AudioManager.AudioStateListener {
    private Context context;
    private TextView startRecord;
    private VoiceWaveView recordWave;
    private ImageView recordstart;
    private ImageView imClose;
    private Button recordFinish;
    private TextView tv_notice;
    private LinearLayout ll_container;

    private static final int DISTANCE_Y_CANCEL = 50;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Handler message codes: recorder ready, tick, and a dismiss code that is only logged.
     */
    private static final int MSG_AUDIO_PREPARED = 0X110;
    private static final int MSG_VOICE_CHANGED = 0X111;
    private static final int MSG_DIALOG_DIMISS = 0X112;


    /**
     * 已经开始录音
     */
    private boolean isRecoding = false;
    /**
     * 录音时间
     */
    private float mTime;
    /**
     * 是否已开始准备录音
     */
    private boolean mReady;

    /**
     * 当前的状态
     */
    private int mCurState = STATE_NORMAL;

    private AudioFinshRecoderListener mListener;
    private AudioManager mAudioManager;

    /**
     * Runs on the thread that creates the view, so the loop's ticks and the recorder's ready
     * callback reach the views on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:

                    Log.i("VoiceRecordAddView", "MSG_AUDIO_PREPARED");

                    // Must be set before the thread starts, or its loop would end at once.
                    isRecoding = true;
                    new Thread(mGetVoiceLevelRunnable).start();
                    break;
                case MSG_VOICE_CHANGED:
                    Log.i("VoiceRecordAddView", "MSG_VOICE_CHANGED");

                    // Under 1 s the label is left alone. For example, 9.5 gives "00:09", and 75.3
                    // gives mM = 1 and mS = 15, which reads "01:15".
                    if (mTime > 1) {
                        if (mTime < 60) {
                            startRecord.setText("00:" + (mTime < 10 ? ("0" + (int) mTime) : (int) mTime));
                        } else {
                            int mM = (int) (mTime / 60);
                            int mS = (int) (mTime % 60);
                            if (mM >= 10) {
                                startRecord.setText(mM + ":" + (mS < 10 ? ("0" + mS) : mS));
                            } else {
                                startRecord.setText("0" + mM + ":" + (mS < 10 ? ("0" + mS) : mS));
                            }
                        }
                    }

                    // The level is asked for on a 0–100 scale and tripled before it reaches the
                    // wave view.
                    int voiceLevel=mAudioManager.getVoiceLevel(100);
                    voiceLevel=voiceLevel*3;
                    LogUtil.Log.i("VoiceRecordAddView",voiceLevel+"");
                    recordWave.setVolume(voiceLevel);
                    break;
                case MSG_DIALOG_DIMISS:
                    Log.i("VoiceRecordAddView", "MSG_DIALOG_DIMISS");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends within about 100 ms of reset clearing isRecoding.
            while (isRecoding) {
                try {
                    Thread.sleep(100);
                    mTime += 0.1f;
                    mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public VoiceRecordAddView(Context context) {
        this(context, null);
    }

    public VoiceRecordAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initRes();
        initListenner();

        // Only a stored keyboard height above 40 dp resizes the container to full screen width and
        // that height.
        if (UserInfoPref.getInstance().getSoftKeyBoardHeight() > DpPxConvertUtil.dip2px(context, 40)) {
            LayoutParams layoutParams = (LayoutParams) ll_container.getLayoutParams();
            layoutParams.width = AppUtil.getScreenWidth(context);
            layoutParams.height = UserInfoPref.getInstance().getSoftKeyBoardHeight();
            ll_container.setLayoutParams(layoutParams);
        }

        // The save directory is created if needed before AudioManager is given it.
        String dir = Constant.VOICE_SAVE_DIC;
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        Log.i("VoiceRecordAddView", dir);
        mAudioManager = AudioManager.getInstance(dir);
        // Registers this view so wellPrepared is called on it when the recorder is ready.
        mAudioManager.setOnAudioStateListene(this);
    }

    /**
     * Applies the same sizing as the constructor but without the 40 dp check, so a stored height
     * of 0 gives a zero-height container.
     */
    public void setUpHeight() {
        LayoutParams layoutParams = (LayoutParams) ll_container.getLayoutParams();
        layoutParams.width = AppUtil.getScreenWidth(context);
        layoutParams.height = UserInfoPref.getInstance().getSoftKeyBoardHeight();
        ll_container.setLayoutParams(layoutParams);
    }

    private void initRes() {
        inflate(context, R.layout.layout_voice_record, this);

        startRecord = (TextView) findViewById(R.id.start_record);
        recordWave = (VoiceWaveView) findViewById(R.id.siri_wave);
        recordstart = (ImageView) findViewById(R.id.record_start);
        recordFinish = (Button) findViewById(R.id.bt_finish);
        imClose = (ImageView) findViewById(R.id.im_close);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        tv_notice = (TextView) findViewById(R.id.tv_notice);
    }

    private void initListenner() {
        imClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When not recording, the panel is only hidden.
                if (isRecoding) {
                    mAudioManager.cancel();
                    reset();
                }
                setVisibility(View.GONE);
            }
        });

        recordstart.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Recording does not start here; the listener is told and can then call
                // startRecord.
                if (mListener != null) {
                    mListener.onStartRecord();
                }
            }
        });

        recordFinish.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isRecoding) {
                    // Recordings shorter than 0.6 s are cancelled with a toast. Longer ones are
                    // released first so the file path can be handed to the listener.
                    if (mTime < 0.6f) {
                        ToastUtils.show("录制时间太短");
                        mAudioManager.cancel();
                    } else {
                        mAudioManager.release();
                        if (mListener != null) {
                            mListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                        }
                    }
                    // Runs after either branch; reset calls release again.
                    reset();
                }
            }
        });
    }

    public void startRecord() {
        try {
            // Set before prepareAudio, so if that throws, the catch restores the idle views,
            // clears the flag and asks the user to check the microphone permission.
            mReady = true;
            mAudioManager.prepareAudio();
            recordstart.setVisibility(View.INVISIBLE);
            recordFinish.setVisibility(View.VISIBLE);
            startRecord.setVisibility(View.VISIBLE);
            tv_notice.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请检查麦克风权限是否打开");
            mReady = false;
            recordstart.setVisibility(View.VISIBLE);
            recordFinish.setVisibility(View.INVISIBLE);
            startRecord.setVisibility(View.GONE);
            tv_notice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void wellPrepared() {
        // May be called off the handler's thread, so the work is posted to it.
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    public interface AudioFinshRecoderListener {
        void onStartRecord();

        void onFinish(float seconds, String fileName);
    }

    public void setAudioFinshRecoderListener(AudioFinshRecoderListener lister) {
        this.mListener = lister;
    }

    /***
     * 重置
     */
    public void reset() {
        // Clearing isRecoding stops the counting thread. The elapsed label returns to "00:00" and
        // the recorder is released.
        isRecoding = false;
        mReady = false;
        mTime = 0;
        recordstart.setVisibility(View.VISIBLE);
        recordFinish.setVisibility(View.INVISIBLE);
        startRecord.setText("00:00");
        mAudioManager.release();
    }

    public boolean isRecoding() {
        return isRecoding;
    }

}
