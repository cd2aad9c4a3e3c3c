/*
 * An ImageView that the user can drag around inside its parent and that snaps to a rest position
 * when released. On ACTION_DOWN it records the parent's size, its top in window coordinates, and
 * the press time. Each ACTION_MOVE moves the view by the finger's delta, clamped to the parent's
 * bounds. On release, a press under 500 ms with no step over 10px counts as a click. The view then
 * animates to a target chosen by customAttachDirect, or to the bottom-right corner once autoRest()
 * was called. The OnDragListener is told about drags, clicks and the side where the view settled.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class ImageDragView extends ImageView {
    /**
     * Raw screen position of the previous touch event. It is the base for each move delta and, on
     * release, the point used to choose the snap side.
     */
    private float mLastRawX;
    private float mLastRawY;
    /**
     * One of the SMALL_FLOAT_* constants. A negative value turns off snapping on release. Only
     * init() assigns it, to SMALL_FLOAT_ADJACENT.
     */
    private int customAttachDirect;//默认靠近最近侧
    private OnDragListener onDragListener;

    /**
     * These three values are captured on ACTION_DOWN, so the bounds used while dragging reflect
     * the parent at the start of the gesture.
     */
    private int mRootTopY;//根布局top坐标
    private int mRootMeasuredWidth;
    private int mRootMeasuredHeight;

    /**
     * Read from the layout params in onMeasure. It keeps bottom snap targets above the parent's
     * bottom edge by this amount.
     */
    private int dragMarginBottom;//拖拽范围
    private int dragMarginTop;//拖拽范围
    private int marginRight = 0;
    /**
     * Holds the ACTION_DOWN time in milliseconds. A move step over 10px sets it to 0, which makes
     * the elapsed time on release huge and blocks the click.
     */
    private long duration;
    private boolean isAutoRest = false;

    public ImageDragView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * One-way switch: nothing in this class clears isAutoRest, so every later release snaps to the
     * bottom-right corner.
     */
    public void autoRest(){
        isAutoRest = true;
    }
    private void init(Context context, AttributeSet attrs) {
        customAttachDirect = 5;//默认悬停最近侧
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Margins are re-read on every measure pass, which requires the layout params to be
        // MarginLayoutParams.
        marginRight = ((ViewGroup.MarginLayoutParams) getLayoutParams()).rightMargin;
        dragMarginBottom = ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //触摸坐标相对于 整个屏幕 左上角坐标
        float rx = event.getRawX();
        float ry = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent, for example a scrolling container, from taking over the move
                // events that follow.
                getParent().requestDisallowInterceptTouchEvent(true);

                mLastRawX = rx;
                mLastRawY = ry;
                //获取到父布局宽高
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    int[] rootLoc = new int[2];
                    parent.getLocationInWindow(rootLoc);

                    mRootMeasuredHeight = parent.getMeasuredHeight();
                    mRootMeasuredWidth = parent.getMeasuredWidth();
                    mRootTopY = rootLoc[1];
                }
                duration = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_MOVE:
                //触摸点移出父布局范围时不处理
                if (rx < 0 || rx > mRootMeasuredWidth || ry < mRootTopY || ry > mRootTopY + mRootMeasuredHeight) {
                    return true;
                }
                float moveXOffset = rx - mLastRawX;
                float moveYOffset = ry - mLastRawY;
                float currentTransX = getX();
                float currentTransY = getY();
                float finalTransX = currentTransX + moveXOffset;
                float finalTransY = currentTransY + moveYOffset;
                float transXMax = mRootMeasuredWidth - getWidth();
                float transYMax = mRootMeasuredHeight - getHeight();

                // Example: parent width 1080 and view width 150 give transXMax 930. A target of
                // 1000 is clamped to 930, and -20 is clamped to 0.
                finalTransX = finalTransX < 0 ? 0 : Math.min(finalTransX, transXMax);
                finalTransY = finalTransY < 0 ? 0 : Math.min(finalTransY, transYMax);

                setX(finalTransX);
                setY(finalTransY);

                mLastRawX = rx;
                mLastRawY = ry;

                // The 10px threshold applies per move event, so a slow drag made of small steps
                // fires no onDrag and can still be reported as a click.
                if (Math.abs(moveXOffset) > 10 || Math.abs(moveYOffset) > 10) {
                    duration = 0;
                    if (onDragListener != null) {
                        onDragListener.onDrag();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                //时间间隔 500以内触发
                if ((System.currentTimeMillis() - duration) <= 500) {
                    performClick();
                    if (onDragListener != null) {
                        onDragListener.onClick(this);
                    }
                }
                if (customAttachDirect < 0) {
                    return true;
                }
                // -1 marks an axis that should not be animated. The checks before start() skip any
                // negative target.
                float toX = -1;
                float toY = -1;

                float middleHorizontal = mRootMeasuredWidth / 2.0f;
                float middleVertical = mRootMeasuredHeight / 2.0f;
                if(isAutoRest){
                    toX = mRootMeasuredWidth - getWidth()-marginRight;
                    toY = mRootMeasuredHeight - getHeight()-dragMarginBottom;
                }else {
                    if (customAttachDirect == SMALL_FLOAT_LEFT) {
                        toX = 0;
                    } else if (customAttachDirect == SMALL_FLOAT_TOP) {
                        toY = 0;
                    } else if (customAttachDirect == SMALL_FLOAT_RIGHT) {
                        toX = mRootMeasuredWidth - getWidth();
                    } else if (customAttachDirect == SMALL_FLOAT_BOTTOM) {
                        toY = mRootMeasuredWidth - getHeight();
                    } else if (customAttachDirect == SMALL_FLOAT_ADJACENT) {
                        // Example: parent width 1080, view width 150, marginRight 30. A release at
                        // rawX 400 (≤ 540) gives toX 30, and one at 700 gives 1080-150-30 = 900. Y
                        // snaps only when the finger is within one view height of the parent's top
                        // or bottom edge; otherwise it is left unchanged.
                        if (mLastRawX <= middleHorizontal) {
                            toX = marginRight;
                        } else {
                            toX = mRootMeasuredWidth - getWidth()-marginRight;
                        }
                        if (mLastRawY - mRootTopY >= mRootMeasuredHeight - getHeight()) {
                            toY = mRootMeasuredHeight - getHeight()-dragMarginBottom;
                        } else if (mLastRawY - mRootTopY <= getHeight()) {
                            toY = dragMarginTop ;
                        }
                    } else if (customAttachDirect == SMALL_FLOAT_PER) {
                        // Picks top or bottom by comparing the last raw y with half the parent
                        // height. X is left unchanged.
                        if (mLastRawY <= middleVertical) {
                            toY = 0;
                        } else {
                            toY = mRootMeasuredHeight - getHeight();
                        }
                    }
                }

                // The anonymous listener can capture only an effectively final copy, and toX is
                // reassigned above.
                final float finalX = toX;
                ViewPropertyAnimator animate = animate()
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(300)
                        .setListener(new android.animation.AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (null != onDragListener) {
                                    // A toX of -1, or a target whose center lies in the left half
                                    // of the parent, reports LEFT; otherwise RIGHT.
                                    if (finalX + getWidth() / 2.0f <= mRootMeasuredWidth / 2.0f) {
                                        onDragListener.onDragFinish(Gravity.LEFT);
                                    } else {
                                        onDragListener.onDragFinish(Gravity.RIGHT);
                                    }
                                }
                            }
                        });
                // With no target on either axis, start() still runs and onDragFinish still fires
                // after the 300 ms animation.
                if (toX >= 0) {
                    animate.x(toX);
                }
                if (toY >= 0) {
                    animate.y(toY);
                }
                animate.start();

                break;
            default:
                // Other actions go to ImageView's handling. The handled ones return true so the
                // view keeps receiving the rest of the gesture.
                return super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    /**
     * Values for customAttachDirect. ADJACENT snaps to the nearer side, and PER snaps to the top
     * or bottom half.
     */
    public static final int SMALL_FLOAT_LEFT = 1;
    public static final int SMALL_FLOAT_TOP = 2;
    public static final int SMALL_FLOAT_RIGHT = 3;
    public static final int SMALL_FLOAT_BOTTOM = 4;
    public static final int SMALL_FLOAT_ADJACENT = 5;
    public static final int SMALL_FLOAT_PER = 6;

    /**
     * onDrag fires on each move step over 10px, onClick fires after a quick release, and
     * onDragFinish receives Gravity.LEFT or Gravity.RIGHT once the snap animation ends.
     */
    public interface OnDragListener {
        void onDrag();

        void onClick(View v);

        void onDragFinish(int direct);
    }
}
