/*
 * Stacks an optional header ExtendLayout, a content view and an optional footer ExtendLayout
 * vertically, hides header and footer with negative top and bottom padding, and reveals them by
 * changing this layout's own scrollY. Negative scrollY shows the header and positive scrollY shows
 * the footer. When canPullDown is set, dispatchTouchEvent tracks each gesture and, on a mostly
 * vertical move at the content's edge, calls pullHeaderLayout or pullFooterLayout, which scroll
 * the layout and pass state and distance to the ExtendLayout. On release the reset methods animate
 * to rest or to the list height through SmoothScrollRunnable, which reports each step to the
 * OnScrollListener.
 */
package com.calvovo.lib_qccommon.widget.pullextends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.library.utils.LogUtil;

public class PullExtendLayoutForRecyclerView extends LinearLayout implements IPullToExtend {

    /**
     * Animation length in milliseconds, used by the one-argument smoothScrollTo and by
     * doPullRefreshing when smoothScroll is true.
     */
    private static final int SCROLL_DURATION = 200;
    /**
     * 偏移比例
     */
    private float offsetRadio = 1;
    /**
     * 上次触摸的Y坐标
     */
    private float mLastMotionY = -1;
    /**
     * 下拉刷新 开关
     */
    private boolean mPullRefreshEnabled = true;
    /**
     * 上拉加载 开关
     */
    private boolean mPullLoadEnabled = false;
    /**
     * Stays null unless the first child is an ExtendLayout.
     */
    private ExtendLayout mHeaderLayout;
    private ExtendLayout mFooterLayout;
    /**
     * System touch slop; a move must exceed it to pull beyond the point where the header sits
     * exactly at its list height.
     */
    private int mTouchSlop;
    /**
     * Footer content size, clamped to at least zero; while it is zero, pulls and animations do not
     * update the footer's state.
     */
    private int mFooterHeight;
    /**
     * Header content size, clamped to at least zero; it is the threshold in resetHeaderLayout and
     * the target of showHeaderLayout and doPullRefreshing.
     */
    private int mHeaderHeight;
    /**
     * Gesture start and latest X and Y; the move is treated as vertical when the Y travel exceeds
     * the X travel.
     */
    private float startX;
    private float endX;
    private float y1 = 0;
    private float y2 = 0;


    /**
     * Current animation, stopped before a new one is posted so two runnables never write scrollY
     * at once.
     */
    private SmoothScrollRunnable mSmoothScrollRunnable;

    public PullExtendLayoutForRecyclerView(Context context) {
        this(context, null);
    }

