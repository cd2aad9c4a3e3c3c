/*
 * Extends ItemTouchHelper so that a dragged item appears as a bitmap copy floating over the
 * activity's content view. A delete zone slides in at the bottom-right, and dropping the copy on
 * the zone calls onDelete. attachToRecyclerView uses reflection to swap the helper's internal
 * touch listener for itemTouchListener. That listener moves the copy, tracks the zone, then
 * forwards each event to the original listener so the base drag logic keeps running. startDrag
 * fills the fields the listener reads (mParent, mDragView, mDeleteView, dragViewHolder), and a
 * release clears them 300 ms later.
 */
package com.calvovo.ui.widget.dragframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.util.RomUtils;
import com.calvovo.ui.util.ScreenUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ItemTouchHelperV2 extends ItemTouchHelper {
    /**
     * Duration in ms of the zone and scale animations. Release cleanup waits the same 300 ms.
     */
    private static final long ANIMATION_TIME = 300;
    private View mDragView;
    private View mDeleteView;
    /**
     * Last raw touch position. Zero means there is no previous position, so the next move only
     * records one.
     */
    private float lastX;
    private float lastY;
    /**
     * Object passed to startDrag, handed to onDelete when the copy is dropped on the delete zone.
     */
    private Object mDeleteEntity;

    public ItemTouchHelperV2(Callback callback) {
        super(callback);
    }

    /**
     * Vibrates for the given number of milliseconds. Does nothing when the vibrator service is
     * unavailable.
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null) {
            vib.vibrate(milliseconds);
        }
    }

    /**
     * Builds the floating copy and the delete zone, then starts the base drag. It must run before
     * the listener handles moves, because the listener reads the fields set here.
     */
    public void startDrag(BaseActivity activity, RecyclerView.ViewHolder viewHolder, Object deleteEntity) {
        dragViewHolder = viewHolder;
        // Hides the real item so only the copy appears to move. A release makes the item visible
        // again.
        viewHolder.itemView.setVisibility(View.INVISIBLE);
        mDeleteEntity = deleteEntity;
        // Both overlays are added to the activity's content view, so they draw above the
        // RecyclerView.
        mParent = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        // Zeroing these makes the first move after the drag starts only record a position, so the
        // copy does not jump by a stale delta.
        lastX = 0;
        lastY = 0;
        // 删除（回收站view）
        mDeleteView = LayoutInflater.from(activity).inflate(R.layout.layout_drag_touch_delete, mParent, false);
        mParent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(R.id.flCircle);

        int[] location = new int[2];
        mParent.getLocationInWindow(location);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The zone's start Y defaults to the parent height. When the ROM check or the virtual bar
        // height reports a bar, it becomes the display height minus the parent's top in the
        // window, e.g. 2340 - 80 = 2260.
        int maxY = mParent.getHeight();
        if (RomUtils.isMiui()) {
            if (ScreenUtils.isHasMIUIBar(mParent.getContext())) {
                maxY = dm.heightPixels - location[1];
            }
        } else {
            if (ScreenUtils.getVirtualBarHeigh(mParent.getContext()) > 0) {
                maxY = dm.heightPixels - location[1];
            }
        }
        // The zone starts at the parent's right edge and slides to 160 dp in from the right and
        // bottom. With width 1080 and density 3, its translationX ends at 1080 - 480 = 600.
        ViewCompat.setX(mDeleteView, mParent.getWidth());
        ViewCompat.setY(mDeleteView, maxY);
        mDeleteView.animate().translationX(mParent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160.0f)).translationY(mParent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160.0f)).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();

        // 要拖的控件
        mDragView = new View(activity);
        mParent.addView(mDragView);
        // Layout params exist only after addView, so the copy is sized here, after adding, to
        // match the item.
        ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = viewHolder.itemView.getWidth();
        layoutParams.height = viewHolder.itemView.getHeight();
        mDragView.setTranslationX(0);
        mDragView.setTranslationY(0);
        // Translation is zeroed first, so the start position equals the item's on-screen location.
        int[] mapLocation = getLocationOnScreen(viewHolder.itemView);
        startX = mapLocation[0] + mDragView.getTranslationX();
        startY = mapLocation[1] + mDragView.getTranslationY();
        mDragView.setTranslationX(startX);
        mDragView.setTranslationY(startY);

        // 复用
        viewHolder.itemView.setDrawingCacheEnabled(true);
        // The drawing cache is copied into a new bitmap, which becomes the copy's background so
        // the copy looks like the item.
        viewHolder.itemView.buildDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(viewHolder.itemView.getDrawingCache());
        mDragView.setBackground(new BitmapDrawable(activity.getResources(), bmp));
        // Passes the holder to ItemTouchHelper so its own drag handling runs alongside the
        // floating copy.
        super.startDrag(viewHolder);
    }

    private int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * True only when both overlays exist, the zone is shown, and the finger's raw position lies in
     * a square of the zone's width anchored at the zone's X and Y.
     */
    private boolean isDelete(MotionEvent event) {
        if (mDeleteView == null) {
            return false;
        }
        if (!mDeleteView.isShown()) {
            return false;
        }
        if (mDragView == null) {
            return false;
        }
        RectF vRectF = new RectF(mDragView.getX(), mDragView.getY(), mDragView.getX() + mDragView.getWidth(), mDragView.getY() + mDragView.getHeight());

        vRectF = new RectF(mDeleteView.getX(), mDeleteView.getY(), mDeleteView.getX() + mDeleteView.getWidth(), mDeleteView.getY() + mDeleteView.getWidth());
        if (vRectF.contains(event.getRawX(), event.getRawY())) {
            return true;
        }
        return false;
    }

    /**
     * Two rectangles overlap when, on each axis, the distance between their centres is less than
     * half the sum of their sizes. For spans 0..10 and 8..20 the centres are 9 apart, which is
     * under (10 + 12) / 2 = 11. Edges that only touch do not count, because the test is strict.
     */
    boolean crossLine(RectF rf1, RectF rf2) {
        boolean isCrossVertical = (Math.abs((rf1.left + rf1.right) / 2 - (rf2.left + rf2.right) / 2) < (rf1.right + rf2.right - rf1.left - rf2.left) / 2);
        boolean isCrossHorizontal = (Math.abs((rf1.top + rf1.bottom) / 2 - (rf2.top + rf2.bottom) / 2) < (rf1.bottom + rf2.bottom - rf1.top - rf2.top) / 2);
        if (isCrossVertical && isCrossHorizontal) {
            return true;
        }
        return false;
    }

    /**
     * Moves the copy by a delta in raw pixels. Does nothing once the copy has been cleared.
     */
    private void translationTarget(float dX, float dY) {
        if (mDragView != null) {
            mDragView.setTranslationX(mDragView.getTranslationX() + dX);
            mDragView.setTranslationY(mDragView.getTranslationY() + dY);
        }
    }

    /**
     * Override to act on the object passed to startDrag. Called when the copy is released over the
     * delete zone.
     */
    public void onDelete(Object entity) {

    }

    /**
     * Override to react to a release outside the delete zone. Called 300 ms after the finger
     * lifts.
     */
    public void onFingerUp() {

    }

    /**
     * Removes both overlays and drops all drag state, so a later release with no copy returns
     * early.
     */
    private void clear(boolean isDelete) {
        if(mParent != null){
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
        }
        dragViewHolder = null;
        mDeleteEntity = null;
        mDragView = null;
        mParent = null;
        mDeleteView = null;
    }


    /**
     * The helper's original touch listener and its three methods, found by reflection. Events are
     * forwarded to it so the base drag behaviour continues.
     */
    private Object hookObject = null;
    private Method onInterceptTouchEventHook;
    private Method onTouchEventHook;
    private Method onRequestDisallowInterceptTouchEventHook;
    private RecyclerView.ViewHolder dragViewHolder;
    private ViewGroup mParent;
    private float startX, startY;
    /**
     * Whether the finger is over the delete zone. The vibration and shrink run only on entering
     * the zone, and the restore only on leaving it.
     */
    private boolean isActionDelete = false;
    private View flCircle;
    /**
     * Replaces the helper's internal listener. It drives the copy and the zone, then delegates to
     * the original listener.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            Log.d("ItemTouchHelperV2",motionEvent.toString());
            // In edit mode interception is refused at once, so neither this logic nor the original
            // listener takes the gesture.
            if(isEdit){
                return false;
            }
            if (onInterceptTouchEventHook != null) {
                if (hookObject != null) {
                    try {
                        int action = motionEvent.getActionMasked();
                        // The original listener's result is ignored. It is called for its internal
                        // state only.
                        Boolean bool = (Boolean) onInterceptTouchEventHook.invoke(hookObject, recyclerView, motionEvent);
                        // A gesture end seen during interception is also run through onTouchEvent,
                        // so the drop handling and cleanup still happen.
                        if(action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP ){
                            onTouchEvent(recyclerView,motionEvent);
                        }
                        // Claims the stream only while a drag is in progress. When the hooks are
                        // missing or invoke throws, it returns false.
                        return dragViewHolder != null;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            Log.d("ItemTouchHelperV2","onTouchEvent " + motionEvent.toString());

            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A move right after a reset only records the position. A later move from
                    // 500,800 to 520,790 gives dX 20 and dY -10. A move is also skipped when
                    // either stored coordinate is exactly zero.
                    if (lastX != 0 && lastY != 0) {
                        float dX = motionEvent.getRawX() - lastX;
                        float dY = motionEvent.getRawY() - lastY;
                        translationTarget(dX, dY);
                        // Entering the zone vibrates for 100 ms, scales the copy to 0.4 and moves
                        // flCircle by -15 px. Leaving the zone restores both.
                        if (isDelete(motionEvent)) {
                            if (!isActionDelete) {
                                vibrate(BaseApplication.getInstance().getCurActivity(), 100);
                                if (mDragView != null) {
                                    mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                }
                                if(flCircle != null){
                                    flCircle.animate().translationX(-15).translationY(-15).setDuration(100).start();
                                }
                            }
                            isActionDelete = true;
                        } else {
                            if (isActionDelete) {
                                if (mDragView != null) {
                                    mDragView.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                }
                                if(flCircle != null){
                                    flCircle.animate().translationX(0).translationY(0).setDuration(100).start();
                                }
                            }
                            isActionDelete = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // With no copy the release is ignored. This return also skips the position
                    // update and the forward to the original listener.
                    if (mDragView == null) {
                        return;
                    }
                    if (dragViewHolder != null) {
                        ((RecyclerView.ViewHolder) dragViewHolder).itemView.setVisibility(View.VISIBLE);
                    }
                    // The zone slides back to the parent's bottom-right whether or not the drop
                    // counts as a delete.
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
                    if (isDelete(motionEvent)) {
                        // The copy is moved to the parent's bottom-right and removed 300 ms later,
                        // once the zone's exit animation has run.
                        mDragView.setTranslationX(mParent.getWidth());
                        mDragView.setTranslationY(mParent.getHeight());
                        onDelete(mDeleteEntity);
                        mDragView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clear(true);
                            }
                        }, 300);
                    } else {
                        // onFingerUp runs after the same delay as the cleanup.
                        mParent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onFingerUp();
                            }
                        }, 300);
                        mDragView.setTranslationX(mParent.getWidth());
                        mDragView.setTranslationY(mParent.getHeight());
                        mDragView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clear(false);
                            }
                        }, 300);
                    }
                    break;
            }
            // Stored after handling, so the next move's delta is measured from this event.
            lastX = motionEvent.getRawX();
            lastY = motionEvent.getRawY();

            // Forwarding after the local handling keeps ItemTouchHelper's own drag and reorder
            // logic running.
            if (onTouchEventHook != null) {
                if (hookObject != null) {
                    try {
                        onTouchEventHook.invoke(hookObject, recyclerView, motionEvent);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
            // Forwarded unchanged when the original listener was found.
            if (onRequestDisallowInterceptTouchEventHook != null) {
                if (hookObject != null) {
                    try {
                        onRequestDisallowInterceptTouchEventHook.invoke(hookObject, b);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        try {
            // Replace ItemTouchHelper's internal touch listener with our own, keeping the original to delegate to
            Class clazz = Class.forName(ItemTouchHelper.class.getName());
            Field field = clazz.getDeclaredField("mOnItemTouchListener");
            if (field != null) {
                field.setAccessible(true);
                hookObject = field.get(this);
                if (hookObject != null) {
                    onInterceptTouchEventHook = hookObject.getClass().getDeclaredMethod("onInterceptTouchEvent", RecyclerView.class, MotionEvent.class);
                    onTouchEventHook = hookObject.getClass().getDeclaredMethod("onTouchEvent", RecyclerView.class, MotionEvent.class);
                    onRequestDisallowInterceptTouchEventHook = hookObject.getClass().getDeclaredMethod("onRequestDisallowInterceptTouchEvent", boolean.class);

                    field.set(this, itemTouchListener);
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        super.attachToRecyclerView(recyclerView);
    }
    /**
     * When true, the replacement listener refuses interception. Set through isEditMode.
     */
    boolean isEdit = false;

    public void isEditMode(boolean isEdit){
        this.isEdit = isEdit;
    }
}
