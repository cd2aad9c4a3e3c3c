/*
 * Lays out the default pop-up for overlapping timed entries. The inner ItemViewSort groups item
 * views into a doubly linked list of columns ordered by left margin, sorts the entries within
 * columns, and then places a dialog item view for each entry. Each entry's top follows the
 * original item relative to the topmost one, its width is scaled by a common factor, and its left
 * edge sits just right of an overlapping entry in a column to its left. The union of those
 * rectangles gives the pop-up size, which is then moved to the touch-down cell before the bounds
 * go to the delegate.
 */
package com.calvovo.widget.timetable.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.layout.TimeTableLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.ItemDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultTypeDialog extends BaseTypeDialog {

    /**
     * Reused across calls; initNode and calculateRect reset its state each time.
     */
    protected ItemViewSort itemViewSort = new ItemViewSort();


    public DefaultTypeDialog(Context context, TimeTableDelegate timeTableDelegate) {
        super(context, timeTableDelegate);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(List<ItemNode> list) {
        // Builds, lays out and measures the dialog item views first, so the bounds read on the
        // next lines reflect this list.
        List<DialogItemView> dialogItemViews = itemViewSort.getSortViewList(list);

        setItemViewList(dialogItemViews);

        mDelegate.dialogLayout(mContext, itemViewSort.getViewLeft(), itemViewSort.getViewTop(), itemViewSort.getViewRight(), itemViewSort.getViewBottom(), ItemDataType.DEFAULT);
        super.initView(list);
    }



    public class ItemViewSort {

        /**
         * Sentinel extremes, so the first real rectangle replaces them.
         */
        protected float viewLeft = Integer.MAX_VALUE;
        protected float viewRight = Integer.MIN_VALUE;
        protected float viewTop = Integer.MAX_VALUE;
        protected float viewBottom = Integer.MIN_VALUE;


        /**
         * Leftmost column of the list; null until the first item is added.
         */
        protected Node mHead;

        /**
         * Smallest positive width, smallest non-negative top margin and smallest positive left
         * margin across the items; multiple is the width scale factor derived from the tuple width
         * and minWidth.
         */
        protected float minWidth;
        protected float minMarginTop;
        protected float minMarginLeft;
        protected float tupleWidth;
        protected float multiple;

        /**
         * One column: all items that share exactly the same left margin, linked to its neighbours
         * in ascending margin order.
         */
        protected class Node {
            public float marginLeft;
            public Node pre;
            public Node next;
            public boolean isLayout = false;
            public List<ItemView> viewList = new ArrayList<>();
        }

        /**
         * Pairs an original table item and its node with the dialog view built for it;
         * isDialogLayout stops a second layout pass over the same entry.
         */
        public class ItemView {
            public TimeTableItem timeTableItem;
            public DialogItemView dialogItemView;
            public ItemNode node;
            public boolean isDialogLayout = false;
        }

        /**
         * Walks leftward from the column before node and returns the first overlapping entry
         * found, so the nearest column wins; returns null when node is the first column or nothing
         * to its left overlaps.
         */
        protected ItemView findLeftView(Node node, TimeTableItem itemView) {
            Node pre = node.pre;
            if (pre == null) {
                return null;
            }

            while(true) {
                ItemView itemView1 = findLeftViewInner(pre, itemView);
                if(itemView1 != null){
                    return itemView1;
                }
                if(pre.pre != null){
                    pre = pre.pre;
                } else {
                    break;
                }
            }

            return null;
        }

        protected ItemView findLeftViewInner(Node pre, TimeTableItem itemView) {
            // Each span runs from marginTop plus padding to marginTop plus layout height, since
            // the padding is added and then subtracted.
            float topAfterScroll = itemView.getMarginTop() + itemView.getPadding();
            float bottomAfterScroll = topAfterScroll + itemView.getLayoutHeight() - itemView.getPadding();
            for (ItemView itemView1 : pre.viewList) {
                TimeTableItem view1 = itemView1.timeTableItem;
                float itemViewTopAfterScroll = view1.getMarginTop() + view1.getPadding();
                float itemViewBottomAfterScroll = itemViewTopAfterScroll + view1.getLayoutHeight() - view1.getPadding();

                // The four checks cover ending inside the other span, lying inside it, starting
                // inside and running past it, and enclosing it. E.g. 100 to 160 against 120 to 200
                // matches the first; the first match in column order is returned.
                if(topAfterScroll <= itemViewTopAfterScroll && bottomAfterScroll >= itemViewTopAfterScroll && bottomAfterScroll <= itemViewBottomAfterScroll) {
                    return itemView1;
                }
                if(topAfterScroll >= itemViewTopAfterScroll && topAfterScroll < itemViewBottomAfterScroll && bottomAfterScroll <= itemViewBottomAfterScroll) {
                    return itemView1;
                }
                if(topAfterScroll >= itemViewTopAfterScroll && topAfterScroll < itemViewBottomAfterScroll && bottomAfterScroll > itemViewBottomAfterScroll) {
                    return itemView1;
                }
                if(topAfterScroll <= itemViewTopAfterScroll && bottomAfterScroll > itemViewBottomAfterScroll){
                    return itemView1;
                }

                // Time-point entries get one more check, for ending strictly after the other
                // span's top.
                if(itemView.getNode().mType == ItemNode.TimeType.TIME_POINT &&
                        topAfterScroll <= itemViewTopAfterScroll
                        && topAfterScroll < itemViewBottomAfterScroll
                        && bottomAfterScroll > itemViewTopAfterScroll
                        && bottomAfterScroll <= itemViewBottomAfterScroll) {
                    return itemView1;
                }

            }
            return null;
        }

        /**
         * Returns the column with exactly this left margin and inserts a new one in sorted
         * position when none exists. With columns at 0 and 200, x = 100 is inserted between them,
         * x = 300 is appended after 200, x = -10 becomes the new head, and an empty list makes the
         * new node the head.
         */
        protected Node findNode(float x) {
            Node pNode = mHead;


            while (pNode != null) {
                if (pNode.marginLeft == x) {
                    return pNode;
                }
                if (pNode.marginLeft < x) {
                    Node nodePre = pNode.pre;
                    Node nodeNext = pNode.next;
                    if (nodeNext == null) {
                        Node newNode = new Node();
                        newNode.marginLeft = x;
                        newNode.next = null;
                        newNode.pre = null;
                        newNode.pre = pNode;
                        pNode.next = newNode;
                        return newNode;
                    }
                    if (nodeNext != null && nodeNext.marginLeft > x) {
                        Node newNode = new Node();
                        newNode.marginLeft = x;
                        newNode.next = null;
                        newNode.pre = null;
                        newNode.viewList.clear();
                        pNode.next = newNode;
                        newNode.pre = pNode;
                        newNode.next = nodeNext;
                        nodeNext.pre = newNode;
                        return newNode;
                    }

                    // Both this column and the next lie at or left of x, so the scan moves one
                    // column right.
                    pNode = nodeNext;
                }
                if (pNode.marginLeft > x) {
                    Node newNode = new Node();
                    newNode.marginLeft = x;
                    newNode.next = null;
                    newNode.pre = null;
                    newNode.next = pNode;
                    pNode.pre = newNode;
                    mHead = newNode;
                    return newNode;
                }
            }

            Node newNode = new Node();
            newNode.marginLeft = x;
            newNode.next = null;
            newNode.pre = null;
            newNode.viewList.clear();
            mHead = newNode;
            return newNode;
        }

        /**
         * Rebuilds the column list from scratch; nodes with no item view reference, or whose
         * reference yields null, are skipped and never get a dialog view.
         */
        protected void initNode(List<ItemNode> list) {


            mHead = null;
            minWidth = Integer.MAX_VALUE;
            minMarginTop = Integer.MAX_VALUE;
            minMarginLeft = Integer.MAX_VALUE;
            for (ItemNode node : list) {

                if (node.mItemView == null) {
                    continue;
                }
                TimeTableItem itemItem = node.mItemView.get();
                if (itemItem == null) {
                    continue;
                }
                float left = itemItem.getMarginLeft();
                Node pNode = findNode(left);
                ItemView itemView = new ItemView();
                itemView.timeTableItem = node.mItemView.get();
                itemView.node = node;
                itemView.dialogItemView = new DialogItemView(mContext,mDelegate);
                node.mIsShowText = true;
                itemView.dialogItemView.mOriginalView = itemView.timeTableItem;
                pNode.viewList.add(itemView);

                // Only positive values count, except that a top margin of zero also counts. If no
                // item qualifies, the minimum stays at Integer.MAX_VALUE.
                if (itemItem.getLayoutWith() > 0 && itemItem.getLayoutWith() < minWidth) {
                    minWidth = itemItem.getLayoutWith();
                }

                if (itemItem.getMarginTop() >= 0 && itemItem.getMarginTop() < minMarginTop) {
                    minMarginTop = itemItem.getMarginTop();
                }
                if (itemItem.getMarginLeft() > 0 && itemItem.getMarginLeft() < minMarginLeft) {
                    minMarginLeft = itemItem.getMarginLeft();
                }
            }

            tupleWidth    = mDelegate.getNodeListCenter().getTupleWidth();
            // Scales the narrowest item to two thirds of a tuple: tupleWidth 300 and minWidth 50
            // give 300 / 3 / 50 * 2 = 4, so a 50-wide item becomes 200.
            multiple = tupleWidth / 3 / minWidth * 2 ;
        }

        /**
         * Visits columns left to right, so any entry that findLeftView returns has already been
         * laid out and its dialog position can be read.
         */
        protected List<DialogItemView> initView() {
            Node pNode = mHead;
            List<DialogItemView> dialogItemViews = new ArrayList<>();
            while (pNode != null)  {
                List<ItemView> viewList = pNode.viewList;

                for (ItemView itemView : viewList) {

                    TimeTableItem itemItem = itemView.timeTableItem;
                    DialogItemView dialogItemView = itemView.dialogItemView;
                    ItemNode node = itemView.node;
                    if(itemView.isDialogLayout){
                        continue;
                    }

                    ItemView leftItemView = findLeftView(pNode, itemItem);
                    float left = 0;
                    if (leftItemView != null) {
                        // Without an overlapping neighbour on the left, the entry starts at x = 0,
                        // which packs non-overlapping entries into the first slot.
                        left = leftItemView.dialogItemView.getMarginLeft() + leftItemView.dialogItemView.getLayoutWith() ;
                    }

                    // Shifts tops so the topmost entry sits at 0 while keeping the original
                    // vertical gaps and heights; only the width is scaled.
                    float top = itemItem.getMarginTop() - minMarginTop ;
                    float right = (left + itemItem.getLayoutWith() * (multiple)) ;
                    float bottom = (top  +itemItem.getLayoutHeight());


                    dialogItemView.setNode(node);
                    dialogItemView.setVisibility(View.VISIBLE);
                    dialogItemView.setNodeListCenter(mDelegate.getNodeListCenter());

                    dialogItemView.setLayout( left, top, right, bottom);
                    itemView.isDialogLayout = true;
                    dialogItemViews.add(dialogItemView);
                }
                pNode = pNode.next;
            }
            return dialogItemViews;
        }


        protected Node findLastNode() {
            Node pNode = mHead;

            while (pNode.next != null) {
                pNode = pNode.next;
            }
            return pNode;
        }

        /**
         * Measures the laid-out views as the union of each column's rectangle, keeps only that
         * width and height, and then anchors the box at the touch-down cell.
         */
        protected void calculateRect() {

            viewLeft = Integer.MAX_VALUE;
            viewRight = Integer.MIN_VALUE;
            viewTop = Integer.MAX_VALUE;
            viewBottom = Integer.MIN_VALUE;
            mDelegate.getDialogLayoutHelper();
            Node pNode = mHead;
            while (pNode != null)  {
                Rect rect = calculateNodeRect(pNode);
                if (viewLeft > rect.left) {
                    viewLeft = rect.left;
                }
                if (viewTop > rect.top) {
                    viewTop = rect.top;
                }
                if (viewRight < rect.right) {
                    viewRight = rect.right;
                }
                if (viewBottom < rect.bottom) {
                    viewBottom = rect.bottom;
                }
                pNode = pNode.next;
            }


            float width = viewRight - viewLeft;
            float height = viewBottom - viewTop;


            viewLeft = mDelegate.getDownPoint().marginLeft;
            TimeTableLayoutInfo timeTableLayoutInfo = mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo();
            // Converts the down cell's top to screen space: e.g. cell top 500, scroll 300 and
            // table top margin 40 give 240.
            viewTop = mDelegate.getDownPoint().marginTop - mDelegate.getTimeTableScrollY()+ timeTableLayoutInfo.mMarginR.top ;
            viewRight =    viewLeft + width;
            viewBottom =      viewTop + height;
        }

        /**
         * Coordinates are truncated to int as they are stored; a column with no entries returns
         * the sentinel extremes unchanged.
         */
        protected Rect calculateNodeRect(Node pNode) {
            Rect rect = new Rect();
            rect.left = Integer.MAX_VALUE;
            rect.top = Integer.MAX_VALUE;
            rect.right = Integer.MIN_VALUE;
            rect.bottom = Integer.MIN_VALUE;

            List<ItemView> itemViews = pNode.viewList;
            for (ItemView pItemView : itemViews) {
                DialogItemView itemView = pItemView.dialogItemView;
                float left = itemView.getMarginLeft();
                float top = itemView.getMarginTop();
                float right = left + itemView.getLayoutWith();
                float bottom = top + itemView.getLayoutHeight();
                if (rect.left > left) {
                    rect.left = (int) left;
                }
                if (rect.top > top) {
                    rect.top = (int) top;
                }
                if (rect.right < right) {
                    rect.right = (int) right;
                }

                if (rect.bottom < bottom) {
                    rect.bottom = (int) bottom;
                }
            }
            return rect;
        }

        /**
         * Order matters: columns are built, sorted and laid out, and only then measured, since
         * calculateRect reads the positions that initView sets.
         */
        public List<DialogItemView> getSortViewList(List<ItemNode> list) {

            // 建链表
            List<DialogItemView> dialogItemViews = new ArrayList<>();
            initNode(list);

            sortNode();
            dialogItemViews = initView();

            calculateRect();

            return dialogItemViews;
        }

        protected void sortNode() {
            Node pNode = mHead;
            while (pNode.next != null)  {
                // TimeNodeSort orders the entries within a column before layout, which decides
                // which overlapping neighbour findLeftView returns first.
                Collections.sort(pNode.viewList, new TimeNodeSort());
                pNode = pNode.next;
            }
        }

        public float getViewLeft() {
            return viewLeft;
        }

        public float getViewRight() {
            return viewRight;
        }

        public float getViewTop() {
            return viewTop;
        }

        public float getViewBottom() {
            return viewBottom;
        }
    }

}
