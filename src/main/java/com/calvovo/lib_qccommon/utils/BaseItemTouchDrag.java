/*
 * Lets the user drag a RecyclerView item as a floating bitmap copy over a DragParentFrameLayout,
 * either to reorder it or to drop it on a delete target that slides in from the bottom-right
 * corner. startDrag snapshots and hides the item, adds the copy and the delete view to the parent,
 * and registers a dispatch listener. From then on the parent's touches reach onTouchEvent, which
 * moves the copy, tests for delete, asks the listener to approve each swap, and auto-scrolls near
 * the edges. On ACTION_UP or ACTION_CANCEL the copy animates away or back, the listener is told
 * the outcome, and clear() restores the item and resets the shared fields 300 ms later.
 */
package com.calvovo.lib_qccommon.utils;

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

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;

/**
 * T is the caller's item payload, handed back unchanged to every OnItemMoveListener callback.
 */
public class BaseItemTouchDrag<T> {
    private final int ANIMATION_TIME = 300;
    private final int DIRECTION_TIME = 600;
    /**
     * Adapter position captured at drag start and never updated by accepted moves, so onDelete and
     * onMoveEnd always report where the drag began.
     */
    private int mOldPosition;
    private T mPlanEntity;
    /**
     * fromPosition follows the dragged item's current slot as each onMovePre is accepted, while
     * toPosition is the last hovered adapter position.
     */
    private int toPosition;
    private int fromPosition;
    private RecyclerView mRecyclerView;
    private OnItemMoveListener onItemMoveListener;
    private RecyclerView.ViewHolder mDragHolder;
    private DragParentFrameLayout mParent;
    //拖动View
    private View mDragView;
    /**
     * Translation that places the copy exactly over the source view; startY is shifted by one item
     * height per accepted move, so the reorder threshold and the snap-back target follow the new
     * slot.
     */
    private float startX;
    private float startY;
    /**
     * Raw screen coordinates of the previous event; zero means no event has been seen since
     * startDrag reset them.
     */
    private float lastX;
    private float lastY;
    private RecyclerView parentRecycleView;
    //长按删除View
    private View mDeleteView;
    private Context context;
    private View flCircle;
    /**
     * Height of the add view, used as the auto-scroll edge zone; while it is 0, no auto-scroll
     * happens.
     */
    private int thresholdHeigth = 0;
    /**
     * While true, onInterceptTouchEvent claims the parent's touches for the drag.
     */
    private boolean isStartDrag = false;
    /**
     * Set on ACTION_UP so that events arriving during the drop animation are ignored until clear()
     * resets it.
     */
    private boolean isUpDrag = false;
    /**
     * Time the last drop finished; startDrag refuses to start within 300 ms of it.
     */
    private long lastDragTime = 0;
    private int mPageNum = 0;
    /**
     * Tracks whether the copy is currently shrunk over the delete target, so the enter and leave
     * animations run once per crossing rather than on every move.
     */
    private boolean isActionDelete = false;
    private View mAddView;

