/*
 * A pop-up card built from two children: a header (the first child) and a content area (the second
 * child). It starts pushed below the screen by its translation and slides in with popOpen. Two
 * movements combine: scrolling the view by up to the header height to slide the header out of
 * sight, and translating the whole card down to dismiss it. Nested scrolls from the content and
 * drags on the header drive these movements. Releases snap them to an end or call close, and two
 * flags block touches while the open or close animations run.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;

import com.calvovo.library.base.BaseActivity;

public class PopCardParentView extends LinearLayout implements NestedScrollingParent {

    private OverScroller mScroller;
    private View mTop;
    private View containerView;
    private int mTopViewHeight;
    private float lastY;
    private boolean isDragTop = false;


    /**
     * Either flag makes dispatchTouchEvent swallow every event; each is cleared by the end
     * callback of its animation.
     */
    private boolean isDoingStartAnim = false;//动画执行中
    private boolean isDoingCloseAnim = false;//关闭动画执行中

    public PopCardParentView(Context context) {
        this(context,null);
    }

    public PopCardParentView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PopCardParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mScroller = new OverScroller(context);

        // The starting translation equals the screen height in pixels, so the card sits off-screen
        // until popOpen animates it to 0.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        setTranslationY(height);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts every nested scroll, from any child and on any axis, so all content drags reach
        // onNestedPreScroll.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
    }

    @Override
    public void onStopNestedScroll(View target) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A dy below 0 means the finger moves down. With the header fully shown, the card is
        // translated down by the same amount and the content gets nothing.
        if (dy < 0 && getScrollY() == 0) {
            setTranslationY(getTranslationY() - dy);
            consumed[1] = dy;
        } else if (dy > 0 && getTranslationY() > 0) {
            if (getTranslationY() - dy < 0) {
                setTranslationY(0);
            } else {
                setTranslationY(getTranslationY() - dy);
            }
            consumed[1] = dy;
        } else {
            // Otherwise the header slides: up while some of it is still visible, or down once the
            // content can no longer scroll toward its top. scrollTo clamps the result, but the
            // full dy is still reported as consumed.
            boolean hiddenTop = dy > 0 && getScrollY() < mTopViewHeight;
            boolean showTop = dy < 0 && getScrollY() >= 0 && !ViewCompat.canScrollVertically(target, -1);
            if (hiddenTop || showTop) {
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects the header and the content as the first two children declared in XML; a view
        // built in code never runs this, so both fields stay null.
        mTop = getChildAt(0);
        containerView = getChildAt(1);

    }

    /**
     * The header's layout height is used directly as an exact pixel size, so the layout must give
     * it a fixed dimension.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //顶部高度取其布局高度，内容区取父布局给定的高度，整体高度为两者之和
        mTop.measure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mTop.getLayoutParams().height, MeasureSpec.EXACTLY));
        containerView.measure(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));


        // Example: a parent height of 1000 and a header of 200 give 1200, so once the header has
        // scrolled away by 200 the content fills exactly the height it was given.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + mTop.getLayoutParams().height, MeasureSpec.EXACTLY));


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached as the maximum scroll offset and as the basis of the half-header threshold for
        // dismissing.
        mTopViewHeight = mTop.getMeasuredHeight();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll passes through here, including scrollBy and the scroller's frames, and is
        // clamped to 0..header height; a value equal to the current offset is skipped.
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);

        }
    }

    @Override
    public void computeScroll() {
        // Advances a startScroll animation by one frame per draw; invalidate requests the next
        // frame until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.i("DEBUG",isDoingStartAnim+" - "+isDoingCloseAnim);
        if (isDoingStartAnim||isDoingCloseAnim){
            //弹出或关闭动画的时候不处理事件
            return true;
        }
        // Release handling runs here before children see the event, so it also applies when a
        // child consumes the gesture.
        int actionMasked = event.getAction();
        switch (actionMasked){
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:{
                // A partly hidden header snaps to the nearer end. With a 200 px header, scrollY
                // 120 asks to move 200 further and scrollTo stops it at 200, while scrollY 80
                // moves by -80 back to 0.
                if (getScrollY() > 0 && getScrollY() < mTop.getHeight()) {
                    int dy;
                    if (getScrollY() > mTop.getHeight() / 2) {
                        dy = mTop.getHeight();
                    } else {
                        dy = -getScrollY();
                    }
                    mScroller.startScroll(getScrollX(), getScrollY(), getScrollX(), dy, 500);
                    invalidate();
                } else if (getTranslationY() != 0) {
                    if (getTranslationY() < mTopViewHeight / 2) {
                        animate().translationY(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
                    } else {
                        close();
                    }
                }
                isDragTop = false;
                lastY = 0;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // Only a press inside the header starts a card drag. Raw screen Y is used because
                // the view moves as it is translated, which would shift its local coordinates.
                if (event.getY() < mTop.getHeight()) {
                    isDragTop = true;
                    lastY = event.getRawY();
                }
                if (getContext() instanceof BaseActivity){
                    ((BaseActivity) getContext()).hideSoftInput((BaseActivity) getContext());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:{
                if (getScrollY() > 0 && getScrollY() < mTop.getHeight()) {
                    int dy;
                    if (getScrollY() > mTop.getHeight() / 2) {
                        dy = mTop.getHeight();
                    } else {
                        dy = -getScrollY();
                    }
                    mScroller.startScroll(getScrollX(), getScrollY(), getScrollX(), dy, 500);
                    invalidate();
                } else if (getTranslationY() != 0) {
                    if (getTranslationY() < mTopViewHeight / 2) {
                        // Unlike the same branch in dispatchTouchEvent, this spring-back sets the
                        // start flag, so touches are ignored until it ends.
                        isDoingStartAnim = true;
                        isDoingCloseAnim = false;
                        animate().translationY(0).setDuration(300).setInterpolator(new DecelerateInterpolator())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        isDoingStartAnim = false;
                                        // animate() returns the same ViewPropertyAnimator each
                                        // time, so the listener is cleared to keep it from firing
                                        // on later animations.
                                        animate().setListener(null);

                                    }
                                }).start();
                    } else {
                        close();
                    }
                }
                isDragTop = false;
                lastY = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (isDragTop){
                    // The drag follows the finger by the change in raw Y since the last event and
                    // is not clamped; the release decides whether the card springs back or closes.
                    setTranslationY(getTranslationY()+event.getRawY()-lastY);
                    lastY = event.getRawY();

                }
                break;
            default:{
                break;
            }


        }
        return super.onTouchEvent(event);
    }

    /**
     * 往上推
     */
    public void pushUp() {
        // Asks to scroll by the whole header height; scrollTo clamps the end point at the header
        // height, which hides the header.
        mScroller.startScroll(getScrollX(), getScrollY(), getScrollX(), mTop.getHeight(), 500);
        invalidate();
    }

    /**
     * 打开弹框
     */
    public void popOpen() {
        // The flags are set before posting, so touches are blocked at once, while the animation
        // starts only when the posted runnable runs on the UI thread.
        isDoingStartAnim = true;
        isDoingCloseAnim = false;
        post(new Runnable() {
            @Override
            public void run() {
                setVisibility(VISIBLE);
                animate().translationY(0).setDuration(300)
                        .setInterpolator(new DecelerateInterpolator())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                isDoingStartAnim = false;
                                animate().setListener(null);
                            }
                        }).start();
            }
        });
    }

    //关闭动画，包括在事件中触发关闭
    public void close() {
        // The listener is optional. When set, it gets onCloseStart before the animation and
        // onCloseEnd after it. The card slides down by the content height and its visibility is
        // not changed.
        if (onCloseListener!=null){
            onCloseListener.onCloseStart();
        }
        // Clearing the start flag leaves touches blocked by the close flag alone.
        isDoingStartAnim = false;
        isDoingCloseAnim = true;
        animate().translationY(containerView.getHeight())
                .setDuration(300).setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (onCloseListener!=null){
                            onCloseListener.onCloseEnd();
                        }
                        isDoingCloseAnim = false;
                        animate().setListener(null);

                    }
                }).start();
    }

    private OnCloseListener onCloseListener;

    /**
     * 设置关闭动画监听事件
     */
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * 关闭动画监听事件
     */
    public interface OnCloseListener {
        //关闭动画开始
        void onCloseStart();
        //关闭动画结束
        void onCloseEnd();
    }
}
