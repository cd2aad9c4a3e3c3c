/*
 * Adds a rubber-band over-scroll to a vertically scrolling view by translating the view. Touches
 * reach onTouch, which records the y on down, passes each move to onMove and starts bounceBack on
 * release. onMove asks the adapter whether the view sits at an end before it enters a drag state.
 * Every translation change goes through setOffset, which keeps mState, the view's translationY and
 * the listener in step. mState and mBounceBack are shared by dragging and bouncing, so a new drag
 * first cancels a running bounce.
 */
package com.calvovo.widget.base.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.calvovo.widget.base.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * Lets a vertical scrolling view be dragged past its ends with resistance, and bounces it back
 * on release. It takes over the view's touch listener.
 */
public class VerticalOverScrollBounceEffectDecorator implements IOverScrollDecor, View.OnTouchListener {
    /** Finger movement per pixel of over-scroll at the start and at the end. */
    private static final float TOUCH_DRAG_RATIO_FWD = 3f;
    /**
     * Dragging back toward rest moves one pixel per pixel of finger movement, so the view returns
     * faster than it left.
     */
    private static final float TOUCH_DRAG_RATIO_BCK = 1f;
    private static final long BOUNCE_BACK_DURATION_MS = 400;

    private final IOverScrollDecoratorAdapter mAdapter;
    private IOverScrollUpdateListener mUpdateListener;
    /**
     * Holds one of the IOverScrollDecor states; only the two drag states make a release bounce
     * back.
     */
    private int mState = STATE_IDLE;
    /**
     * Holds the y of the previous event, so each move yields the step since the last event rather
     * than since the down.
     */
    private float mLastY;
    /**
     * False between a release and the next down, so onMove can reset mLastY when no down was seen.
     */
    private boolean mTracking;
    /**
     * Holds the running bounce animation, or null; its end handler acts only while the animation
     * is still this field.
     */
    private ValueAnimator mBounceBack;

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
        mAdapter = adapter;
        View view = adapter.getView();
        // Takes the view's touch listener slot and replaces any listener set before.
        view.setOnTouchListener(this);
        // Turns off the platform edge glow so that only the translation shows past the ends.
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public View getView() {
        return mAdapter.getView();
    }

    @Override
    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        mUpdateListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mTracking = true;
                // Returns false so the view still receives the down and can scroll normally.
                return false;
            case MotionEvent.ACTION_MOVE:
                return onMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                // A release during a drag animates back to rest and consumes the event; releases
                // at rest or mid-bounce pass through.
                if (mState == STATE_DRAG_START_SIDE || mState == STATE_DRAG_END_SIDE) {
                    bounceBack();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean onMove(MotionEvent event) {
        if (!mTracking) {
            // Without a recorded down the first step would be measured from an old y. Resetting
            // mLastY makes the step 0, which the idle branch below ignores.
            mLastY = event.getY();
            mTracking = true;
        }
        float dy = event.getY() - mLastY;
        mLastY = event.getY();
        View view = getView();
        float offset = view.getTranslationY();
        // A drag begins only when the finger pulls away from content at an end: down at the top or
        // up at the bottom. Catching a bounce in flight cancels it, and the drag continues from
        // the translation read above.
        if (mState == STATE_IDLE || mState == STATE_BOUNCE_BACK) {
            if (dy > 0 && mAdapter.isInAbsoluteStart()) {
                cancelBounceBack();
                mState = STATE_DRAG_START_SIDE;
            } else if (dy < 0 && mAdapter.isInAbsoluteEnd()) {
                cancelBounceBack();
                mState = STATE_DRAG_END_SIDE;
            } else {
                return false;
            }
        }
        // forward is true when the finger moves further past the edge: down on the start side, up
        // on the end side.
        boolean forward = (mState == STATE_DRAG_START_SIDE) == (dy > 0);
        // Example on the start side with offset 10: dy +30 gives 10 + 30 / 3 = 20, and dy -15
        // gives 10 - 15 / 1 = -5.
        float newOffset = offset + dy / (forward ? TOUCH_DRAG_RATIO_FWD : TOUCH_DRAG_RATIO_BCK);
        // A result such as -5 has crossed zero, so the branch below snaps the view to rest.
        if (mState == STATE_DRAG_START_SIDE ? newOffset <= 0 : newOffset >= 0) {
            // Dragged back past the rest position: the view scrolls normally again.
            setOffset(0, STATE_IDLE);
            // Returns false so the view handles this same move as ordinary scrolling.
            return false;
        }
        setOffset(newOffset, mState);
        // Consuming the move keeps the view from scrolling its content while it is translated.
        return true;
    }

    private void setOffset(float offset, int state) {
        mState = state;
        getView().setTranslationY(offset);
        if (mUpdateListener != null) {
            mUpdateListener.onOverScrollUpdate(this, state, offset);
        }
    }

    private void bounceBack() {
        mState = STATE_BOUNCE_BACK;
        // Starts from whatever translation the drag left and ends at 0.
        mBounceBack = ValueAnimator.ofFloat(getView().getTranslationY(), 0f);
        mBounceBack.setDuration(BOUNCE_BACK_DURATION_MS);
        mBounceBack.setInterpolator(new DecelerateInterpolator());
        // Each frame reports STATE_BOUNCE_BACK with the animated offset.
        mBounceBack.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue(), STATE_BOUNCE_BACK));
        mBounceBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An animator that cancelBounceBack has cancelled no longer matches the field, so
                // it cannot reset the view or the state under a new drag.
                if (mBounceBack == animation) {
                    mBounceBack = null;
                    // Ends exactly at 0 in the idle state, whatever value the last frame had.
                    setOffset(0, STATE_IDLE);
                }
            }
        });
        mBounceBack.start();
    }

    private void cancelBounceBack() {
        if (mBounceBack != null) {
            ValueAnimator animator = mBounceBack;
            // The field is cleared before cancel because cancel calls onAnimationEnd; the identity
            // check there then skips the reset to idle.
            mBounceBack = null;
            animator.cancel();
        }
    }
}
