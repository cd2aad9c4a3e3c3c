/*
 * Provides a voice-input panel with two ways to drive a recording: holding the touch image, where
 * pressing starts and releasing finishes or cancels, and tapping a text button that toggles
 * between start and finish. Both paths report to a single UserActionCallback supplied by the host,
 * and touch and tap input is ignored until it is set. The host pushes volume, progress and timer
 * updates back through public methods that only change the inflated child views. Hold state lives
 * in isStartRecord and tap state in isStartSpeek, and the two are tracked independently.
 */
package com.calvovo.lib_qccommon.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.utils.LogUtil;

public class VoiceRecordView extends FrameLayout {
    private TextView tvRecordTips;
    private Chronometer chronometer;
    private ProgressBar pb1;
    private ProgressBar pb2;
    private TextView tvNotice;
    private ImageView imvRecordTouch;
    private VoiceWaveView waveView;

    /**
     * Guards against a second start while a hold is already in progress; it is cleared on every
     * release or cancel.
     */
    private boolean isStartRecord = false;
    private UserActionCallback callback;

    private FingerWaveView fingerWaveView;
    private Context context;
    private TextView tvSpeek;
    /**
     * Tap-mode state: true between a start tap and the following finish tap; startSpeek also sets
     * it and reset clears it.
     */
    private boolean isStartSpeek = false;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initRes();
        initTouchListener();
    }

    /**
     * Must run before initTouchListener, because the listener setup dereferences the views looked
     * up here.
     */
    private void initRes() {
        inflate(context, R.layout.voice_record_layout, this);
        tvRecordTips = (TextView) findViewById(R.id.tv_record_tips);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        pb1 = (ProgressBar) findViewById(R.id.pb_1);
        pb2 = (ProgressBar) findViewById(R.id.pb_2);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        imvRecordTouch = (ImageView) findViewById(R.id.imv_record_touch);
        waveView = (VoiceWaveView) findViewById(R.id.siri_wave);
        fingerWaveView = (FingerWaveView) findViewById(R.id.finger_view);
        tvSpeek = (TextView) findViewById(R.id.tv_speek);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListener() {
        imvRecordTouch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the image's own touch handling
                // still runs after dispatchEvent.
                dispatchEvent(v, event);
                return false;
            }
        });
        tvSpeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps rejected by the fast-click check are dropped without changing state, so a
                // quick double tap does not start and finish at once.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (callback == null) {
                    return;
                }
                // Each accepted tap flips isStartSpeek, calls the matching callback method and
                // swaps the button label.
                if (!isStartSpeek) {
                    isStartSpeek = true;
                    callback.onUesrStart();
                    tvSpeek.setText("说完了");
                } else {
                    isStartSpeek = false;
                    callback.onUserFinish();
                    tvSpeek.setText("点击说话");
                }
            }
        });
    }

    public void speechEnded() {
    }

    public interface UserActionCallback {
        void onUesrStart();

        void onUserFinish();

        void onUserCancel();
    }


    private int voice_progress;

    public void setRecordTips(String txt) {
        tvRecordTips.setText(txt);
    }

    /**
     * Starts tap mode from code; it does nothing while a speech is already running, so onUesrStart
     * fires once per start.
     */
    public void startSpeek() {
        if (!isStartSpeek) {
            isStartSpeek = true;
            callback.onUesrStart();
            tvSpeek.setText("说完了");
        }
    }

    /**
     * Clears tap mode without notifying the callback, for when the host ends a session on its own.
     */
    public void reset() {
        isStartSpeek = false;
        tvSpeek.setText("点击说话");
    }

    public void voiceViewStart(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    }

    public void voiceViewRun(int volume) {
        if (waveView != null) {
            // Integer arithmetic truncates the division first, so a volume of 0 to 99 gives 10,
            // 100 to 199 gives 30, and 250 gives 50.
            int v = volume / 100 * 20 + 10;
            LogUtil.Log.i("voiceViewRun", "volume=" + volume + ",,voiceViewRun=" + v);
            waveView.setVolume(v);
        }
    }

    public void setVoiceProgress(int progress) {
        voice_progress = progress;
        pb1.setProgress(progress);
        pb2.setProgress(progress);
    }

    /**
     * With clearBefor true, the base is set to now so the display counts from zero; otherwise the
     * timer resumes relative to the old base.
     */
    public void startChronometer(boolean clearBefor) {
        if (clearBefor) {
            chronometer.setBase(SystemClock.elapsedRealtime());
        }
        chronometer.start();
    }

    public void stopChronometer(boolean clearAfter) {
        chronometer.stop();
        if (clearAfter) {
            chronometer.setBase(SystemClock.elapsedRealtime());
        }
    }

    /**
     * Handles only down, up and cancel, so move events have no effect. A down event starts a hold
     * only if no hold is already active.
     */
    private void dispatchEvent(View view, MotionEvent event) {
        if (callback == null) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final float x = event.getX();
            final float y = event.getY();
            if (isStartRecord == false) {
                callback.onUesrStart();
                isStartRecord = true;
                fingerWaveView.setVisibility(View.VISIBLE);
                fingerWaveView.start();
                tvNotice.setText("松开完成/上滑取消");
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            final float x = event.getX();
            final int y = (int) event.getY();
            // The timer base is reset on release so the next hold shows time from zero.
            chronometer.setBase(SystemClock.elapsedRealtime());
            tvNotice.setText("按住说话");
            fingerWaveView.setVisibility(View.INVISIBLE);
            fingerWaveView.stop();
            // released more than 50px above the touch view: treat as cancel
            if (y - 0 < -50) {
                callback.onUserCancel();
                isStartRecord = false;
                pb1.setProgress(0);
                pb2.setProgress(0);
            } else {
                pb1.setProgress(0);
                pb2.setProgress(0);
                callback.onUserFinish();
                isStartRecord = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            callback.onUserCancel();
            isStartRecord = false;
            pb1.setProgress(0);
            pb2.setProgress(0);
            tvNotice.setText("按住说话");
            fingerWaveView.setVisibility(View.INVISIBLE);
            fingerWaveView.stop();
            chronometer.setBase(SystemClock.elapsedRealtime());
        }
    }

    public void setTipText(String tip) {
        if (tvNotice != null) {
            tvNotice.setText(tip);
        }
    }

    /**
     * Until this is called, both the touch handler and the tap handler return early without doing
     * anything.
     */
    public void setUserActionCallback(UserActionCallback callback) {
        this.callback = callback;
    }

}
