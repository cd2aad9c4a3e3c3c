/*
 * Shows one line of text at a time and swaps lines with a short slide-up-and-fade transition.
 * Setting a line runs an exit animation; when it ends, this view (its own listener) sets the
 * stored text and runs an entry animation from below. For a list, a Timer on its own thread sends
 * MSG_UI_LOAD_TEXT to a Handler. The Handler moves to the next entry on the thread that built the
 * view and passes it back through setTextString. Attach and detach flip isStop so ticks are
 * dropped while detached, and onStopUpMarqueeView tears down the timer and the handler.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.library.utils.LogUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 文本上下切换效果展示
 */

public class UpMarqueeTextView extends SkinCompatTextView implements Animator.AnimatorListener {

    /**
     * The Handler switches on this value; both timer ticks and jumpToNextMessage send it.
     */
    public final int MSG_UI_LOAD_TEXT = 1;//加载文本数据
    private static final String TAG = "UpMarqueeTextView";
    private CharSequence mText;
    private AnimatorSet mAnimatorStartSet;
    private AnimatorSet mAnimatorEndSet;

    private static final int ANIMATION_DURATION = 100;
    /**
     * Distance the animations move, in pixels; it stays 0 until a drawn height has been copied
     * from viewHeight, and while it is 0 the animation sets are rebuilt on every change.
     */
    private float height;//控件的高度
    private float viewHeight;
    /**
     * Alpha the text fades out from and back in to, so by default the text rests at half opacity;
     * setTextAlpha only reaches animation sets built after it is called.
     */
    private float textAlpha = 0.5f;
    private List<String> autoText;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Interval between timer ticks in ms; it is read when startTimer schedules, so setAutoTime
     * applies from the next startTimer.
     */
    private long autoTime = 15000;
    /**
     * Index into autoText of the entry the handler last moved to.
     */
    private int count = 0;
    public UpMarqueeTextView(Context context) {
        this(context, null);
    }

    public void setTextAlpha(float alpha) {
        textAlpha = alpha;
    }

    /**
     * 在onDraw中实时获取高度
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Caches the laid-out height for the animation builders, which read viewHeight rather than
        // measuring the view.
        viewHeight = this.getHeight();
        LogUtil.Log.d("upmarqueeTextView", "onDraw = " + height);
    }

    private void initStartAnimation() {
        LogUtil.Log.d("upmarqueeTextView", "height = " + height);
        // Keeps the previous height when the view has not been drawn yet.
        if (viewHeight > 0) {
            height = viewHeight;
        }
        // Slides up by one full height while fading out, so the old line leaves through the top.
        ObjectAnimator translation = ObjectAnimator.ofFloat(
                this, "translationY", 0, -height);
        ObjectAnimator fadeout = ObjectAnimator.ofFloat(this, "alpha",
                textAlpha, 0);
        mAnimatorStartSet = new AnimatorSet();
        mAnimatorStartSet.play(translation).with(fadeout);
        mAnimatorStartSet.setDuration(ANIMATION_DURATION);
        // Only the exit set has this listener, so onAnimationEnd runs once per change, after the
        // old line is gone.
        mAnimatorStartSet.addListener(this);
    }

    private void initEndAnimation() {
        if (viewHeight > 0) {
            height = viewHeight;
        }

        // Starts one height below and moves to rest, so the new line enters from the bottom while
        // fading in.
        ObjectAnimator translation = ObjectAnimator.ofFloat(
                this, "translationY", height, 0);
        ObjectAnimator fadein = ObjectAnimator.ofFloat(this, "alpha", 0,
                textAlpha);
        mAnimatorEndSet = new AnimatorSet();
        mAnimatorEndSet.play(translation).with(fadein);
        mAnimatorEndSet.setDuration(ANIMATION_DURATION);
    }

    public void setTextString(CharSequence text) {
        LogUtil.Log.d("upmarqueeTextView", "jumpToNextMessage");

        // Null or empty text is ignored and the current line stays.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Stored for onAnimationEnd; if this is called again before the exit ends, the latest
        // value is the one shown.
        mText = text;

        // Rebuilt while height is still 0, so once the view has been drawn the next change uses
        // its real height.
        if (mAnimatorStartSet == null || height <= 0) {
            initStartAnimation();
        }

        mAnimatorStartSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set while the view is fully faded and moved out, so the swap itself is not visible.
        super.setText(mText);

        if (mAnimatorEndSet == null || height <= 0) {
            initEndAnimation();
        }
        mAnimatorEndSet.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    public UpMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The no-argument Handler binds to the constructing thread's looper, so ticks sent from
        // the Timer thread are handled there and can touch the view.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_UI_LOAD_TEXT:
                        // Advances before the null check, then wraps: with three entries, count 2
                        // becomes 3 and wraps to 0, so the list loops.
                        count++;
                        if (autoText == null) {
                            return;
                        }
                        if(count>=autoText.size()){
                            count = 0;
                        }
                        LogUtil.Log.d("upmarqueeTextView", "count="+count);
                        // An empty entry is skipped and that tick changes nothing; otherwise the
                        // raw string, before HTML parsing, also becomes the view's tag.
                        if(!TextUtils.isEmpty(autoText.get(count))){
                            setTextString(Html.fromHtml(autoText.get(count)));
                            setTag(autoText.get(count));
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 设置自动轮询播放列表
     */
    public void setAutoUpMarqueeList(List<String> autoUpMarqueeList) {
        autoText = autoUpMarqueeList;
        // Shows the first entry at once, so the list must be non-empty because index 0 is read
        // directly; any running timer is then cancelled so only one schedule is active.
        setTextString(Html.fromHtml(autoText.get(0)));
        setTag(autoText.get(0));
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        startTimer();
    }

    /**
     * 销毁定时器
     */
    public void onStopUpMarqueeView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // With the handler cleared, jumpToNextMessage and every later timer tick do nothing.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 开启文字自动轮询
     */
    public void startTimer() {
        // Does nothing while a timer exists, so repeated calls do not stack schedules.
        if (timer == null) {
            timer = new Timer();
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        // Ticks are dropped while detached or after onStopUpMarqueeView, but the
                        // timer itself keeps running.
                        if (mHandler == null || isStop) {
                            return;
                        }
                        mHandler.sendEmptyMessage(MSG_UI_LOAD_TEXT);
                    }

                };
            }
            // First tick after 2 s, then every autoTime ms; with the default 15000 the second
            // entry appears at 2 s and each later one every 15 s.
            timer.schedule(timerTask, 2000, autoTime);
        }
    }

    private Handler mHandler;
    private long startTime;


    private ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };


    /**
     * 定时器的时间
     */
    public long getAutoTime() {
        return autoTime;
    }

    /**
     * 设置定时器时间
     */
    public void setAutoTime(long autoTime) {
        this.autoTime = autoTime;
    }


    private boolean isStop = false;

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    public void jumpToNextMessage() {
        long currentTime = System.currentTimeMillis();
        // Throttles manual skips: a call less than 500 ms after the last accepted one is ignored.
        if (currentTime - startTime < 500) {
            return;
        }
        startTime = currentTime;
        if (mHandler == null) {
            return;
        }
        mHandler.sendEmptyMessage(MSG_UI_LOAD_TEXT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isStop = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses rotation while off screen; the timer keeps firing and the list advances again
        // once the view is reattached.
        isStop = true;
    }
}
