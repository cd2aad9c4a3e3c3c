/*
 * A floating control made of a round toggle button and a row of item views, drawn over a rounded
 * background pill. Tapping the button flips isOpen. mAddViewAnimation then grows or shrinks the
 * pill, and mScaleAnimator scales and fades the items in or out. A scroll or fling switches to
 * drag mode: the view follows the finger, and on release it snaps to the nearer side of the
 * parent, flipping isLeft so the items open toward the screen's middle. A long press on the
 * button, when RECORD_AUDIO is granted, vibrates, computes a full-screen circular reveal and
 * reports start, finish or cancel to a DragEventLongClickListener. The flags isOpen, isLeft,
 * isMove and isLongPress are shared by the gesture listener, onTouchEvent and the animators.
 */
package com.calvovo.lib_qccommon.widget;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.TouchUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.SystemTools;

import java.util.ArrayList;
import java.util.List;

public class DragExpandView extends ViewGroup implements ValueAnimator.AnimatorUpdateListener, ValueAnimator.AnimatorListener {
    private String TAG = this.getClass().getSimpleName();
    private GestureDetector gestureDetector;
    private View.OnClickListener onClickListener;
    /**
     * Spacing between items, in dp, converted with dip2px; at density 3, 30dp becomes 90px.
     */
    private static final int DEFAULT_PADDING = 30;
    /**
     * Button side length in dp; it also fixes the view's measured height.
     */
    private static final int DEFAULT_BTN_SIZE = 55;
    /**
     * Gap kept between the view and the parent's edge after snapping (12dp).
     */
    private int defaultMarginWidth;
    private int mInnerPadding;
    private int mAddButtonSize;
    //是否展开
    private boolean isOpen;
    //轮盘按钮
    private RotateView imvBtn;


    /**
     * Translation captured when a long press begins.
     */
    private float lastTransX = 0;

    private float lastTransY = 0;

    /**
     * While true, onTouchEvent routes every event to processMotionEvent until an ACTION_UP clears
     * it.
     */
    private boolean isLongPress = false;

    private boolean isPressing = false;


    /**
     * Largest height an item may take: the button size minus vertical padding, measured once in
     * the constructor.
     */
    private int mChildHeight;
    private int ANIMATOR_DURATION = 300;
    /**
     * Runs from 0 to 100 or from 100 to 0; it drives the pill rectangle and also updates imvBtn.
     */
    private ValueAnimator mAddViewAnimation;
    private ValueAnimator mScaleAnimator;

    /**
     * The first element's visibility stands for the state of every item in showItems and
     * hideItems.
     */
    private List<View> mChildViewList = new ArrayList<>();
    /**
     * Background pill drawn behind the children in dispatchDraw.
     */
    private RectF mRect = new RectF();

    ViewGroup.LayoutParams layoutParams = getLayoutParams();

    public DragExpandView(@NonNull Context context) {
        this(context, null);
    }

