/*
 * Turns the touch callbacks of one TimeTableItem into click, long-click and drag-move events for
 * an IGestureHelperListener, or opens a type dialog instead when the item asks for one. The host
 * calls onTouchEventDown first, then onTouchEventMove, onLongClick and onTouchEventUp as they
 * happen, and onClick after up; each down resets the state. mFlag holds exactly one gesture state
 * at a time (idle, click, long click or long move), and each handler both reads and advances it.
 * All coordinates are shifted by the item's margins so that they share one table space.
 */
package com.calvovo.widget.timetable.ui.drag;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.dialog.AllDayTypeDialog;
import com.calvovo.widget.timetable.ui.dialog.BaseTypeDialog;
import com.calvovo.widget.timetable.ui.dialog.DefaultTypeDialog;

import java.util.List;

/**
 * 描述：处理itemView的手势
 */
public class ItemViewGestureHelper {
    protected static String TAG = "ItemViewGestureHelper";
    /**
     * 是否移动了手指
     */
    protected boolean isMoving = false;
    /**
     * Down point in table coordinates; createDialog looks up the nodes under it and hands it to
     * the dialog, so it stays fixed while mLastX and mLastY follow the finger.
     */
    protected float mTupleX;
    protected float mTupleY;
    /**
     * 上一个的x，y坐标
     */
    protected float mLastX, mLastY;

    /**
     * Drag preview obtained when a long move starts; every start, move and end callback of that
     * drag receives it.
     */
    protected DragItemView mDragView;
    protected BaseTypeDialog mDialog;
    protected IGestureHelperListener mListener;

    protected TimeTableItem mView;
    protected NodeListCenter mNodeListCenter;
    private Context mContext;

    /**
     * Move types passed to the listener's long-move callbacks, chosen from the private move flag.
     */
    public static final int TYPE_HAS_DELETE =1;
    public static final int TYPE_NO_DELETE =2;

    /**
     * The context is taken once from the item and later used for the vibrator lookup in
     * onLongClick.
     */
    public ItemViewGestureHelper(TimeTableItem view, NodeListCenter nodeListCenter) {
        mView = view;
        mNodeListCenter = nodeListCenter;
        mContext = view.getContext();
    }

    /**
     * Only later dialog lookups use the new center; a dialog built earlier keeps the center it was
     * given.
     */
    public void setListCenter(NodeListCenter nodeListCenter){
        this.mNodeListCenter = nodeListCenter;
    }

    /**
     * 手势标志
     */
    private int mFlag = 0;
    /**
     * Idle state: because it is zero, the masking in setFlag and setFlagMove clears every bit
     * before the new one is set.
     */
    private int FLAG = 0;
    private final int FLAG_CLICK = 1;
    private final int FLAG_LONG_CLICK = 2;
    private final int FLAG_LONG_MOVE = 4;


    /**
     * 长按移动的标志
     */
    private int mFlag_Move = 0;
    private final int FLAG_MOVE_NO_DELETE = 1;
    private final int FLAG_MOVE_HAS_DELETE = 2;
    /**
     * ANDing with zero empties the field, so this replaces the state: setting 2 and then 1 leaves
     * 1, not 3.
     */
    private void setFlagMove(int type){
        mFlag_Move &= FLAG;
        mFlag_Move |= type;
    }

    private boolean isFlagMove(int type){
        // XOR is zero only for equal values, so this is an exact-match test, not a bit test;
        // isFlag works the same way.
        return (mFlag_Move ^ type) ==0;
    }

    private void setFlag(int type){
        mFlag &=FLAG;
        mFlag |= type;
    }

    private boolean isFlag(int flag){
        return (mFlag ^ flag) ==0;
    }

    public void setListener(IGestureHelperListener listener) {
        this.mListener = listener;
    }

    protected boolean isShouldOpenDialog() {
        return mView.isShouldOpenDialog();
    }

