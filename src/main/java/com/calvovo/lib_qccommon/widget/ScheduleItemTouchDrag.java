/*
 * Lifts a RecyclerView row into a floating bitmap copy inside a DragParentFrameLayout so the
 * finger can reorder rows or drop the row on a delete target in the bottom-right corner. startDrag
 * fills the shared state (dragged holder, positions, floating view, delete view, thresholds) and
 * installs mOnItemTouchListener on the parent. The listener then moves the copy on each
 * ACTION_MOVE and asks OnItemMoveListener.onMovePre before each swap. On release it animates to
 * the delete target, a row or the current slot and reports onDelete or onMoveEnd. clear() runs 300
 * ms after those animations to undo everything, and lastDragTime makes startDrag ignore calls for
 * 300 ms after a finished drag.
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

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.RomUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.VibrateUtil;
import com.calvovo.lib_qccommon.widget.dragframe.DispatchTouchEnable;
import com.calvovo.lib_qccommon.widget.dragframe.DragParentFrameLayout;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One drag at a time: startDrag and the touch listener share every field below, and clear() resets
 * most of them between drags.
 */
public class ScheduleItemTouchDrag {
    private OnItemMoveListener onItemMoveListener;
    /**
     * Row being dragged; it is hidden or dimmed during the drag and made visible again in clear().
     */
    private RecyclerView.ViewHolder mDragHolder;
    private ScheduleEntity mDragSchedule;
    /**
     * Plain View carrying a bitmap snapshot of the row, added to mParent and moved only through
     * its translation.
     */
    private View mDragView;
    /**
     * View pushed 160dp down and right while dragging and slid back by addViewBack().
     */
    private View mAddView;
    /**
     * Delete target inflated anew for every drag, added to mParent, and removed in clear().
     */
    private View mDeleteView;
    /**
     * Circle inside the delete target, nudged by -15 px on both axes while the drag sits in the
     * delete zone.
     */
    private View flCircle;
    private RecyclerView mRecyclerView;
    private DragParentFrameLayout mParent;
    /**
     * mOldPosition is the adapter position at drag start and is what onMoveEnd and onDelete
     * receive; fromPosition follows the item through each accepted swap; toPosition is the last
     * row found under the finger.
     */
    private int fromPosition,toPosition,mOldPosition;
    /**
     * Raw coordinates of the previous event; 0 means no previous event yet, so that ACTION_MOVE is
     * skipped.
     */
    private float lastX,lastY;
    /**
     * startX/startY is the translation that puts the floating view over the row's slot; startY
     * moves by one row height per accepted swap, and a release away from any row animates back
     * here.
     */
    private float startX;
    private float startY;
    /**
     * Milliseconds for most animations, for the delay before clear(), and for the cooldown between
     * drags.
     */
    private final int ANIMATION_TIME = 300;
    private final int DIRECTION_TIME = 600;
    /**
     * Height of mAddView read in startDrag; sets the edge bands that trigger auto-scrolling.
     */
    private int thresholdHeigth = 0;
    private int thresholdWidth = 0;
    /**
     * Returned by onInterceptTouchEvent, so the parent keeps the gesture while this is true.
     */
    private boolean isStartDrag = false;
    //手指抬起后为true，直到拖拽结束
    private boolean isUpDrag=false;
    /**
     * Time the last drop or delete animation ended; startDrag refuses to start within
     * ANIMATION_TIME of it.
     */
    private long lastDragTime = 0;
    private int mPageNum = 0;
    /**
     * Outer list scrolled 15 px per move event near the edges; may be null, in which case no
     * scrolling happens.
     */
    private RecyclerView parentRecycleView;
    private Context context;
    /**
     * Whether the previous move event was in the delete zone, so vibration and enter/leave
     * animations fire once per crossing.
     */
    private boolean isActionDelete=false;
    /**
     * 0 hides the original row during the drag; a positive value dims it to that alpha once a swap
     * is tried, and it is set back to 1 at the end.
     */
    private float holderAlpha=0;

    /**
     * onMovePre must return true only when the caller actually moved the item, because only then
     * does the drag advance its slot and fromPosition.
     */
    public interface OnItemMoveListener{

        int DIRECTION_LEFT = 0;
        int DIRECTION_RIGHT = 1;

        boolean onMovePre(int fromPosition, int toPosition, ScheduleEntity schedule);

        void onMoveEnd(int fromPosition, int toPosition, ScheduleEntity schedule,int pageNum);

