/*
 * A frame layout that turns touches into click, long-press and drag callbacks and can be dragged
 * inside its parent. Every event enters onTouchEvent: in long-press mode events only track the
 * release, and in move mode with dragging enabled, moves reposition the view and the release
 * animates it to a side edge. Other events go to a GestureDetector whose listener sets the flags
 * that switch later events into those modes. The parent is taken on attach and used for all
 * bounds, so dragging needs the view to be attached.
 */
package com.calvovo.lib_qccommon.widget.cuseventlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;

public class CusEventLayout extends FrameLayout {

    /**
     * isLongPress and isMove are set by the gesture listener and switch onTouchEvent into its
     * modes; isCanDrag and isNeedDoAwayHeight come only from the setters.
     */
    private boolean isCanDrag = false, isLongPress = false, isMove = false, isNeedDoAwayHeight = false;
    private ViewGroup parent;
    private GestureDetector gestureDetector;
    /**
     * halfWidth is set on each scroll or fling and stays zero until the first one; diffHeight is
     * the extra top offset read only when isNeedDoAwayHeight is true.
     */
    private int halfWidth, diffHeight = 0;
    /**
     * View y at the first ever ACTION_DOWN, the snap-back height when an away height is set;
     * isFirst makes sure it is recorded once.
     */
    private float startY;
    private boolean isFirst = true;
    // y of the last ACTION_DOWN, compared against on release after a long press
    private int firstDownY;

    private IClickEventCallback clickEventCallback;
    private IDragEventCallback dragEventCallback;

    public CusEventLayout(Context context) {
        this(context, null);
    }