    /**
     * 创建弹框
     */
    protected void createDialog() {
        // Nodes are looked up at the down point, not at the release point; if none are found, no
        // dialog is built.
        List<ItemNode> selectedNodeList =  mNodeListCenter.getTupleAllItem(mTupleX,mTupleY);
        if(selectedNodeList == null || selectedNodeList.size() == 0){
            return;
        }

        // The dialog type follows this view's node, not the nodes found at the down point.
        //判断点击的是全天还是正常item
        if(mView.getNode().mType == ItemNode.TimeType.TIME_ALL){
            mDialog = new AllDayTypeDialog(mView.getContext(), mView.getDelegate());
        }else {
            mDialog = new DefaultTypeDialog(mView.getContext(), mView.getDelegate());
        }

        mDialog.setmTupleX(mNodeListCenter.translateTupleXByRawX(mTupleX)-1);
        mDialog.setNodeListCenter(mNodeListCenter);
        mDialog.setGestureHelper(mListener);
        mDialog.setPointDownXY(mTupleX,mTupleY);
        mDialog.initView(selectedNodeList);


    }


    /**
     * Acts only in the click state that onTouchEventUp sets; with no listener, nothing is shown.
     */
    public void onClick(TimeTableItem view) {
        if (isFlag(FLAG_CLICK)) {
            if (mListener != null && isShouldOpenDialog()) {
                //弹框
                createDialog();
                if (mListener != null) {
                    mListener.onClickOpenDialog(mDialog);
                }
            } else {
                if (mListener != null) {
                    mListener.onClick(view);
                }
            }
        }
        // Always back to idle, so a second onClick without a new up does nothing.
        setFlag(FLAG);
    }


    public void onLongClick(TimeTableItem view) {
        // Vibrates for 100 ms on every long press, even when the gesture is not idle and the state
        // is left unchanged.
        Vibrator vibrator = (Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);

        // Only an idle press becomes a long click; the parent is asked to stop intercepting so
        // that the rest of this press reaches the item.
        if (isFlag(FLAG)) {
            setFlag(FLAG_LONG_CLICK);
            if (mListener != null) {
                mListener.onParentDisableOnIntercept(true);
            }
        }
    }

    public void onTouchEventDown(MotionEvent event) {
        // Each press starts idle with no movement, and the down point is stored both as the moving
        // reference and as the fixed point for the dialog lookup.
        isMoving = false;
        setFlag(FLAG);
        setFlagMove(FLAG);
        mLastX = getEventX(event);
        mLastY = getEventY(event);
        mTupleX = getEventX(event);
        mTupleY = getEventY(event);
    }

    public void onTouchEventMove(MotionEvent event) {
        // 判断是否移动了手指
        float offsetX = Math.abs(getEventX(event) - mLastX);
        float offsetY = Math.abs(getEventY(event) - mLastY);

        if (!isMoving && (offsetX > 2 || offsetY > 2)) {
            isMoving = true;
        }

        // A long move starts only after a long click, once the finger has moved and the item would
        // not open a dialog; otherwise the long click is finished by handleLongClick on up.
        if (!isFlag(FLAG_LONG_MOVE)) {
            // 长按移动判断
            if (isFlag(FLAG_LONG_CLICK) && isMoving) {
                if(!mView.isShouldOpenDialog()){
                    setFlag(FLAG_LONG_MOVE);
                    handleLongMoveStart(event);
                }
            }
        }

        // 长按移动处理
        if (isFlag(FLAG_LONG_MOVE)) {
            // Also runs for the event that started the move, so that event gets both a start
            // callback and a move callback.
            handleLongMove(event);
        }
        // Updated after handleLongMove, which needs the previous point to compute its offsets.
        mLastX = getEventX(event);
        mLastY = getEventY(event);
    }

    public void onTouchEventUp(MotionEvent event) {
        // A press that never became a long click ends as a click, which onClick then consumes;
        // since states match exactly, at most one branch here runs.
        if (isFlag(FLAG)) {
            setFlag(FLAG_CLICK);
        }

        if (isFlag(FLAG_LONG_CLICK)) {
            handleLongClick();
        }

        if (isFlag(FLAG_LONG_MOVE)) {
            handleLongMoveEnd(event);
        }
    }

