/*
 * Runs a drag of a RecyclerView item on an overlay in a DragParentFrameLayout. startDrag copies
 * the item's pixels into a snapshot view laid over the item, slides a delete target in from the
 * bottom-right corner and routes the parent's touch events to mOnItemTouchListener. Move events
 * shift the snapshot by raw-coordinate deltas, ask OnItemMoveListener.onMovePre to reorder once
 * the snapshot has moved far enough over another holder, and auto-scroll near the edges. On
 * release the snapshot flies into the delete target, snaps onto the holder under the finger, or
 * returns to its slot; it then reports onDelete or onMoveEnd and schedules clear(). startDrag, the
 * listener and clear() share their state through fields. A startDrag call within 300 ms of the
 * last drop animation ending is ignored.
 */
package com.calvovo.module_habit.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.RomUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_habit.R;

public class HabitItemTouchDrag {

    /**
     * Used for most animation durations, as the debounce window in startDrag and as the delay
     * before clear() runs.
     */
    private final int ANIMATION_TIME = 300;
    /**
     * Minimum gap, in milliseconds, between two isDirectionAction calls that can return true.
     */
    private final int DIRECTION_TIME = 600;
    /**
     * Slot the dragged item occupies now; it moves to toPosition each time onMovePre accepts a
     * reorder, so the same target is not reported twice.
     */
    private int fromPosition;
    /**
     * Last target position found during the drag; reported to onMoveEnd as lastPosition.
     */
    private int toPosition;


    /**
     * Callbacks for the host. onMovePre returning true means the host accepted the reorder, so the
     * helper treats the target position as the item's new slot.
     */
    public interface OnItemMoveListener {
        //拖拽放开并且动画结束
        void onMoveEnd(RecyclerView.ViewHolder viewHolder, int fromPosition, int lastPosition, HabitBean habitBean, int pageNum);

        //拖拽位置传递前的验证
        boolean onMovePre(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition, HabitBean habitBean);

        //删除
        void onDelete(RecyclerView.ViewHolder viewHolder, int lastPosition, int pageNum, HabitBean habitBean);

        public final static int DIRECTION_LEFT = 0;
        public final static int DIRECTION_RIGHT = 1;

    }

