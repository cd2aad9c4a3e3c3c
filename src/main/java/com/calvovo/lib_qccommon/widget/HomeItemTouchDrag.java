/*
 * Runs a long-press drag of a RecyclerView item. startDrag snapshots the item into a bitmap-backed
 * placeholder view inside a DragParentFrameLayout, slides a delete target in from the bottom-right
 * and an optional add view out, then routes the parent's dispatched touches through
 * mOnItemTouchListener. Move events shift the placeholder by raw deltas, detect hovering over the
 * delete target, ask OnItemMoveListener to swap positions, and auto-scroll an outer RecyclerView.
 * Up and cancel animate the placeholder away, report to the listener and schedule clear(), which
 * removes the added views at once and resets the shared fields a second later. startDrag must run
 * before any touch reaches the listener, because the listener reads the fields it sets.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.schedule.ScheduleModel;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.RomUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.VibrateUtil;
import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;

public class HomeItemTouchDrag {
    /**
     * ANIMATION_TIME is the millisecond duration for most animations and for the delay before
     * clear(); DIRECTION_TIME is read only by isDirectionAction.
     */
    private final int ANIMATION_TIME = 300;
    private final int DIRECTION_TIME = 600;

    /**
     * 是否已经开始拖动
     */
    private boolean isStartDrag;
    /**
     * 是否抬起
     */
    private boolean isUpDrag;
    /**
     * Translation that places the placeholder exactly over the original item. Each accepted swap
     * moves startY by one item height, so the return animation and the swap threshold follow the
     * item's new slot.
     */
    private float startX, startY;

    /**
     * Raw screen coordinates of the previous event. They are reset to 0 in startDrag, and 0 means
     * "no previous point", so the first MOVE only records a position and does not move the
     * placeholder.
     */
    private float lastX, lastY;
    private RecyclerView mRecyclerView;
    private DragParentFrameLayout mParent;
    private RecyclerView.ViewHolder mDragHolder;//被点击的holder
    private View mDragView;//实际拖动的view占位view
    private ScheduleModel mDragSchedule;
    /**
     * fromPosition is the adapter position the dragged item holds now and is updated on each
     * accepted swap; toPosition is the last position found under the finger and becomes -1 in
     * clear(); mOldPosition is fixed at drag start and is what the listener receives as the old
     * position.
     */
    private int fromPosition;
    private int toPosition;
    private int mOldPosition;
    /**
     * Passed to every listener callback, but it is only ever set to 0 within this class.
     */
    private int mPageNum;

    private View flCircle;
    /**
     * True while the previous MOVE was over the delete target. This lets the vibrate and shrink
     * run once on entry and the restore run once on exit, rather than on every event.
     */
    private boolean isActionDelete = false;

    private View mAddView;

    private View mDeleteView;
    private TextView tv_delete;


    private Context context;

    private RecyclerView parentRecycleView;//如果要自动滑动，则需要设置这个RecyclerView

    /**
     * Height of the add view. Half of it sets the band above the parent's bottom edge where moving
     * the finger scrolls the outer list down.
     */
    private int thresholdHeigth = 0;
    private int thresholdWidth = 0;

    /**
     * Set when a drop or cancel animation ends. startDrag ignores calls that arrive within 300 ms
     * of it.
     */
    private long lastDragTime = 0;

    /**
     * Both public overloads pass 0f, so the original view is hidden during the drag. A positive
     * value would instead keep it visible at that alpha once a swap is attempted, and restore
     * alpha 1 when the drop ends.
     */
    private float holderAlpha = 0f;
    private View mMoveView = null;
    /**
     * Width of the item view minus width of the move view. It is added to the drop target's x so
     * the snapshot's right edge lines up with the item's right edge. Example: a 1000 px item with
     * a 600 px move view gives an offset of 400.
     */
    private int offsetX = 0;


    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    private OnItemMoveListener onItemMoveListener;

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Snapshots the whole itemView, because no separate move view is given.
     */
    public void startDrag(RecyclerView.ViewHolder mDragHolder, DragParentFrameLayout mParent, View addView, RecyclerView mRecyclerView, ScheduleModel dragSchedule, RecyclerView parentRecycleView, final Context context) {
        startDrag(mDragHolder, null, mParent, addView, mRecyclerView, dragSchedule, parentRecycleView, context, 0f);
    }

    /**
     * mMoveView, when non-null, is the sub-view that gets snapshotted and hidden in place of the
     * whole itemView.
     */
    public void startDrag(RecyclerView.ViewHolder mDragHolder, View mMoveView, DragParentFrameLayout mParent, View addView, RecyclerView mRecyclerView, ScheduleModel dragSchedule, RecyclerView parentRecycleView, final Context context) {
        startDrag(mDragHolder, mMoveView, mParent, addView, mRecyclerView, dragSchedule, parentRecycleView, context, 0f);
    }

    /**
     * 开始拖动
     */
    private void startDrag(RecyclerView.ViewHolder mDragHolder, View mMoveView, DragParentFrameLayout mParent, View addView, RecyclerView mRecyclerView, ScheduleModel dragSchedule, RecyclerView parentRecycleView, final Context context, float holderAlpha) {
        // Debounce: a long press right after a previous drag finished does nothing, so state that
        // a pending clear() still uses is not overwritten.
        if (System.currentTimeMillis() - lastDragTime < 300) {
            return;
        }
        this.holderAlpha = holderAlpha;
        this.mDragHolder = mDragHolder;
        this.mMoveView = mMoveView;
        this.mDragSchedule = dragSchedule;
        mOldPosition = mDragHolder.getAdapterPosition();
        isStartDrag = true;
        isUpDrag = false;
        this.mParent = mParent;
        this.mRecyclerView = mRecyclerView;
        // Stops ancestors such as the outer scrolling list from taking the gesture while dragging;
        // clear() turns this off again.
        if (mRecyclerView.getParent() != null) {
            this.mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        lastX = 0;
        lastY = 0;
        mPageNum = 0;
        fromPosition = mDragHolder.getAdapterPosition();
        this.parentRecycleView = parentRecycleView;
        this.context = context;
        mAddView = addView;
        if (this.mMoveView != null) {
            offsetX = mDragHolder.itemView.getWidth() - this.mMoveView.getWidth();
        } else {
            offsetX = 0;
        }
        // Inflated without attaching so that the visibility decision below is made first; the view
        // is added to the parent explicitly afterwards.
        mDeleteView = LayoutInflater.from(context).inflate(R.layout.layout_drag_touch_delete_coomon, mParent, false);
        if (dragSchedule!=null){
            if (dragSchedule.getDefaultEntity()!=null){
                if (dragSchedule.getDefaultEntity().isChildTask()){
                    //子任务不显示删除区域
                    mDeleteView.setVisibility(View.GONE);
                }
            }
        }

        mParent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(R.id.flCircle);
        tv_delete = mDeleteView.findViewById(R.id.tv_delete_view);
        ImageView im_delete_icon = mDeleteView.findViewById(R.id.im_delete_icon);
        // Any specialtype other than "0", including null, switches the target to the "close
        // display" label, icon and background; only "0" keeps the delete label.
        if (dragSchedule != null && dragSchedule.getDefaultEntity() != null && !"0".equals(dragSchedule.getDefaultEntity().getSpecialtype())) {
            tv_delete.setText("拖至此处关闭显示");
            im_delete_icon.setImageResource(R.drawable.common_icon_hide_white);
            flCircle.setBackgroundResource(R.drawable.oval_636369);
        } else {
            tv_delete.setText("拖至此处删除");
        }
        int[] mParentLoc = new int[2];
        mParent.getLocationInWindow(mParentLoc);
        int top;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int bottomHight = mParent.getHeight();
        // Chooses the delete view's starting Y just off the bottom of the visible area. When a
        // navigation bar is detected (the MIUI bar check on MIUI, otherwise a virtual bar height
        // above 0), screen height minus the parent's top in the window is used; otherwise the
        // parent height is used.
        if (RomUtils.isMiui()) {

            if (ScreenUtils.isHasMIUIBar(mParent.getContext())) {
                top = metrics.heightPixels - mParentLoc[1];
            } else {
                top = bottomHight;
            }

        } else {
            int navigationBarHeight = ScreenUtils.getVirtualBarHeigh(mParent.getContext());
            if (navigationBarHeight > 0) {
                top = metrics.heightPixels - mParentLoc[1];
            } else {
                top = bottomHight;
            }
        }
        // Starts off-screen at the right edge. The animation below brings it to 160 dp from the
        // right and bottom. Example: a 1080 px wide parent at density 3 gives 480 px, so
        // translationX ends at 600.
        ViewCompat.setX(mDeleteView, mParent.getWidth());
        ViewCompat.setY(mDeleteView, top);

        mDeleteView.animate().translationX(mParent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).translationY(mParent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();

        if (mAddView != null) {
            // Pushes the add view 160 dp down and right, out of the way while dragging;
            // addViewBack returns it.
            mAddView.animate().translationY(DpPxConvertUtil.dip2px(context, 160)).translationX(DpPxConvertUtil.dip2px(context, 160)).setDuration(ANIMATION_TIME).setInterpolator(new AccelerateInterpolator()).start();
        }


        // The placeholder is added first so the parent's layout params exist. They are then
        // changed in place to the move view's size before the pending layout pass.
        mDragView = new View(mDragHolder.itemView.getContext());
        mParent.addView(mDragView);
        ViewGroup.LayoutParams lp = mDragView.getLayoutParams();
        lp.width = getMoveView().getWidth();
        lp.height = getMoveView().getHeight();


        // Puts the placeholder at x and y 0, then adds the on-screen gap to the move view.
        // Example: move view at screen x 200, placeholder at 50 with translation 0, so startX
        // becomes 150 and the placeholder covers the item exactly.
        ViewCompat.setX(mDragView, 0);
        ViewCompat.setY(mDragView, 0);

        int[] locationxy = getLocationOnScreen(getMoveView());
        int[] loc = getLocationOnScreen(mDragView);
        startX = ViewCompat.getTranslationX(mDragView) + locationxy[0] - loc[0];
        startY = ViewCompat.getTranslationY(mDragView) + locationxy[1] - loc[1];

        ViewCompat.setTranslationX(mDragView, startX);
        ViewCompat.setTranslationY(mDragView, startY);


        // The drawing cache of the move view is copied into a bitmap and used as the placeholder's
        // background, so the user sees the item while the real view is hidden.
        getMoveView().setDrawingCacheEnabled(true);
        getMoveView().buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(getMoveView().getDrawingCache());
        mDragView.setBackgroundDrawable(new BitmapDrawable(bitmap));

        thresholdHeigth = mAddView != null ? mAddView.getHeight() : 0;
        thresholdWidth = mParent.getWidth() / 10;

        // From here the parent hands its touches to the listener below; onInterceptTouchEvent
        // claims them while isStartDrag is true.
        mParent.setOnDispatchTouchListener(mOnItemTouchListener);

        if (holderAlpha == 0f) {
            getMoveView().setVisibility(View.INVISIBLE);
        }


        VibrateUtil.vibrate(context, 100);
    }

    private View getMoveView() {
        return mMoveView != null ? mMoveView : mDragHolder.itemView;
    }

    /**
     * Receives every event the parent dispatches during a drag and moves the placeholder, tracks
     * delete hovering, swaps, auto-scrolls and finishes the drag.
     */
    private final DispatchTouchEnable.OnDispatchTouchListener mOnItemTouchListener = new DispatchTouchEnable.OnDispatchTouchListener() {

        private long directionTime = 0l;

        // The first call starts a timer and returns false. Later calls return true, and reset the
        // timer, once more than DIRECTION_TIME has passed since that start.
        private boolean isDirectionAction() {
            if (directionTime == 0) {
                directionTime = System.currentTimeMillis();
                return false;
            } else {
                if (System.currentTimeMillis() - directionTime > DIRECTION_TIME) {
                    directionTime = 0;
                    return true;
                }
            }
            return false;
        }

        // Never true when the delete view is not shown, for example when it is GONE for child
        // tasks. It measures from the point 70% into the placeholder's unscaled size to the point
        // offset from the delete view's top-left by its width on both axes, and compares against
        // 140 dp. Example: at density 3 the limit is 420 px.
        private boolean isDelete(MotionEvent e) {
            if (!mDeleteView.isShown()) {
                return false;
            }
            float smalX = (float) (mDragView.getX() + mDragView.getWidth() * 0.7);
            float smalY = (float) (mDragView.getY() + mDragView.getHeight() * 0.7);
            float bigX = mDeleteView.getX() + mDeleteView.getWidth();
            float bigY = mDeleteView.getY() + mDeleteView.getWidth();

            double distance = Math.sqrt(Math.pow(bigX - smalX, 2) + Math.pow(bigY - smalY, 2));
            return distance < DpPxConvertUtil.dip2pxFloat(140);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return isStartDrag;
        }

        @Override
        public void onTouchEvent(MotionEvent e) {
            // After an UP has been handled, later events are ignored until clear() resets the
            // flag.
            if (isUpDrag) {
                return;
            }
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Skips the first MOVE so the placeholder does not jump by the whole raw
                    // coordinate.
                    if (lastX == 0 || lastY == 0) {
                        break;
                    }
                    // Raw coordinates are used so the deltas stay correct even when the outer list
                    // scrolls under the finger.
                    float translationX = e.getRawX() - lastX;
                    float translationY = e.getRawY() - lastY;
                    translationTarget(translationX, translationY);
                    if (isDelete(e)) {
                        // Entering the delete zone: vibrate, shrink the placeholder to 40% and
                        // nudge the circle 15 px up-left, once per entry.
                        if (!isActionDelete) {
                            VibrateUtil.vibrate(context, 100);
                            mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                            flCircle.animate().translationX(-15).translationY(-15).setDuration(100).start();
                        }
                        isActionDelete = true;
                    } else {
                        // Leaving the delete zone restores scale and circle position. In that same
                        // event no swap is checked; swapping resumes on the next move.
                        if (isActionDelete) {
                            mDragView.animate().scaleX(1).scaleY(1).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                            flCircle.animate().translationX(0).translationY(0).setDuration(100).start();
                        } else {
                            // Swapping is considered only after a vertical move of more than 30%
                            // of the item height from the current slot. Example: a 200 px item
                            // needs more than 60 px.
                            if (Math.abs(mDragView.getTranslationY() - startY) > mDragView.getHeight() * 0.3f) {
                                RecyclerView.ViewHolder targetView = getTargetHolder(e);
                                if (targetView != null) {
                                    toPosition = targetView.getAdapterPosition();
                                    LogUtils.d("toPosition:" + toPosition + ",holderAlpha:" + holderAlpha);
                                    if (toPosition != fromPosition) {
                                        if (onItemMoveListener != null) {
                                            if (holderAlpha > 0f) {
                                                getMoveView().setAlpha(holderAlpha);
                                            }
                                            // The listener decides whether the swap happens. On
                                            // true, startY shifts one item height toward the new
                                            // slot and fromPosition follows it. Example: moving
                                            // from 2 to 3 adds the height, so the next threshold
                                            // is measured from slot 3.
                                            if (onItemMoveListener.onMovePre(fromPosition, toPosition, mDragSchedule)) {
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
                            }
                        }
                        isActionDelete = false;
                    }
                    // Auto-scroll for the outer list, 15 px per move event. It scrolls up when the
                    // finger, in parent coordinates, is above the inner RecyclerView's top, and
                    // down when the room between the finger and the parent bottom, minus one item
                    // height, is less than half the add view height.
                    int[] parentLoc = getLocationOnScreen(mParent);
                    int[] rvLoc = getLocationOnScreen(mRecyclerView);
                    if (e.getY() - (rvLoc[1] - parentLoc[1]) < 0) {
                        if (parentRecycleView != null) {
                            parentRecycleView.scrollBy(0, -15);
                        }
                    } else if (mParent.getHeight() - e.getY() - mDragView.getHeight() < thresholdHeigth / 2) {
                        if (parentRecycleView != null) {
                            parentRecycleView.scrollBy(0, 15);
                        }
                    }
                    break;
                // Cancel always returns the placeholder to its start slot and reports onMoveEnd
                // with the last target found. clear() runs ANIMATION_TIME after the animation
                // ends.
                case MotionEvent.ACTION_CANCEL:
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
                    mDragView.animate().translationX(startX).translationY(startY).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            lastDragTime = System.currentTimeMillis();
                            if (mDragView != null) {
                                mDragView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clear();
                                    }
                                }, ANIMATION_TIME);
                                // A ViewPropertyAnimator keeps its listener for later animations
                                // of the same view, so it is removed here to stop this callback
                                // from firing again.
                                mDragView.animate().setListener(null);
                            }
                            if (holderAlpha > 0f) {
                                getMoveView().setAlpha(1f);
                            }
                            if (onItemMoveListener != null) {
                                onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDragSchedule, mPageNum);
                            }
                        }
                    }).start();
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtil.Log.i("HomeDrag", "MotionEvent.ACTION_UP");
                    // The add view is returned before the null check, so it comes back even when
                    // the placeholder is already gone.
                    addViewBack();
                    if (mDragView == null) {
                        return;
                    }
                    // Blocks any further MOVE or UP from acting on this drag while the drop
                    // animation runs.
                    isUpDrag = true;

                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
                    // Dropped on the delete target: fly the placeholder to the bottom-right
                    // corner, then report onDelete with the original position.
                    if (isDelete(e)) {
                        mDragView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (holderAlpha > 0f) {
                                    getMoveView().setAlpha(1f);
                                }
                                if (onItemMoveListener != null) {
                                    onItemMoveListener.onDelete(mOldPosition, mPageNum, mDragSchedule);
                                }
                                lastDragTime = System.currentTimeMillis();
                                mDragView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clear();
                                    }
                                }, 300);
                                mDragView.animate().setListener(null);
                            }
                        }).start();
                    } else {
                        // Converts the parent-relative touch point into RecyclerView coordinates.
                        // Example: with the list 40 px below the parent top, a touch at y 500
                        // becomes 460. The last adapter item is excluded as a drop target.
                        int[] parentLocation = getLocationOnScreen(mParent);
                        int[] rvLocation = getLocationOnScreen(mRecyclerView);
                        float x = e.getX() - (rvLocation[0] - parentLocation[0]);
                        float y = e.getY() - (rvLocation[1] - parentLocation[1]);
                        View childView = mRecyclerView.findChildViewUnder(x, y);
                        if (childView != null) {
                            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(childView);
                            if (holder != null && holder.getAdapterPosition() != mRecyclerView.getAdapter().getItemCount() - 1) {
                                int[] location = new int[2];
                                childView.getLocationOnScreen(location);
                                int[] loc = getLocationOnScreen(childView);
                                // Right-aligns the snapshot within the target item when a narrower
                                // move view was used.
                                loc[0] = loc[0] + offsetX;
                                int[] targetloc = getLocationOnScreen(mDragView);
                                // Slides the placeholder onto the child under the finger in 210
                                // ms, then reports onMoveEnd and schedules clear().
                                mDragView.animate().translationX(ViewCompat.getTranslationX(mDragView) + loc[0] - targetloc[0])
                                        .translationY(ViewCompat.getTranslationY(mDragView) + loc[1] - targetloc[1]).setDuration(ANIMATION_TIME - 90)
                                        .setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                        if (holderAlpha > 0f) {
                                            getMoveView().setAlpha(1f);
                                        }
                                        if (onItemMoveListener != null) {
                                            onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDragSchedule, mPageNum);
                                        }
                                        lastDragTime = System.currentTimeMillis();
                                        if (mDragView != null) {
                                            mDragView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    clear();
                                                }
                                            }, 300);
                                            mDragView.animate().setListener(null);
                                        }
                                    }
                                }).start();
                                return;
                            }
                        }
                        // No usable child under the finger: fall back to animating back to the
                        // start slot, then report onMoveEnd the same way as a cancel.
                        mDragView.animate().translationX(startX).translationY(startY).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                lastDragTime = System.currentTimeMillis();
                                if (mDragView != null) {
                                    mDragView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            clear();
                                        }
                                    }, ANIMATION_TIME);
                                    if (holderAlpha > 0f) {
                                        getMoveView().setAlpha(1f);
                                    }
                                    if (onItemMoveListener != null) {
                                        onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDragSchedule, mPageNum);
                                    }
                                    mDragView.animate().setListener(null);
                                }
                            }
                        }).start();
                    }
                    break;
                // Any other action value, such as DOWN or a second pointer, hides the delete view
                // and schedules clear() without calling the listener.
                default:
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
                    mDragView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clear();
                        }
                    }, ANIMATION_TIME);
                    break;
            }

            // Saved for the next MOVE delta. The early returns in the UP handling skip this, which
            // no longer matters once isUpDrag is set.
            lastX = e.getRawX();
            lastY = e.getRawY();
        }
    };

    /**
     * Finds the holder under the finger by converting from parent to RecyclerView coordinates;
     * returns null over gaps or outside the list.
     */
    private RecyclerView.ViewHolder getTargetHolder(MotionEvent e) {
        int[] parentLocation = getLocationOnScreen(mParent);
        int[] rvLocation = getLocationOnScreen(mRecyclerView);
        float x = e.getX() - (rvLocation[0] - parentLocation[0]);
        float y = e.getY() - (rvLocation[1] - parentLocation[1]);
        View childView = mRecyclerView.findChildViewUnder(x, y);
        if (childView != null) {
            return mRecyclerView.getChildViewHolder(childView);
        } else {
            return null;
        }
    }

    /**
     * Removes the placeholder and delete view and shows the original view at once. Resetting the
     * fields is delayed 1000 ms and skipped if mDragView has changed, so a new drag started within
     * that second keeps its state.
     */
    private void clear() {
        addViewBack();
        // -1 marks that no target has been chosen for the next drag.
        toPosition = -1;

        if (mParent != null) {
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
            LogUtil.Log.i("HomeDrag", "mDragView.clear");
            mParent.requestLayout();
        }
        if (mRecyclerView != null && mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }

        if (mDragHolder != null) {
            getMoveView().setVisibility(View.VISIBLE);
        }

        final View clearedDragView = mDragView;
        if (mRecyclerView != null) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDragView != clearedDragView) {
                        return;
                    }
                    isStartDrag = false;
                    isUpDrag = false;
                    mPageNum = 0;
                    mDragHolder = null;
                    mDragSchedule = null;
                    mDragView = null;
                    mParent = null;
                    mAddView = null;
                    mDeleteView = null;
                }
            }, 1000);
        }
    }

    private void addViewBack() {
        // Returns the add view only when both of its translations are non-zero, which is the state
        // startDrag's slide-out leaves it in.
        if (mAddView != null && mAddView.getTranslationY() != 0 && mAddView.getTranslationX() != 0) {
            mAddView.animate().translationY(0).translationX(0).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    private void translationTarget(float translationX, float translationY) {
        // Deltas accumulate onto the current translation, so the placeholder follows the finger
        // relative to where it already is.
        ViewCompat.setTranslationX(mDragView, ViewCompat.getTranslationX(mDragView) + translationX);
        ViewCompat.setTranslationY(mDragView, ViewCompat.getTranslationY(mDragView) + translationY);
    }

    /**
     * Returns a new array each call, so callers can change the result, as the drop code does with
     * loc[0].
     */
    private int[] getLocationOnScreen(View targetView) {
        int[] loc = new int[2];
        targetView.getLocationOnScreen(loc);
        return loc;
    }

    public interface OnItemMoveListener {
        int DIRECTION_LEFT = 0;
        int DIRECTION_RIGHT = 1;

        /**
         * 移动前
         *
         * @param oldPosition     移动前的下标
         * @param targetPosition  目标下标
         * @param mDragSchedule
         * @return 是否更换成功
         */
        boolean onMovePre(int oldPosition, int targetPosition, ScheduleModel mDragSchedule);

        /**
         * 移动后
         *
         * @param oldPosition      移动前下标
         * @param targetPosition   移动后下标
         * @param mDragSchedule
         * @param mPageNum         到哪一页
         */

        void onMoveEnd(int oldPosition, int targetPosition, ScheduleModel mDragSchedule, int mPageNum);

        /**
         * Called after the placeholder reaches the delete corner, with the position the item had
         * when the drag started.
         */
        void onDelete(int oldPosition, int mPageNum, ScheduleModel mDragSchedule);
    }
}
