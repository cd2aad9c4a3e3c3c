/*
 * Lays out an add button followed by a row of item views. Each toggle animates a rounded
 * background bar stretching out from the button, and the items pop in once the bar is fully out;
 * closing shrinks the items while the bar retracts. The button is always child 0 and the items
 * follow it, so every loop over children starts at index 1. toggle() flips isOpen before starting
 * the rotate animator, and that animator's start and end callbacks read the flag to decide whether
 * to hide or show the items. The bar's bounds live in mRect, which the rotate updates rewrite and
 * dispatchDraw paints behind the children.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.List;

/**
 * Acts as the update and lifecycle listener of its own rotate animator, so the bar bounds are
 * recomputed on every frame and item show/hide is chained to the rotation's start and end.
 */
public class ExpandAddView extends ViewGroup implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private String TAG = getClass().getSimpleName();
    private static final int DEFAULT_PADDING = 20;//项目之间默认间隔
    private static final int DEFAULT_BTN_SIZE = 55;//+按钮尺寸
    /**
     * Shared by both animators, in milliseconds, so when closing the item shrink and the bar
     * retraction run for the same time.
     */
    private int ANIMATOR_DURATION = 300;

    private int mInnerPadding;
    private int mAddButtonSize;// RotateView 大小
    private int mChildHeight;//子项按钮高度
    private ValueAnimator mAddViewAnimation;
    private RotateView mAddView;
    private ValueAnimator mScaleAnimator;
    /**
     * Flipped by toggle() before the rotate animator starts, so every listener sees the target
     * state rather than the previous one.
     */
    private boolean isOpen;


    private List<View> mChildViewList;
    /**
     * Bounds of the background bar; a zero-width rect at x 0 means the bar is collapsed.
     */
    private RectF mRect = new RectF();
    /**
     * True puts items left of the button, with the bar growing leftward from the right edge; false
     * mirrors both.
     */
    private boolean isLeft = true;

    public ExpandAddView(Context context) {
        this(context, null);
    }

    public ExpandAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ExpandAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInnerPadding = dip2px(context, DEFAULT_PADDING);
        mAddButtonSize = dip2px(context, DEFAULT_BTN_SIZE);
        // Uses the padding known at construction; items are later measured at most this tall so
        // they fit inside the button's height.
        mChildHeight = mAddButtonSize - getPaddingBottom() - getPaddingTop();
        init();
    }

    private void init() {
        mAddView = new RotateView(getContext());
        mAddView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });

        // Added first so it stays child 0, which all child loops skip.
        addView(mAddView, new LayoutParams(mAddButtonSize, mAddButtonSize));
        initRotateAnimator();
        initScaleAnimator();
    }

    private void initRotateAnimator() {
        if (mAddViewAnimation == null) {
            // Runs 0 to 100; onAnimationUpdate divides by 100 to get the bar's 0 to 1 progress.
            mAddViewAnimation = ValueAnimator.ofFloat(0, 100);
            mAddViewAnimation.setDuration(ANIMATOR_DURATION);
            mAddViewAnimation.addUpdateListener(this);
            if (null != mAddView) {
                // The button receives the same frames, so it animates in step with the bar.
                mAddViewAnimation.addUpdateListener(mAddView);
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
                    // Starts at 1 to leave the add button untouched; every item gets the same
                    // scale and alpha.
                    for (int i = 1; i < getChildCount(); i++) {
                        View view = getChildAt(i);
                        setViewScale(view, (Float) valueAnimator.getAnimatedValue());
                        view.setAlpha((Float) valueAnimator.getAnimatedValue());
                    }
                }
            });
            mScaleAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Rechecks the state once scaling ends; showItems and hideItems only restart
                    // if the first item's visibility still disagrees with isOpen.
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Counts the button plus one gap, then each item plus one gap, including items that are
        // GONE. Example at density 2: button 110, gap 40, and two items of 80 give 110+40+120+120
        // = 390, plus horizontal padding.
        int measuredWidth = mAddButtonSize + mInnerPadding;  //默认宽度
        int childHeight = mChildHeight;//测量最大高度
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, childHeightMeasureSpec);
            measuredWidth += child.getMeasuredWidth() + mInnerPadding;
        }

        //测量 RotateView 按钮
        mAddView.measure(MeasureSpec.makeMeasureSpec(mAddButtonSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mAddButtonSize, MeasureSpec.EXACTLY));

        // Height is fixed to the button size whatever the height spec says.
        setMeasuredDimension(measuredWidth + getPaddingLeft() + getPaddingRight(), mAddButtonSize);

        // While left is 0 (first pass, or after the bar collapsed), the rect is parked as a
        // zero-width line at the button's centre.
        if (mRect.left == 0) {
            mRect.set(getMeasuredWidth() - mAddButtonSize / 2, getPaddingTop(),
                    getMeasuredWidth() - mAddButtonSize / 2, getMeasuredHeight() - getPaddingBottom());
        }


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Items go first, each after one gap, and the button follows the last gap; each item is
        // centred on the height, then shifted down by the top padding.
        if (isLeft) {
            int left = getPaddingLeft() + mInnerPadding;
            for (int i = 1; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int top = (getMeasuredHeight() - child.getMeasuredHeight()) / 2 + getPaddingTop();
                int bottom = top + child.getMeasuredHeight();
                int right = left + child.getMeasuredWidth();
                child.layout(left, top, right, bottom);
                left += child.getMeasuredWidth() + mInnerPadding;
            }

            mAddView.layout(left, getPaddingTop(), left + mAddView.getMeasuredWidth(), getMeasuredHeight() - getPaddingBottom());
        } else {
            // Button first at the left padding, then the items, each after one gap.
            int left = getPaddingLeft();
            mAddView.layout(left, getPaddingTop(), left + mAddView.getMeasuredWidth(), getMeasuredHeight() - getPaddingBottom());

            left += mAddView.getMeasuredWidth() + mInnerPadding;
            for (int i = 1; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int top = (getMeasuredHeight() - child.getMeasuredHeight()) / 2 + getPaddingTop();
                int bottom = top + child.getMeasuredHeight();
                int right = left + child.getMeasuredWidth();

                child.layout(left, top, right, bottom);

                left += child.getMeasuredWidth() + mInnerPadding;
            }
        }
    }

    private void hideItems() {
        // Judges all items by the first one's visibility; if it is already GONE, nothing runs.
        if (null != mChildViewList && !mChildViewList.isEmpty() && mChildViewList.get(0).getVisibility() != View.GONE) {
            mScaleAnimator.setFloatValues(1, 0);
            mScaleAnimator.start();
        }
    }

    private void showItems() {
        if (null != mChildViewList && !mChildViewList.isEmpty() && mChildViewList.get(0).getVisibility() != View.VISIBLE) {
            mScaleAnimator.setFloatValues(0, 1);
            mScaleAnimator.start();
        }
    }

    private void setViewScale(View child, float value) {
        // At exactly 0 the item leaves the layout; any other value makes it visible before
        // scaling, so showing starts on the first frame.
        if (value == 0) {
            child.setVisibility(GONE);
        } else {
            if (child.getVisibility() != View.VISIBLE) {
                child.setVisibility(View.VISIBLE);
            }
        }
        // Pivot at the centre so items grow and shrink in place.
        child.setPivotX(child.getMeasuredWidth() / 2);
        child.setPivotY(child.getMeasuredHeight() / 2);
        child.setScaleX(value);
        child.setScaleY(value);
    }

    /**
     * Each view is added hidden; this must run before refreshLayout or resetLayout, which iterate
     * the list.
     */
    public void setmChildViewList(List<View> childs) {
        this.mChildViewList = childs;
        fillLayout();
    }

    private void fillLayout() {
        for (View v : mChildViewList) {
            v.setVisibility(GONE);
            addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void toggle() {
        // Clicks during either animation are ignored, so the flag and the animator direction stay
        // in step.
        if (!mAddViewAnimation.isRunning() && !mScaleAnimator.isRunning()) {
            if (isOpen) {
                mAddViewAnimation.setFloatValues(100, 0);
            } else {
                mAddViewAnimation.setFloatValues(0, 100);
            }
            isOpen = !isOpen;
            mAddViewAnimation.start();
        }
    }

    /**
     * Rounds to the nearest pixel: 55 dp at density 2.75 gives 151.25 + 0.5, truncated to 151.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // When closing, items start shrinking while the bar retracts.
        if (!isOpen) {
            hideItems();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // When opening, items scale in only after the bar has fully extended.
        if (isOpen) {
            showItems();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue() / 100.0f;
        if (isLeft) {
            setLeftAnimateRect(value);
        } else {
            setRightAnimationRect(value);
        }
        // Redraws so dispatchDraw paints the new rect.
        invalidate();
    }


    private void setRightAnimationRect(float value) {
        float total = getMeasuredWidth() * value;
        // The bar stays collapsed until it would be wider than the button; with width 500 and
        // button 110 it stays hidden up to progress 0.22, and at 1 it spans x 10 to 500.
        if (total <= mAddButtonSize) {
            mRect.set(0, getPaddingTop(), 0, getMeasuredHeight() - getPaddingBottom());
        } else {
            mRect.set(10, getPaddingTop(), total, getMeasuredHeight() - getPaddingBottom());
        }
    }

    private void setLeftAnimateRect(float value) {
        float left = getMeasuredWidth() - mAddButtonSize / 2;
        float right = getMeasuredWidth();
        // Growth runs from the button centre to x 10 at full progress: with width 500 and button
        // 110, left starts at 445, and growth at progress 1 is 435, giving 10 to 500.
        float totalOverLeft = (getMeasuredWidth() - mAddButtonSize / 2 - 10) * value;
        // The collapse test reduces to growth of at most half the button; in that example,
        // progress up to about 0.126 keeps the bar hidden.
        if (value == 0 || left - totalOverLeft >= right - mAddButtonSize) {
            mRect.set(0, getPaddingTop(), 0, getMeasuredHeight() - getPaddingBottom());
        } else {
            left = left - totalOverLeft;
            mRect.set(left, getPaddingTop(), right, getMeasuredHeight() - getPaddingBottom());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children so the bar sits behind them; the corner radius equals the
        // button size, at least half the bar's height, so the ends come out rounded.
        if (mRect != null)
            canvas.drawRoundRect(mRect, mAddButtonSize, mAddButtonSize, mAddView.getBackgroundPaint());
        super.dispatchDraw(canvas);
    }


    public void refreshLayout(boolean isLeft) {
        // Removes the items, switches side and re-adds them, so they come back GONE whatever
        // isOpen is.
        removeLayout();
        this.isLeft = isLeft;
        fillLayout();
        requestLayout();
    }

    public void resetLayout() {
        // Removes the items without re-adding them; the list itself is kept.
        removeLayout();
        requestLayout();
    }

    private void removeLayout() {
        for (View v : mChildViewList) {
            removeView(v);
        }
    }
}