    private DragParentFrameLayout mParent;
    private View mAddView;
    /**
     * Snapshot view that follows the finger; its background is a copy of the item's pixels.
     */
    private View mDragView;
    private View mDeleteView;
    private OnItemMoveListener onItemMoveListener;
    private RecyclerView mRecyclerView;
    /**
     * Translation that lays the snapshot exactly over the item's current slot; startY shifts by
     * one item height on each accepted reorder, so return animations land on the new slot.
     */
    private float startX, startY;
    private Context context;
    /**
     * Item height; the size of the top edge zone for auto-scroll, with half of it used at the
     * bottom.
     */
    private int thresholdHeigth = 0;
    private int thresholdWidth = 0;
    /**
     * While true, the listener's onInterceptTouchEvent claims every event; the delayed reset in
     * clear() clears it.
     */
    private boolean isStartDrag = false;
    private boolean isUpDrag = false;
    private RecyclerView.ViewHolder mDragHolder;
    private HabitBean mDragSchedule;
    /**
     * Time the last drop animation ended; startDrag compares against it to drop a restart within
     * ANIMATION_TIME.
     */
    private long lastDragTime = 0;
    /**
     * Set to 0 at each start and passed unchanged to onMoveEnd and onDelete.
     */
    private int mPageNum = 0;
    /**
     * Adapter position at drag start; reported as the from position however many reorders
     * happened.
     */
    private int mOldPosition;
    /**
     * True while the snapshot is shrunk over the delete target, so the vibration and the shrink
     * fire only on entering, and the restore only on leaving.
     */
    private boolean isActionDelete = false;
    /**
     * 0 hides the original item during the drag; any other value keeps it visible and dims it to
     * this alpha once a reorder is tried, then restores alpha 1 when the drag ends.
     */
    private float holderAlpha = 0;
    private View flCircle;

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * Uses alpha 0, so the original item is hidden while its snapshot is dragged.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder, DragParentFrameLayout parent, View addView, RecyclerView recyclerView, HabitBean habitBean, Context context) {
        startDrag(viewHolder, parent, addView, recyclerView, habitBean, context, 0);
    }

    /**
     * 触发拖拽
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder, DragParentFrameLayout parent, View addView, RecyclerView recyclerView, HabitBean habitBean, Context context, float alpha) {
        // Ignores a start that comes within ANIMATION_TIME of the previous drop animation's end.
        if (System.currentTimeMillis() - lastDragTime < ANIMATION_TIME) {
            return;
        }
        this.mAddView = addView;
        this.holderAlpha = alpha;

        mDragHolder = viewHolder;
        mDragSchedule = habitBean;
        mOldPosition = viewHolder.getAdapterPosition();
        isStartDrag = true;
        isUpDrag = false;
        mParent = parent;
        mRecyclerView = recyclerView;
        // Stops ancestors of the list from intercepting the gesture; clear() hands interception
        // back.
        if (recyclerView.getParent() != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Zero lastX/lastY means no previous event, so the first ACTION_MOVE only records a
        // position and moves nothing.
        lastX = 0;
        lastY = 0;
        mPageNum = 0;
        fromPosition = viewHolder.getAdapterPosition();
        this.context = context;


        // Inflated without attaching so addView below attaches it to the overlay parent.
        mDeleteView = LayoutInflater.from(context).inflate(R.layout.layout_drag_touch_delete_habit, mParent, false);
        TextView deleteText = mDeleteView.findViewById(R.id.delete_text);
        parent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(com.calvovo.lib_qccommon.R.id.flCircle);

        // Moves the add view 160dp down and right; addViewBack brings it back.
        if (mAddView != null) {
            mAddView.animate().translationY(DpPxConvertUtil.dip2px(context, 160)).translationX(DpPxConvertUtil.dip2px(context, 160)).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();
        }
        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Starting Y for the delete view. It is the parent's height, unless a navigation bar is
        // detected (the MIUI bar check on MIUI, virtual bar height elsewhere); then it is screen
        // height minus the parent's top in the window. Example: heightPixels 2000 and parent top
        // 100 give 1900.
        int realHeight = parent.getHeight();
        if (RomUtils.isMiui()) {
            if (ScreenUtils.isHasMIUIBar(parent.getContext())) {
                realHeight = displayMetrics.heightPixels - parentLocation[1];
            }
        } else {
            if (ScreenUtils.getVirtualBarHeigh(parent.getContext()) > 0) {
                realHeight = displayMetrics.heightPixels - parentLocation[1];
            }
        }
        // Starts the delete view just outside the bottom-right corner, then animates its
        // translation to parent size minus 160dp on each axis.
        ViewCompat.setX(mDeleteView, parent.getWidth());
        ViewCompat.setY(mDeleteView, realHeight);
        //把删除区域移入右下角
        mDeleteView.animate().translationX(parent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).translationY(parent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        mDragView = new View(mDragHolder.itemView.getContext());
        mParent.addView(mDragView);
        // The params are read after addView, which gives the new child its layout params, and
        // sized to the item.
        final ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = mDragHolder.itemView.getWidth();
        layoutParams.height = mDragHolder.itemView.getHeight();
        ViewCompat.setX(mDragView, 0);
        ViewCompat.setY(mDragView, 0);
        // Places the snapshot at 0 first, then the difference between the item's and the
        // snapshot's screen positions becomes the translation that covers the item. Example: item
        // at screen y 600, snapshot at y 200, so startY = 400.
        int[] a = getLocationOnScreen(mDragHolder.itemView);
        int[] b = getLocationOnScreen(mDragView);
        startX = ViewCompat.getTranslationX(mDragView) + a[0] - b[0];
        startY = ViewCompat.getTranslationY(mDragView) + a[1] - b[1];
        ViewCompat.setTranslationX(mDragView, startX);
        ViewCompat.setTranslationY(mDragView, startY);
        // Draws the item's drawing cache into a new transparent bitmap, so the snapshot holds its
        // own copy of the pixels rather than the view's cache.
        viewHolder.itemView.setDrawingCacheEnabled(true);
        viewHolder.itemView.buildDrawingCache(false);
        Bitmap srcBitmap = viewHolder.itemView.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), srcBitmap.getConfig());
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        mDragView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        thresholdHeigth = mDragHolder.itemView.getHeight();
        thresholdWidth = mParent.getWidth() / 10;
        // From here on the parent sends its touch events to mOnItemTouchListener.
        mParent.setOnDispatchTouchListener(mOnItemTouchListener);
        if (0 == holderAlpha) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Converts parent-relative event coordinates into RecyclerView coordinates by subtracting the
     * list's screen offset from the parent. Example: list at screen y 300, parent at 100, event y
     * 500, so the lookup uses y 300. Returns null over gaps or outside the list.
     */
    private RecyclerView.ViewHolder getTargetHolder(MotionEvent e) {
        int[] parentLocation = getLocationOnScreen(mParent);
        int[] recyclerLocation = getLocationOnScreen(mRecyclerView);
        View view = mRecyclerView.findChildViewUnder(e.getX() - (recyclerLocation[0] - parentLocation[0]), e.getY() - (recyclerLocation[1] - parentLocation[1]));
        if (view != null) {
            return mRecyclerView.getChildViewHolder(
                    view);
        }
        return null;
    }

    /**
     * Removes the overlay views and restores the item right away, but resets the drag fields only
     * after 1000 ms. Until then isStartDrag stays true and isUpDrag keeps events ignored.
     */
    private void clear() {
        addViewBack();
        if (mParent != null) {
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
            LogUtil.Log.i("HomeDrag", "mDragView.clear");
            mParent.requestLayout();
        }
        if (mRecyclerView != null) {
            if (mRecyclerView.getParent() != null) {
                mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (mDragHolder != null) {
            mDragHolder.itemView.setVisibility(View.VISIBLE);
        }
        final View dragView = mDragView;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a new drag replaced mDragView during the delay, its state is left untouched.
                if (mDragView != dragView) {
                    return;
                }
                isStartDrag = false;
                isUpDrag = false;
                mPageNum = 0;
                mDragHolder = null;
                mDragSchedule = null;
                mDragView = null;
                mParent = null;
                mDeleteView = null;
            }
        }, 1000);

    }

    /**
     * Animates the add view back only while both of its translations are non-zero, as startDrag
     * leaves them.
     */
    private void addViewBack() {
        if (mAddView != null && 0 != mAddView.getTranslationY() && 0 != mAddView.getTranslationX()) {
            mAddView.animate().translationY(0).translationX(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    private float lastX;
    private float lastY;

    /**
     * Delete check on distance: from a point 70% into the snapshot's width and height, to the
     * point offset from the delete view's top-left by its width on both axes. Under 140dp counts
     * as a hit. Example: distance 500px at density 3, where 140dp is 420px, is not a hit. Returns
     * false while the delete view is not shown.
     */
    private boolean isDelete(MotionEvent e) {
        if (!mDeleteView.isShown()) {
            return false;
        }
        float centerX = (float) (mDragView.getX() + (0.7) * mDragView.getWidth());
        float centerY = (float) (mDragView.getY() + (0.7) * mDragView.getHeight());
        float deleteX = mDeleteView.getX() + mDeleteView.getWidth();
        float deleteY = mDeleteView.getY() + mDeleteView.getWidth();
        double level = Math.sqrt(Math.pow(deleteX - centerX, 2) + Math.pow(deleteY - centerY, 2));
        if (level < DpPxConvertUtil.dip2pxFloat(140)) {
            return true;
        }
        return false;
    }


    private final DispatchTouchEnable.OnDispatchTouchListener mOnItemTouchListener = new DispatchTouchEnable.OnDispatchTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            // Claims every event while a drag is active, so the list never sees them.
            return isStartDrag;
        }

        private long directionTime = 0;

        // The first call records a time and returns false. Later calls return true only once more
        // than DIRECTION_TIME has passed, and reset the timer. Example: calls at 0, 400 and 700 ms
        // return false, false, true.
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

        @Override
        public void onTouchEvent(MotionEvent e) {
            // After ACTION_UP the drop animation owns the overlay, and later events are ignored
            // until the delayed reset in clear() or the next startDrag.
            if (isUpDrag) {
                return;
            }
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Skipped on the first event, because there is no previous raw position to
                    // take a delta from.
                    if (lastX != 0 && lastY != 0) {
                        // Raw coordinates give deltas that do not depend on the snapshot's own
                        // moving frame.
                        float translateX = e.getRawX() - lastX;
                        float translateY = e.getRawY() - lastY;
                        translationTarget(translateX, translateY);
                        if (isDelete(e)) {
                            // Vibrates and shrinks the snapshot to 40% only on the move that
                            // enters the delete zone.
                            if (!isActionDelete) {
                                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                if (vibrator != null)
                                    vibrator.vibrate(100);
                                mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                flCircle.animate().translationX(-15).translationY(-15).setDuration(100).start();
                            }
                            isActionDelete = true;
                        } else {
                            // On the move that leaves the delete zone, the scale is restored and
                            // no reorder is tried on that event.
                            if (isActionDelete) {
                                mDragView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                flCircle.animate().translationX(0).translationY(0).setDuration(100).start();
                            } else {
                                // Reorders only after the snapshot has drifted more than 30% of
                                // its height from its slot. Example: height 150 needs more than
                                // 45px. The accepted move then shifts startY a full height, so
                                // drift is measured from the new slot.
                                float changeValue = Math.abs(mDragView.getTranslationY() - startY);
                                if (changeValue > 0.3f * mDragView.getHeight()) {
                                    RecyclerView.ViewHolder targetHolder = getTargetHolder(e);
                                    if (targetHolder != null) {
                                        toPosition = targetHolder.getAdapterPosition();
                                        if (toPosition != fromPosition) {
                                            if (onItemMoveListener != null) {
                                                if (0 != holderAlpha) {
                                                    mDragHolder.itemView.setAlpha(holderAlpha);
                                                }
                                                // Only a true from onMovePre moves the slot; on
                                                // false the snapshot keeps its old home and the
                                                // check repeats on later moves.
                                                if (onItemMoveListener.onMovePre(mDragHolder, fromPosition, toPosition, mDragSchedule)) {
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
                        // Auto-scroll, 15px per move event. It scrolls up while the finger is
                        // within one item height of the top. It scrolls down when the space below
                        // the finger minus the snapshot height is under half an item. Example:
                        // parent 1000, snapshot 150, finger y 800 gives 50 < 75, so it scrolls
                        // down.
                        if (e.getY() < thresholdHeigth) {//向上
                            if (mRecyclerView != null) {
                                mRecyclerView.scrollBy(0, -15);
                            }
                        } else if (mParent.getHeight() - e.getY() - mDragView.getHeight() < thresholdHeigth / 2) {//向下
                            if (mRecyclerView != null) {
                                mRecyclerView.scrollBy(0, 15);
                            }
                        }
                    }
                    break;
                // On cancel the delete target slides away and the snapshot returns to its current
                // slot, then onMoveEnd is reported and clear() runs 300 ms later.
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
                            }, ANIMATION_TIME);
                            if (0 != holderAlpha) {
                                mDragHolder.itemView.setAlpha(1);
                            }
                            if (onItemMoveListener != null) {
                                onItemMoveListener.onMoveEnd(mDragHolder, mOldPosition, toPosition, mDragSchedule, mPageNum);
                            }
                            // A ViewPropertyAnimator keeps its listener for later animations, so
                            // it is removed to stop this callback from firing again.
                            mDragView.animate().setListener(null);
                        }
                    }).start();
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtil.Log.i("HomeDrag", "MotionEvent.ACTION_UP");
                    addViewBack();
                    // A release with no snapshot, such as one that arrives after the delayed
                    // reset, does nothing more.
                    if (mDragView == null) {
                        return;
                    }
                    // Set before the drop animation so the remaining events of this gesture are
                    // ignored.
                    isUpDrag = true;
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
                    // The hit test uses where the last move left the snapshot.
                    if (isDelete(e)) {
                        mDragView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (0 != holderAlpha) {
                                    mDragHolder.itemView.setAlpha(1);
                                }
                                if (onItemMoveListener != null) {
                                    // Reports the position from the start of the drag, not the
                                    // last reordered slot.
                                    onItemMoveListener.onDelete(mDragHolder, mOldPosition, mPageNum, mDragSchedule);
                                }
                                lastDragTime = System.currentTimeMillis();
                                if (mDragView == null) return;
                                mDragView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clear();
                                    }
                                }, ANIMATION_TIME);
                                mDragView.animate().setListener(null);
                            }
                        }).start();
                    } else {
                        int[] parentLocation = getLocationOnScreen(mParent);
                        int[] recyclerLocation = getLocationOnScreen(mRecyclerView);
                        View view = mRecyclerView.findChildViewUnder(e.getX() - (recyclerLocation[0] - parentLocation[0]), e.getY() - (recyclerLocation[1] - parentLocation[1]));
                        if (null != view) {
                            RecyclerView.ViewHolder targetHolder = mRecyclerView.getChildViewHolder(view);
                            // A drop over the last adapter item does not snap to it; it falls
                            // through to the return animation below.
                            if (targetHolder != null && targetHolder.getAdapterPosition() != mRecyclerView.getAdapter().getItemCount() - 1) {
                                int[] xy = new int[2];
                                view.getLocationOnScreen(xy);
                                int[] c = getLocationOnScreen(view);
                                int[] b = getLocationOnScreen(mDragView);
                                // Snaps onto the holder under the finger: the current translation
                                // plus the gap between the two screen positions. Duration 300 / 10
                                // * 7 = 210 ms in integer arithmetic.
                                mDragView.animate().translationX(ViewCompat.getTranslationX(mDragView) + c[0] - b[0]).translationY(ViewCompat.getTranslationY(mDragView) + c[1] - b[1]).setDuration(ANIMATION_TIME / 10 * 7).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (0 != holderAlpha) {
                                            mDragHolder.itemView.setAlpha(1);
                                        }
                                        if (onItemMoveListener != null) {
                                            onItemMoveListener.onMoveEnd(mDragHolder, mOldPosition, toPosition, mDragSchedule, mPageNum);
                                        }
                                        lastDragTime = System.currentTimeMillis();
                                        if (mDragView == null) {
                                            return;
                                        }
                                        mDragView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                clear();
                                            }
                                        }, ANIMATION_TIME);
                                        mDragView.animate().setListener(null);
                                    }
                                }).start();
                                // Returning skips the lastX/lastY update, which later events
                                // ignore anyway because isUpDrag is set.
                                return;
                            }
                        }
                        // With no target, the snapshot returns to startY, the slot left by the
                        // last accepted reorder.
                        mDragView.animate().translationX(startX).translationY(startY).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                lastDragTime = System.currentTimeMillis();
                                if (mDragView == null) {
                                    return;
                                }
                                mDragView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        clear();
                                    }
                                }, ANIMATION_TIME);
                                if (0 != holderAlpha) {
                                    mDragHolder.itemView.setAlpha(1);
                                }
                                if (onItemMoveListener != null) {
                                    onItemMoveListener.onMoveEnd(mDragHolder, mOldPosition, toPosition, mDragSchedule, mPageNum);
                                }
                                mDragView.animate().setListener(null);
                            }
                        }).start();
                    }
                    break;
                // Any other action tears down the overlay after 300 ms with no listener callback.
                // That includes a new ACTION_DOWN and pointer actions, whose pointer-index bits
                // getAction() keeps.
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
            // Stored for the next move's delta.
            lastX = e.getRawX();
            lastY = e.getRawY();
        }
    };

    /**
     * Adds the delta to the snapshot's current translation, so it moves relative to where it is
     * rather than to an absolute point.
     */
    private void translationTarget(float x, float y) {
        ViewCompat.setTranslationX(mDragView, ViewCompat.getTranslationX(mDragView) + x);
        ViewCompat.setTranslationY(mDragView, ViewCompat.getTranslationY(mDragView) + y);
    }

    /**
     * Returns a fresh two-element array of the view's screen x and y.
     */
    private int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
