/*
 * Runs a per-second countdown on a background thread and shows it on the button by posting
 * messages to a Handler, which sets the enabled state, selection and text. startCountdown or
 * startCountdownAgin resets the count to time and starts the worker. The loop posts a tick, sleeps
 * one second and decrements until the count reaches zero or stopCountdown clears running. At the
 * end the button is re-enabled with resend text, and after a natural finish the listener also gets
 * 0. countdown, running and again are shared between the worker and the calling thread.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.calvovo.widget.base.QcButton;

/**
 * 获取验证码按钮 带倒计时
 */
public class ImportGetMessageButton extends QcButton {

    private int countdown;//倒计时秒数
    private String text;

    /**
     * These values are only compared in handleMessage to tell the three message kinds apart.
     */
    private final int COUNTING = 1245843;
    private final int TIMES_UP = 160579;
    private final int COUNTDOWN_FINISH = 160632;
    private boolean running = true;

    private Handler handler;
    private Thread thread;

    /**
     * Set only by startCountdownAgin and never cleared afterwards, so later ticks keep the longer
     * "s后可重新发送" text.
     */
    private boolean again;
    private Runnable countdownTask;
    private OnCountDownListener listener;

    /**
     * The restore value used by stopCountdown, and the count both start methods begin from.
     */
    private int time = 60;

    public ImportGetMessageButton(Context context) {
        super(context);
        again = false;
        init();
    }

    public ImportGetMessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        again = false;
        init();
    }

    public ImportGetMessageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        again = false;
        init();
    }

    private void init() {
        countdown = time;
        text = (String) getText();
        // Built without a Looper argument, so messages are handled on the thread that constructed
        // the button, not on the worker.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == COUNTING) {
                    setEnabled(false);
                    setSelected(true);
                    setText(again?countdown + "s后可重新发送":countdown + "s");
                    if (listener != null) listener.callback(countdown);
                } else if (msg.what == TIMES_UP) {
                    setEnabled(true);
                    setSelected(false);
                    setText("重新发送");
                } else if (msg.what == COUNTDOWN_FINISH) {
                    if (listener != null) listener.callback(0);
                }
            }
        };

        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Trace with time 3: ticks show 3s, 2s and 1s. After the third sleep the count
                // hits 0, COUNTDOWN_FINISH sends callback(0), and the TIMES_UP after the loop
                // restores the button.
                while (true) {
                    // stopCountdown is noticed only at this check, so a sleep already in progress
                    // finishes before TIMES_UP re-enables the button.
                    if (!running) break;
                    try {
                        handler.sendEmptyMessage(COUNTING);
                        Thread.sleep(1000);

                        countdown = countdown - 1;
                        if (countdown <= 0) {
                            handler.sendEmptyMessage(COUNTDOWN_FINISH);
                            break;
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(TIMES_UP);
                    }
                }
                handler.sendEmptyMessage(TIMES_UP);
            }
        };
        thread = new Thread(countdownTask);
    }

    public void startCountdown() {
        running = true;
        countdown = time;
        setEnabled(false);
        // When a run is already active, only the count is reset to the set time. The running loop
        // picks up the new value on its next tick.
        if (thread.isAlive()) return;
        // A finished Thread cannot be started again, so a fresh one is created; the NEW thread
        // from init is started as it is.
        if (thread.getState() == Thread.State.TERMINATED) thread = new Thread(countdownTask);
        thread.start();
    }

    public void startCountdownAgin() {
        again = true;
        running = true;
        countdown = time;
        setEnabled(false);
        if (thread.isAlive()) return;
        if (thread.getState() == Thread.State.TERMINATED) thread = new Thread(countdownTask);
        thread.start();
    }

    public void setCountdown(int countdown) {
        // Also changes time, so later starts and stopCountdown use this value.
        this.countdown = countdown;
        this.time = countdown;
    }

    public void stopCountdown() {
        running = false;
        setEnabled(true);
        countdown = time;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public interface OnCountDownListener {
        void callback(int countdown);
    }
}
