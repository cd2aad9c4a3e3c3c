/*
 * Provides the shared behaviour of the table's pop-up dialogs: it owns a root DialogView,
 * registers itself with the delegate on construction, and exposes show, dismiss and touch-down
 * handling. Subclasses override initView(List) to compute item views and bounds, pass them to the
 * delegate's layout helper, and then call this version, which runs the initView and initData hooks
 * and resets the root layout. Geometry helpers read the table's margin rectangle and scroll offset
 * back through the delegate.
 */
package com.calvovo.widget.timetable.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.DialogView;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.drag.IGestureHelperListener;

import java.util.ArrayList;
import java.util.List;

public abstract class   BaseTypeDialog {


    protected final Context mContext;

    private DialogView mRoot;

    /**
     * Column index the dialog was opened for; the all-day dialog uses it to pick one column out of
     * a multi-column anchor.
     */
    private int mTupleX;

    public void setmTupleX(int tupleX) {
        mTupleX = tupleX;
    }

    public int getmTupleX() {
        return mTupleX;
    }

    protected IGestureHelperListener mGestureHelper;


    protected List<TimeTableItem> list = new ArrayList<>();


    protected TimeTableDelegate mDelegate;
    public BaseTypeDialog(Context context, TimeTableDelegate timeTableDelegate) {
        this.mContext = context;
        this.mDelegate = timeTableDelegate;
        // Registration happens before the root view is built, so the delegate already points at
        // this dialog while the constructor is still running.
        this.mDelegate.setDialog(this);

        mRoot = new DialogView(context,this.mDelegate);
        mRoot.setBackgroundColor(0xDC143C);

        initListener();
    }


    protected void initListener() {
        // A click on the root hides it first and then notifies the gesture helper, if one is set.
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTypeDialog.this.dismiss();
                if(mGestureHelper != null) {
                    mGestureHelper.onDismissDialog(BaseTypeDialog.this);
                }
            }
        });
    }

    public void setGestureHelper(IGestureHelperListener gestureHelper){
        this.mGestureHelper = gestureHelper;
        // Stored in both places, so the delegate's getter returns the same listener as this
        // dialog's field.
        this.mDelegate.setTimeTableGestureHelperListener(gestureHelper);
    }

    protected abstract void initView();
    protected abstract void initData();

    public void initView(List<ItemNode> list) {
        initView();
        initData();

        mRoot.resetLayout();
    }

    public void setNodeListCenter(NodeListCenter nodeListCenter) {
        if(mDelegate != null) {
            mDelegate.setNodeListCenter(nodeListCenter);
        }
    }

    public  ViewGroup obtainView() {

        return mRoot;
    }

    public void show() {
        if(mRoot != null) {
            mRoot.setVisibility(View.VISIBLE);
            mRoot.resetLayout();
        }
    }

    public void dismiss() {


        if(mRoot != null) {
            // INVISIBLE hides the root but keeps its space in the parent layout.
            mRoot.setVisibility(View.INVISIBLE);
        }


    }


    public void setPointDownXY(float motionEventX, float motionEventY) {
        mDelegate.getDownPoint().motionEventX = motionEventX;
        mDelegate.getDownPoint().motionEventY = motionEventY;
        // Converts the raw touch coordinates to a tuple row and column through the node data
        // center, then reads that cell's bounds as left, top, right and bottom; if no bounds come
        // back, the coordinates and tuple indices are still stored but the margins and size keep
        // their previous values.
        mDelegate.getDownPoint().tupleY = mDelegate.getNodeListCenter().translateTupleYByRawY(motionEventY);
        mDelegate.getDownPoint().tupleX = mDelegate.getNodeListCenter().translateTupleXByRawX(motionEventX);
        float[] point = mDelegate.getNodeListCenter().getTuplePoint(mDelegate.getDownPoint().tupleY, mDelegate.getDownPoint().tupleX);
        if (point == null) {
            return;
        }
        mDelegate.getDownPoint().marginLeft = point[0];
        mDelegate.getDownPoint().marginTop = point[1];
        mDelegate.getDownPoint().layoutWidth = point[2] - point[0];
        mDelegate.getDownPoint().layoutHeight = point[3] - point[1];

    }

    protected float getBaseTopLine() {
        return mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo().mMarginR.top;
    }

    protected float getBaseLeftLine() {
        return mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo().mMarginR.left;
    }
    protected float getBaseRightLine() {
       return mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo().mMarginR.right;
    }
    protected float getBaseBottomLine() {
        return mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo().mMarginR.bottom;
    }


    public float getBaseSrollTop() {
        return mDelegate.getTimeTableScrollY();
    }

    protected void setItemViewList(List<DialogItemView> views) {
        mDelegate.getDialogLayoutHelper().setViews(views);
    }

}
