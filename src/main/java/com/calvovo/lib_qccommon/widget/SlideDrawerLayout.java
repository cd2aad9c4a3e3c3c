/*
 * Lays out five child groups as a center page with a drawer parked just off each edge (left, top,
 * right, bottom), and opens or closes a drawer either by drag or from code. Touches go through
 * dispatchTouchEvent and then onInterceptTouchEvent and onTouchEvent, which feed a GestureDetector
 * while idle. Its horizontal scroll picks a drawer and hands it to a ViewDragHelper, and
 * onViewReleased settles it open or shut. The fields visiableView (open drawer or null) and
 * curState (drawer being dragged, or idle) are shared by every path, and a listener hears before a
 * drawer opens, after it settles and when the mask is cleared. The children must be in the order
 * center, left, top, right, bottom when inflation finishes.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.ArrayList;

/**
 * Implements DispatchTouchEnable so an outside listener can take over whole touch events before
 * this layout or its children see them.
 */
public class SlideDrawerLayout extends ViewGroup implements DispatchTouchEnable {

    /**
     * Filled from the first five children in onFinishInflate, each cast to ViewGroup, so every one
     * of them must be a ViewGroup.
     */
    private ViewGroup leftView, rightView, topView, bottomView, centerView;
    private ArrayList<View> views;
    /**
     * Only moves a child that was captured explicitly with captureChildView, because
     * tryCaptureView always refuses.
     */
    private ViewDragHelper dragHelper;
    /**
     * When set and it intercepts an event, that event goes to it alone and the rest of
     * dispatchTouchEvent is skipped.
     */
    private DispatchTouchEnable.OnDispatchTouchListener onDispatchTouchListener;

    //模糊背景bitmap
    private Bitmap blurBitmap;
    //原始截图bitmap
    private Bitmap sourceBitmap;

    private Thread thread;

    /**
     * Any state other than STATE_IDLE means a drag is live, so onTouchEvent forwards events to the
     * drag helper instead of the gesture detector.
     */
    public static final int STATE_LEFT = 1;
    public static final int STATE_RIGHT = 2;
    public static final int STATE_TOP = 3;
    public static final int STATE_BOTTOM = 4;
    public static final int STATE_IDLE = 5;
    private int curState = STATE_IDLE;


    public final String tag = "SlideDrawerLayout";
    /**
     * While true, onLayout parks every child at its start position; after the first layout,
     * children keep the offsets the drag helper gave them.
     */
    private boolean isFirstLayout = true;
    /**
     * Set in onMeasure when the height changes, so the next onLayout parks the drawers again and
     * puts the open drawer back at its resting spot.
     */
    private boolean refreshHight = false;

    private View.OnTouchListener onTouchListener;
    private boolean isCanSlieTop = true;
    /**
     * 解决滚动时的拦截冲突
     */
    private boolean slideDown = false;
    /**
     * 顶部view打开后距顶部的距离
     */
    private int marginTop = 300;

    /**
     * An open bottom drawer rests this far below the top edge, and a tap this close to the bottom
     * of an open top drawer closes it.
     */
    private int marginBottom = 300;

    private GestureDetector gestureDetector;
    private boolean blurFailure = false;

    private boolean isCanSlide = true;
    /**
     * The open drawer, or null while only the center shows; isCoverView tests this field.
     */
    private ViewGroup visiableView;
    /**
     * 顶部距离的范围比例
     */
    public float heightArea;
    /**
     * With a width of 1080 this is 216 while a drawer is open and 864 otherwise.
     */
    public int widthArea;