    private final DispatchTouchEnable.OnDispatchTouchListener mOnItemTouchListener = new DispatchTouchEnable.OnDispatchTouchListener() {
        private long directionTime = 0;

        // The first call arms the timer and returns false; a later call returns true only after
        // more than 600 ms and disarms it. E.g. calls at 0, 400 and 700 ms give false, false,
        // true.
        private boolean isDirectionAction() {
            if (directionTime == 0) {
                directionTime = System.currentTimeMillis();
                return false;
            } else if (System.currentTimeMillis() - directionTime > DIRECTION_TIME) {
                directionTime = 0;
                return true;
            }
            return false;
        }

        // Compares a point 70% into the copy with a corner found by adding the delete view's width
        // to its x and y. E.g. points (500,800) and (600,900) are about 141 px apart, inside 140
        // dp at density 3 (420 px), so this counts as delete.
        private boolean isDelete(MotionEvent e) {
            if (!mDeleteView.isShown()) return false;
            float dragX = (float) (mDragView.getX() + mDragView.getWidth() * 0.7);
            float dragY = (float) (mDragView.getY() + mDragView.getHeight() * 0.7);
            float deleteX = mDeleteView.getX() + mDeleteView.getWidth();
            float deleteY = mDeleteView.getY() + mDeleteView.getWidth();
            //勾股定理的方式监听事件
            return Math.sqrt(Math.pow((deleteX - dragX), 2) + Math.pow((deleteY - dragY), 2)) < DpPxConvertUtil.dip2pxFloat(140);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            // Intercepts only while a drag is active, so normal scrolling and clicks pass through
            // otherwise.
            return isStartDrag;
        }

        @Override
        public void onTouchEvent(MotionEvent e) {
            // After ACTION_UP the drop animation owns the copy, so further moves must not
            // translate it.
            if (isUpDrag) return;
            switch (e.getAction()) {
                // Cancel slides the delete view off toward the bottom-right and clears after 300
                // ms, matching ANIMATION_TIME.
                case MotionEvent.ACTION_CANCEL:
                    mDeleteView.animate().
                            translationX(mParent.getWidth()).
                            translationY(mParent.getHeight()).
                            setDuration(ANIMATION_TIME).
                            setInterpolator(new DecelerateInterpolator()).
                            start();
                    mDragView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clear();
                        }
                    }, 300);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The first move after startDrag only records its coordinates, because a delta
                    // against the zeroed lastX/lastY would jump the copy by the whole raw
                    // position.
                    if (lastX != 0 && lastY != 0) {
                        // Uses raw deltas so the copy tracks the finger in screen space,
                        // independent of the parent's offset.
                        translationTarget(e.getRawX() - lastX, e.getRawY() - lastY);
                        if (isDelete(e)) {
                            // On entering the delete zone: vibrate, shrink the copy to 40% and
                            // nudge the circle, once per entry.
                            if (!isActionDelete) {
                                PushNoticeUtils.vibrate(context, 100);
                                mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                flCircle.animate().translationX(-15).translationY(-15).setDuration(100).start();

                            }
                            isActionDelete = true;
                        } else {
                            // On leaving the delete zone the scale is restored, and reordering is
                            // not checked on this same event.
                            if (isActionDelete) {
                                mDragView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                flCircle.animate().translationX(0).translationY(0).setDuration(100).start();


                            } else {
                                // A swap is considered once the copy has moved more than half an
                                // item height from startY. E.g. height 200, startY 400,
                                // translationY 510 gives 110 > 100, so the holder under the finger
                                // is looked up.
                                if (Math.abs(mDragView.getTranslationY() - startY) > mDragView.getHeight() * 0.5f) {
                                    RecyclerView.ViewHolder targetHolder = getTargetHolder(e);
                                    if (targetHolder != null) {
                                        toPosition = targetHolder.getAdapterPosition();
                                        if (toPosition != fromPosition) {
                                            if (null != onItemMoveListener) {
                                                // Reordering happens only if a listener is set and
                                                // accepts the swap. Then startY moves one item
                                                // height toward the target, so the next swap needs
                                                // another half-height. E.g. moving 2 to 3 moves
                                                // startY from 400 to 600.
                                                boolean accepted = onItemMoveListener.onMovePre(fromPosition, toPosition, mPlanEntity);
                                                if (accepted) {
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

                        // Each move within thresholdHeigth of the top scrolls up 15 px, and each
                        // move near the bottom scrolls down 15 px. E.g. threshold 150, parent
                        // 1000, copy 200, y 750 gives 50 < 75, so it scrolls down.
                        if (thresholdHeigth != 0 && e.getY() < thresholdHeigth) {
                            mRecyclerView.scrollBy(0, -15);
                        } else if (thresholdHeigth != 0 && (mParent.getHeight() - e.getY() - mDragView.getHeight()) < thresholdHeigth / 2) {
                            mRecyclerView.scrollBy(0, 15);
                        }

                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Restores the add view before any drop handling, including when no drag view
                    // exists.
                    addViewBack();
                    if (null == mDragView) return;
                    isUpDrag = true;
                    mDeleteView.animate().
                            translationX(mParent.getWidth()).
                            translationY(mParent.getHeight()).
                            setDuration(ANIMATION_TIME).
                            setInterpolator(new DecelerateInterpolator()).
                            start();
                    // Delete drop: the copy flies off to the bottom-right, and only when that
                    // animation ends is onDelete called and clear() scheduled.
                    if (isDelete(e)) { //删除
                        mDragView.animate().
                                translationX(mParent.getWidth()).
                                translationY(mParent.getHeight()).
                                setInterpolator(new DecelerateInterpolator()).
                                setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (null != onItemMoveListener)
                                            onItemMoveListener.onDelete(mOldPosition, mPageNum, mPlanEntity);
                                        lastDragTime = System.currentTimeMillis();
                                        mDragView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                clear();
                                            }
                                        }, 300);

                                        // Detaches the listener so later animations on this view
                                        // do not repeat the callback.
                                        mDragView.animate().setListener(null);
                                    }
                                }).
                                start();
                    } else {
                        //不是删除
                        int[] parentLocation = getLocationOnScreen(mParent);
                        int[] recyclerViewLocation = getLocationOnScreen(mRecyclerView);
                        float targetX = e.getX() - (recyclerViewLocation[0] - parentLocation[0]);
                        float targetY = e.getY() - (recyclerViewLocation[1] - parentLocation[1]);
                        View targetView = mRecyclerView.findChildViewUnder(targetX, targetY);
                        // Snapping onto a target child is done only for holders that are not
                        // ItemTouchViewCallBack, and never onto the adapter's last item.
                        if (targetView != null && !(mDragHolder instanceof ItemTouchViewCallBack)) {
                            RecyclerView.ViewHolder targetChildViewHolder = mRecyclerView.getChildViewHolder(targetView);
                            if (targetChildViewHolder != null && targetChildViewHolder.getAdapterPosition() != mRecyclerView.getAdapter().getItemCount() - 1) {
                                int[] loc = new int[2];
                                targetView.getLocationOnScreen(loc);
                                int[] locationOnScreen = getLocationOnScreen(targetView);
                                int[] dragViewLoc = getLocationOnScreen(mDragView);
                                addViewBack();
                                // Adds the screen distance between copy and target to the current
                                // translation so the copy lands on that child, 90 ms faster than
                                // ANIMATION_TIME.
                                mDragView.animate().translationX(ViewCompat.getTranslationX(mDragView) + locationOnScreen[0] - dragViewLoc[0]).
                                        translationY(ViewCompat.getTranslationY(mDragView) + locationOnScreen[1] - dragViewLoc[1]).
                                        setDuration(ANIMATION_TIME - 90).
                                        setInterpolator(new DecelerateInterpolator()).
                                        setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                if (null != onItemMoveListener)
                                                    onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mPlanEntity, mPageNum);
                                                lastDragTime = System.currentTimeMillis();
                                                mDragView.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        clear();
                                                    }
                                                }, 300);
                                                mDragView.animate().setListener(null);
                                            }
                                        }).
                                        start();
                                // Returning here skips the snap-back branch and also the
                                // lastX/lastY update at the end.
                                return;
                            }
                        }
                        // Otherwise the copy glides back to startX/startY, which after accepted
                        // moves points at the item's new slot.
                        mDragView.animate().
                                translationX(startX).
                                translationY(startY).
                                setDuration(ANIMATION_TIME).
                                setInterpolator(new DecelerateInterpolator()).
                                setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        lastDragTime = System.currentTimeMillis();
                                        mDragView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                clear();
                                            }
                                        }, 300);
                                        // Both non-delete endings report onMoveEnd with the
                                        // original position and the last hovered position.
                                        if (null != onItemMoveListener)
                                            onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mPlanEntity, mPageNum);
                                        mDragView.animate().setListener(null);
                                    }
                                }).
                                start();
                    }
                    break;
            }
            // Stored for the next move's delta; an early return skips this.
            lastX = e.getRawX();
            lastY = e.getRawY();
        }
    };

    public void setOnItemMoveListener(OnItemMoveListener<T> onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    /**
     * startDrag overwrites this with its own recyclerView argument.
     */
    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void startDrag(RecyclerView.ViewHolder targetView, DragParentFrameLayout parent, RecyclerView recyclerView, T planEntity) {
        // Passes no add view, so there is no add-view animation and thresholdHeigth is left
        // unchanged.
        startDrag(targetView, parent, null, recyclerView, planEntity);
    }

    public void startDrag(RecyclerView.ViewHolder targetView, DragParentFrameLayout parent, View addView, RecyclerView recyclerView, T planEntity) {
        // Debounce: a drag requested within 300 ms of the last drop is ignored.
        if (System.currentTimeMillis() - lastDragTime < 300) return;
        mAddView = addView;
        mDragHolder = targetView;
        mPlanEntity = planEntity;
        // Captured before any move, so it keeps the original slot for the final callbacks.
        mOldPosition = targetView.getAdapterPosition();
        isStartDrag = true;
        mParent = parent;
        mRecyclerView = recyclerView;
        //避免触摸事件被其他事件拦截
        mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        // 重置历史位移
        lastX = 0;
        // Zeroing lastX/lastY makes the first ACTION_MOVE only record a position (see the move
        // handling).
        lastY = 0;
        mPageNum = 0;
        // 开始拖动的位置
        fromPosition = targetView.getAdapterPosition();
        toPosition = fromPosition;
        //删除View处理
        mDeleteView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drag_touch_delete_count, mParent, false);
        // Inflated unattached and then added, so the parent supplies the layout params.
        mParent.addView(mDeleteView);
        context = parent.getContext();
        flCircle = mDeleteView.findViewById(R.id.flCircle);
        int[] parentLoc = new int[2];
        parent.getLocationInWindow(parentLoc);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The delete view starts at the parent's height; on MIUI with the bar, or on other ROMs
        // with a virtual bar, it starts at the screen height minus the parent's top in the window.
        int defaultDisplayHeight = parent.getHeight();
        if (RomUtils.isMiui()) {
            if (ScreenUtils.isHasMIUIBar(parent.getContext())) {
                //全面屏
                defaultDisplayHeight = dm.heightPixels - parentLoc[1];
            }
        } else {
            int virtualBarHeigh = ScreenUtils.getVirtualBarHeigh(parent.getContext());
            if (virtualBarHeigh > 0) {
                defaultDisplayHeight = dm.heightPixels - parentLoc[1];
            }
        }
        // Parks the delete view past the parent's right edge before sliding it in.
        ViewCompat.setX(mDeleteView, parent.getWidth());
        ViewCompat.setY(mDeleteView, defaultDisplayHeight);
        //addView移动
        if (null != mAddView) {
            // Slides the add view 160 dp right and down out of the way; its height becomes the
            // auto-scroll zone.
            mAddView.animate().translationY(DpPxConvertUtil.dip2px(context, 160)).translationX(DpPxConvertUtil.dip2px(context, 160)).setDuration(ANIMATION_TIME).setInterpolator(new AccelerateInterpolator()).start();
            thresholdHeigth = mAddView.getHeight();
        }

        // Slides the delete view in so its translation sits 160 dp short of the parent's width and
        // height.
        mDeleteView.animate().
                translationX(parent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).
                translationY(parent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).
                setDuration(ANIMATION_TIME).
                setInterpolator(new DecelerateInterpolator()).
                start();
        // The snapshot comes from the holder's touch view when it implements
        // ItemTouchViewCallBack, otherwise from the whole itemView.
        View tempImage = null;
        if (mDragHolder instanceof ItemTouchViewCallBack) {
            tempImage = ((ItemTouchViewCallBack) mDragHolder).getTouchView();
        } else {
            tempImage = mDragHolder.itemView;
        }

        mDragView = new View(tempImage.getContext());
        mParent.addView(mDragView);
        // addView has already given the plain copy layout params, which are resized here to the
        // source's size.
        ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = tempImage.getWidth();
        layoutParams.height = tempImage.getHeight();
        // The copy is placed at the origin, and the difference between the two screen locations
        // becomes its translation. E.g. source at (40,620), copy at (0,180) gives startX 40,
        // startY 440.
        ViewCompat.setX(mDragView, 0);
        ViewCompat.setY(mDragView, 0);
        int[] oldLocation = getLocationOnScreen(tempImage);
        int[] newLocation = getLocationOnScreen(mDragView);
        startX = ViewCompat.getTranslationX(mDragView) + oldLocation[0] - newLocation[0];
        startY = ViewCompat.getTranslationY(mDragView) + oldLocation[1] - newLocation[1];
        ViewCompat.setTranslationX(mDragView, startX);
        ViewCompat.setTranslationY(mDragView, startY);
        tempImage.setDrawingCacheEnabled(true);
        tempImage.buildDrawingCache();
        // The drawing cache is copied into a new bitmap, which becomes the copy's background.
        Bitmap mCacheBitmap = Bitmap.createBitmap(tempImage.getDrawingCache());
        mDragView.setBackgroundDrawable(new BitmapDrawable(mCacheBitmap));
        // Routes the parent's touches here, then hides the original so only the copy is visible.
        parent.setOnDispatchTouchListener(mOnItemTouchListener);
        tempImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses the same parent-to-list coordinate conversion as the drop branch and returns null when
     * no child is under the point.
     */
    private RecyclerView.ViewHolder getTargetHolder(MotionEvent e) {
        int[] parentLocation = getLocationOnScreen(mParent);
        int[] recyclerViewLocation = getLocationOnScreen(mRecyclerView);
        float targetX = e.getX() - (recyclerViewLocation[0] - parentLocation[0]);
        float targetY = e.getY() - (recyclerViewLocation[1] - parentLocation[1]);
        View targetView = mRecyclerView.findChildViewUnder(targetX, targetY);
        if (targetView != null) {
            return mRecyclerView.getChildViewHolder(targetView);
        }
        return null;
    }

    /**
     * The direction constants are declared here, but the callbacks' direction argument receives
     * mPageNum, which startDrag and clear set to 0.
     */
    public interface OnItemMoveListener<T> {
        int DIRECTION_LEFT = 0, DIRECTION_RIGHT = 1;

        void onDelete(int oldPosition, int direction, T planEntity);

        void onMoveEnd(int oldPosition, int targetPosition, T planEntity, int direction);

        boolean onMovePre(int oldPosition, int targetPosition, T planEntity);
    }


    /**
     * Undoes startDrag: removes both overlay views, re-enables parent interception, shows the
     * original again and nulls the per-drag fields. lastDragTime is kept, so the debounce in
     * startDrag still applies.
     */
    private void clear() {
        addViewBack();
        if (null != mParent) {
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
        }
        if (null != mRecyclerView) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (null != mDragHolder)
            if (mDragHolder instanceof ItemTouchViewCallBack) {
                ((ItemTouchViewCallBack) mDragHolder).getTouchView().setVisibility(View.VISIBLE);
            } else {
                mDragHolder.itemView.setVisibility(View.VISIBLE);
            }
        isStartDrag = false;
        isUpDrag = false;
        mPageNum = 0;
        mDragHolder = null;
        mPlanEntity = null;
        mDragView = null;
        mParent = null;
        mDeleteView = null;
        mAddView = null;
    }


    /**
     * Adds the given delta to the copy's current translation on each axis.
     */
    private void translationTarget(float x, float y) {
        ViewCompat.setTranslationX(mDragView, ViewCompat.getTranslationX(mDragView) + x);
        ViewCompat.setTranslationY(mDragView, ViewCompat.getTranslationY(mDragView) + y);
    }

    private int[] getLocationOnScreen(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return loc;
    }

    /**
     * Animates the add view home only when both of its translations are nonzero, so calls made
     * after it has returned do nothing.
     */
    private void addViewBack() {
        if (null != mAddView && (mAddView.getTranslationY() != 0 && mAddView.getTranslationX() != 0)) {
            mAddView.animate().translationY(0).translationX(0).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

}
