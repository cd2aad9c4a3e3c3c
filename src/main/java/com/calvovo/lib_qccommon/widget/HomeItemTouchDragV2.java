/*
 * Lifts a RecyclerView item into a floating bitmap copy that follows the finger inside a
 * DragParentFrameLayout, reorders items while dragging, and on release drops it onto a target
 * item, sends it back to its start, or deletes it when it is released over a delete badge.
 * startDrag builds the mirror view and the delete badge, slides the optional add view away, and
 * registers the touch listener, after which the parent layout routes events to
 * onInterceptTouchEvent and onTouchEvent. Progress goes out through OnItemMoveListener: onMovePre
 * during the drag, then onMoveEnd or onDelete when the drop animation ends. clear() removes the
 * added views at once and resets the drag fields one second later, unless a newer drag has
 * replaced the mirror view by then. The current drag's state lives in instance fields, and
 * startDrag does nothing within 300 ms of the last drop.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.RomUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.VibrateUtil;
import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;

public class HomeItemTouchDragV2<T> {
    /**
     * Used for the slide animations and also as the delay between a drop animation ending and
     * clear() running.
     */
    private final int ANIMATION_TIME = 300;//动画时长
    /**
     * Read only by isDirectionAction.
     */
    private final int DIRECTION_TIME = 600;
    /**
     * Set to the add view's height in startDrag. Bottom auto-scroll starts when the space below
     * the mirror is under half of it. With no add view it keeps its previous value, which starts
     * at 0.
     */
    private int thresholdHeigth = 0;//底部自动滚动的阈值高度
    private int thresholdWidth = 0;
    /**
     * Entity passed back in every listener callback. A ScheduleEntity with one particular
     * specialtype also changes the delete badge's label and icon.
     */
    private T mDragSchedule;
    /**
     * Returned by onInterceptTouchEvent, so the parent layout takes touches while this is true.
     * startDrag sets it and the delayed reset in clear() clears it.
     */
    private boolean isStartDrag = false;
    private RecyclerView.ViewHolder mDragHolder;//拖拽按压的ViewHolder
    /**
     * Fixed at drag start and not changed by reorders, so onMoveEnd and onDelete always report
     * where the drag began.
     */
    private int mOldPosition;//按压的Item的adapter的position
    private ImageView mDragView;//拖动镜像view
    /**
     * Current position of the dragged item, advanced after each reorder that onMovePre accepts.
     * toPosition holds the last target found.
     */
    private int fromPosition;
    private int toPosition;
    /**
     * Mirror translation that puts it exactly over the item's home slot. startY moves by one item
     * height on each accepted reorder, so the return animation and the 30% threshold follow the
     * item's new slot.
     */
    private float startX;
    private float startY;
    /**
     * Raw screen coordinates of the previous event. 0 means no event has been seen since
     * startDrag.
     */
    private float lastX;
    private float lastY;
    /**
     * Set on ACTION_UP, so the drop animation runs without later events moving the mirror.
     */
    private boolean isUpDrag = false;
    /**
     * Stamped when a drop animation ends; startDrag compares against it to ignore a new drag
     * started too soon.
     */
    private long lastDragTime = 0;
    private DragParentFrameLayout mParent;//删除区域和mDragView的父布局
    private RecyclerView parentRecycleView;
    private OnItemMoveListener onItemMoveListener;
    private RecyclerView mRecyclerView;
    private int mPageNum = 0;
    private Context context;
    private View mAddView;
    private View mDeleteView;
    private View flCircle;
    private TextView tv_delete;
    private boolean isActionDelete = false;
    /**
     * 0 hides the original item during the drag. A positive value keeps it visible, dims it to
     * this alpha once a reorder is tried, and restores it to 1 after the drop.
     */
    private float holderAlpha = 0;

    /**
     * Main-looper handler that runs the delayed clear() and the delayed field reset.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 拖动时的onDispatchTouchListener
     * 由dragParentFrameLayout来支持dispatch 处理点击事件
     */
    private final DispatchTouchEnable.OnDispatchTouchListener mOnItemTouchListener = new DispatchTouchEnable.OnDispatchTouchListener() {
        // Start of the current timing window; 0 means no window is open.
        private long directionTime = 0;

        // The first call opens a window and returns false. The first call made more than 600 ms
        // later returns true and closes the window. Example: calls at 0, 400 and 700 ms return
        // false, false, true.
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

        // Counts as a delete when a point 70% across and 70% down the mirror lies within 140 dp of
        // a corner point of the delete badge. It is always false while the badge is not shown.
        private boolean isDelete(MotionEvent motionEvent) {
            if (!mDeleteView.isShown()) {
                return false;
            }
            boolean delete = false;
            // Example: a 300×100 mirror at (100, 200) gives the point (310, 270). The scale
            // animation does not change getWidth, so a shrunken mirror uses the same point.
            float dragX = (float) (mDragView.getX() + mDragView.getWidth() * 0.7);
            float dragY = (float) (mDragView.getY() + mDragView.getHeight() * 0.7);
            float deleteX = mDeleteView.getX() + mDeleteView.getWidth();
            float deleteY = mDeleteView.getY() + mDeleteView.getWidth();

            // Straight-line distance in pixels between the two points.
            float distance = (float) Math.sqrt(Math.pow(deleteX - dragX, 2) + Math.pow(deleteY - dragY, 2));
            if (distance < DpPxConvertUtil.dip2pxFloat(140)) {
                delete = true;
            }
            return delete;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent motionEvent) {

            // While a drag is active the parent consumes every touch, so the RecyclerView
            // underneath does not scroll or click.
            return isStartDrag;
        }

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
            // Once ACTION_UP has started the drop animation, every later event is ignored until
            // the next startDrag, or the reset 1 s after clear() removes the views.
            if (isUpDrag){
                return;
            }
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // The first move after startDrag has no previous position, so it only falls
                    // through to record the raw coordinates at the end.
                    if (lastX == 0 || lastY == 0) {
                        break;
                    }
                    // Raw coordinates keep the deltas correct even though the mirror moves and the
                    // parent list may scroll under the finger.
                    float deltaX = motionEvent.getRawX() - lastX;
                    float deltaY = motionEvent.getRawY() - lastY;
                    translationTarget(deltaX, deltaY);
                    // The vibration, shrink and badge nudge run only on the move that enters the
                    // zone; isActionDelete stops them repeating on every later move.
                    if (isDelete(motionEvent)) {
                        if (!isActionDelete) {
                            VibrateUtil.vibrate(context, 100);
                            mDragView.animate().scaleX(0.4f).scaleY(0.4f)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(ANIMATION_TIME)
                                    .start();
                            flCircle.animate().translationX(-15).translationY(-15)
                                    .setDuration(100)
                                    .start();
                        }
                        isActionDelete = true;
                    } else {
                        // The scale and badge position are restored only on the move that leaves
                        // the zone. Reordering starts again from the next move.
                        if (isActionDelete) {
                            mDragView.animate().scaleX(1f).scaleY(1f)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setDuration(ANIMATION_TIME)
                                    .start();
                            flCircle.animate().translationX(0).translationY(0)
                                    .setDuration(100)
                                    .start();
                        } else {
                            // Reordering is tried only after the mirror has moved more than 30% of
                            // its height vertically from its current home slot. Example: with a
                            // 200 px mirror it must be more than 60 px away.
                            float gapY = Math.abs(mDragView.getTranslationY() - startY);
                            if (gapY > mDragView.getHeight() * 0.3f) {
                                //跟随移动的ViewHolder
                                RecyclerView.ViewHolder targetHolder = getTargetHolder(motionEvent);
                                if (targetHolder != null) {
                                    toPosition = targetHolder.getAdapterPosition();
                                    /**判断是否可以移动*/
                                    if (toPosition != fromPosition) {
                                        //交换数据位置
                                        if (onItemMoveListener != null) {
                                            if (holderAlpha > 0) {
                                                mDragHolder.itemView.setAlpha(holderAlpha);
                                            }
                                            // A true result means the listener moved the item, so
                                            // the home slot shifts by one item height toward the
                                            // target and fromPosition follows it. Example: from 2
                                            // to 3 gives startY plus one height. With false
                                            // nothing changes and the next move tries again.
                                            if (onItemMoveListener.onMovePre(fromPosition, toPosition, mDragSchedule)) {
                                                if (fromPosition < toPosition) {
                                                    startY = startY + mDragView.getHeight();
                                                } else {
                                                    startY = startY - mDragView.getHeight();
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
                    // Both locations are screen coordinates, so their difference converts the
                    // event's parent-relative Y into a Y relative to the RecyclerView's top.
                    int[] locationOnScreenFilter = getLocationOnScreen(mParent);
                    int[] locationOnScreen = getLocationOnScreen(mRecyclerView);
                    float currentY = motionEvent.getY() - (locationOnScreen[1] - locationOnScreenFilter[1]);
                    // Each move event above the list scrolls the outer list up by 15 px, so
                    // holding the finger there keeps scrolling as long as events arrive.
                    if (currentY < 0) {
                        //拖到列表顶部以上时向上自动滚动
                        if(parentRecycleView!=null){
                            parentRecycleView.scrollBy(0, -15 );
                        }
                    } else if (mParent.getHeight() - motionEvent.getY() - mDragView.getHeight() < thresholdHeigth / 2) {
                        //接近底部时向下自动滚动
                        if(parentRecycleView!=null){
                            parentRecycleView.scrollBy(0, +15);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtil.Log.i("HomeDrag", "MotionEvent.ACTION_UP");
                    // The add view slides back as soon as the finger lifts, whichever of the drop
                    // paths follows.
                    addViewBack();
                    // When the delayed reset has already nulled the mirror, there is nothing to
                    // animate.
                    if (mDragView == null) {
                        return;
                    }
                    isUpDrag = true;
                    // The delete badge slides out toward the bottom-right on every release.
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight())
                            .setDuration(ANIMATION_TIME)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                    if (isDelete(motionEvent)) {
                        // A delete flies the mirror off toward the bottom-right. onDelete runs
                        // only when that animation ends, and clear() runs another 300 ms later.
                        mDragView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight())
                                .setInterpolator(new DecelerateInterpolator())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (holderAlpha > 0) {
                                            mDragHolder.itemView.setAlpha(1);
                                        }
                                        if (onItemMoveListener != null) {
                                            onItemMoveListener.onDelete(mOldPosition,mPageNum, mDragSchedule);
                                        }
                                        lastDragTime = System.currentTimeMillis();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                clear();
                                            }
                                        }, ANIMATION_TIME);
                                        // ViewPropertyAnimator belongs to the view and is reused,
                                        // so the listener is removed here to keep it from firing
                                        // again on a later animation.
                                        mDragView.animate().setListener(null);
                                    }
                                }).start();
                    } else {
                        locationOnScreenFilter = getLocationOnScreen(mParent);
                        locationOnScreen = getLocationOnScreen(mRecyclerView);
                        // Uses the same parent-to-RecyclerView offset as getTargetHolder to find
                        // the child under the finger.
                        View view = mRecyclerView.findChildViewUnder(motionEvent.getX() - (locationOnScreen[0] - locationOnScreenFilter[0]), motionEvent.getY() - (locationOnScreen[1] - locationOnScreenFilter[1]));
                        if (view != null) {
                            RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                            // A drop on any item except the adapter's last one snaps the mirror
                            // onto that item. A drop elsewhere falls through to the return
                            // animation below.
                            if (viewHolder != null && viewHolder.getAdapterPosition() != mRecyclerView.getAdapter().getItemCount() - 1) {//不是最后一个+号的itemview
                                //停留移动到该HOLDER位置上
                                int[] ints = new int[2];
                                view.getLocationOnScreen(ints);
                                int[] targetLocation = getLocationOnScreen(view);
                                int[] dragLocation = getLocationOnScreen(mDragView);
                                // The current translation plus the screen offset between target
                                // and mirror lands the mirror exactly on the target. The snap is
                                // shorter: 300 × 7 / 10 = 210 ms.
                                mDragView.animate().translationX(ViewCompat.getTranslationX(mDragView) + targetLocation[0] - dragLocation[0])
                                        .translationY(ViewCompat.getTranslationY(mDragView) + targetLocation[1] - dragLocation[1])
                                        .setDuration(ANIMATION_TIME * 7 / 10)
                                        .setInterpolator(new DecelerateInterpolator())
                                        .setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                if (holderAlpha > 0) {
                                                    mDragHolder.itemView.setAlpha(1);
                                                }
                                                if (onItemMoveListener != null) {
                                                    // Reports the position where the drag began and the
                                                    // last target found, not the position that was
                                                    // snapped to.
                                                    onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDragSchedule, mPageNum);
                                                }
                                                lastDragTime = System.currentTimeMillis();
                                                if (mDragView != null) {
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            clear();
                                                        }
                                                    }, ANIMATION_TIME);
                                                    mDragView.animate().setListener(null);
                                                }

                                            }
                                        }).start();
                                // Returning here skips the return-to-start animation below.
                                return;
                            }
                        }
                        //不然就移动到之前的位置，并#removeView mDragImageView
                        mDragView.animate().translationX(startX).translationY(startY)
                                .setDuration(ANIMATION_TIME)
                                .setInterpolator(new DecelerateInterpolator())
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        lastDragTime = System.currentTimeMillis();
                                        if (mDragView != null) {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    clear();
                                                }
                                            }, ANIMATION_TIME);
                                            if (holderAlpha > 0) {
                                                mDragHolder.itemView.setAlpha(1);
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
                case MotionEvent.ACTION_CANCEL:
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight())
                            .setDuration(ANIMATION_TIME)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                    //移动回之前的位置
                    mDragView.animate().translationX(startX).translationY(startY)
                            .setDuration(ANIMATION_TIME)
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    lastDragTime = System.currentTimeMillis();
                                    if (mDragView != null) {
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                clear();
                                            }
                                        }, ANIMATION_TIME);
                                        mDragView.animate().setListener(null);
                                    }
                                    if (holderAlpha > 0) {
                                        mDragHolder.itemView.setAlpha(1);
                                    }
                                    if (onItemMoveListener != null) {
                                        onItemMoveListener.onMoveEnd(mOldPosition, toPosition, mDragSchedule, mPageNum);
                                    }
                                }
                            }).start();
                    break;
                default:
                    // Any other action hides the badge and schedules clear() without animating the
                    // mirror or calling the listener.
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight())
                            .setDuration(ANIMATION_TIME)
                            .setInterpolator(new DecelerateInterpolator())
                            .start();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clear();
                        }
                    }, ANIMATION_TIME);
                    break;
            }
            // Reached after every case that ends with break. The early returns on ACTION_UP skip
            // it.
            lastX = motionEvent.getRawX();
            lastY = motionEvent.getRawY();
        }
    };

    /**
     * Callbacks through which the caller moves or deletes the data. onMovePre's boolean decides
     * whether the drag treats the reorder as done.
     */
    public interface OnItemMoveListener<T> {
        int DIRECTION_LEFT = 0;
        int DIRECTION_RIGHT = 1;

        /**
         * Called when the item is moved
         *
         * @param baseEntry
         */
        boolean onMovePre(int fromPosition, int toPosition, T baseEntry);

        /**
         * Called when the item move end
         *
         * @param baseEntry*/
        void onMoveEnd(int fromPosition, int toPosition, T baseEntry, int pageIndex);

        /**
         * Called when the item is Deleted
         *
         * @param baseEntry*/
        void onDelete(int fromPosition, int pageIndex, T baseEntry);

    }

    /**
     * Takes a raw listener type, so its entity type is not checked against T.
     */
    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    /**
     * startDrag overwrites this field with its own recyclerView argument.
     */
    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Convenience overload with alpha 0, which hides the original item while it is dragged.
     */
    public void startDrag(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull DragParentFrameLayout filterLayout,
                          @Nullable View addView, @NonNull RecyclerView recyclerView,@NonNull T dragSchedule, RecyclerView parentRecycleView, Context context)

    {
        startDrag(viewHolder,filterLayout,addView,recyclerView,dragSchedule,parentRecycleView,context,0);
    }
    public void startDrag(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull DragParentFrameLayout filterLayout,
                          @Nullable View addView, @NonNull RecyclerView recyclerView,@NonNull T dragSchedule, RecyclerView parentRecycleView, Context context,float alpha) {
        // lastDragTime is stamped when a drop animation ends, so a drag started within 300 ms of
        // that returns without changing anything. Its initial 0 lets the first drag through.
        if (System.currentTimeMillis() - lastDragTime < 300) {
            return;
        }
        holderAlpha = alpha;
        mDragHolder = viewHolder;
        mDragSchedule = dragSchedule;
        mOldPosition = viewHolder.getAdapterPosition();
        isStartDrag = true;
        isUpDrag = false;
        mParent = filterLayout;
        mRecyclerView = recyclerView;
        // Stops the RecyclerView's ancestors from intercepting touches during the drag; clear()
        // releases this again.
        if (mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Zeroing these makes the first move event record a position without moving the mirror.
        lastX = 0;
        lastY = 0;
        mPageNum = 0;
        fromPosition = viewHolder.getAdapterPosition();
        toPosition = fromPosition;
        this.parentRecycleView = parentRecycleView;
        this.context = context;
        mAddView = addView;

        // A new badge is inflated and added for every drag. clear() removes it from the parent.
        mDeleteView = LayoutInflater.from(context).inflate(R.layout.layout_drag_touch_delete_coomon, mParent, false);
        mParent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(R.id.flCircle);
        tv_delete = mDeleteView.findViewById(R.id.tv_delete_view);
        ImageView im_delete_icon = mDeleteView.findViewById(R.id.im_delete_icon);
        if(mDragSchedule instanceof ScheduleEntity){
            if ("58".equals(((ScheduleEntity) mDragSchedule).getSpecialtype())){
                tv_delete.setText("拖至此处关闭显示");
                im_delete_icon.setImageResource(R.drawable.common_icon_hide_white);
                flCircle.setBackgroundResource(R.drawable.oval_636369);
            }else {
                tv_delete.setText("拖至此处删除");
            }
        }else {
            tv_delete.setText("拖至此处删除");
        }
        // The badge's start Y is the parent's height. When a MIUI bar or a virtual navigation bar
        // is detected it is instead the screen height minus the parent's top in the window.
        int[] location = new int[2];
        filterLayout.getLocationInWindow(location);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int deleteOutScreen = filterLayout.getHeight();
        if (RomUtils.isMiui()) {
            if (ScreenUtils.isHasMIUIBar(filterLayout.getContext())) {
                deleteOutScreen = dm.heightPixels - location[1];
            }
        } else {
            if (ScreenUtils.getVirtualBarHeigh(filterLayout.getContext()) > 0) {
                deleteOutScreen = dm.heightPixels - location[1];
            }
        }
        // The badge starts at the parent's right edge. The animation then sets its translation to
        // 160 dp short of the parent's width and height, sliding it into the bottom-right corner.
        ViewCompat.setX(mDeleteView, filterLayout.getWidth());
        ViewCompat.setY(mDeleteView, deleteOutScreen);
        mDeleteView.animate().translationX(filterLayout.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).translationY(filterLayout.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160))
                .setDuration(ANIMATION_TIME)
                .setInterpolator(new DecelerateInterpolator())
                .start();

        if (mAddView != null) {
            // Moves the add view 160 dp right and down. addViewBack slides it back only while both
            // translations are non-zero.
            mAddView.animate().translationY(DpPxConvertUtil.dip2px(context, 160)).translationX(DpPxConvertUtil.dip2px(context, 160))
                    .setDuration(ANIMATION_TIME)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        }
        mDragView = new ImageView(mDragHolder.itemView.getContext());
        // The backdrop paints the RecyclerView's background, or white when it has none, behind the
        // bitmap so transparent parts of the item are not see-through. It ignores alpha and color
        // filters.
        Drawable drawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                if (recyclerView.getBackground() != null) {
                    recyclerView.getBackground().draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        mDragView.setBackground(drawable);
        mParent.addView(mDragView);
        // The params exist only after addView, which is why they are read here. The mirror is
        // sized to the item.
        ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = mDragHolder.itemView.getWidth();
        layoutParams.height = mDragHolder.itemView.getHeight();
        // The mirror is placed at (0, 0) and then shifted by the screen offset between item and
        // mirror. Example: item at (40, 600) and mirror at (0, 180) give startX = 40 and startY =
        // 420.
        ViewCompat.setX(mDragView, 0);
        ViewCompat.setY(mDragView, 0);
        /*两个view 相差的绝对距离*/
        int[] locationA = getLocationOnScreen(mDragHolder.itemView);
        int[] locationB = getLocationOnScreen(mDragView);
        startX = ViewCompat.getTranslationX(mDragView) + locationA[0] - locationB[0];
        startY = ViewCompat.getTranslationY(mDragView) + locationA[1] - locationB[1];
        ViewCompat.setTranslationX(mDragView, startX);
        ViewCompat.setTranslationY(mDragView, startY);
        // Snapshot of the item as it looks now. Later changes to the item do not show on the
        // mirror.
        viewHolder.itemView.setDrawingCacheEnabled(true);
        viewHolder.itemView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(viewHolder.itemView.getDrawingCache());
        mDragView.setImageBitmap(bitmap);

        if (mAddView != null) {
            thresholdHeigth = mAddView.getHeight();
        }
        thresholdWidth = mParent.getWidth() / 10;
        // From now on the parent layout hands its touch events to the listener above.
        mParent.setOnDispatchTouchListener(mOnItemTouchListener);
        if (alpha == 0) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        }
        //震动
        VibrateUtil.vibrate(context, 100);
    }

    /**
     * Subtracts the RecyclerView's screen offset from the parent's to turn parent-relative event
     * coordinates into RecyclerView coordinates. Example: a list 120 px below the parent and a
     * touch Y of 500 give 380. Returns null when no child is under the point.
     */
    private RecyclerView.ViewHolder getTargetHolder(MotionEvent motionEvent) {
        int[] locationOnScreenFilter = getLocationOnScreen(mParent);
        int[] locationOnScreen = getLocationOnScreen(mRecyclerView);
        View view = mRecyclerView.findChildViewUnder(motionEvent.getX() - (locationOnScreen[0] - locationOnScreenFilter[0]), motionEvent.getY() - (locationOnScreen[1] - locationOnScreenFilter[1]));
        if (view != null) {
            return mRecyclerView.getChildViewHolder(view);
        }
        return null;
    }

    /**
     * Views are removed and touch interception is released at once. The drag fields are reset one
     * second later.
     */
    private void clear() {
        addViewBack();
        if (mParent != null) {
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
            LogUtil.Log.i("HomeDrag","mDragView.clear");
            mParent.requestLayout();
        }

        if (mRecyclerView != null && mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }

        if (mDragHolder != null) {
            mDragHolder.itemView.setVisibility(View.VISIBLE);
        }

        // The reset runs only if mDragView is still this mirror, so a drag started within that
        // second keeps its own state.
        final View clearedDragView = mDragView;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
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

    /**
     * Runs only while the add view is still slid out on both axes.
     */
    private void addViewBack() {
        if (mAddView != null && mAddView.getTranslationY() != 0 && mAddView.getTranslationX() != 0) {
            mAddView.animate().translationY(0).translationX(0)
                    .setDuration(ANIMATION_TIME)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * Moves the mirror by the finger's raw delta since the previous event.
     */
    private void translationTarget(float deltaX, float deltaY) {
        ViewCompat.setTranslationX(mDragView, ViewCompat.getTranslationX(mDragView) + deltaX);
        ViewCompat.setTranslationY(mDragView, ViewCompat.getTranslationY(mDragView) + deltaY);
    }

    /**
     * Screen coordinates of the view's top-left corner as [x, y].
     */
    private int[] getLocationOnScreen(View view) {
        int[] ints = new int[2];
        view.getLocationOnScreen(ints);
        return ints;
    }

}