    public PullExtendLayoutForRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Vertical orientation makes header, content and footer stack, which the negative padding
     * relies on.
     */
    public PullExtendLayoutForRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

    }

    /**
     * Set only by a move that actually pulled; onInterceptTouchEvent then claims that event from
     * the children.
     */
    boolean handled = false;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        if (childCount == 2) {
            // header or footer
            if (getChildAt(0) instanceof ExtendLayout) {
                mHeaderLayout = (ExtendLayout) getChildAt(0);
                mRootView = (ViewGroup) getChildAt(1);
            } else {
                mRootView = (RecyclerView) getChildAt(0);
                mFooterLayout = (ExtendLayout) getChildAt(1);
            }
        } else if (childCount == 3) {
            if (getChildAt(0) instanceof ExtendLayout) {
                mHeaderLayout = (ExtendLayout) getChildAt(0);
            }
            mRootView = (RecyclerView) getChildAt(1);
            mFooterLayout = (ExtendLayout) getChildAt(2);
        } else {
            // Any child count other than two or three is rejected.
            throw new IllegalStateException("布局异常，最多三个，最少一个");
        }

        if (this.mRootView == null) {
            throw new IllegalStateException("布局异常，一定要有内容布局");
        }


        // Turns off the content's own overscroll effect so it does not show alongside the pull.
        mRootView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Must run after mRootView is assigned, because init reads its layout params.
        init(getContext());
    }

    /**
     * RecyclerView
     */
    private RecyclerView mRecyclerView;
    /**
     * ScrollView
     */
    private ScrollView mScrollView;
    /**
     * Content view; onSizeChanged sets its height to this layout's height, so it fills the
     * viewport while header and footer sit in the padding.
     */
    ViewGroup mRootView;

    /**
     * Returns the view itself if it is a RecyclerView, otherwise the first direct child that is
     * one; any other case returns null.
     */
    private RecyclerView getNestedScrollingChild(View view) {
        if (view instanceof ViewGroup) {
            if (view instanceof RecyclerView) {
                return (RecyclerView) view;
            }
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                if (childAt instanceof RecyclerView) {
                    return ((RecyclerView) childAt);
                } else {
                    getNestedScrollingChild(group.getChildAt(i));
                }
            }
        } else {
            if (view instanceof RecyclerView) {
                return (RecyclerView) view;
            }
        }
        return null;
    }

    /**
     * Divisor applied to finger movement while pulling; for example, at 3 a 30 px drag moves the
     * layout by 10 px. pullHeaderLayout and pullFooterLayout overwrite it on every pull.
     */
    public void setOffsetRadio(float offsetRadio) {
        this.offsetRadio = offsetRadio;
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        //初始化内容布局高度
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        // Provisional height until onSizeChanged gives the content the full height through
        // refreshRefreshableViewSize.
        params.height = 10;
        mRootView.setLayoutParams(params);


        // One-shot listener: after the first layout the header and footer have measured heights,
        // so the padding can be computed; it removes itself so it fires only once.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        refreshLoadingViewsSize();
                        // 获得监听后，要删除监听者
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Receives the current scrollY and headerListHeight on every pull move and every animation
     * step.
     */
    private OnScrollListener onScrollListener;

    public OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Distances from ExtendLayout.getListSize where the state becomes arrivedListHeight and where
     * reset animations park.
     */
    private int headerListHeight, footerListHeight;

    /**
     * Reads sizes from whichever ExtendLayouts exist; the header and footer heights stay zero when
     * a layout is absent.
     */
    private void refreshLoadingViewsSize() {

        int pLeft = getPaddingLeft();
        int pRight = getPaddingRight();

        // 下拉弹性距离
        int maximumPullScroll = 0;
        /**
         * 上拉弹性距离
         */
        int maximumPullScroll_footer = 0;

        if (null != mHeaderLayout) {
            maximumPullScroll = mHeaderLayout.getContentSize();
        }

        if (null != mHeaderLayout) {
            headerListHeight = mHeaderLayout.getListSize();
        }
        if (null != mFooterLayout) {
            maximumPullScroll_footer = mFooterLayout.getContentSize();
        }
        if (null != mFooterLayout) {
            footerListHeight = mFooterLayout.getListSize();
        }

        if (maximumPullScroll_footer < 0) {
            maximumPullScroll_footer = 0;
        }

        if (maximumPullScroll < 0) {
            maximumPullScroll = 0;
        }

        mHeaderHeight = maximumPullScroll;
        mFooterHeight = maximumPullScroll_footer;

        // Measured heights are zero before the first measure. For example, a 300 px header gives
        // top padding -300, placing it above the visible area so that scrollY -300 shows it fully.
        int offset = null != mHeaderLayout ? mHeaderLayout.getMeasuredHeight() : 0;
        int offset_footer = null != mFooterLayout ? mFooterLayout.getMeasuredHeight() : 0;

        // 设置PaddingTop为负数，减去整个HeaderView的高度
        setPadding(pLeft, -offset, pRight, -offset_footer);

    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        refreshLoadingViewsSize();
        refreshRefreshableViewSize(w, h);

        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    protected void refreshRefreshableViewSize(int width, int height) {
        // 设置RefreshableView的高度
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        // Only a real change requests layout, so equal sizes do not trigger another layout cycle.
        if (lp.height != height) {
            lp.height = height;
            mRootView.requestLayout();
        }

    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        this.disallowIntercept = disallowIntercept;
    }

    boolean disallowIntercept = false;

    /**
     * If the listener returns true for an event, dispatchTouchEvent passes it straight to super
     * without any pull handling.
     */
    public void setInterceptTouchEventListener(InterceptTouchEventListener interceptTouchEventListener) {
        this.interceptTouchEventListener = interceptTouchEventListener;
    }

    private InterceptTouchEventListener interceptTouchEventListener;
    /**
     * Master switch for all pull handling; false by default, so touches go through unchanged.
     */
    private boolean canPullDown = false;

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public boolean getCanPullDown() {
        return canPullDown;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canPullDown) {
            if (interceptTouchEventListener != null && interceptTouchEventListener.requestDisallowInterceptTouchEvent(ev)) {
                return super.dispatchTouchEvent(ev);
            }

            // While a child disallows interception, only the coordinates are recorded, so the next
            // gesture starts from fresh values.
            if (disallowIntercept) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handled = false;
                        mLastMotionY = ev.getY();
                        y1 = ev.getY();
                        startX = ev.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        y2 = ev.getY();
                        endX = ev.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_POINTER_UP:
                        disallowIntercept = false;
                        break;
                }
                return super.dispatchTouchEvent(ev);
            }
            // Cleared on every event so onInterceptTouchEvent, reached through
            // super.dispatchTouchEvent below, sees true only for a move that pulled.
            handled = false;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handled = false;
                    mLastMotionY = ev.getY();
                    y1 = ev.getY();
                    startX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    y2 = ev.getY();
                    endX = ev.getX();
                    // Vertical dominance test; for example, 40 px down and 10 px sideways gives 30
                    // > 0, which counts as vertical.
                    if (Math.abs(y2 - y1) - Math.abs(endX - startX) > 0) {
                        if (getParent() != null) {
                            // Stops ancestors such as a horizontal pager from taking a vertical
                            // drag; a horizontal drag hands control back in the else branch.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // Measured from the last point where pulling advanced; positive when the
                        // finger moves down.
                        final float deltaY = ev.getY() - mLastMotionY;
                        final float absDiff = Math.abs(deltaY);
                        if (onScrollListener != null) {
                            onScrollListener.onScrollYCallBack(getScrollY(), headerListHeight);
                        }
                        // The finger must be lower than the revealed distance. At exactly
                        // headerListHeight the move must exceed the touch slop: with height 200,
                        // scroll -200, a 5 px move and slop 8, nothing happens, and because
                        // mLastMotionY is kept the delta accumulates.
                        if (ev.getY() > Math.abs(getScrollYValue()) && (Math.abs(getScrollYValue()) != headerListHeight || (Math.abs(getScrollYValue()) == headerListHeight && (absDiff > mTouchSlop)))) {
                            mLastMotionY = ev.getY();
                            // The header is checked first, so a gesture at rest with both edges
                            // reached pulls the header.
                            if (isPullRefreshEnabled() && isReadyForPullDown(deltaY)) {
                                pullHeaderLayout(deltaY / offsetRadio);
                                handled = true;

                                // Resetting the opposite layout keeps only one side in a pulled
                                // state.
                                if (null != mFooterLayout && mFooterHeight != 0) {
                                    mFooterLayout.setState(IExtendLayout.State.RESET);
                                }

                            } else if (isPullLoadEnabled() && isReadyForPullUp(deltaY)) {
                                pullFooterLayout(deltaY / offsetRadio);
                                handled = true;
                                if (null != mHeaderLayout && mHeaderHeight != 0) {
                                    mHeaderLayout.setState(IExtendLayout.State.RESET);
                                }
                            }
                        }
                    } else {
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release, isReadyForPullDown(0) is true whenever scrollY is below zero and
                    // isReadyForPullUp(0) whenever it is above zero, so the visible side is the
                    // one reset.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // 重置Header/Footer
                    if (Math.abs(getScrollYValue()) > 0) {
                        if (isReadyForPullDown(0)) {
                            resetHeaderLayout();
                        } else if (isReadyForPullUp(0)) {
                            resetFooterLayout();
                        }
                    }
                    handled = false;

                    // Logs the scroll value 220 ms later, just after the 200 ms reset animation
                    // would end.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.Log.i("pullup", "getScrollYValue=" + getScrollYValue());
                        }
                    }, 220);
                    break;

            }
            return super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Claims the event the pull consumed so the content does not also scroll.
        if (handled) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.Log.d("bbb--", getScrollYValue() + "");
        // At rest, also forwards the event to the content so it still sees events that reach this
        // layout's own onTouchEvent.
        if (getScrollYValue() == 0) {
            mRootView.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.mPullRefreshEnabled = pullRefreshEnabled;
    }

    @Override
    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.mPullLoadEnabled = pullLoadEnabled;
    }

    @Override
    public boolean isPullRefreshEnabled() {
        // Pulling down also needs a header to exist.
        return mPullRefreshEnabled && null != mHeaderLayout;
    }

    @Override
    public boolean isPullLoadEnabled() {
        return mPullLoadEnabled && null != mFooterLayout;
    }

    @Override
    public ExtendLayout getHeaderExtendLayout() {
        return mHeaderLayout;
    }

    @Override
    public ExtendLayout getFooterExtendLayout() {
        return mFooterLayout;
    }

    public void doPullRefreshing(final boolean smoothScroll, final long delayMillis) {

        postDelayed(new Runnable() {

            @Override
            public void run() {
                // Reveals the header by its content size; without smoothScroll the zero duration
                // makes it a single jump. The inner delay of 0 applies after the outer
                // postDelayed.
                int newScrollValue = -mHeaderHeight;
                int duration = smoothScroll ? SCROLL_DURATION : 0;
                long delayMillis = 0;
                smoothScrollTo(newScrollValue, duration, delayMillis);
            }
        }, delayMillis);
    }

    /**
     * 是否处于下拉刷新状态
     */
    protected boolean isReadyForPullDown(float deltaY) {
        // A visible header always allows further pulling. At rest it needs a RecyclerView or
        // ScrollView from the setters; with neither, it returns false. An empty RecyclerView
        // returns true for any delta.
        int scrollValue = getScrollYValue();
        if (scrollValue < 0) {
            return true;
        }
        if (mRecyclerView != null) {
            View firstChild = mRecyclerView.getChildAt(0);
            if (firstChild == null) {
                return true;
            }
            // 只有列表的第一项在顶部时才能下拉
            if (mRecyclerView.getChildAdapterPosition(firstChild) == 0) {
                return scrollValue == 0 && deltaY > 0 && firstChild.getTop() >= mRecyclerView.getTop();
            }
        } else if (mScrollView != null) {
            return scrollValue == 0 && deltaY > 0 && mScrollView.getScrollY() <= 0;
        }
        return false;
    }

    public void setScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
    }

    /**
     * 是否处于上拉加载状态
     */
    protected boolean isReadyForPullUp(float deltaY) {
        // At rest, an upward move starts a footer pull only once the content cannot scroll further
        // down.
        return getScrollYValue() > 0 || (getScrollYValue() == 0 && deltaY < 0 && !mRootView.canScrollVertically(1));
    }

    /**
     * 下拉
     */
    protected void pullHeaderLayout(float delta) {

        // Header pull: scrollY moves opposite to delta, so the header grows as the finger goes
        // down.
        int srollerOffset = getScrollYValue();
        // An upward move that would pass zero clamps at rest; for example, scroll -20 and delta
        // -30 gives 10 >= 0, so scrollTo(0, 0).
        if (delta < 0 && (srollerOffset - delta) >= 0) {
            setScrollTo(0, 0);
            if (null != mHeaderLayout && mHeaderHeight != 0) {
                mHeaderLayout.setState(IExtendLayout.State.RESET);
                mHeaderLayout.onPull(0);
            }
        } else {
            // For example, delta 15 moves scrollY from -50 to -65.
            setScrollBy(0, -(int) delta);
            int scrollValue = Math.abs(getScrollYValue());

            if (null != mHeaderLayout && mHeaderHeight != 0) {
                // Past the list height the drag is damped by 3, below it by 2.
                if (scrollValue >= headerListHeight) {
                    mHeaderLayout.setState(IExtendLayout.State.arrivedListHeight);
                    setOffsetRadio(3);
                } else {
                    setOffsetRadio(2);
                }
                mHeaderLayout.onPull(scrollValue);
            }
        }

    }

    /**
     * After one second, jumps without animation to 1.5 times the header content size, so 200 gives
     * scrollY -300, and reports mHeaderHeight to the listener. It expects a header to be present.
     */
    public void pullHeaderLayout() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mHeaderLayout.setState(IExtendLayout.State.arrivedListHeight);
                smoothScrollTo(-mHeaderHeight * 3 / 2, 0, 0);
                if (onScrollListener != null) {
                    onScrollListener.onScrollYCallBack(mHeaderHeight, headerListHeight);
                }
            }
        }, 1000);

    }

    /**
     * 上拉
     *
     * @param delta
     */
    protected void pullFooterLayout(float delta) {

        // Footer pull mirrors the header pull, with positive scrollY.
        int srollerOffset = getScrollYValue();

        // A downward move that would pass zero clamps at rest; for example, scroll 20 and delta 30
        // gives -10 <= 0.
        if (delta > 0 && (srollerOffset - delta) <= 0) {
            setScrollTo(0, 0);
            if (null != mFooterLayout && mFooterHeight != 0) {
                mFooterLayout.setState(IExtendLayout.State.RESET);
                mFooterLayout.onPull(0);
            }
        } else {
            setScrollBy(0, -(int) delta);
            int scrollValue = Math.abs(getScrollYValue());
            if (null != mFooterLayout && mFooterHeight != 0) {

                // Past the list height the drag is damped by 3, below it the finger moves the
                // footer one to one.
                if (scrollValue >= footerListHeight) {
                    mFooterLayout.setState(IExtendLayout.State.arrivedListHeight);
                    setOffsetRadio(3);
                } else {
                    setOffsetRadio(1);
                }
                mFooterLayout.onPull(Math.abs(getScrollYValue()));
            }
        }

    }

    /**
     * Below the content size the header hides, otherwise it parks at its list height; for example,
     * content 100, list 400 and scroll 150 animate to -400.
     */
    public void resetHeaderLayout() {


        int scrollY = Math.abs(getScrollYValue());

        if (scrollY < mHeaderHeight) {
            smoothScrollTo(0);
        } else {
            smoothScrollTo(-headerListHeight);
        }
    }

    /**
     * Jumps to rest without animation and resets the header.
     */
    public void hideHeaderLayout() {
        smoothScrollTo(0, 0, 0);
        if (mHeaderLayout != null) {
            this.mHeaderLayout.onReset();
        }
    }

    public void showHeaderLayout() {
        // Jumps without animation to show the header's content size.
        smoothScrollTo(-mHeaderHeight, 0, 0);
    }

    /**
     * Same rule as resetHeaderLayout, with positive targets.
     */
    protected void resetFooterLayout() {

        int scrollValue = Math.abs(getScrollYValue());

        if (scrollValue < mFooterHeight) {
            smoothScrollTo(0);
        } else {
            smoothScrollTo(footerListHeight);
        }
    }

    public void closeExtendHeadAndFooter() {
        // Animates back to rest from either side.
        smoothScrollTo(0);

    }

    private void setScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    private void setScrollBy(int x, int y) {
        scrollBy(x, y);
    }

    private int getScrollYValue() {
        return getScrollY();
    }

    private void smoothScrollTo(int newScrollValue) {
        // Uses getSmoothScrollDuration, so overriding it changes every reset animation.
        smoothScrollTo(newScrollValue, getSmoothScrollDuration(), 0);
    }

    /**
     * Nothing is posted when already at the target; a stopped runnable is left in the field and is
     * harmless to stop again.
     */
    private void smoothScrollTo(int newScrollValue, long duration, long delayMillis) {

        if (null != mSmoothScrollRunnable) {
            mSmoothScrollRunnable.stop();
        }

        int oldScrollValue = getScrollYValue();
        boolean post = oldScrollValue != newScrollValue;

        if (post) {
            mSmoothScrollRunnable = new SmoothScrollRunnable(oldScrollValue, newScrollValue,
                    duration);
        }

        if (post) {
            if (delayMillis > 0) {
                postDelayed(mSmoothScrollRunnable, delayMillis);
            } else {
                post(mSmoothScrollRunnable);
            }
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    protected long getSmoothScrollDuration() {
        return SCROLL_DURATION;
    }

    /**
     * Animates scrollY on the UI thread, re-posting itself about every 16 ms until it reaches the
     * target or is stopped.
     */
    final class SmoothScrollRunnable implements Runnable {

        private final Interpolator mInterpolator;
        private final int mScrollToY;
        private final int mScrollFromY;
        private final long mDuration;

        private boolean mContinueRunning = true;
        private long mStartTime = -1;
        private int mCurrentY = -1;

        public SmoothScrollRunnable(int fromY, int toY, long duration) {
            mScrollFromY = fromY;
            mScrollToY = toY;
            mDuration = duration;
            mInterpolator = new DecelerateInterpolator();
        }

        @Override
        public void run() {

            // Zero duration jumps in one step, with no ExtendLayout updates and no
            // onReleaseHeader.
            if (mDuration <= 0) {
                setScrollTo(0, mScrollToY);
                if (onScrollListener != null) {
                    onScrollListener.onScrollYCallBack(getScrollY(), headerListHeight);
                }
                return;
            }

            /**
             * Only set mStartTime if this is the first time we're starting,
             * else actually calculate the Y delta
             */
            if (mStartTime == -1) {
                // The first run only records the start time; mCurrentY is still -1, so it
                // re-posts.
                mStartTime = System.currentTimeMillis();
            } else {

                // normalized time in the range 0..1000
                long normalizedTime = (1000 * (System.currentTimeMillis() - mStartTime)) / mDuration;
                // For example, duration 200 and 50 ms elapsed give 250, which is 0.25.
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                // The deceleration curve 1-(1-t)^2 at 0.25 gives 0.4375, so going from -400 to 0
                // gives deltaY -175 and mCurrentY -225.
                final int deltaY = Math
                        .round((mScrollFromY - mScrollToY)
                                * mInterpolator.getInterpolation(normalizedTime / 1000f));
                mCurrentY = mScrollFromY - deltaY;
                setScrollTo(0, mCurrentY);
                if (onScrollListener != null) {
                    onScrollListener.onScrollYCallBack(getScrollY(), headerListHeight);
                }

                // Both layouts receive the absolute distance regardless of which side is scrolled.
                if (null != mHeaderLayout && mHeaderHeight != 0) {
                    mHeaderLayout.onPull(Math.abs(mCurrentY));
                    if (mCurrentY == 0) {
                        mHeaderLayout.setState(IExtendLayout.State.RESET);
                    }

                    if (Math.abs(mCurrentY) == headerListHeight) {
                        mHeaderLayout.setState(IExtendLayout.State.arrivedListHeight);
                    }


                }

                if (null != mFooterLayout && mFooterHeight != 0) {
                    mFooterLayout.onPull(Math.abs(mCurrentY));
                    if (mCurrentY == 0) {
                        mFooterLayout.setState(IExtendLayout.State.RESET);
                    }
                    if (Math.abs(mCurrentY) == footerListHeight) {
                        mFooterLayout.setState(IExtendLayout.State.arrivedListHeight);
                    }


                }
            }

            // If we're not at the target Y, keep going...
            if (mContinueRunning && mScrollToY != mCurrentY) {
                // Keeps going at roughly one frame per step until mCurrentY equals the target.
                postDelayed(this, 16);
            } else {
                // On arrival, including at 0 or on the footer side, the header receives the final
                // scroll value.
                if (mScrollToY == mCurrentY && null != mHeaderLayout) {
                    mHeaderLayout.onReleaseHeader(mCurrentY);
                }
            }
        }

        public void stop() {
            // Clearing the flag and removing the pending callback together stop both a queued run
            // and one already running.
            mContinueRunning = false;
            removeCallbacks(this);
        }
    }

    /**
     * 滑动回调
     */
    public interface OnScrollListener {
        /**
         * @param scrollHeight 当前滑动的距离
         * @param maxHeight    最大的滑动距离
         */
        public void onScrollYCallBack(int scrollHeight, int maxHeight);
    }

    /**
     * Returning true exempts that event from all pull handling in dispatchTouchEvent.
     */
    public interface InterceptTouchEventListener {
        boolean requestDisallowInterceptTouchEvent(MotionEvent ev);
    }
}
