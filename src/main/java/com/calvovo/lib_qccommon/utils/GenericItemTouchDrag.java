/*
 * Drags a RecyclerView item by moving a bitmap copy of it inside a DragParentFrameLayout.
 * startDrag takes a snapshot of the held item into an ImageView, slides in a delete target from
 * the bottom-right corner, moves an optional add view aside, and hands the parent's touch stream
 * to mOnItemTouchListener. While the finger moves, the listener moves the copy, asks
 * OnItemMoveListener.onMovePre to accept reorders, and scrolls near the edges. On release it drops
 * onto the delete target, snaps onto the item under the finger, or returns home, then calls clear
 * to remove the overlay. Mutable fields carry state between these steps, so startDrag must run
 * before any touch handling.
 */
package com.calvovo.lib_qccommon.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;

public class GenericItemTouchDrag<T> {
    /**
     * Milliseconds used for the slide animations, for the startDrag debounce window and for the
     * delay before clear runs after a drop.
     */
    private final int ANIMATION_TIME = 300;
    private final int DIRECTION_TIME = 600;
    /**
     * Translation that places the copy over the held item's slot. startY moves by one copy height
     * on each accepted reorder, so the return animation lands on the item's current slot.
     */
    private float startX;
    private float startY;
    /**
     * Raw screen coordinates of the previous event. Zero means no previous event, so the first
     * MOVE after startDrag only records a position.
     */
    private float lastX;
    private float lastY;
    /**
     * Height of the band at each edge that starts autoscroll. startDrag ends up setting it to the
     * held item's height.
     */
    private int thresholdHeigth = 0;
    private int thresholdWidth = 0;
    /**
     * While isStartDrag is true, onInterceptTouchEvent claims every event. isUpDrag is set on
     * ACTION_UP so that later events are ignored while the drop animation plays.
     */
    private boolean isStartDrag = false;
    private boolean isUpDrag = false;
    private RecyclerView.ViewHolder mDragHolder;
    private ImageView mDragView;
    private DragParentFrameLayout mParent;
    private RecyclerView mRecyclerView;
    /**
     * Time a drop animation finished. startDrag ignores calls made within ANIMATION_TIME of it.
     */
    private long lastDragTime = 0;
    private T mDataBean;
    /**
     * Reset to 0 at each start and in clear, and passed to every listener callback.
     */
    private int mPageNum = 0;

    private OnItemMoveListener<T> onItemMoveListener;

    /**
     * Adapter position at drag start. It does not change during reorders, and onMoveEnd and
     * onDelete receive it as the original index.
     */
    private int mOldPosition;

    /**
     * Advanced to toPosition each time onMovePre accepts a move, so it follows the item's current
     * slot rather than its origin.
     */
    private int fromPosition; // 开始拖动时的位置index

    /**
     * Keeps the value of fromPosition when no item lies under the finger, so onMoveEnd gets an
     * unchanged index if nothing moved.
     */
    private int toPosition; // 拖动到目标项的位置index

    private View mDeleteView;
    private View mAddView;
    private Context context;
    /**
     * True while the copy is over the delete target. It makes the vibrate-and-shrink step run once
     * on entry and the restore step run once on exit.
     */
    private boolean isActionDelete = false;
    /**
     * With 0, the held item is hidden at start. Above 0, the item stays visible, is dimmed to this
     * alpha when a reorder is tried, and is set back to 1 after the drop.
     */
    private float holderAlpha = 0;
    private View flCircle;
    private String locationString;