    //开始长按移动
    protected void handleLongMoveStart(MotionEvent event) {
        if (mListener != null) {
            mListener.onParentDisableOnIntercept(true);
        }

        mView.getNode();
        // Only the delete-capable move type is set here, so the later move and end callbacks of
        // this drag carry TYPE_HAS_DELETE.
        setFlagMove(FLAG_MOVE_HAS_DELETE);

        //获取拖动时显示的view
        mDragView =  mView.obtainDragView();
        if(mDragView!=null){
            mDragView.event = MotionEvent.obtain(event);
        }

        if(isFlagMove(FLAG_MOVE_HAS_DELETE)){
            if (mListener != null) {
                mListener.onLongMoveStart(getEventX(event),getEventY(event),mView,mDragView,ItemViewGestureHelper.TYPE_HAS_DELETE);
            }
        }

        if(isFlagMove(FLAG_MOVE_NO_DELETE)){
            if (mListener != null) {
                mListener.onLongMoveStart(getEventX(event),getEventY(event),mView,mDragView, ItemViewGestureHelper.TYPE_NO_DELETE);
            }
           }
    }

    protected void handleLongMove(MotionEvent event) {
        // Offsets are previous minus current: moving from x 100 to x 110 gives offsetX -10.
        float offsetX = mLastX - getEventX(event);
        float offsetY = mLastY - getEventY(event);
        if(mDragView!=null){
            mDragView.event =  MotionEvent.obtain(event);
        }

        if(isFlagMove(FLAG_MOVE_HAS_DELETE)){
            if (mListener != null) {
                mListener.onLongMove(getEventX(event),getEventY(event),offsetX, offsetY,mView,mDragView,ItemViewGestureHelper.TYPE_HAS_DELETE);
            }
        }
        if(isFlagMove(FLAG_MOVE_NO_DELETE)){
            if (mListener != null) {
                mListener.onLongMove(getEventX(event),getEventY(event),offsetX, offsetY,mView,mDragView,ItemViewGestureHelper.TYPE_NO_DELETE);
            }
        }

        // The copy is recycled right after the callbacks, so listeners must not keep
        // mDragView.event beyond the call.
        if(mDragView!=null&&mDragView.event!=null){
            mDragView.event.recycle();
            mDragView.event = null;
        }
    }

    protected void handleLongMoveEnd(MotionEvent event) {
        // Gives interception back to the parent; the states are not reset here but on the next
        // down.
        if (mListener != null) {
            mListener.onParentDisableOnIntercept(false);
        }
        if(isFlagMove(FLAG_MOVE_HAS_DELETE)){
            if (mListener != null) {
                mListener.onLongMoveEnd(getEventX(event),getEventY(event),mView,mDragView,ItemViewGestureHelper.TYPE_HAS_DELETE);
            }
        }
        if(isFlagMove(FLAG_MOVE_NO_DELETE)){
            if (mListener != null) {
                mListener.onLongMoveEnd(getEventX(event),getEventY(event),mView,mDragView, ItemViewGestureHelper.TYPE_NO_DELETE);
            }
           }
    }

    /**
     * 处理长按抬起手指的事件
     */
    protected void handleLongClick() {
        if (isFlag(FLAG_LONG_CLICK)) {
            // Checked again on release: if the item asks for a dialog, the parent stays blocked
            // from intercepting and the dialog built for the down point is passed on.
            if (isShouldOpenDialog()) {
                /**
                 * 长按需要打开对话框
                 */
                if (mListener != null) {
                    mListener.onParentDisableOnIntercept(true);
                }
                createDialog();
                if (mListener != null) {
                    mListener.onClickOpenDialog(mDialog);
                }
            } else {
                if (mListener != null) {
                    mListener.onLongClick(mView);
                }
            }
        }
    }


    protected float getEventX(MotionEvent event) {
        // Adds the item's left margin to the view-local x, e.g. margin 120 and touch x 30 give
        // 150, so points from different items compare in one space.
        return mView.getMarginLeft() + event.getX();
    }

    protected float getEventY(MotionEvent event) {
        return mView.getMarginTop() + event.getY();
    }

}
