/*
 * Extends ItemTouchHelper with a drag-to-delete gesture: startDrag hides the dragged row, floats a
 * bitmap copy of it over the activity's content view and slides a delete target in from the
 * bottom-right corner. attachToRecyclerView swaps ItemTouchHelper's private touch listener for
 * itemTouchListener. That listener moves the copy with the finger and animates when it enters the
 * delete target. On release it calls onDelete or onFingerUp and then tears the views down through
 * clear. Each event that reaches the end of its handlers is also forwarded to the original
 * listener through the reflected Method fields, so the stock drag keeps running. State lives in
 * instance fields shared by startDrag, the listener and clear, so startDrag must come before a
 * gesture and one drag is tracked at a time.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ItemTouchHelperV2 extends ItemTouchHelper {

    /**
     * Empty hook for subclasses; the listener calls it with the object given to startDrag when the
     * finger lifts over the delete target, before the views are cleared 300 ms later.
     */
    public void onDelete(Object o) {

    }

    /**
     * Empty hook for subclasses, posted to run 300 ms after the finger lifts outside the delete
     * target.
     */
    public void onFingerUp() {

    }

    /**
     * Duration in milliseconds of the slide and scale animations, also used as the delay before
     * clear and onFingerUp run.
     */
    private static final long ANIMATION_TIME = 300;
    /**
     * Inflated delete target; added to mParent by startDrag and removed by clear.
     */
    private View mDeleteView;
    /**
     * Floating copy of the dragged row, moved by translation as the finger moves.
     */
    private View mDragView;
    /**
     * The activity's android.R.id.content container, which hosts both overlay views.
     */
    private ViewGroup mParent;
    private RecyclerView.ViewHolder dragViewHolder;
    /**
     * Screen position where the floating copy starts, taken from the row's location.
     */
    private float startX;
    private float startY;
    /**
     * Raw coordinates of the previous touch event; zero means no event has been recorded since
     * startDrag.
     */
    private float lastX;
    private float lastY;
    /**
     * Object passed to startDrag and handed to onDelete.
     */
    private Object mDeleteEntity;
    private View flCircle;

    public ItemTouchHelperV2(Callback callback) {
        super(callback);
    }

    public void startDrag(Activity activity, RecyclerView.ViewHolder viewHolder, Object o) {
        // Hiding rather than removing keeps the row's slot in the list while the copy is dragged;
        // the listener makes it visible again on release.
        dragViewHolder = viewHolder;
        dragViewHolder.itemView.setVisibility(View.INVISIBLE);

        mDeleteEntity = o;

        mParent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Zero tells the move handler that no position is stored yet, so the first ACTION_MOVE
        // only records one instead of jumping by the full raw coordinate.
        lastX = 0;
        lastY = 0;
        // Inflating against mParent with attachToRoot false resolves layout params from it; the
        // view is added explicitly on the next line.
        mDeleteView = LayoutInflater.from(activity).inflate(R.layout.layout_drag_touch_delete, mParent, false);

        mParent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(R.id.flCircle);
        //计算画布的高度
        int[] parentPosition = new int[2];
        mParent.getLocationInWindow(parentPosition);
        Resources resources = activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int height = mParent.getHeight();

        // The start Y defaults to the container height; when a MIUI bar is reported or a virtual
        // bar height is positive, the display height minus the container's top in the window is
        // used, e.g. heightPixels 2340 and top 80 give 2260.
        if (RomUtils.isMiui()) {
            if (ScreenUtils.isHasMIUIBar(mParent.getContext())) {

                int trueHeight = displayMetrics.heightPixels;
                height = trueHeight - parentPosition[1];
            }
        } else {
            //导航栏的高度

            int virtualBarHeight = ScreenUtils.getVirtualBarHeigh(mParent.getContext());
            if (virtualBarHeight > 0) {
                int trueHeight = displayMetrics.heightPixels;
                height = trueHeight - parentPosition[1];
            }
        }


        // Starts just past the right edge at the computed height, then decelerates to a spot 160
        // dp in from the container's right and bottom edges.
        ViewCompat.setX(mDeleteView, mParent.getWidth());
        ViewCompat.setY(mDeleteView, height);
        mDeleteView.animate().translationX(mParent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).translationY(mParent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(), 160)).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();
        // The copy is a plain View sized to the row, with a snapshot of the row as its background.
        mDragView = new View(activity);
        mParent.addView(mDragView);
        ViewGroup.LayoutParams layoutParams = mDragView.getLayoutParams();
        layoutParams.width = viewHolder.itemView.getWidth();
        layoutParams.height = viewHolder.itemView.getHeight();
        mDragView.setTranslationX(0);
        mDragView.setTranslationY(0);
        // Translation is zeroed first, so the start position equals the row's screen coordinates
        // and the copy appears over the hidden row.
        int[] position = getLocationOnScreen(viewHolder.itemView);
        startX = mDragView.getTranslationX() + position[0];
        startY = mDragView.getTranslationY() + position[1];

        mDragView.setTranslationX(startX);
        mDragView.setTranslationY(startY);
        // The row's drawing cache supplies the bitmap used as the copy's background.
        viewHolder.itemView.setDrawingCacheEnabled(true);
        viewHolder.itemView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(viewHolder.itemView.getDrawingCache());
        mDragView.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        // Hands the holder to ItemTouchHelper so its own drag handling starts as well.
        super.startDrag(viewHolder);

    }

    /**
     * Returns the view's screen coordinates as {x, y}.
     */
    private int[] getLocationOnScreen(View mDragView) {
        int[] postion = new int[2];
        mDragView.getLocationOnScreen(postion);

        return postion;
    }

    /**
     * True only when both overlay views exist, the delete target is shown and the raw touch point
     * lies inside the delete target's rectangle.
     */
    private boolean isDelete(final MotionEvent e) {
        if (mDeleteView == null) {
            return false;
        }
        if (!mDeleteView.isShown()) {
            return false;
        }
        if (mDragView == null) {
            return false;
        }
        RectF rect = new RectF(mDragView.getX(), mDragView.getY(), mDragView.getX() + mDragView.getWidth(), mDragView.getY() + mDragView.getHeight());
        RectF drop = new RectF(mDeleteView.getX(), mDeleteView.getY(), mDeleteView.getX() + mDeleteView.getWidth(), mDeleteView.getY() + mDeleteView.getWidth());
        return drop.contains(e.getRawX(), e.getRawY());

    }

    /**
     * Overlap test: two rectangles intersect when their centres are closer than half the summed
     * widths on x and half the summed heights on y; e.g. centres 40 apart with widths 50 and 50
     * gives 40 < 50, so y is checked next.
     */
    boolean crossLine(RectF rect1, RectF rect2) {
        if (Math.abs((rect1.left + rect1.right) / 2 - (rect2.left + rect2.right) / 2) < (rect1.right + rect2.right - rect1.left - rect2.left) / 2) {
            return Math.abs((rect1.top + rect1.bottom) / 2 - (rect2.top + rect2.bottom) / 2) < (rect1.bottom + rect2.bottom - rect1.top - rect2.top) / 2;
        }
        return false;
    }

    /**
     * Offsets the copy by a delta rather than placing it absolutely, so it keeps the finger's
     * offset from where the drag began.
     */
    private void translationTarget(float x, float y) {
        if (mDragView != null) {
            mDragView.setTranslationX(mDragView.getTranslationX() + x);
            mDragView.setTranslationY(mDragView.getTranslationY() + y);
        }

    }

    /**
     * Whether the copy is over the delete target; the effects run only when this flips, so
     * vibration and animations fire once per entry or exit.
     */
    private boolean isActionDelete = false;


    /**
     * Removes both overlays from the container and nulls the drag state; it runs from a delayed
     * post after release.
     */
    private void clear(boolean isDelete) {
        if (mParent != null) {
            if (mDragView != null) {
                mDragView.setVisibility(View.GONE);
            }
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
            LogUtils.d("clear:" + (mDragView == null ? "null" : "not null"));

        }

        dragViewHolder = null;
        mDeleteEntity = null;
        mDragView = null;
        mParent = null;
        mDeleteView = null;

    }

    /**
     * Installed in place of ItemTouchHelper's own listener by attachToRecyclerView, forwarding to
     * that listener through the reflected methods.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener = new RecyclerView.OnItemTouchListener() {

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // In edit mode nothing is intercepted and the original listener is not consulted.
            if (isEdit) {
                return false;
            }
            if (onInterceptTouchEventHook != null && hookObject != null) {
                try {
                    int action = e.getActionMasked();
                    boolean ret = (boolean) onInterceptTouchEventHook.invoke(hookObject, rv, e);
                    // UP and CANCEL are routed to onTouchEvent here as well, so drop handling runs
                    // even when this listener never took over the gesture.
                    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                        onTouchEvent(rv, e);
                    }
                    // Intercepts exactly while a drag started through startDrag is active, so the
                    // following events arrive in onTouchEvent.
                    return dragViewHolder != null;
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                } catch (InvocationTargetException invocationTargetException) {
                    invocationTargetException.printStackTrace();
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Skips moves before a position is recorded; e.g. last (100, 400) and raw
                    // (130, 390) shift the copy 30 px right and 10 px up.
                    if (lastX != 0 && lastY != 0) {
                        translationTarget(e.getRawX() - lastX, e.getRawY() - lastY);
                        if (isDelete(e)) {
                            // On entering the target: one 100 ms vibration, the copy shrinks to
                            // 0.4 scale and the circle nudges 15 px up and left.
                            if (!isActionDelete) {
                                VibrateUtil.vibrate(BaseApplication.getInstance().getCurActivity(), 100);

                                if (mDragView != null) {
                                    mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                }
                                if (flCircle != null) {
                                    flCircle.animate().translationX(-15f).translationY(-15f).setDuration(100).start();
                                }

                            }
                            isActionDelete = true;

                        } else {
                            // On leaving the target, the scale and circle offset go back to their
                            // resting values.
                            if (isActionDelete) {
                                if (mDragView != null) {
                                    mDragView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                }
                                if (flCircle != null) {
                                    flCircle.animate().translationX(0f).translationY(0f).setDuration(100).start();
                                }

                            }
                            isActionDelete = false;

                        }

                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Without an overlay (no startDrag, or already cleared) the method returns
                    // here, skipping the position update and forwarding below.
                    if (mDragView == null) {
                        return;
                    }
                    if (dragViewHolder != null) {
                        dragViewHolder.itemView.setVisibility(View.VISIBLE);
                    }
                    // The delete target slides back past the bottom-right corner in both outcomes.
                    mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(ANIMATION_TIME).setInterpolator(new DecelerateInterpolator()).start();

                    // Dropped over the target: the copy jumps to the corner, onDelete runs at once
                    // and clear follows after the animation time.
                    if (isDelete(e)) {
                        mDragView.setTranslationX(mParent.getWidth());
                        mDragView.setTranslationY(mParent.getHeight());

                        onDelete(mDeleteEntity);
                        LogUtils.d("onDelete:" + (mDragView == null ? "null" : "not null"));
                        mParent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clear(true);
                            }
                        }, ANIMATION_TIME);
                    } else {
                        // Otherwise the copy is moved to the container's bottom-right corner, and
                        // onFingerUp and clear are both posted 300 ms out.
                        mParent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onFingerUp();
                            }
                        }, ANIMATION_TIME);


                        mDragView.setTranslationX(mParent.getWidth());
                        mDragView.setTranslationY(mParent.getHeight());
                        mDragView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clear(false);
                            }
                        }, ANIMATION_TIME);
                    }

                    break;
                case MotionEvent.ACTION_DOWN:
                default:
                    break;
            }

            // Recorded after handling, so the next move's delta is measured from this event.
            lastX = e.getRawX();
            lastY = e.getRawY();
            // Passed on so ItemTouchHelper's own drag tracking stays in step.
            if (onTouchEventHook != null && hookObject != null) {
                try {
                    onTouchEventHook.invoke(hookObject, rv, e);
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                } catch (InvocationTargetException invocationTargetException) {
                    invocationTargetException.printStackTrace();
                }
            }


        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // Forwarded unchanged to the original listener when one was captured.
            if (onRequestDisallowInterceptTouchEventHook != null && hookObject != null) {

                try {
                    onRequestDisallowInterceptTouchEventHook.invoke(hookObject, disallowIntercept);
                } catch (IllegalAccessException illegalAccessException) {
                    illegalAccessException.printStackTrace();
                } catch (InvocationTargetException invocationTargetException) {
                    invocationTargetException.printStackTrace();
                }
            }
        }
    };

    /**
     * The listener ItemTouchHelper created and its three methods, captured by
     * attachToRecyclerView; they stay null when nothing was captured.
     */
    private Object hookObject = null;
    private Method onInterceptTouchEventHook;
    private Method onTouchEventHook;
    private Method onRequestDisallowInterceptTouchEventHook;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        try {
            // Replace ItemTouchHelper's internal touch listener with our own, keeping the original to delegate to
            Field field = Class.forName(ItemTouchHelper.class.getName()).getDeclaredField("mOnItemTouchListener");

            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(this);
                hookObject = object;
                if (object != null) {
                    // If a method lookup throws, field.set is skipped, so the original listener
                    // stays installed and forwarding from the custom listener never happens.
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


        // Runs after the swap because it registers whichever listener the field holds with the
        // RecyclerView.
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * When true, the listener stops intercepting touches.
     */
    boolean isEdit = false;

    public void isEditMode(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
