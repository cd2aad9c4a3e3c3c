/*
 * Lays out the pop-up for all-day entries: the nodes are sorted top to bottom, the first node
 * whose tupleY is 2 anchors the pop-up, and each node with an item view becomes one row in a
 * single column of dialog item views. The pop-up is placed one row below the anchor, narrowed to
 * one column when the anchor spans several, and kept inside the screen width. Its bounds go to the
 * delegate before the base class resets the root layout.
 */
package com.calvovo.widget.timetable.ui.dialog;

import android.content.Context;
import android.view.View;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.layout.TimeTableLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.ItemDataType;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.uitils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllDayTypeDialog extends BaseTypeDialog {

    String TAG = "AllDayTypeDialog";

    public AllDayTypeDialog(Context context, TimeTableDelegate timeTableDelegate) {
        super(context,timeTableDelegate);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(List<ItemNode> list) {
        // A null list or one with fewer than four nodes leaves the dialog untouched.
        if (list == null || list.size() < 4) {
            return;
        }
        // Sorts in place by rawY ascending, so the caller's list order changes and the anchor
        // found below is the topmost qualifying node.
        Collections.sort(list, new Comparator<ItemNode>() {
            @Override
            public int compare(ItemNode lhs, ItemNode rhs) {
                return lhs.rawY - rhs.rawY;
            }
        });

        ItemNode allDayFirst = null;
        TimeTableItem itemView = null;
        for (ItemNode node : list) {
            if (node.tupleY == 2) {
                allDayFirst = node;
                itemView = node.mItemView.get();
                break;
            }
        }
        if(allDayFirst == null || itemView == null ) {
            return;
        }

        float view_X = itemView.getMarginLeft();
        float view_width = itemView.getLayoutWith();

        // A multi-column anchor is split into equal columns and the one at this dialog's tupleX is
        // used; e.g. width 300 over tupleX 1..3 gives 100 per column, and a dialog tupleX of 2
        // puts the left edge 100 past the anchor's margin.
        if(allDayFirst.tupleX2 > allDayFirst.tupleX ) {
            LogUtils.d(TAG, allDayFirst.mText + ",tupleX:" + allDayFirst.tupleX + "," + getmTupleX()+ ",getMarginLeft:" + itemView.getMarginLeft());


            view_width = itemView.getLayoutWith() / (allDayFirst.tupleX2 - allDayFirst.tupleX + 1);
            view_X = itemView.getMarginLeft() + view_width * (getmTupleX() - allDayFirst.tupleX);
        }



        // Shifts the pop-up left so it ends 5 dp short of the screen's right edge instead of
        // running past it.
        if (view_X + view_width > ScreenUtils.getScreenWidth(mContext)) {
            view_X = ScreenUtils.getScreenWidth(mContext) - view_width - ScreenUtils.dip2px(mContext, 5);
        }

        float view_height = itemView.getLayoutHeight();

        // The top edge starts one row height below the anchor item.
        float view_Y = getBaseTopLine() + itemView.getMarginTop() + view_height;




        float height = list.size() * view_height;


        List<DialogItemView> dialogItemViews = new ArrayList<>();
        getBaseTopLine();
        for (int i = 0; i < list.size(); i++) {
            DialogItemView dialogItemView = new DialogItemView(mContext,mDelegate);
            ItemNode node = list.get(i);
            // Set on every node, including nodes that get no dialog view below.
            node.mIsShowText = true;

            dialogItemView.setNode(node);
            dialogItemView.setVisibility(View.VISIBLE);
            dialogItemView.setNodeListCenter(mDelegate.getNodeListCenter());
            if(node.mItemView != null) {
                dialogItemView.mOriginalView = node.mItemView.get();
                // Rows stack from the dialog's own origin: row i spans i to i+1 row heights, each
                // with the pop-up's full width.
                dialogItemView.setLayout( 0,  i * view_height, view_width, (i + 1 ) * view_height);
                dialogItemViews.add(dialogItemView);
            }
        }

        TimeTableLayoutInfo timeTableLayoutInfo = mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo();
        float offset = timeTableLayoutInfo.mPaddingR.top - timeTableLayoutInfo.mMarginR.top;

        // Converts to the dialog's coordinates by removing the table's start Y and adding the gap
        // between the layout's top padding and top margin.
        view_Y =   view_Y - mDelegate.getTimeTableStartY() + offset;
        float view_right = view_X + view_width;
        float view_bottom = view_Y + height;
        LogUtils.d(getClass().getSimpleName(),"left:" + view_X + ",top:" + view_Y + ",right:" + view_right + ",bottom:" + view_bottom);
        mDelegate.dialogLayout(mContext, view_X, view_Y, view_X + view_width, view_Y + height, ItemDataType.ALL_TIME);
        setItemViewList(dialogItemViews);
        super.initView(list);
    }

}
