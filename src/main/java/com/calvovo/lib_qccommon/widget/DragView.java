/*
 * A FrameLayout the user can drag with a finger inside its parent's bounds, which animates to an
 * edge when released. ACTION_DOWN records the parent's measured size, the parent's top in the
 * window and the press time. Each ACTION_MOVE shifts the view by the raw finger delta, clamped to
 * the parent. A step larger than 10 px counts as a drag: it reports onDrag and zeroes the timer.
 * ACTION_UP reports a click if the gesture lasted 500 ms or less and was never a drag. It then
 * animates toward the target chosen by customAttachDirect and calls onDragFinish when the
 * animation ends.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.lib_qccommon.R;

public class DragView extends FrameLayout {
    private float mLastRawX, mLastRawY;
    /**
     * Parent metrics captured on each ACTION_DOWN; MOVE and UP use these values rather than
     * measuring the parent again.
     */
    private int mRootMeasuredWidth, mRootMeasuredHeight, mRootTopY;
    /**
     * Holds the ACTION_DOWN time in milliseconds. Once zeroed by a drag step, the elapsed time at
     * ACTION_UP is far above 500, so no click is reported.
     */
    private long duration;
    /**
     * init sets this to 5; values 1 to 6 choose the snap target in ACTION_UP, and a negative value
     * turns snapping off.
     */
    private int customAttachDirect;// 自定义吸附方向
    private int dragMarginTop;
    private int dragMarginBottom;
    private OnDragListener onDragListener;

    public DragView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Both margins default to 0 when the attributes are absent. The setters can override them
     * later, and they apply only to case 5 snapping.
     */
    private void init(Context context,AttributeSet attrs) {
        customAttachDirect = 5;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragView);
        dragMarginTop = a.getDimensionPixelSize(R.styleable.DragView_drag_margin_top, 0);
        dragMarginBottom = a.getDimensionPixelSize(R.styleable.DragView_drag_margin_bottom, 0);
        a.recycle();
    }
    /**
     * Called from ACTION_UP for short presses, so any click listener registered through View still
     * runs.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float transitionX, transitionY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastRawX = rawX;
                mLastRawY = rawY;
                ViewGroup rootView = (ViewGroup) getParent();
                if (rootView != null) {
                    int[] locations = new int[2];
                    rootView.getLocationInWindow(locations);
                    mRootMeasuredHeight = rootView.getMeasuredHeight();
                    mRootMeasuredWidth = rootView.getMeasuredWidth();
                    mRootTopY = locations[1];
                }
                duration = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are applied only while the raw point lies within the parent's width from x
                // 0 and within the parent's vertical span in the window; points outside leave the
                // view where it is.
                if (rawX >= 0 && rawX <= mRootMeasuredWidth && rawY >= mRootTopY && rawY <= (mRootTopY + mRootMeasuredHeight)) {
                    float differenceX = rawX - mLastRawX;
                    float differenceY = rawY - mLastRawY;
                    float translationX = getX();
                    // A negative X is treated as 0 before the delta is added.
                    if (translationX < 0) translationX = 0;
                    float translationY = getY();
                    transitionX = translationX + differenceX;
                    transitionY = translationY + differenceY;

                    float endX = mRootMeasuredWidth - getWidth();
                    float endY = mRootMeasuredHeight - getHeight();
                    // Clamps each axis to [0, parent size minus view size]; with a parent width of
                    // 1080 and a view width of 150, a target of 1000 becomes 930.
                    endX = transitionX < 0 ? 0 : Math.min(transitionX, endX);
                    endY = transitionY < 0 ? 0 : Math.min(transitionY, endY);
                    this.setX(endX);
                    this.setY(endY);

                    mLastRawX = rawX;
                    mLastRawY = rawY;

                    // The threshold applies to a single step. Small slow moves never cancel the
                    // click timer and never report onDrag.
                    if (Math.abs(differenceX) > 10 || Math.abs(differenceY) > 10) {
                        duration = 0;
                        if(onDragListener!=null){
                            onDragListener.onDrag();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                long curr = System.currentTimeMillis() - duration;
                if (curr <= 500) {
                    performClick();
                    if(onDragListener!=null){
                        onDragListener.onClick(this);
                    }
                }
                if (customAttachDirect < 0) {
                    return true;
                }

                // -1 means "leave this axis alone"; only axes set to 0 or more are animated.
                float deskX = -1, deskY = -1;
                float x = mRootMeasuredWidth / 2f;
                float y = mRootMeasuredHeight / 2f;
                switch (customAttachDirect) {
                    case 1:
                        deskX = 0;
                        break;
                    case 2:
                        deskY = 0;
                        break;
                    case 3:
                        deskX = mRootMeasuredWidth - getWidth();
                        break;
                    case 4:
                        deskY = mRootMeasuredWidth - getHeight();
                        break;
                    case 5:
                        // Case 5 picks a side from the last finger X and snaps vertically only
                        // near the parent's top or bottom. With a parent of 1080x1800 at window
                        // top 200 and a view of 150x150: lastRawX 600 gives deskX 930, and
                        // lastRawY 1900 (1700 below the top, at least 1650) gives deskY 1650 minus
                        // the bottom margin.
                        deskX = mLastRawX <= x ? 0 : mRootMeasuredWidth - getWidth();
                        if (mLastRawY - mRootTopY >= mRootMeasuredHeight - getHeight()) {
                            deskY = mRootMeasuredHeight - getHeight() - dragMarginBottom;
                        } else if (mLastRawY - mRootTopY <= getHeight()) {
                            deskY = dragMarginTop;
                        }
                        break;
                    case 6:
                        deskY = mLastRawY <= y ? 0 : mRootMeasuredHeight - getHeight();
                        break;
                }

                float currX = getX();
                float currY = getY();
                float finalDeskX = deskX;
                float finalDeskY = deskY;
                // currX and currY are read before the animation starts, so onDragFinish receives
                // the position at release as the old values.
                ViewPropertyAnimator animator = this.animate().setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(onDragListener!=null){
                            // Reports 3 when the final X is 0 or less, which includes -1 when X
                            // was not animated, and reports 5 otherwise.
                            if(finalDeskX<=0){
                                onDragListener.onDragFinish(3,finalDeskX,finalDeskY,currX,currY);
                            }else {
                                onDragListener.onDragFinish(5,finalDeskX,finalDeskY,currX,currY);

                            }
                        }

                    }
                });
                if (deskX >= 0) {
                    animator.x(deskX);
                }
                if (deskY >= 0) {
                    animator.y(deskY);
                }
                animator.start();
                break;
            // Other actions, such as ACTION_CANCEL, go to FrameLayout and get no snap animation.
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public interface OnDragListener{
        void onClick(View view);
        void onDrag();
        void onDragFinish(int attachDirect,float finalTransX,float finalTransY,float oldTransX,float oldTransY);
    }
    public void setDragMarginBottom(int dragMarginBottom){
        this.dragMarginBottom=dragMarginBottom;
    }
    public void setDragMarginTop(int dragMarginTop){
        this.dragMarginTop=dragMarginTop;
    }

}
