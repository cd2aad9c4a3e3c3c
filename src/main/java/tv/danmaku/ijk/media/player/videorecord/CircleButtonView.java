/*
 * Turns touches into a tap or a timed hold. ACTION_DOWN schedules mStartRecord after the system
 * long-press timeout, and ACTION_UP either cancels it (a tap) or ends the recording it started.
 * While recording, mTick redraws every 50 ms so onDraw can grow the ring from mRecordStart, and it
 * stops the recording itself at 10 s. Both the tick and the release end a recording through
 * finishRecord, which acts once per recording.
 */
package tv.danmaku.ijk.media.player.videorecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The shutter button: a tap takes a photo, holding records a video with a ring that fills up to
 * the longest length; letting go before the shortest length reports it as too short.
 */
public class CircleButtonView extends View {

    public interface OnClickListener {
        void onClick();
    }

    public interface OnLongClickListener {
        void onLongClick();

        /** Let go before the shortest length; currentTime is the held time in seconds. */
        void onNoMinRecord(int currentTime);

        void onRecordFinishedListener();
    }

    /**
     * In milliseconds: a hold of at least 1.5 s and at most 10 s; FRAME is the redraw interval.
     */
    private static final long MIN_RECORD_TIME = 1500;
    private static final long MAX_RECORD_TIME = 10000;
    private static final long FRAME = 50;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingBounds = new RectF();
    private OnClickListener mOnClickListener;
    private OnLongClickListener mOnLongClickListener;
    private boolean mLongClickDisabled;
    private boolean mRecording;
    /**
     * Stays true once a hold has begun, so the release that follows an automatic stop at the
     * maximum is not taken as a tap.
     */
    private boolean mLongPressed;
    private long mRecordStart;

    private final Runnable mStartRecord = new Runnable() {
        @Override
        public void run() {
            mRecording = true;
            mLongPressed = true;
            mRecordStart = SystemClock.uptimeMillis();
            if (mOnLongClickListener != null) {
                mOnLongClickListener.onLongClick();
            }
            post(mTick);
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            invalidate();
            // Measured with uptimeMillis, which does not jump when the wall clock changes; 10000
            // ms after the start the recording ends here without waiting for the release.
            if (SystemClock.uptimeMillis() - mRecordStart >= MAX_RECORD_TIME) {
                finishRecord();
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public CircleButtonView(Context context) {
        this(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    /** With true, holding the button does not record. */
    public void disableLongClick(boolean disable) {
        mLongClickDisabled = disable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLongPressed = false;
                // Without a long-click listener, or while disabled, no recording is scheduled and
                // every release counts as a tap.
                if (!mLongClickDisabled && mOnLongClickListener != null) {
                    postDelayed(mStartRecord, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release before the long-press timeout cancels the pending start, which makes
                // this a tap.
                removeCallbacks(mStartRecord);
                if (mRecording) {
                    long held = SystemClock.uptimeMillis() - mRecordStart;
                    if (held < MIN_RECORD_TIME) {
                        mRecording = false;
                        invalidate();
                        // Whole seconds rounded down: a hold of 1200 ms reports 1 and one of 900
                        // ms reports 0; onRecordFinishedListener is not called.
                        mOnLongClickListener.onNoMinRecord((int) (held / 1000));
                    } else {
                        finishRecord();
                    }
                } else if (!mLongPressed && mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel only drops a pending start; a recording already under way goes on until
                // the tick stops it at the maximum.
                removeCallbacks(mStartRecord);
                return true;
            default:
                return true;
        }
    }

    private void finishRecord() {
        // Keeps the tick and the release from both ending the same recording.
        if (!mRecording) {
            return;
        }
        mRecording = false;
        invalidate();
        if (mOnLongClickListener != null) {
            mOnLongClickListener.onRecordFinishedListener();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The outer disc fills the smaller half-dimension; the inner disc is 70 % of it and takes
        // the recording colour while recording.
        float radius = Math.min(cx, cy);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#CCDDDDDD"));
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setColor(mRecording ? Color.parseColor("#FFFA4941") : Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.7f, mPaint);
        if (mRecording) {
            float stroke = radius * 0.12f;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(Color.parseColor("#FF4BA2F3"));
            // The bounds are inset by half the stroke so that the stroke, drawn centred on the
            // path, stays inside the view.
            mRingBounds.set(cx - radius + stroke / 2, cy - radius + stroke / 2, cx + radius - stroke / 2, cy + radius - stroke / 2);
            // The sweep grows with the time held and is capped at a full circle: 2500 ms of 10000
            // gives 90 degrees, drawn clockwise from the top at -90.
            float sweep = 360f * Math.min(1f, (SystemClock.uptimeMillis() - mRecordStart) / (float) MAX_RECORD_TIME);
            canvas.drawArc(mRingBounds, -90, sweep, false, mPaint);
        }
    }
}