        void onDelete(int oldPosition, int pageNum, ScheduleEntity rowSchedule,View itemView);
    }

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.onItemMoveListener = onItemMoveListener;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Uses alpha 0, so the original row is hidden for the whole drag.
     */
    public void startDrag(RecyclerView.ViewHolder viewHolder,
                          DragParentFrameLayout parent,
                          View addView,RecyclerView recyclerView,
                          ScheduleEntity dragSchedule,
                          RecyclerView parentRecycleView,
                          Context context){
        startDrag(viewHolder,parent,addView,recyclerView,dragSchedule,parentRecycleView,context,0f);

    }

    public void startDrag(RecyclerView.ViewHolder viewHolder,
                          DragParentFrameLayout parent,
                          View addView, RecyclerView recyclerView,
                          ScheduleEntity dragSchedule,
                          RecyclerView parentRecycleView,
                          Context context,
                          float alpha){
        //距离上次拖拽结束不足300毫秒时不响应
        if (System.currentTimeMillis()  - lastDragTime<ANIMATION_TIME)return;
        this.holderAlpha = alpha;
        mDragHolder = viewHolder;
        mDragSchedule = dragSchedule;
        // mOldPosition and fromPosition both start from the same adapter position; only
        // fromPosition changes later.
        mOldPosition = viewHolder.getAdapterPosition();
        isStartDrag = true;
        mParent = parent;
        mRecyclerView = recyclerView;
        // Stops the RecyclerView's parent from intercepting the gesture; clear() turns this back
        // off.
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        // Zeroed so the first move event only records a reference point instead of jumping the
        // floating view.
        lastX =  0;
        lastY =  0;
        mPageNum = 0;
        fromPosition = viewHolder.getAdapterPosition();
        toPosition = fromPosition;
        this.parentRecycleView = parentRecycleView;
        this.context = context;
        mAddView = addView;
        // Inflated with mParent for layout params but not attached (false), then added explicitly
        // below.
        mDeleteView = LayoutInflater.from(context).inflate(R.layout.layout_drag_touch_delete_coomon,mParent,false);
        flCircle = mDeleteView.findViewById(R.id.flCircle);
        TextView tv_delete_view = mDeleteView.findViewById(R.id.tv_delete_view);
        ImageView im_delete_icon = mDeleteView.findViewById(R.id.im_delete_icon);
        // Items whose special type is not "0" get a hide icon, different background and the text
        // "Drag here to close display"; type "0" gets "Drag here to delete".
        if (!"0".equals(dragSchedule.getSpecialtype())){
            im_delete_icon.setImageResource(R.drawable.common_icon_hide_white);
            tv_delete_view.setText("拖至此处关闭显示");
            flCircle.setBackgroundResource(R.drawable.oval_636369);

        }else{
            tv_delete_view.setText("拖至此处删除");
        }
        mParent.addView(mDeleteView);
        int[] loc = new int[2];
        parent.getLocationInWindow(loc);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Start y for the delete target: when a navigation bar is reported (MIUI bar or a non-zero
        // virtual bar height) it is the distance from the parent's top to the display bottom,
        // otherwise the parent's height, so it starts just below the visible area.
        int y;
        if (RomUtils.isMiui()){
            if (ScreenUtils.isHasMIUIBar(parent.getContext())){
                y = (dm.heightPixels - loc[1]);
            }else{
                y = parent.getHeight();
            }
        }else {
            if (ScreenUtils.getVirtualBarHeigh(parent.getContext())>0){
                y = (dm.heightPixels - loc[1]);
            }else{
                y = parent.getHeight();
            }
        }
        // Starts off the right edge and slides in to width and height minus 160dp; e.g. a 1080 px
        // wide parent at density 3 gives translationX 1080 - 480 = 600.
        ViewCompat.setX(mDeleteView,parent.getWidth());
        ViewCompat.setY(mDeleteView,y);
        mDeleteView.animate().translationX(parent.getWidth() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(),160f)).
                translationY(parent.getHeight() - DpPxConvertUtil.dip2px(BaseApplication.getInstance(),160f)).
                setDuration(ANIMATION_TIME).
                setInterpolator(new DecelerateInterpolator()).
                start();
        // The same event is posted again at ACTION_UP, so subscribers see it once at drag start
        // and once at release.
        EventActionBean eventActionBean=new EventActionBean("HOME_DRAG_DELETE_TODO");

        EventBus.getDefault().post(eventActionBean);

        // Moves the add view 160dp right and down, out of the corner the delete target occupies.
        mAddView.animate().translationY(DpPxConvertUtil.dip2px(context,160f)).
                translationX(DpPxConvertUtil.dip2px(context,160f)).
                setDuration(ANIMATION_TIME).
                setInterpolator(new AccelerateInterpolator()).
                start();
        mDragView = new View(mDragHolder.itemView.getContext());
        mParent.addView(mDragView);
        // The params object created by addView is edited in place so the floating view matches the
        // row's size.
        ViewGroup.LayoutParams params = mDragView.getLayoutParams();
        params.width = mDragHolder.itemView.getWidth();
        params.height = mDragHolder.itemView.getHeight();
        ViewCompat.setX(mDragView,0);
        ViewCompat.setY(mDragView,0);
        // The offset between the row's screen position and the floating view's screen position
        // becomes its translation, so it starts exactly over the row.
        int[] start = getLocationOnScreen(mDragHolder.itemView);
        int[] mPos = getLocationOnScreen(mDragView);
        startX = start[0] + ViewCompat.getTranslationX(mDragView) -mPos[0];
        startY = start[1] + ViewCompat.getTranslationY(mDragView) - mPos[1];
        ViewCompat.setTranslationX(mDragView,startX);
        ViewCompat.setTranslationY(mDragView,startY);
        // The drawing cache is copied with createBitmap so the floating view keeps its own image
        // of the row.
        viewHolder.itemView.setDrawingCacheEnabled(true);
        viewHolder.itemView.buildDrawingCache();
        Bitmap btBmp = Bitmap.createBitmap(viewHolder.itemView.getDrawingCache());
        mDragView.setBackgroundDrawable(new BitmapDrawable(btBmp));
        thresholdHeigth = mAddView.getHeight();
        thresholdWidth = mParent.getWidth()/10;
        // From here every touch the parent dispatches goes to mOnItemTouchListener.
        mParent.setOnDispatchTouchListener(mOnItemTouchListener);
        // With a positive alpha the row stays visible until a swap attempt dims it.
        if (alpha==0f) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Converts parent-relative event coordinates to RecyclerView-local ones by subtracting the
     * screen offset between the two; e.g. a list 200 px below the parent's top and a finger at
     * y=500 queries y=300. Returns null over gaps between rows.
     */
    private RecyclerView.ViewHolder getTargetHolder(MotionEvent e){
        int[] parentLoc = getLocationOnScreen(mParent);
        int[] itemLoc = getLocationOnScreen(mRecyclerView);
        View view =mRecyclerView.findChildViewUnder(e.getX() - (itemLoc[0] - parentLoc[0]),e.getY() - (itemLoc[1] - parentLoc[1]));
        if (view!=null){
            return mRecyclerView.getChildViewHolder(view);
        }else{
            return null;
        }
    }

    //释放view
    private void clear() {
        addViewBack();
        if (mParent != null){
            mParent.removeView(mDragView);
            mParent.removeView(mDeleteView);
        }
        if (mRecyclerView != null){
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (mDragHolder != null){
            mDragHolder.itemView.setVisibility(View.VISIBLE);
        }
        isStartDrag = false;
        this.isUpDrag=false;
        mPageNum = 0;
        mDragHolder = null;
        mDragSchedule = null;
        mDragView = null;
        mParent = null;
        mAddView = null;
        mDeleteView = null;
    }

    /**
     * Runs only when both offsets are non-zero, which after startDrag means the view was pushed
     * aside.
     */
    private void addViewBack(){
        if (mAddView!=null &&(mAddView.getTranslationY()!=0&&mAddView.getTranslationX()!=0)) {
            mAddView.animate().translationY(0).
                    translationX(0).
                    setDuration(ANIMATION_TIME).
                    setInterpolator(new DecelerateInterpolator()).
                    start();
        }
    }

    /**
     * Installed on the parent by startDrag; handles every event of the gesture after the drag
     * starts.
     */
    private final DispatchTouchEnable.OnDispatchTouchListener mOnItemTouchListener = new DispatchTouchEnable.OnDispatchTouchListener() {

        private long directionTime = 0;

        // Stamps the time on the first call and returns false; a later call more than
        // DIRECTION_TIME after the stamp returns true and clears it.
        private boolean isDirectionAction(){
            if (directionTime==0){
                directionTime = System.currentTimeMillis();
                return false;
            }else{
                if (System.currentTimeMillis() - directionTime>DIRECTION_TIME){
                    directionTime = 0;
                    return true;
                }else{
                    return false;
                }
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return isStartDrag;
        }

        @Override
        public void onTouchEvent(final MotionEvent e) {
            if (isUpDrag)
                return;//抬起后不再处理其他事件
            switch (e.getAction()){
                case MotionEvent.ACTION_MOVE:
                    // With no previous coordinates there is no delta to apply yet.
                    if (lastX == 0 || lastY == 0)break;
                    // Applies the finger's movement since the last event, so the view tracks the
                    // finger without an absolute mapping.
                    translationTarget(e.getRawX() - lastX,e.getRawY() - lastY);
                    // On entering the delete zone: vibrate 100 ms, shrink the copy to 40% and
                    // nudge the circle; isActionDelete keeps this from repeating on every move.
                    if (isDelete(e)) {
                        if (!isActionDelete){
                            VibrateUtil.vibrate(context,100);
                            mDragView.animate().scaleX(0.4f).scaleY(0.4f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                            flCircle.animate().translationX(-15).translationY(-15).setDuration(100).start();
                        }
                        isActionDelete=true;
                    }else{
                        // Leaving the zone restores the scale; no swap is checked on that same
                        // event.
                        if (isActionDelete){
                            mDragView.animate().scaleX(1f).scaleY(1f).setInterpolator(new DecelerateInterpolator()).setDuration(ANIMATION_TIME).start();
                            flCircle.animate().translationX(0).translationY(0).setDuration(100).start();
                        }else {
                            // A swap is considered only after the copy is more than 30% of a row
                            // height from its slot; e.g. row 200 px, startY 400: translationY 461
                            // gives 61 > 60.
                            if (Math.abs(mDragView.getTranslationY() - startY) > mDragView.getHeight() * 0.3f) {
                                RecyclerView.ViewHolder viewHolder = getTargetHolder(e);
                                if (viewHolder != null) {
                                    toPosition = viewHolder.getAdapterPosition();
                                    if (toPosition != fromPosition && onItemMoveListener != null) {
                                        if (holderAlpha>0f){
                                            mDragHolder.itemView.setAlpha(holderAlpha);
                                        }
                                        // After an accepted swap the slot moves one row height
                                        // toward the move (down adds, up subtracts), so the next
                                        // swap needs another 30% past the new slot.
                                        if (onItemMoveListener.onMovePre(fromPosition, toPosition, mDragSchedule)) {
                                            if (fromPosition < toPosition)
                                                startY += mDragView.getHeight();
                                            else
                                                startY -= mDragView.getHeight();
                                            fromPosition = toPosition;
                                        }
                                    }
                                }
                            }
                        }
                        isActionDelete=false;
                    }


                    // Finger within thresholdHeigth of the parent's top scrolls up; near the
                    // bottom it scrolls down when the space below the copy is under half the
                    // threshold, e.g. parent 2000, row 200, threshold 160 triggers past y=1720.
                    if (e.getY()<thresholdHeigth){
                        if (parentRecycleView!=null)
                            parentRecycleView.scrollBy(0,-15);
                    }else if ((mParent.getHeight() - e.getY() - mDragView.getHeight()) < thresholdHeigth/2) {
                        if (parentRecycleView!=null)
                            parentRecycleView.scrollBy(0,15);
                    }
                    break;
                // The add view is restored and the event posted even when no floating view exists.
                case MotionEvent.ACTION_UP:
                    addViewBack();
                    EventActionBean eventActionBean=new EventActionBean("HOME_DRAG_DELETE_TODO");

                    EventBus.getDefault().post(eventActionBean);
                    if(mDragView==null)return;
                    // From here later events are ignored until clear() resets the flag.
                    isUpDrag=true;
                    // The delete target slides back out past the bottom-right corner.
                    mDeleteView.animate().translationX(mParent.getWidth()).
                            translationY(mParent.getHeight()).
                            setDuration(ANIMATION_TIME).
                            setInterpolator(new DecelerateInterpolator()).
                            start();
                    // Delete drop: the copy flies to the bottom-right corner, then onDelete gets
                    // the start position, and clear() follows 300 ms later; clearing the listener
                    // stops it from firing on later animations of the same view.
                    if (isDelete(e)){
                        addViewBack();
                        mDragView.animate().translationX(mParent.getWidth()).
                                translationY(mParent.getHeight()).
                                setInterpolator(new DecelerateInterpolator()).
                                setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (onItemMoveListener!=null){
                                            onItemMoveListener.onDelete(mOldPosition,mPageNum,mDragSchedule, mDragHolder.itemView);
                                        }
                                        lastDragTime = System.currentTimeMillis();
                                        mDragView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                clear();
                                            }
                                        },ANIMATION_TIME);
                                        mDragView.animate().setListener(null);
                                    }
                                }).
                                start();
                    }else{
                        // Same parent-to-RecyclerView coordinate conversion as getTargetHolder,
                        // using the release point.
                        int[] targetLoc = getLocationOnScreen(mParent);
                        int[] recyclerLoc = getLocationOnScreen(mRecyclerView);
                        View targerView = mRecyclerView.findChildViewUnder(e.getX()-(recyclerLoc[0] - targetLoc[0]),e.getY() - (recyclerLoc[1] - targetLoc[1]));
                        if (targerView != null) {
                            RecyclerView.ViewHolder target =mRecyclerView.getChildViewHolder(targerView);
                            // Dropping on any row except the adapter's last item glides the copy
                            // onto that row in 70% of ANIMATION_TIME (210 ms) before reporting
                            // onMoveEnd.
                            if (target!=null&&target.getAdapterPosition()!=mRecyclerView.getAdapter().getItemCount()-1){
                                int[] parentLoc = new int[2];
                                targerView.getLocationOnScreen(parentLoc);
                                int[] targetPos = getLocationOnScreen(targerView);
                                int[] dragView = getLocationOnScreen(mDragView);
                                addViewBack();
                                mDragView.animate().
                                        translationX(ViewCompat.getTranslationX(mDragView)+targetPos[0]-dragView[0]).
                                        translationY(ViewCompat.getTranslationY(mDragView)+targetPos[1]-dragView[1]).
                                        setDuration((long) (ANIMATION_TIME*0.7f)).
                                        setInterpolator(new DecelerateInterpolator()).
                                        setListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                if (holderAlpha>0f){
                                                    mDragHolder.itemView.setAlpha(1f);
                                                }
                                                if (onItemMoveListener!=null){
                                                    onItemMoveListener.onMoveEnd(mOldPosition,toPosition,mDragSchedule,mPageNum);
                                                }
                                                lastDragTime = System.currentTimeMillis();
                                                mDragView.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        clear();
                                                    }
                                                },ANIMATION_TIME);
                                                mDragView.animate().setListener(null);
                                            }
                                        }).start();
                                // Skips the fallback animation below.
                                return;
                            }
                        }

                        // Fallback when no usable row is under the finger: glide back to the
                        // current slot (startX/startY after any swaps), then still report
                        // onMoveEnd with the last toPosition.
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
                                        },ANIMATION_TIME);
                                        if (holderAlpha>0f){
                                            mDragHolder.itemView.setAlpha(1f);
                                        }
                                        if (onItemMoveListener!=null){
                                            onItemMoveListener.onMoveEnd(mOldPosition,toPosition,mDragSchedule,mPageNum);
                                        }
                                        mDragView.animate().setListener(null);
                                    }
                                }).start();
                    }
                    break;
                // Cancel hides the delete target and clears after 300 ms without any callback, and
                // lastDragTime is not updated.
                case MotionEvent.ACTION_CANCEL:
                    mDeleteView.animate().translationX(mParent.getWidth()).
                            translationY(mParent.getHeight()).
                            setDuration(ANIMATION_TIME).
                            setInterpolator(new DecelerateInterpolator()).
                            start();
                    mDragView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clear();
                        }
                    },ANIMATION_TIME);
                    break;
            }
            // Stored after every handled event as the reference for the next move delta.
            lastX = e.getRawX();
            lastY = e.getRawY();
        }
    };

    //拖拽View的右下部分靠近删除区域时视为删除
    private boolean isDelete(MotionEvent e){
        // Compares a point 70% across and down the copy with a point offset from the delete view's
        // top-left by its width on both axes; closer than 140dp (420 px at density 3) counts as
        // delete.
        if (mDeleteView.isShown()){
            float dx,dy;
            float tx = (float) (mDragView.getX() + mDragView.getWidth()*0.7);
            float ty = (float) (mDragView.getY() + mDragView.getHeight()*0.7 );
            float mx = mDeleteView.getX() + mDeleteView.getWidth()  ;
            float my = mDeleteView.getY() + mDeleteView.getWidth() ;
            double distance = Math.sqrt(Math.pow(mx - tx,2) + Math.pow(my - ty,2));
            if (distance< DpPxConvertUtil.dip2pxFloat(140f)){
                return true;
            }
        }
        return false;
    }

    private int[] getLocationOnScreen(View view){
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return loc;
    }

    /**
     * Adds the deltas to the current translation instead of setting a position.
     */
    private void translationTarget(float x, float y) {
        ViewCompat.setTranslationX(mDragView,ViewCompat.getTranslationX(mDragView)+x);
        ViewCompat.setTranslationY(mDragView,ViewCompat.getTranslationY(mDragView)+y);
    }
}
