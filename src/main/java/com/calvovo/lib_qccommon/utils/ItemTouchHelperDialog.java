/*
 * Extends ItemTouchHelper with drag-to-delete. startDrag hides the real item and floats a bitmap
 * copy of it over the item's parent, along with a delete target that slides in from the
 * bottom-right corner; the copy then follows the finger. Touches reach this class because
 * attachToRecyclerView swaps ItemTouchHelper's private touch listener for its own, which moves the
 * copy and then forwards each call to the original listener by reflection. A release over the
 * target passes startDrag's entity to onDelete, any other release runs onFingerUp after 300 ms,
 * and both remove the added views after 300 ms.
 */
package com.calvovo.lib_qccommon.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ItemTouchHelperDialog extends ItemTouchHelper {

    /**
     * Parent of the item view given to startDrag; both floating views are added to it and later
     * removed from it in clear.
     */
    private ViewGroup mParent;
    private View mDragView;
    /**
     * Raw screen coordinates of the previous touch event; 0 means no event has been seen since
     * startDrag, so the first move only records a position.
     */
    private float lastX, lastY;

    /**
     * Needs the parent already laid out, because the delete target and the copy are placed from
     * its width and height; it ends by handing the holder to ItemTouchHelper.startDrag.
     */
    public void startDrag(View itemView, RecyclerView.ViewHolder viewHolder, Object deleteEntity) {
        this.dragViewHolder = viewHolder;
        viewHolder.itemView.setVisibility(View.INVISIBLE);
        this.mDeleteEntity = deleteEntity;
        mParent = (ViewGroup) itemView.getParent();
        lastX = 0;
        lastY = 0;

        mDeleteView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_drag_touch_delete, mParent, false);
        mParent.addView(mDeleteView);
        flCircle = mDeleteView.findViewById(R.id.flCircle);
        int[] location = new int[2];
        mParent.getLocationInWindow(location);
        DisplayMetrics dm = itemView.getContext().getResources().getDisplayMetrics();
        int midY = mParent.getHeight();
        // The delete target starts just past the parent's bottom-right corner and slides over 300
        // ms to 160 dp from the right and bottom edges.
        ViewCompat.setX(mDeleteView, mParent.getWidth());
        ViewCompat.setY(mDeleteView, midY);
        mDeleteView.animate().translationX(mParent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(),160f)).
                translationY(mParent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(),160f)).setDuration(300)
                .setInterpolator(new DecelerateInterpolator()).start();

        mDragView = new View(itemView.getContext());
        mParent.addView(mDragView);
        ViewGroup.LayoutParams itemLP = mDragView.getLayoutParams();
        itemLP.width = viewHolder.itemView.getWidth();
        itemLP.height = viewHolder.itemView.getHeight();
        mDragView.setTranslationX(0);
        mDragView.setTranslationY(0);
        int[] location1 = getLocationOnScreen(viewHolder.itemView);
        startX = mDragView.getTranslationX() + location1[0];
        // Places the copy over the item: item at screen y 900, screen height 2000 and parent
        // height 1800 gives 700, which is the item's spot in the parent when the parent's bottom
        // edge sits on the screen's bottom.
        startY = mDragView.getTranslationY() + location1[1] - dm.heightPixels + midY;
        mDragView.setTranslationX(startX);
        mDragView.setTranslationY(startY);
        // The item's drawing cache is copied into a new bitmap, which becomes the floating view's
        // background.
        viewHolder.itemView.setDrawingCacheEnabled(true);
        viewHolder.itemView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(viewHolder.itemView.getDrawingCache());
        mDragView.setBackground(new BitmapDrawable(itemView.getContext().getResources(), bitmap));
        super.startDrag(viewHolder);
    }

    private int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    private boolean isActionDelete = false;

    /**
     * True only while the target and the copy exist and the target is shown, and the event's x and
     * y, relative to the RecyclerView, fall in a square of the target's width at its position in
     * the parent.
     */
    private boolean isDelete(MotionEvent event) {
        if (mDeleteView == null) return false;
        if (!mDeleteView.isShown()) return false;
        if(mDragView == null) return false;
        RectF rectF = new RectF(mDeleteView.getX(), mDeleteView.getY(), mDeleteView.getX() + mDeleteView.getWidth(), mDeleteView.getY() + mDeleteView.getWidth());
        return rectF.contains(event.getX(), event.getY());
    }

    private float startX;
    private float startY;

    /**
     * Moves the copy by a delta, so it tracks the finger from wherever it currently is.
     */
    private void translationTarget(float x, float y) {
        if (mDragView != null) {
            mDragView.setTranslationX(mDragView.getTranslationX() + x);
            mDragView.setTranslationY(mDragView.getTranslationY() + y);
        }
    }

    /**
     * Removes both floating views and drops every reference held for the drag, so later touch
     * events find mDragView null and do nothing.
     */
    private void clear(boolean isActionDelete) {
        if (mParent != null) {
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
        }

        dragViewHolder = null;
        mDeleteEntity = null;
        mDragView = null;
        mParent = null;
        mDeleteView = null;
    }

    private View mDeleteView;
    private Object mDeleteEntity;
    private View flCircle;
    private RecyclerView.ViewHolder dragViewHolder;

    public ItemTouchHelperDialog(Callback callback) {
        super(callback);
    }

    /**
     * Methods of the original listener's class, looked up in attachToRecyclerView; hookObject is
     * the original listener they are invoked on.
     */
    private Method onInterceptTouchEventHook;
    private Method onTouchEventHook;
    private Method onRequestDisallowInterceptTouchEventHook;
    private Object hookObject = null;
    private RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * The swap happens before super.attachToRecyclerView, so the listener the superclass registers
     * on the RecyclerView is this class's replacement. The identity check keeps a second attach
     * from taking the replacement for the original. If reflection fails before the field is set,
     * the stack trace is printed and the original listener stays in place.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {

        try {
            // 替换 ItemTouchHelper 内部的触摸监听，原监听通过反射转调
            Class itemClass = Class.forName(ItemTouchHelper.class.getName());
            Field onItemTouchListener = itemClass.getDeclaredField("mOnItemTouchListener");
            if (onItemTouchListener != null) {
                onItemTouchListener.setAccessible(true);
                Object currentListener = onItemTouchListener.get(this);
                if (currentListener != itemTouchListener) hookObject = currentListener;
                if (hookObject != null) {
                    Class<?> mC = hookObject.getClass();
                    onInterceptTouchEventHook = mC.getDeclaredMethod("onInterceptTouchEvent", RecyclerView.class, MotionEvent.class);
                    onTouchEventHook = mC.getDeclaredMethod("onTouchEvent", RecyclerView.class, MotionEvent.class);
                    onRequestDisallowInterceptTouchEventHook = mC.getDeclaredMethod("onRequestDisallowInterceptTouchEvent", Boolean.TYPE);
                    onItemTouchListener.set(this, itemTouchListener);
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
     * Duration of the copy's shrink and restore animations.
     */
    private static final long ANIMATION_TIME = 300;

    /**
     * While true, the replacement listener intercepts nothing and does not call the original
     * listener's intercept, so no drag starts from touches.
     */
    boolean isEdit = false;

    public void isEditMode(boolean isEdit){
        this.isEdit = isEdit;
    }

    {
        // Instance initializer: the replacement listener exists from construction, before
        // attachToRecyclerView reads it.
        itemTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                Log.d("ItemTouchHelperV2", e.toString());
                if(isEdit){
                    return false;
                }
                if (onInterceptTouchEventHook != null && hookObject != null) {
                    try {
                        int action = e.getActionMasked();
                        // The original listener's intercept runs first. On UP or CANCEL this
                        // class's onTouchEvent is also called directly, so the drop is handled
                        // even when the gesture was never intercepted.
                        boolean bl = (Boolean) onInterceptTouchEventHook.invoke(hookObject, rv, e);
                        if (action == MotionEvent.ACTION_CANCEL ||
                                action == MotionEvent.ACTION_UP) {
                            onTouchEvent(rv, e);
                        }
                        // Intercepts only while a drag begun through startDrag is active, which
                        // sends the following events to onTouchEvent.
                        return dragViewHolder != null ? true : false;
                    } catch (IllegalAccessException e1) {
                        e1.printStackTrace();
                    } catch (InvocationTargetException e1) {
                        e1.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                Log.d("ItemTouchHelperV2", "onTouchEvent " + e.toString());
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw deltas between consecutive events move the copy. Entering the target
                        // vibrates for 100 ms and shrinks the copy to 40%, and leaving restores
                        // full size; isActionDelete keeps these from repeating on every move.
                        if (lastX != 0 && lastY != 0) {
                            float dx = e.getRawX() - lastX;
                            float dy = e.getRawY() - lastY;
                            translationTarget(dx, dy);
                            if (isDelete(e)) {
                                if (!isActionDelete) {
                                    VibrateUtil.vibrate(BaseApplication.getInstance().getCurActivity() ,100);
                                    if (mDragView != null)
                                        mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                    if (flCircle != null)
                                        flCircle.animate().translationX(-15f).translationY(-15f).setDuration(100).start();
                                }
                                isActionDelete = true;
                            } else {
                                if (isActionDelete) {
                                    if (mDragView != null)
                                        mDragView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                                    if (flCircle != null)
                                        flCircle.animate().translationX(0f).translationY(0f).setDuration(100).start();
                                }
                                isActionDelete = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // With no floating copy there is nothing to drop, and the original
                        // listener is not called for this event.
                        if (mDragView == null) return;
                        if (dragViewHolder != null) dragViewHolder.itemView.setVisibility(View.VISIBLE);
                        mDeleteView.animate().translationX(mParent.getWidth()).translationY(mParent.getHeight()).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
                        // A drop over the target hands the entity to onDelete at once; any other
                        // drop posts onFingerUp for 300 ms later. Both move the copy to the
                        // bottom-right corner and clear after 300 ms, matching the target's
                        // slide-out.
                        if (isDelete(e)) {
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

                // Recorded after the switch, so the next move measures from this event.
                lastX = e.getRawX();
                lastY = e.getRawY();

                // Forwarded after the local handling, so the original listener also sees the
                // event.
                if (onTouchEventHook != null && hookObject != null) {
                    try {
                        onTouchEventHook.invoke(hookObject, rv, e);
                    } catch (IllegalAccessException e1) {
                        e1.printStackTrace();
                    } catch (InvocationTargetException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                if (onRequestDisallowInterceptTouchEventHook != null && hookObject != null) {
                    try {
                        onRequestDisallowInterceptTouchEventHook.invoke(hookObject, disallowIntercept);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

    }

    /**
     * Subclass hook, called with the entity given to startDrag when the item is dropped on the
     * delete target; empty here.
     */
    public void onDelete(Object deleteEntity) {

    }

    /**
     * Subclass hook, run 300 ms after a drop outside the delete target; empty here.
     */
    public void onFingerUp() {

    }
}