    public DragExpandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragExpandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
        mInnerPadding = dip2px(context, DEFAULT_PADDING);
        mAddButtonSize = dip2px(context, DEFAULT_BTN_SIZE);
        mChildHeight = mAddButtonSize - getPaddingBottom() - getPaddingTop();
        defaultMarginWidth = dip2px(context, 12);
        imvBtn = new RotateView(getContext());
        // The button is added first, so it is always child 0; every item loop starts at index 1.
        addView(imvBtn, new LayoutParams(mAddButtonSize, mAddButtonSize));
        // Runs after imvBtn exists, so the toggle animator can register the button as an update
        // listener.
        init();
    }

    private void init() {
        initRotateAnimator();
        initScaleAnimator();
    }

    public void toggle() {
        // Calls are ignored while either animation runs, so isOpen cannot get out of step with
        // what is drawn.
        if (mAddViewAnimation.isRunning() || mScaleAnimator.isRunning()) {
            return;
        }
        if (isOpen) {
            //close
            mAddViewAnimation.setFloatValues(100, 0);
        } else {
            //open
            mAddViewAnimation.setFloatValues(0, 100);
        }
        // Flipped before start(): onAnimationStart and onAnimationEnd read the new state, so
        // closing hides the items at the start and opening shows them at the end.
        isOpen = !isOpen;
        requestLayout();
        mAddViewAnimation.start();
    }

    private void initRotateAnimator() {
        if (mAddViewAnimation == null) {
            mAddViewAnimation = ValueAnimator.ofFloat(0, 100);
            mAddViewAnimation.setDuration(ANIMATOR_DURATION);
            mAddViewAnimation.addUpdateListener(this);
            if (imvBtn != null) {
                mAddViewAnimation.addUpdateListener(imvBtn);
            }
            mAddViewAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            mAddViewAnimation.addListener(this);
        }
    }

    private void initScaleAnimator() {
        if (mScaleAnimator == null) {
            mScaleAnimator = ValueAnimator.ofFloat(0, 1);
            mScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Skips child 0, the button, so only the items scale and fade.
                    for (int i = 1; i < getChildCount(); i++) {
                        View childAt = getChildAt(i);
                        setViewScale(childAt, (Float) valueAnimator.getAnimatedValue());
                        childAt.setAlpha((Float) valueAnimator.getAnimatedValue());
                    }
                }
            });

            mScaleAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Re-checks isOpen. showItems and hideItems only start a new run when the
                    // first item's visibility disagrees with the state, so a normal finish does
                    // nothing.
                    if (isOpen) {
                        showItems();
                    } else {
                        hideItems();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            mScaleAnimator.setDuration(ANIMATOR_DURATION);
        }
    }

    private void hideItems() {
        // With an empty list there are no items to animate.
        if (mChildViewList == null || mChildViewList.size() == 0) {
            return;
        }
        // Items that are already GONE are not shrunk again.
        if (mChildViewList.get(0).getVisibility() != GONE) {
            mScaleAnimator.setFloatValues(1, 0);
            mScaleAnimator.start();
        }
    }


    private void showItems() {
        if (mChildViewList == null || mChildViewList.size() == 0) {
            return;
        }
        if (mChildViewList.get(0).getVisibility() != VISIBLE) {
            mScaleAnimator.setFloatValues(0, 1);
            mScaleAnimator.start();
        }
    }


    private void setViewScale(View view, float value) {
        // At exactly 0 the item turns GONE, so collapsed items neither draw nor take touches.
        if (value == 0) {
            view.setVisibility(GONE);
        } else {
            if (view.getVisibility() != VISIBLE) {
                view.setVisibility(VISIBLE);
            }
        }
        // Pivot at the centre, so items shrink toward their own middle.
        view.setPivotX(view.getMeasuredWidth() / 2);
        view.setPivotY(view.getMeasuredHeight() / 2);
        view.setScaleX(value);
        view.setScaleY(value);
    }

    public void setChildViewList(List<View> mChildViewList) {
        // Views from an earlier list stay attached; resetLayout removes only the current list's
        // views, so it must run before the list is replaced.
        this.mChildViewList = mChildViewList;
        fillLayout();
    }

    public void setExtra_content(String extra_content) {
        this.extra_content = extra_content;
    }

    private String extra_content;

    private String content;

    private boolean isMove;

    /**
     * Gates both entering drag mode and snapping on release.
     */
    private boolean isCanDrag = true;

    /**
     * True means the items sit left of the button, with the button at the right end; the view is
     * in this state after snapping to the right side.
     */
    private boolean isLeft = true;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        public boolean onSingleTapUp(MotionEvent e) {
            // The click listener fires for a tap anywhere on the view, but only a tap on the
            // button toggles.
            if (onClickListener != null) {
                onClickListener.onClick(DragExpandView.this);
            }
            if (TouchUtils.isTouchInView(imvBtn, e.getRawX(), e.getRawY())) {
                toggle();
                return true;
            }
            return false;
        }

        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            // Raw screen coordinates are used, so only a long press on the button itself counts.
            if (!TouchUtils.isTouchInView(imvBtn, e.getRawX(), e.getRawY())) {
                return;
            }
            // Without the permission, long-press mode is not entered, yet
            // dragEventListener.onLongClick below still fires.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                processLongPress(e);
            }
            if (dragEventListener != null) {
                dragEventListener.onLongClick();
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling enters drag mode the same way a scroll does.
            if (isCanDrag) {
                isMove = true;
                halfWidth = getWidth() / 2;
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drag mode starts from a scroll only when dragging is enabled, as it does for a
            // fling.
            if (isCanDrag) {
                isMove = true;
                halfWidth = getWidth() / 2;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };

    private ViewGroup parent;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        parent = (ViewGroup) getParent();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops scrolling parents from taking over the gesture while this view is handling it.
        if (this.getParent() != null) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (isLongPress) {
            // The flags are cleared before processMotionEvent handles the UP, so the next gesture
            // takes the normal path.
            if (MotionEvent.ACTION_UP == event.getAction()) {
                isLongPress = false;
                isPressing = false;
            }
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                processMotionEvent(event);
            }
            return true;
        } else if (isMove) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (isCanDrag) {
                        isMove = false;
                        // The side is chosen by the finger's raw x against half the parent width;
                        // in a 1080px-wide parent, a release at x < 540 snaps left.
                        if (event.getRawX() < parent.getWidth() / 2) {
                            if (isLeft) {
                                //贴在了左边
                                animationLeftWithLeftOpen();
                            } else {
                                //展开在了右边
                                animationLeftWitRightOpen();
                            }
                        } else {
                            if (isLeft) {
                                animationRightWithLeftOpen();
                            } else {
                                animationRightWithRightOpen();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isLeft) {
                        // Keeps the button, which is at the right end, centred under the finger.
                        // With width 600, button 165 and rawX 700, x = 700 - 600 + 82 = 182, so
                        // the button spans 617 to 782.
                        setX((event.getRawX() - getWidth() + mAddButtonSize / 2));
                    } else {
                        // With the button at the left end, x is simply the finger minus half the
                        // button.
                        setX(event.getRawX() - mAddButtonSize / 2);
                    }

                    // Held between half the view's height below the parent's top and the parent's
                    // bottom minus the view's height and the h_64 dimension.
                    float y = event.getRawY() - getHeight();
                    if (y < parent.getTop() + getHeight() / 2) {
                        y = parent.getTop() + getHeight() / 2;
                    } else if (y > parent.getHeight() - getHeight()-getContext().getResources().getDimension(R.dimen.h_64)) {
                        y = parent.getHeight() - getHeight()-getContext().getResources().getDimension(R.dimen.h_64);
                    }
                    setY(y);
                    break;
                default:
                    break;
            }
            // The detector still receives drag events, so it sees the UP that ends the gesture.
            gestureDetector.onTouchEvent(event);
            return true;
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps every later event of the gesture coming to this view.
        return true;
    }

    private int halfWidth;

    private void animationRightWithLeftOpen() {
        // Items are already on the left, so the whole view moves to sit a margin inside the
        // parent's right edge, and the layout is kept with isLeft true.
        this.animate().x(parent.getWidth() - getWidth() - defaultMarginWidth).setDuration(600).setInterpolator(
                new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshLayout(true);
            }
        }).start();
    }

    private void animationRightWithRightOpen() {
        // The button is at the left end, so it moves to the right margin first. After the layout
        // flips the button to the right end, setX sets the view's right edge a margin from the
        // parent's edge, which leaves the button where it landed.
        this.animate().x(parent.getWidth() - mAddButtonSize - defaultMarginWidth).setDuration(600).setInterpolator(
                new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshLayout(true);
                setX(parent.getWidth() - getWidth() - defaultMarginWidth);
            }
        }).start();
    }

    private void animationLeftWithLeftOpen() {
        // x = -width + button + margin leaves only the button visible, a margin from the left
        // edge. Once the layout puts the button at the left end, x = margin keeps it in the same
        // place.
        this.animate().x(0 - getMeasuredWidth() + mAddButtonSize + defaultMarginWidth).setDuration(600).setInterpolator(
                new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshLayout(false);
                setX(0 + defaultMarginWidth);
            }
        }).start();
    }

    private void animationLeftWitRightOpen() {
        // The button is already at the left end, so the view only slides to the left margin.
        this.animate().x(0 + defaultMarginWidth).setDuration(600).setInterpolator(
                new AccelerateDecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                refreshLayout(false);
            }
        }).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is the button plus one padding, plus each item's width and padding. Items are
        // measured even when GONE, so the view keeps its open width while collapsed. For example,
        // a 165px button, 90px padding and two 100px items give 635px before view padding.
        int measureWidth = mAddButtonSize + mInnerPadding;

        //测量子view的宽和高
        int childHeightSpec = MeasureSpec.makeMeasureSpec(mChildHeight, MeasureSpec.AT_MOST);
        for (int i = 1; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            //测量当前view的宽高
            measureChild(childAt, widthMeasureSpec, childHeightSpec);
            measureWidth += (childAt.getMeasuredWidth() + mInnerPadding);
        }
        //本控件的宽和高
        imvBtn.measure(MeasureSpec.makeMeasureSpec(mAddButtonSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mAddButtonSize, MeasureSpec.EXACTLY));
        setMeasuredDimension(measureWidth + getPaddingLeft() + getPaddingRight(), mAddButtonSize);
        // Starts as a zero-width rect at the button's centre, so no pill shows until the first
        // toggle.
        if (mRect.left == 0) {
            mRect.set(getMeasuredWidth() - mAddButtonSize / 2, getPaddingTop(), (getMeasuredWidth() - mAddButtonSize / 2), (getMeasuredHeight() - getPaddingBottom()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Items are placed left to right from one padding in, and the button follows the last
        // item's padding.
        if (isLeft) {
            int childLeft = getPaddingLeft() + mInnerPadding;
            for (int i = 1; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                // Each item is centred vertically within the fixed height.
                int top = (getMeasuredHeight() - childAt.getMeasuredHeight()) / 2 + getPaddingTop();
                int bottom = top + childAt.getMeasuredHeight();
                childAt.layout(childLeft, top,
                        childLeft + childAt.getMeasuredWidth(),
                        bottom);
                childLeft += (childAt.getMeasuredWidth() + mInnerPadding);
            }
            imvBtn.layout(childLeft, getPaddingTop(), childLeft + imvBtn.getMeasuredWidth(),
                    getMeasuredHeight() - getPaddingBottom());
        } else {
            // With the button at the left end, the items follow it, each after one padding.
            int childLeft = getPaddingLeft();
            imvBtn.layout(childLeft, getPaddingTop(), childLeft + imvBtn.getMeasuredWidth(),
                    getMeasuredHeight() - getPaddingBottom());
            childLeft += (imvBtn.getMeasuredWidth() + mInnerPadding);

            for (int i = 1; i < getChildCount(); i++) {
                View childAt = getChildAt(i);

                int top = (getMeasuredHeight() - childAt.getMeasuredHeight()) / 2 + getPaddingTop();
                int bottom = top + childAt.getMeasuredHeight();
                childAt.layout(childLeft, top,
                        childLeft + childAt.getMeasuredWidth(),
                        bottom);
                childLeft = childLeft + mInnerPadding + childAt.getMeasuredWidth();
            }
        }
    }

    /**
     * The reveal centre and radius, set by processLongPress and passed to the long-click listener.
     */
    int revealCx = 0;

    int revealCy = 0;

    float finalRadius = 0F;

    public void processMotionEvent(MotionEvent ev) {
        if (ev == null) {
            return;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtil.Log.i("Touch", "开始识别音频");
                // Each long press starts counted as inside the button.
                isOutside = false;

                break;
            case MotionEvent.ACTION_MOVE:

                // Tracks whether the finger has left the button, which decides between finish and
                // cancel on UP.
                if (TouchUtils.isTouchInView(imvBtn, ev.getRawX(), ev.getRawY())) {
                    isOutside = false;
                } else {
                    isOutside = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (onDragEventLongClickListener != null)
                    onDragEventLongClickListener.cancleLongClick(revealCx, revealCy, finalRadius, 0.0F);
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.Log.i("Touch", "touch outside : " + (isOutside ? "yes" : "no"));
                if (isOutside) {
                    // The cancel reveal shrinks from finalRadius back to 0.
                    if (onDragEventLongClickListener != null)
                        onDragEventLongClickListener.cancleLongClick(revealCx, revealCy, finalRadius, 0.0F);
                } else {
                    if (onDragEventLongClickListener != null) {
                        onDragEventLongClickListener.finishLongClick();
                    }
                }
                break;
        }
    }


    boolean isOutside = false;

    public void processLongPress(MotionEvent e) {
        isLongPress = true;
        isPressing = true;
        // Vibrates for 100 ms through the current activity's vibrator service.
        vibrate(BaseApplication.getInstance().getCurActivity(), 100);

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point out = new Point();
        display.getSize(out);
        int[] location = TouchUtils.getViewLocationInWindow(imvBtn);
        // The button's centre in window coordinates, with y shifted up by the status bar height.
        revealCx = location[0] + imvBtn.getWidth() / 2;
        revealCy = location[1] + imvBtn.getHeight() / 2 - SystemTools.getStatusBarHeight(getContext());
        // Uses the farther screen edge on each axis, so the circle covers the whole screen. On a
        // 1080x2340 screen, centre (900, 2000) gives hypot(900, 2000), about 2193.
        finalRadius =
                (float) Math.hypot(Math.max(revealCx, out.x - revealCx), Math.max(revealCy, out.y - revealCy));
        // The layout params are set to the full display size.
        getLayoutParams().width = out.x;
        getLayoutParams().height = out.y;
        lastTransX = getTranslationX();
        lastTransY = getTranslationY();
        if (onDragEventLongClickListener != null)
            onDragEventLongClickListener.startLongClick(revealCx, revealCy, 0.0F, finalRadius);
        // The same event object is rewritten to ACTION_DOWN, so processMotionEvent resets
        // isOutside and logs the start.
        e.setAction(MotionEvent.ACTION_DOWN);
        processMotionEvent(e);
    }

    public void setCanDrag(boolean isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    public DragEventListener dragEventListener;

    public void setDragEventListener(DragEventListener dragEventListener) {
        this.dragEventListener = dragEventListener;
    }

    public interface DragEventListener {
        void onLongClick();

        void onClick();

        void onClose();
    }

    private DragEventLongClickListener onDragEventLongClickListener;

    public void setOnDragEventLongClickListener(DragEventLongClickListener onDragEventLongClickListener) {
        this.onDragEventLongClickListener = onDragEventLongClickListener;
    }

    public interface DragEventLongClickListener {
        void startLongClick(int revealCx, int revealCy, float startRadius, float finalRadius);

        void finishLongClick();

        void cancleLongClick(int revealCx, int revealCy, float startRadius, float finalRadius);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 55dp at density 2.75 is 151.25 + 0.5, which truncates to
        // 151.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // isOpen has already been flipped by toggle, so when closing, the items shrink while the
        // pill collapses.
        if (!isOpen) {
            hideItems();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When opening, the items grow only after the pill has fully expanded.
        if (isOpen) {
            showItems();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        // Maps the animator's 0 to 100 range onto 0 to 1.
        float percent = ((float) animation.getAnimatedValue()) / 100;
        if (isLeft) {
            setLeftAnimateRect(percent);
        } else {
            setRightAnimationRect(percent);
        }
        invalidate();
    }

    private void setRightAnimationRect(float percent) {
        float right = getMeasuredWidth() * percent;
        // The pill grows rightward from x = 10 and stays empty while it is still behind the
        // button. With width 600 and button 165, 0.2 gives 120 (hidden), while 0.5 gives a pill
        // from 10 to 300.
        if (right <= mAddButtonSize) {
            mRect.set(0, getPaddingTop(), 0, getMeasuredHeight() - getPaddingBottom());
        } else {
            mRect.set(10, getPaddingTop(), right, getMeasuredHeight() - getPaddingBottom());
        }
    }

    private void setLeftAnimateRect(float percent) {
        float left = getMeasuredWidth() - mAddButtonSize / 2;
        float right = getMeasuredWidth();
        // The left edge moves from the button's centre toward x = 10 as percent rises. With width
        // 600 and button 165, left = 518 and v = percent * 508.
        float v = percent * (getMeasuredWidth() - mAddButtonSize / 2 - 10);
        // The pill stays empty until its left edge passes the button's left edge. At 0.1, 518 -
        // 50.8 = 467.2 is still at least 435, so it is hidden; at 0.5 it spans 264 to 600.
        if (percent == 0 || left - v >= right - mAddButtonSize) {
            mRect.set(0, getPaddingTop(), 0, getMeasuredHeight() - getPaddingBottom());
        } else {
            mRect.set(left - v, getPaddingTop(), right,
                    getMeasuredHeight() - getPaddingBottom());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mRect != null) {
            // Drawn before super, so the items and button appear on top, using the button's
            // background paint.
            canvas.drawRoundRect(mRect, mAddButtonSize, mAddButtonSize, imvBtn.getBackgroundPaint());
        }
        super.dispatchDraw(canvas);
    }


    public void refreshLayout(boolean isLeft) {
        // Layout runs later, and onLayout then reads the new side.
        this.isLeft = isLeft;
        requestLayout();
    }

    public void resetLayout() {
        removeLayout();
        requestLayout();
    }

    private void removeLayout() {
        for (View view : mChildViewList) {
            removeView(view);
        }
    }

    private void fillLayout() {
        // Items are added hidden; they only appear through showItems once the view is opened.
        for (View view : mChildViewList) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public static void vibrate(final Context activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

}
