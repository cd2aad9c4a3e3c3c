/*
 * Acts as the shared hub for one time table: it holds the context, the node data center, the open
 * dialog, the scroll view, the gesture, table and drag-select listeners, a drag helper and a
 * dialog layout helper, and hands them to each other through setters and getters. Dialogs register
 * themselves here through setDialog and read geometry back through the forwarding getters. A
 * single down-point record is kept and changed in place, so the dialog that last handled a
 * touch-down defines the point that later layout code reads. The scroll view and node data center
 * must be set before their forwarding getters are called, because those getters dereference them
 * directly.
 */
package com.calvovo.widget.timetable.ui.delegate;

import android.content.Context;

import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.ui.core.TimeTableScrollView;
import com.calvovo.widget.timetable.ui.dialog.BaseTypeDialog;
import com.calvovo.widget.timetable.ui.drag.DragHelper;
import com.calvovo.widget.timetable.ui.drag.IGestureHelperListener;
import com.calvovo.widget.timetable.ui.layout.DialogLayoutHelper;
import com.calvovo.widget.timetable.ui.layout.dialog.ItemDataType;
import com.calvovo.widget.timetable.ui.layout.dialog.TupleInfo;
import com.calvovo.widget.timetable.ui.listener.IItemDragOpanTimeSelete;
import com.calvovo.widget.timetable.ui.listener.ITimeTableListener;

public class TimeTableDelegate {

    public static String TAG = "TimeTableDelegate";

    protected BaseTypeDialog mDialog;

    protected TimeTableScrollView mScrollViewTimeTable;

    protected IGestureHelperListener mTimeTableGestureHelperListener;

    /**
     * Created in a field initializer, which runs before the constructor body assigns mContext, so
     * the helper receives this delegate while its context is still null.
     */
    protected DialogLayoutHelper dialogLayoutHelper = new DialogLayoutHelper(this);
    protected Context mContext;

    protected NodeListCenter mNodeListCenter;

    protected ITimeTableListener mTimeTableListener;

    /**
     * 拖拽跨时间选择的接口
     */
    protected IItemDragOpanTimeSelete mItemDragOpanTimeSelete;

    /**
     * 拖拽跨时间选择，提供计算的类
     */
    protected DragHelper dragHelper;


    /**
     * Written field by field by BaseTypeDialog.setPointDownXY and read by the default dialog when
     * it positions itself; every caller of getDownPoint gets this same instance.
     */
    protected TupleInfo mDownPoint = new TupleInfo();

    public TimeTableDelegate(Context context) {
        this.mContext = context;
        // The drag helper is built after mContext is assigned, unlike the layout helper above.
        dragHelper = new DragHelper(this);
    }

    public void setNodeListCenter(NodeListCenter nodeListCenter) {
        this.mNodeListCenter = nodeListCenter;
    }

    public void setDialog(BaseTypeDialog dialog) {
        this.mDialog = dialog;
    }

    public void setScrollViewTimeTable(TimeTableScrollView scrollViewTimeTable) {
        this.mScrollViewTimeTable = scrollViewTimeTable;
    }

    public void setTimeTableGestureHelperListener(IGestureHelperListener timeTableGestureHelperListener) {
        this.mTimeTableGestureHelperListener = timeTableGestureHelperListener;
    }

    public void setTimeTableListener(ITimeTableListener timeTableListener) {
        this.mTimeTableListener = timeTableListener;
    }

    public void setItemDragOpanTimeSelete(IItemDragOpanTimeSelete itemDragOpanTimeSelete) {
        this.mItemDragOpanTimeSelete = itemDragOpanTimeSelete;
    }

    /**
     * Forwards the dialog's bounds and data type to the layout helper, which also holds the item
     * views passed in through BaseTypeDialog.setItemViewList.
     */
    public void dialogLayout(Context context, float view_left, float view_top, float view_right, float view_bottom, ItemDataType dataType) {
        dialogLayoutHelper.dialogLayout(context, view_left, view_top, view_right, view_bottom, dataType);
    }

    public float getDialogVerticalScrolY() {
        return dialogLayoutHelper.getDialogVerticalScrollY();
    }

    public float getDialogVerticalScrolX() {
        return dialogLayoutHelper.getDialogVerticalScrollX();
    }

    public float getDialogHorizontalScrolY() {
        return dialogLayoutHelper.getDialogHorizontalScrollY();
    }

    public float getDialogHorizontalScrolX() {
        return dialogLayoutHelper.getDialogHorizontalScrollX();
    }

    /**
     * Returns the table's current vertical scroll offset; a NullPointerException follows if no
     * scroll view has been set yet.
     */
    public float getTimeTableScrollY() {
        return mScrollViewTimeTable.getScrollY();
    }

    public float getTimeTableStartY() {
        return mNodeListCenter.getStartY();
    }

    public float getTupleWidth() {
        return mNodeListCenter.getTupleWidth();
    }

    public float getTupleDefaultHeight() {
        return mNodeListCenter.getTupleDefaultHeight();
    }

    public DialogLayoutHelper getDialogLayoutHelper() {
        return dialogLayoutHelper;
    }

    public TupleInfo getDownPoint() {
        return mDownPoint;
    }

    public NodeListCenter getNodeListCenter() {
        return mNodeListCenter;
    }

    public Context getContext() {
        return mContext;
    }

    public DragHelper getDragHelper() {
        return dragHelper;
    }

    public BaseTypeDialog getDialog() {
        return mDialog;
    }

    public TimeTableScrollView getScrollViewTimeTable() {
        return mScrollViewTimeTable;
    }

    public IGestureHelperListener getTimeTableGestureHelperListener() {
        return mTimeTableGestureHelperListener;
    }

    public ITimeTableListener getTimeTableListener() {
        return mTimeTableListener;
    }

    public IItemDragOpanTimeSelete getItemDragOpanTimeSelete() {
        return mItemDragOpanTimeSelete;
    }
}