    public void setOnItemMoveListener(OnItemMoveListener<T> onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Convenience overload: alpha 0 hides the held item, and no location string is passed.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder, DragParentFrameLayout parent, View addView, RecyclerView recyclerView, T data, Context context) {
        startDrag(viewHolder, parent, addView, recyclerView, data, context, 0, null);
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder, DragParentFrameLayout parent, View addView, RecyclerView recyclerView, T data, Context context, float alpha, String locationString) {
        // Debounce against lastDragTime. If a drop finished at t=1000, a call at t=1200 returns
        // without effect, while a call at t=1300 proceeds because 300 is not less than 300.
        if (System.currentTimeMillis() - lastDragTime < ANIMATION_TIME) {
            return;
        }
        holderAlpha = alpha;

        mDragHolder = viewHolder;
        mDataBean = data;
        mAddView = addView;
        mOldPosition = viewHolder.getAdapterPosition();
        isStartDrag = true;
        isUpDrag = false;
        mParent = parent;
        mRecyclerView = recyclerView;
        // Stops ancestors such as a scrolling container from intercepting the gesture while the
        // drag runs. clear releases this.
        if (recyclerView.getParent() != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Zeroed so that the first MOVE event only records lastX and lastY instead of jumping the
        // copy by a full screen coordinate.
        lastX = 0;
        lastY = 0;
        mPageNum = 0;
        fromPosition = viewHolder.getAdapterPosition();
        toPosition = fromPosition;
        this.context = context;
        this.locationString = locationString;
        // Inflated with the parent supplying layout params but not attached, then added explicitly
        // so that clear can remove it by reference.
        mDeleteView = LayoutInflater.from(context).inflate(R.layout.layout_drag_touch_delete, mParent, false);
        mParent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(R.id.flCircle);

        // mScreenHeight is the delete view's starting Y. It defaults to the parent's height. When
        // a navigation bar is reported, it becomes the display height minus the parent's top in
        // the window; for example, 2340 minus 80 gives 2260.
        int[] locationView = new int[2];
        parent.getLocationInWindow(locationView);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenHeight = parent.getHeight();
        if (RomUtils.isMiui()) {
            if (ScreenUtils.isHasMIUIBar(parent.getContext())) {

                mScreenHeight = dm.heightPixels - locationView[1];
            }
        } else {
            int virtualBarHeigh = ScreenUtils.getVirtualBarHeigh(parent.getContext());
            if (virtualBarHeigh > 0) {
                mScreenHeight = dm.heightPixels - locationView[1];
            }
        }

        // Slides the add view 160 dp right and down out of the way. addViewBack animates it back
        // to zero translation.
        if (mAddView != null) {
            mAddView.animate().translationY(DpPxConvertUtil.dip2px(context, 160)).translationX(DpPxConvertUtil.dip2px(context, 160)).setDuration(ANIMATION_TIME).setInterpolator(new AccelerateInterpolator()).start();
            thresholdHeigth = mAddView.getHeight();
        }
        // Places the delete view at the parent's right and bottom edges, then animates its
        // translation to 160 dp inside the width and height, so it slides in from the corner.
        ViewCompat.setX(mDeleteView, parent.getWidth());
        ViewCompat.setY(mDeleteView, mScreenHeight);
        mDeleteView.animate().translationX(parent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).translationY(parent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();

        // The copy is added last, so it draws above the delete view and the RecyclerView inside
        // the parent.
        mDragView = new ImageView(mDragHolder.itemView.getContext());
        mParent.addView(mDragView);

        ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = mDragHolder.itemView.getWidth();
        layoutParams.height = mDragHolder.itemView.getHeight();

        // The copy is put at translation 0 and its screen position is compared with the item's.
        // For example, item at (40, 500) and copy at (0, 200) give startX 40 and startY 300, which
        // covers the item.
        ViewCompat.setX(mDragView, 0);
        ViewCompat.setY(mDragView, 0);


        int holderLocation[] = getLocationOnScreen(mDragHolder.itemView);
        int parentLocation[] = getLocationOnScreen(mDragView);
        startX = ViewCompat.getTranslationX(mDragView) + holderLocation[0] - parentLocation[0];
        startY = ViewCompat.getTranslationY(mDragView) + holderLocation[1] - parentLocation[1];


        ViewCompat.setTranslationX(mDragView, startX);
        ViewCompat.setTranslationY(mDragView, startY);

        //快速打开view的绘图缓存
        viewHolder.itemView.setDrawingCacheEnabled(true);
        //在调用getDrawingChache之前我们必须要先让view执行buildDrawingChache
        viewHolder.itemView.buildDrawingCache();

        // FIT_XY stretches the snapshot to the copy's size, which was set to the item's width and
        // height above.
        mDragView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The bitmap is a snapshot taken now. Later changes to the item do not show on the copy.
        mDragView.setImageDrawable(new BitmapDrawable(viewHolder.itemView.getDrawingCache()));

        thresholdHeigth = mDragHolder.itemView.getHeight();
        thresholdWidth = mParent.getWidth() / 10;

        // From here on, the parent routes its touch events through mOnItemTouchListener until
        // clear runs.
        mParent.setOnDispatchTouchListener(mOnItemTouchListener);
        // Only the copy stays visible. clear makes the item VISIBLE again.
        if (alpha == 0) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * If onMovePre returns true, the move is accepted and fromPosition advances. If it returns
     * false, the positions stay as they are. onMoveEnd and onDelete always receive mOldPosition as
     * the starting index.
     */
    public interface OnItemMoveListener<T> {
        int DIRECTION_LEFT = 0;
        int DIRECTION_RIGHT = 1;

        boolean onMovePre(int oldPosition, int position, T target);

        void onMoveEnd(int oldPosition, int position, T target, int pageNum);

        void onDelete(int oldPosition, int pageNum, T target);
    }

    /**
     * Converts the event's parent-relative coordinates to RecyclerView-local ones by subtracting
     * the RecyclerView's on-screen offset from the parent. With the parent at y=100, the
     * RecyclerView at y=250 and an event at y=400, the lookup uses y=250. Returns null when no
     * child lies there.
     */
    private RecyclerView.ViewHolder getTargetHolder(MotionEvent e) {
        int parentLocation[] = getLocationOnScreen(mParent);
        int recyclerViewLocation[] = getLocationOnScreen(mRecyclerView);
        View child = mRecyclerView.findChildViewUnder(e.getX() - (recyclerViewLocation[0] - parentLocation[0]), e.getY() - (recyclerViewLocation[1] - parentLocation[1]));
        if (child != null) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
            return holder;
        } else {
            return null;
        }
    }

    /**
     * Restores the add view, removes both overlay views, re-enables ancestor interception and
     * shows the held item at once. The remaining fields are only reset after a delay.
     */
    private void clear() {
        addViewBack();
        if (mParent != null) {
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
            log("mDragView.clear");
            mParent.requestLayout();
        }
        if (mRecyclerView != null && mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }

        if (mDragHolder != null) {
            mDragHolder.itemView.setVisibility(View.VISIBLE);
        }

        // 防抖
        final ImageView dragView = mDragView;
        // The field reset runs 1000 ms later. It is skipped if mDragView has been replaced by a
        // newer drag in the meantime, so a quick second drag keeps its state.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDragView != dragView) {
                    return;
                }
                isStartDrag = false;
                isUpDrag = false;
                mPageNum = 0;
                mDragHolder = null;
                mDataBean = null;
                mDragView = null;
                mParent = null;
                mDeleteView = null;
                mAddView = null;

            }
        }, 1000);
    }

    private void addViewBack() {
        // Animates back only while both translations are nonzero, that is, while the add view is
        // still shifted by startDrag.
        if (mAddView != null && mAddView.getTranslationY() != 0 && mAddView.getTranslationX() != 0) {
            mAddView.animate().translationY(0).translationX(0).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    /**
     * Receives the parent's dispatched events. Claiming interception while isStartDrag is true
     * keeps the RecyclerView's children from handling the drag.
     */
    private final DispatchTouchEnable.OnDispatchTouchListener mOnItemTouchListener = new DispatchTouchEnable.OnDispatchTouchListener() {
        private long directionTime = 0;

        private boolean isDirectionAction() {
            if (directionTime == 0) {
                directionTime = System.currentTimeMillis();
                return false;
            }
            if (System.currentTimeMillis() - directionTime > DIRECTION_TIME) {
                directionTime = 0;
                return true;
            }
            return false;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return isStartDrag;

        }

        @Override
        public void onTouchEvent(MotionEvent e) {
            // Once ACTION_UP has started a drop animation, no further event may move the copy or
            // trigger callbacks.
            if (isUpDrag) {
                return;
            }
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // 滑动
                    if (lastX != 0 && lastY != 0) {
                        // Deltas come from raw screen coordinates, so they do not depend on where
                        // the parent sits.
                        float dx = e.getRawX() - lastX;
                        float dy = e.getRawY() - lastY;
                        translationTarget(dx, dy);

                        // 删除
                        if (isDelete(e)) {
                            // Runs only on entering the delete zone: one vibration, the copy
                            // shrinks to 40% and the circle is nudged by 15 px.
                            if (!isActionDelete) {
                                VibrateUtil.vibrate(context, 100);
                                mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(300).start();
                                flCircle.animate().translationX(-15).translationY(-15).setDuration(100).start();

                            }
                            isActionDelete = true;
                        } else {
                            // On the event that leaves the delete zone, only the scale is
                            // restored. The reorder check waits for the next move.
                            if (isActionDelete) {
                                mDragView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(300).start();

                                flCircle.animate().translationX(0).translationY(0).setDuration(100).start();

                            } else if (Math.abs(mDragView.getTranslationY() - startY) > mDragView.getHeight() * 0.3f) {
                                // A reorder is only tried once the copy is more than 30% of its
                                // height away vertically from its slot. For a copy 200 px tall,
                                // that means more than 60 px.
                                RecyclerView.ViewHolder targetHolder = getTargetHolder(e);

                                if (targetHolder != null) {
                                    toPosition = targetHolder.getAdapterPosition();
                                    // interceptor intercept
                                    if (toPosition != fromPosition && onItemMoveListener != null) {
                                        // Dimming is applied before onMovePre is asked, even if
                                        // the listener then rejects the move.
                                        if (holderAlpha > 0) {
                                            mDragHolder.itemView.setAlpha(holderAlpha);
                                        }
                                        if (onItemMoveListener.onMovePre(fromPosition, toPosition, mDataBean)) {
                                            // Shifts the home slot one copy height toward the
                                            // target. Moving from 3 to 4 with a 200 px copy
                                            // changes startY from 600 to 800, so the next 30% test
                                            // measures from the new slot.
                                            if (fromPosition < toPosition) {
                                                startY += mDragView.getHeight();
                                            } else {
                                                startY -= mDragView.getHeight();
                                            }
                                            fromPosition = toPosition;
                                        }
                                    }
                                }


                            }
                            // Any move outside the delete zone clears the flag, so the next entry
                            // vibrates again.
                            isActionDelete = false;
                        }

                        // 上下滚动
                        if (e.getY() < thresholdHeigth) {
                            if (mRecyclerView != null) {
                                mRecyclerView.scrollBy(0, -15);
                            }
                        } else if (mParent.getHeight() - e.getY() - mDragView.getHeight() < thresholdHeigth / 2) {
                            if (mRecyclerView != null) {
                                mRecyclerView.scrollBy(0, 15);
                            }
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    log("MotionEvent.ACTION_UP");
                    addViewBack();
                    // mDragView is null once the deferred reset in clear has run, so a late UP has
                    // nothing to animate.
                    if (mDragView == null) {
                        return;
                    }
                    isUpDrag = true;
                    // The delete target slides back off the corner on every release, whatever the
                    // outcome.
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();

                    // Dropped on the delete target: the copy flies to the bottom-right corner,
                    // then onDelete receives the original position and clear runs ANIMATION_TIME
                    // later.
                    if (isDelete(e)) {
                        mDragView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (holderAlpha > 0) {
                                    mDragHolder.itemView.setAlpha(1);
                                }
                                if (onItemMoveListener != null) {
                                    onItemMoveListener.onDelete(mOldPosition, mPageNum, mDataBean);
                                }
                                lastDragTime = System.currentTimeMillis();
                                mDragView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clear();
                                    }
                                }, ANIMATION_TIME);
                                // ViewPropertyAnimator keeps its listener for later animations, so
                                // it is detached here to keep this end handler from firing again.
                                mDragView.animate().setListener(null);
                            }
                        }).start();
                    } else {
                        // Same parent-to-RecyclerView conversion as in getTargetHolder, applied to
                        // the release point.
                        int parentLocation[] = getLocationOnScreen(mParent);
                        int recyclerViewLocation1[] = getLocationOnScreen(mRecyclerView);
                        float x = e.getX() - (recyclerViewLocation1[0] - parentLocation[0]);
                        float y = e.getY() - (recyclerViewLocation1[1] - parentLocation[1]);
                        View child = mRecyclerView.findChildViewUnder(x, y);
                        boolean isUp = false;
                        if (child != null) {
                            RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(child);
                            if (viewHolder != null) {
                                // Dropping over the last adapter item does not snap. The copy then
                                // returns to startX and startY through the !isUp path.
                                if (viewHolder.getAdapterPosition() != mRecyclerView.getAdapter().getItemCount() - 1) {
                                    isUp = true;
                                    int[] upLocation = new int[2];
                                    //获取在整个屏幕内的绝对坐标
                                    child.getLocationOnScreen(upLocation);
                                    // New translation equals the current translation plus the
                                    // screen offset from the copy to the child under the finger,
                                    // which lands the copy on that child in 210 ms.
                                    int recyclerViewLocation[] = getLocationOnScreen(child);
                                    int parentLocation2[] = getLocationOnScreen(mDragView);
                                    mDragView.animate().translationX(ViewCompat.getTranslationX(mDragView) + recyclerViewLocation[0] - parentLocation2[0]).translationY(ViewCompat.getTranslationY(mDragView) + recyclerViewLocation[1] - parentLocation2[1]).setDuration(210).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            if (holderAlpha > 0) {
                                                mDragHolder.itemView.setAlpha(1);
                                            }
                                            if (onItemMoveListener != null) {
                                                // toPosition is the last position accepted during
                                                // the move, not necessarily the position of the
                                                // child the copy snapped onto.
                                                onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDataBean, mPageNum);
                                            }

                                            lastDragTime = System.currentTimeMillis();
                                            mDragView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    clear();
                                                }
                                            }, ANIMATION_TIME);

                                            mDragView.animate().setListener(null);
                                        }
                                    }).start();
                                }
                            }
                        }
                        // With no child, no holder or the last item under the finger, the copy
                        // returns to its home slot, which may already have shifted through
                        // reorders, before onMoveEnd is called.
                        if (!isUp) {
                            mDragView.animate().translationX(startX).translationY(startY).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    lastDragTime = System.currentTimeMillis();
                                    mDragView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            clear();
                                        }
                                    }, ANIMATION_TIME);
                                    if (holderAlpha > 0) {
                                        mDragHolder.itemView.setAlpha(1);
                                    }
                                    if (onItemMoveListener != null) {
                                        onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDataBean, mPageNum);
                                    }
                                    mDragView.animate().setListener(null);

                                }
                            }).start();
                        }
                    }
                    break;
                // Cancel returns the copy home like the fallback drop, but isUpDrag stays false,
                // so events arriving during the animation are still handled.
                case MotionEvent.ACTION_CANCEL:
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
                    mDragView.animate().translationX(startX).translationY(startY).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            lastDragTime = System.currentTimeMillis();
                            mDragView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clear();
                                }
                            }, 300);
                            if (holderAlpha > 0) {
                                mDragHolder.itemView.setAlpha(1);
                            }

                            if (onItemMoveListener != null) {
                                onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDataBean, mPageNum);
                            }
                            mDragView.animate().setListener(null);
                        }
                    }).start();
                    break;
                default:
                    // 其他事件: 收起删除区域并结束拖动
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
                    // getAction includes pointer-index bits, so a second finger's
                    // ACTION_POINTER_DOWN lands here. That ends the drag without calling the
                    // listener and without setting lastDragTime.
                    mDragView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clear();
                        }
                    }, ANIMATION_TIME);
                    break;
            }
            // Recorded after every handled event, including the first MOVE that skipped moving the
            // copy.
            lastX = e.getRawX();
            lastY = e.getRawY();
        }
    };

    private boolean isDelete(MotionEvent e) {
        // isShown is false once the delete view or an ancestor is hidden or detached, which turns
        // the hit test off.
        if (!mDeleteView.isShown()) {
            return false;
        }
        // Compares a point 70% across and down the copy with the delete view's x plus width and y
        // plus width. The drop counts as a delete when the distance is under 140 dp, for example
        // 420 px at density 3.
        float x = (float) (mDragView.getX() + mDragView.getWidth() * 0.7);
        float y = (float) (mDragView.getY() + mDragView.getHeight() * 0.7);
        float dx = mDeleteView.getX() + mDeleteView.getWidth();
        float dy = mDeleteView.getY() + mDeleteView.getWidth();
        return Math.sqrt(Math.pow(dx - x, 2) + Math.pow(dy - y, 2)) < DpPxConvertUtil.dip2pxFloat(140);
    }

    private void log(String str) {
        LogUtil.Log.i("HomeDrag", str);
    }

    /**
     * Adds the finger's movement since the last event to the copy's current translation, so the
     * copy follows the finger.
     */
    private void translationTarget(float dx, float dy) {
        ViewCompat.setTranslationX(mDragView, ViewCompat.getTranslationX(mDragView) + dx);
        ViewCompat.setTranslationY(mDragView, ViewCompat.getTranslationY(mDragView) + dy);
    }

    private int[] getLocationOnScreen(View view) {
        //获取在整个屏幕内的绝对坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