    private OnViewOpenListener onViewOpenListener;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //置顶view点击非mask区域时，收回top。
            if (visiableView == topView && getMeasuredHeight() - e.getY() < marginBottom) {
                // closePage has already cleared visiableView, so the listener is told -1, the
                // center.
                closePage(1);
                visiableViewCenter();
                if (onViewOpenListener != null) {
                    onViewOpenListener.onViewOpen(-1);
                }
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only scrolls that are more horizontal than vertical pick a drawer; vertical scrolls
            // do nothing here.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (visiableView != null) {
                    // With a drawer open, only an open left or right drawer is captured again for
                    // dragging; an open top or bottom drawer stays put.
                    if (visiableView == leftView || visiableView == rightView) {
                        curState = curVisiableState();
                        dragHelper.captureChildView(visiableView, 0);
                    }

                } else {
                    // distanceX is the previous x minus the current x, so a finger moving left
                    // gives a positive value and pulls in the right drawer.
                    if (distanceX > 0) {
                        curState = STATE_RIGHT;
                        dragHelper.captureChildView(rightView, 0);
                    } else {
                        curState = STATE_LEFT;
                        dragHelper.captureChildView(leftView, 0);
                    }
                    // Called after curState is set, so the listener's onPreOpen gets the drawer
                    // that was just chosen.
                    blurCenter();
                }

            }


            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    };

    public SlideDrawerLayout(Context context) {
        this(context, null);
    }

    public SlideDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The child index fixes each role, which matches the index cases in initlayout.
        centerView = (ViewGroup) getChildAt(0);
        leftView = (ViewGroup) getChildAt(1);
        topView = (ViewGroup) getChildAt(2);
        rightView = (ViewGroup) getChildAt(3);
        bottomView = (ViewGroup) getChildAt(4);
        // Runs before updateLimitPadding, so the top drawer's padding uses 80dp and not the
        // field's initial 300.
        marginTop = DpPxConvertUtil.dip2px(getContext(),80);
        views = new ArrayList<>();
        views.add(centerView);
        views.add(leftView);
        views.add(topView);
        views.add(rightView);
        views.add(bottomView);
        updateLimitPadding();
    }

    /**
     * Gives the top drawer a top padding of marginTop, because when open it rests marginTop above
     * the screen and that band is hidden. The bottom drawer's padding is set back to its own
     * current values.
     */
    private void updateLimitPadding() {
        topView.setPadding(topView.getPaddingLeft(), marginTop, topView.getPaddingRight(), topView.getPaddingBottom());
        bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(), bottomView.getPaddingRight(), bottomView.getPaddingBottom());
    }

    /**
     * 获取当前打开的view下标,-1就是center
     */
    public int getOpenPosition() {
        if (visiableView == leftView) {
            return 0;
        } else if (visiableView == rightView) {
            return 2;
        } else if (visiableView == topView) {
            return 1;
        } else if (visiableView == bottomView) {
            return 3;
        }
        return -1;
    }


    public SlideDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets onDraw run even though this is a ViewGroup.
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1f,
                new ViewDragHelper.Callback() {
                    @Override
                    public boolean tryCaptureView(View child, int pointerId) {
                        return false;
                    }


                    @Override
                    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                        super.onViewPositionChanged(changedView, left, top, dx, dy);

                        // For a side drawer the fraction is the distance from the edge over the
                        // width; left -540 on a width of 1080 gives 0.5. For top and bottom it is
                        // the top offset over the height minus marginBottom.
                        if (changedView == leftView || changedView == rightView) {
                            int percentWidth = getMeasuredWidth();
                            float alpha = Math.abs(left) * 1.0f / (float) (percentWidth);
                        } else {
                            int percentHeight = getMeasuredHeight();
                            int percentWidth = getMeasuredHeight() - marginBottom;
                            float alpha = Math.abs(top) * 1.0f / (float) (percentWidth);
                        }

                    }

                    @Override
                    public int clampViewPositionVertical(View child, int top, int dy) {
                        if (child == topView) {
                            if (top <= 0) {
                                return top;
                            }
                        } else if (child == bottomView) {
                            if (top >= 0) {
                                return top;
                            }
                        }
                        return 0;
                    }

                    @Override
                    public int clampViewPositionHorizontal(View child, int left, int dx) {
                        if (child == leftView) {
                            if (left <= 0) {
                                return left;
                            }
                        } else if (child == rightView) {
                            if (left >= 0) {
                                return left;
                            }
                        }

                        return 0;
                    }

                    @Override
                    public void onViewReleased(View releasedChild, float xvel, float yvel) {
                        if (releasedChild == leftView) {
                            // If no drawer was open, any release short of fully parked opens it;
                            // the drawer starts at -1080 on a width of 1080, so a pull to -1000
                            // opens it. If it was open, any offset other than 0 closes it.
                            if (Math.abs(releasedChild.getX()) < getMeasuredWidth() && !(isCoverView() && Math.abs(releasedChild.getX()) != 0)) {
                                dragHelper.settleCapturedViewAt(0, 0);
                                visiableView = leftView;
                            } else {
                                dragHelper.settleCapturedViewAt(-getMeasuredWidth(), 0);
                                visiableViewCenter();
                            }
                        } else if (releasedChild == rightView) {
                            if (Math.abs(releasedChild.getX()) < getMeasuredWidth() && !(isCoverView() && Math.abs(releasedChild.getX()) != 0)) {
                                dragHelper.settleCapturedViewAt(0, 0);
                                visiableView = rightView;
                            } else {
                                dragHelper.settleCapturedViewAt(getMeasuredWidth(), 0);
                                visiableViewCenter();
                            }
                        } else if (releasedChild == topView) {

                            // Opens only when no drawer was open, resting at -marginTop so the
                            // padded band stays above the screen; otherwise it parks fully above.
                            if (Math.abs(releasedChild.getY()) < getMeasuredHeight()&&!isCoverView()) {
                                dragHelper.settleCapturedViewAt(0, -marginTop);
                                visiableView = topView;
                            } else {
                                dragHelper.settleCapturedViewAt(0, -getMeasuredHeight());
                                visiableViewCenter();
                            }

                        } else if (releasedChild == bottomView) {
                            // Opens only when no drawer was open, resting marginBottom below the
                            // top; otherwise it parks fully below.
                            if (!isCoverView()) {
                                dragHelper.settleCapturedViewAt(0, marginBottom);
                                visiableView = bottomView;
                            } else {
                                dragHelper.settleCapturedViewAt(0, getMeasuredHeight());
                                visiableViewCenter();
                            }
                        }
                        // Runs after visiableView has changed, so the area ratios match the new
                        // open or closed state.
                        refreshArea();
                        // Going idle stops onTouchEvent forwarding events to the drag helper.
                        curState = STATE_IDLE;

                        // Starts computeScroll, which drives the settle animation frame by frame.
                        invalidate();
                        if (onViewOpenListener != null) {
                            // The position is read when the runnable runs, 256 ms later, so it
                            // reflects visiableView at that moment and not at release.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onViewOpenListener.onViewOpen(getOpenPosition());
                                }
                            },256);
                        }

                    }

                });
        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
    }

    /**
     * 关闭center点位mask
     */
    private void visiableViewCenter() {
        visiableView = null;
        clearBlurCenter();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compared before super.onMeasure replaces the measured height with the new size.
        if (getMeasuredHeight() != MeasureSpec.getSize(heightMeasureSpec)) {
            //保存缩放时候的状态
            refreshHight = true;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Each child gets the parent's own specs, so with match-size children every drawer is as
        // large as the layout.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        refreshArea();
    }

    private void refreshArea() {
        if (isCoverView()) {
            heightArea = 0.2f;
            widthArea = (int) (getMeasuredWidth() * 0.2);
        } else {
            heightArea = 0.8f;
            widthArea = (int) (getMeasuredWidth() * 0.8);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (isFirstLayout) {
            initlayout();
        } else if (refreshHight) {
            initlayout();
            if (visiableView != null) {
                if (visiableView == topView) {
                    visiableView.layout(0, -marginTop, getMeasuredWidth(), getMeasuredHeight() - marginTop);
                } else if (visiableView == bottomView) {
                    visiableView.layout(0, marginBottom, getMeasuredWidth(), getMeasuredHeight() + marginBottom);
                } else {
                    visiableView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                }
            }
            refreshHight = false;
        } else {
            // Keeps each child's current left and top, which the drag helper changed, and only
            // updates its size; parking here would snap open drawers shut on every relayout.
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                childView.layout(childView.getLeft(), childView.getTop(), childView.getLeft() + childView
                                .getMeasuredWidth(),
                        childView.getTop() + childView.getMeasuredHeight());
            }
        }

        isFirstLayout = false;
    }

    /**
     * Places children by index around the screen using their measured size; GONE children are
     * skipped and any child past index 4 sits at the origin.
     */
    private void initlayout() {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            switch (i) {
                case 0:
                    //center
                    childView.layout(0, 0,
                            childView.getMeasuredWidth(), childView.getMeasuredHeight());
                    break;
                case 1:
                    //left
                    childView.layout(-childView.getMeasuredWidth(), 0,
                            0, childView.getMeasuredHeight());
                    break;
                case 2:
                    //top
                    childView.layout(0, -childView.getMeasuredHeight(),
                            childView.getMeasuredWidth(), 0);
                    break;
                case 3:
                    //right
                    childView.layout(childView.getMeasuredWidth(), 0,
                            childView.getMeasuredWidth() * 2, childView.getMeasuredHeight());
                    break;
                case 4:
                    //bottom
                    childView.layout(0, childView.getMeasuredHeight(),
                            childView.getMeasuredWidth(), childView.getMeasuredHeight() * 2);
                    break;

                default:
                    childView.layout(0, 0, childView.getMeasuredWidth(), childView
                            .getMeasuredHeight());
                    break;
            }
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each call moves the settling view one step; invalidating again repeats this until the
        // animation ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An intercepting outside listener takes the event and this layout returns true without
        // touching its own state or children.
        if (onDispatchTouchListener != null && onDispatchTouchListener.onInterceptTouchEvent(ev)) {
            onDispatchTouchListener.onTouchEvent(ev);
            return true;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // continueSettling returning true means a settle is still running, so the whole
                // new gesture is swallowed instead of fighting the animation.
                if (dragHelper.continueSettling(true)) {
                    slideDown = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                slideDown = false;
                break;
        }
        if (slideDown) {
            return true;
        }
        // The listener stored by the overridden setOnTouchListener sees every event before the
        // children, and its return value is ignored.
        if (onTouchListener != null) {
            onTouchListener.onTouch(this, ev);
        }
        super.dispatchTouchEvent(ev);
        // Always claims the event, even when no child handled it, so later events of the gesture
        // keep arriving.
        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (curState == STATE_IDLE && isCanSlide) {
            if (!dragHelper.continueSettling(true))
                gestureDetector.onTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    public void setCanSlide(boolean canSlide) {
        isCanSlide = canSlide;
    }

    public boolean isCanSlide() {
        return isCanSlide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!isCanSlide)return false;
        try {
            if (curState != STATE_IDLE) {
                // A drag captured in code (startDragTop) is followed by a fresh ACTION_DOWN;
                // rewriting it as a move makes the helper treat it as part of the captured drag
                // rather than a new gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.setAction(MotionEvent.ACTION_MOVE);
                }
                dragHelper.processTouchEvent(event);
            } else {
                if (!dragHelper.continueSettling(true)) {
                    gestureDetector.onTouchEvent(event);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Maps the open drawer to its drag state, and returns STATE_IDLE when none is open.
     */
    private int curVisiableState() {
        if (visiableView == leftView) {
            return STATE_LEFT;
        } else if (visiableView == rightView) {
            return STATE_RIGHT;
        } else if (visiableView == topView) {
            return STATE_TOP;
        } else if (visiableView == bottomView) {
            return STATE_BOTTOM;
        }
        return STATE_IDLE;
    }

    public void setIsCanSlieTop(boolean canSlide) {
        isCanSlieTop = canSlide;
    }


    /**
     * 关闭打开的页面
     *
     * @param position 0 left, 1 top, 2 right, 3 bottom
     */
    public void closePage(int position) {
        switch (position) {
            case 0:
                dragHelper.smoothSlideViewTo(leftView, -getMeasuredWidth(), 0);
                visiableView = null;
                break;
            case 2:
                dragHelper.smoothSlideViewTo(rightView, getMeasuredWidth(), 0);
                visiableView = null;
                break;
            case 1:
                dragHelper.smoothSlideViewTo(topView, 0, -getMeasuredHeight());
                visiableView = null;
                break;
            case 3:
                dragHelper.smoothSlideViewTo(bottomView, 0, getMeasuredHeight());
                visiableView = null;
                break;
        }
        if (onViewOpenListener != null) {
            onViewOpenListener.onViewOpen(getOpenPosition());
        }
        clearBlurCenter();
        ViewCompat.postInvalidateOnAnimation(SlideDrawerLayout.this);
        postInvalidate();

    }

    /**
     * 打开view
     *
     * @param position 0 left, 1 top, 2 right, 3 bottom
     */
    public void openPage(int position) {
        switch (position) {
            case 0:
                this.curState = STATE_LEFT;
                dragHelper.smoothSlideViewTo(leftView, 0, 0);
                visiableView = leftView;
                break;
            case 2:
                this.curState = STATE_RIGHT;

                dragHelper.smoothSlideViewTo(rightView, 0, 0);
                visiableView = rightView;
                break;
            case 1:
                dragHelper.smoothSlideViewTo(topView, 0, -marginTop);
                visiableView = topView;
                break;
            case 3:
                dragHelper.smoothSlideViewTo(bottomView, 0, marginBottom);
                visiableView = bottomView;
                break;
        }
        blurCenter();
        curState = STATE_IDLE;
        refreshArea();

        ViewCompat.postInvalidateOnAnimation(SlideDrawerLayout.this);
        postInvalidate();
        if (onViewOpenListener != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    onViewOpenListener.onViewOpen(getOpenPosition());
                }
            },256);
        }
    }

    /**
     * 打开top
     */
    public void startDragTop() {
        curState = STATE_TOP;
        dragHelper.captureChildView(topView, 0);
        blurCenter();
    }

    /**
     * 展示mask对应的view，并且设置左右滑动
     */
    public void startDragVisiable() {
        curState = curVisiableState();
        dragHelper.captureChildView(visiableView, 0);
    }

    /**
     * 设置顶部边距
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        updateLimitPadding();
    }

    /**
     * 设置底部边距
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        updateLimitPadding();
    }

    @Override
    public void setOnDispatchTouchListener(OnDispatchTouchListener listener) {
        onDispatchTouchListener = listener;
    }

    /**
     * Decides how a released drawer settles and which ratios refreshArea picks.
     */
    public boolean isCoverView() {
        return visiableView != null;
    }

    private void threadBlur() {
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * Paints the whole layout black with opacity alpha times 255; alpha 0.5 gives 127.
     */
    private void blackCenter(Canvas canvas,Paint paint) {
        //背景
        paint.setColor(Color.BLACK);
        paint.setAlpha(((int) (alpha * 255)));
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    private float alpha = 0;
    private int radiusBlur = 0;


    /**
     * 当向四个方向滑动时进行的观察者监听
     */
    public void setOnViewOpenListener(OnViewOpenListener onViewOpenListener) {
        this.onViewOpenListener = onViewOpenListener;
    }


    /**
     * 模糊center界面
     */
    public void blurCenter() {
        if (onViewOpenListener != null) {

            if (curState == STATE_LEFT) {
                onViewOpenListener.onPreOpen(0);
            } else if (curState == STATE_TOP) {
                onViewOpenListener.onPreOpen(1);
            } else if (curState == STATE_RIGHT) {
                onViewOpenListener.onPreOpen(2);
            }
        }
    }

    public interface OnViewOpenListener {
        /**
         * 界面被打开
         *
         * @param position 0 left
         *                 1 top
         *                 2 right
         *                 3 bottom
         *                 -1 center
         */
        void onViewOpen(int position);

        /**
         * 翻页前
         *
         * @param position 0 left
         *                 1 top
         *                 2 right
         */
        void onPreOpen(int position);

        /**
         * 关闭mask
         */
        void onClearMask();
    }

    /**
     * 关闭mask
     */
    public void clearBlurCenter() {
        curState = STATE_IDLE;
        if (onViewOpenListener != null) {
            onViewOpenListener.onClearMask();
        }
    }

    /**
     * Lets outside code feed events to the same detector that picks drawers.
     */
    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    /**
     * Interpolates between marin and maxValue; 2000, 300 and 0.8 give 300 plus 1700 times 0.8,
     * which is 1660.
     */
    private float computeArea(int maxValue, int marin, float area) {
        return marin + (maxValue - marin) * area;
    }

}
