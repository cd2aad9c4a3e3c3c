/*
 * A button that runs a countdown on a background thread and shows it through a Handler created on
 * the constructing thread. The worker loop posts COUNTING, sleeps one second, decrements
 * countdown, and on reaching zero posts COUNTDOWN_FINISH and then TIMES_UP. The handler disables
 * the button and shows "Ns" for COUNTING, re-enables it with "重新发送" for TIMES_UP, and passes
 * counts to the listener. countdown and running are shared by the UI and worker threads, and
 * startCountdown and stopCountdown steer the loop only through them.
 */
package com.calvovo.library.widght;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.calvovo.widget.base.QcButton;

/**
 * 获取验证码的按钮
 */
public class GetMessageButton extends QcButton {

    private int countdown;
    private final int COUNTING = 1245843;
    private final int TIMES_UP = 160579;
    private final int COUNTDOWN_FINISH = 160632;
    private Handler handler;
    private Runnable countdownTask;
    private Thread thread;
    private String text;//按钮原来的显示的文字(通过初始化获得)
    private OnCountDownListener listener;
    private boolean running=true;
    private boolean again = false;
    private int time = 60;//默认的时间, 可通过setCountdown改变

    public GetMessageButton(Context context) {
        super(context);
        init();
    }

    public GetMessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GetMessageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        countdown = 60;
        time = 60;
        text=(String)getText();
        // The no-argument Handler binds to the looper of the thread running init (the
        // constructor's thread), so handleMessage touches the view on that thread and not on the
        // worker.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == COUNTING) {
                    setEnabled(false);
                    setSelected(true);
                    // With time 60, the label reads 60s, 59s and so on down to 1s; the sleep after
                    // 1s drops countdown to 0 and ends the loop.
                    setText(countdown+"s");
                    if (listener != null) {
                        listener.callback(countdown);
                    }
                } else if(msg.what == TIMES_UP) {
                    setEnabled(true);
                    setSelected(false);
                    setText("重新发送");
                } else if(msg.what == COUNTDOWN_FINISH){
                    if(listener!=null){
                        listener.callback(0);
                    }
                }
            }
        };

        countdownTask = new Runnable() {
            @Override
            public void run() {
                while(running) {
                    try {
                        handler.sendEmptyMessage(COUNTING);
                        Thread.sleep(1000); // sleep 1000ms
                        countdown--;
                        // Using <= also ends a count started at 0 or below: setCountdown(0) shows
                        // "0s", then finishes after one second.
                        if(countdown <= 0) {
                            handler.sendEmptyMessage(COUNTDOWN_FINISH);
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(TIMES_UP);
                    }
                }
                // Reached both on natural finish and after stopCountdown clears running, so the
                // button always comes back as "重新发送".
                handler.sendEmptyMessage(TIMES_UP);
            }
        };
        thread = new Thread(countdownTask);
    }

    /* 开始倒计时 */
    public void startCountdown(){
        running = true;
        // Reset before the isAlive check so that a loop already running also picks up the full
        // time.
        countdown = time;
        setEnabled(false);
        // If a countdown is already running, this only resets the count to the set time, and the
        // live loop carries on from there.
        if(thread.isAlive())return;
        // A Thread can be started only once, so a finished one is replaced by a new Thread around
        // the same task.
        if(thread.getState() == Thread.State.TERMINATED) thread = new Thread(countdownTask);
        thread.start();
    }

    /*再次开始倒计时*/
    public void startCountdownAgin(){
        again = true;
        running = true;
        countdown = time;
        setEnabled(false);
        if(thread.isAlive())return;
        if(thread.getState() == Thread.State.TERMINATED) thread = new Thread(countdownTask);
        thread.start();
    }

    /**
     * 设置倒计时的时间
     */
    public void setCountdown(int time){
        // Sets both the live count and the value every later start resets to; a running loop
        // continues from the new count.
        countdown = time;
        this.time = time;
    }

    /**
     * 停止获取验证码，并且重置
     */
    public void stopCountdown(){
        // The loop sees this only at its next check, after the current one-second sleep ends, and
        // then posts TIMES_UP.
        running = false;
        setEnabled(true);
        countdown=time;
    }

    /**
     * 监听
     * @param listener
     */
    public void setOnCountDownListener(OnCountDownListener listener){
        this.listener = listener;
    }

    /**
     * Receives each displayed count during COUNTING and 0 on COUNTDOWN_FINISH, on the handler's
     * thread.
     */
    public interface OnCountDownListener{
        /**
         * 回调监听
         * countdown  倒计时计数
         */
        void callback(int countdown);
    }

}