    public CusEventLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusEventLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, gestureListener);
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        parent = (ViewGroup) getParent();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every event so ancestors such as scroll containers do not take over the gesture.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            firstDownY = (int) event.getY();
            if (isFirst) {
                isFirst = false;
                startY = getY();
                LogUtil.Log.i("CusEventLayout", "basic y :" + startY);
            }
        } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
            if (null != clickEventCallback) {
                clickEventCallback.onUserUpCallback(true);
            }

        } else if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {

        }
        // In long-press mode every event is consumed here and never reaches the drag code or the
        // detector; 1 is the value of ACTION_UP, which ends the mode. Example: press at y 200,
        // release at y 140 gives -60, below -50, so true is reported.
        if (isLongPress) {
            if (1 == event.getAction()) {
                isLongPress = false;
                LogUtil.Log.i("CusEventLayout", "MotionEvent.ACTION_UP");
                // released more than 50px above the press point
                if ((int) event.getY() - firstDownY < -50) {
                    if (null != clickEventCallback) {
                        clickEventCallback.onUserUpCallback(true);
                    }

                } else {
                    if (null != clickEventCallback) {
                        clickEventCallback.onUserUpCallback(false);
                    }

                }

            }
            return true;
        }

        // Needs both a prior scroll or fling and isCanDrag; moves and the release are consumed
        // without reaching the detector.
        if (isMove && isCanDrag) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    isMove = false;
                    clingAnimation(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    dragEvent(event);
                    break;

            }
            return true;
        }

        // The scroll that first sets isMove comes through here, so the view only starts following
        // from the next move event.
        gestureDetector.onTouchEvent(event);

        return super.onTouchEvent(event);
    }

    /**
     * Centres the view horizontally under the finger and clamps x to the range 0 to parent width
     * minus view width. Example: parent 1080, view 200, raw x 1050 gives 1050 - 100 = 950, clamped
     * to 880.
     */
    private void dragEvent(MotionEvent event) {
        float positionX, positionY = 0f;

        positionX = event.getRawX() - halfWidth;

        if (positionX < 0) {
            positionX = 0;

        } else if (positionX > parent.getWidth() - getWidth()) {
            positionX = parent.getWidth() - getWidth();

        }
        LogUtil.Log.i("CusEventLayout","position x :"+positionX);
        setX(positionX);
        // The view's bottom edge follows the finger; y is clamped between parent top plus half the
        // height (plus diffHeight when set) and screen height minus height minus halfWidth.
        positionY = event.getRawY() - getHeight();

        if (isNeedDoAwayHeight) {

            if (positionY < parent.getTop() + getHeight() / 2 + diffHeight) {
                positionY = parent.getTop() + getHeight() / 2 + diffHeight;
            } else if (positionY > AppUtil.getScreenSize(getContext())[1] - getHeight() - halfWidth) {
                positionY = AppUtil.getScreenSize(getContext())[1] - getHeight() - halfWidth;
            }

        } else {
            if (positionY < parent.getTop() + getHeight() / 2) {
                positionY = parent.getTop() + getHeight() / 2;
            } else if (positionY > AppUtil.getScreenSize(getContext())[1] - getHeight() - halfWidth) {
                positionY = AppUtil.getScreenSize(getContext())[1] - getHeight() - halfWidth;
            }

        }
        LogUtil.Log.i("CusEventLayout","position y :"+positionY);
        // diffHeight is taken off only for setY, so the drag callback gets the clamped y before
        // that subtraction, which can differ from the view's real y.
        setY(positionY - (isNeedDoAwayHeight ? diffHeight : 0));
        if (null != dragEventCallback) {
            dragEventCallback.onDragCallback(positionX, positionY);
        }
    }

    // snaps the view to the nearer side edge, and near the bottom also to a fixed height
    private void clingAnimation(MotionEvent event) {
        float pX, pY;
        // Both coordinates subtract halfWidth, so pY is raw y less half the width, not less the
        // height.
        pX = event.getRawX() - halfWidth;
        pY = event.getRawY() - halfWidth;

        // The side is picked by comparing pX with half the parent width; either way the target x
        // leaves a 24dp margin at that edge.
        if (pX < parent.getWidth() / 2) {
            // Within 75dp of the screen bottom the view also moves vertically: to startY when an
            // away height is set, otherwise to 139dp above the screen bottom.
            if (pY > AppUtil.getScreenSize(getContext())[1] - DpPxConvertUtil.dip2px(getContext(), 75)) {
                animate().x(0 + DpPxConvertUtil.dip2px(getContext(), 24))
                        .y(isNeedDoAwayHeight ? startY : AppUtil.getScreenSize(getContext())[1] - DpPxConvertUtil.dip2px(getContext(), 139))
                        .setDuration(600)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            } else {
                animate().x(0 + DpPxConvertUtil.dip2px(getContext(), 24))
                        .setDuration(600)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            }

        } else {
            if (pY > AppUtil.getScreenSize(getContext())[1] - DpPxConvertUtil.dip2px(getContext(), 75)) {
                animate().x(parent.getWidth() - getWidth() - DpPxConvertUtil.dip2px(getContext(), 24))
                        .y(isNeedDoAwayHeight ? startY : AppUtil.getScreenSize(getContext())[1] - DpPxConvertUtil.dip2px(getContext(), 139))
                        .setDuration(600)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            } else {
                animate().x(parent.getWidth() - getWidth() - DpPxConvertUtil.dip2px(getContext(), 24))
                        .setDuration(600)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .start();
            }

        }
    }


    /**
     * A single tap reports a short click, a long press enters long-press mode, and a scroll or
     * fling enters move mode and stores half the current width for the drag math.
     */
    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (null != clickEventCallback) {
                clickEventCallback.onShortClickCallback();
            }

            // Returning true marks the tap as handled; the callback fires even when dragging is
            // disabled.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            isLongPress = true;
            if (null != clickEventCallback) {
                clickEventCallback.onLongClickCallback();
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            isMove = true;
            halfWidth = getWidth() / 2;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            isMove = true;
            halfWidth = getWidth() / 2;

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };


    public void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    /**
     * awayHeight is stored even when needDoAwayHeight is false, but it is only read when the flag
     * is true.
     */
    public void setNeedDoAwayHeight(boolean needDoAwayHeight, int awayHeight) {
        isNeedDoAwayHeight = needDoAwayHeight;
        diffHeight = awayHeight;
    }

    public void setClickEventCallback(IClickEventCallback clickEventCallback) {
        this.clickEventCallback = clickEventCallback;
    }

    public void setDragEventCallback(IDragEventCallback dragEventCallback) {
        this.dragEventCallback = dragEventCallback;
    }
}
