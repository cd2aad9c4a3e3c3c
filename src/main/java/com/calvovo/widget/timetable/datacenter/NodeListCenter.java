/*
 * Holds the item data behind a week timetable and turns it into positioned child views. Every
 * added node is stored by key in a global map and filed by type: all-day nodes go in one list, and
 * point and section nodes go in per-column lists keyed "0" to "6". Folded all-day rows also get
 * per-column placeholder clones. Adding or removing a node marks affected columns dirty.
 * apiRequestUpdate then rebuilds each dirty column in the coordinate system and binds its nodes to
 * TimeTableItem views. setCoordination and setTableView must be called before adding, removing,
 * updating or clearing, since those paths dereference both without null checks.
 */
package com.calvovo.widget.timetable.datacenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.calvovo.widget.timetable.coordinate.CoordinatePoint;
import com.calvovo.widget.timetable.coordinate.TimeTableCoordinateSys;
import com.calvovo.widget.timetable.datacenter.sort.SortTimePoint;
import com.calvovo.widget.timetable.datacenter.sort.SortTimeSection;
import com.calvovo.widget.timetable.ui.TimeTable;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.utilits.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NodeListCenter {

    private static final String TAG = "NodeListCenter";
    /**
     * Number of day columns; it sets the list keys init creates and the clamp used for all-day
     * spans.
     */
    public static final int ROW = 7;
    /**
     * Every node added through apiAddItemNode, by its key, so a second add with the same key
     * replaces the old node. Placeholder clones are never put here.
     */
    private final HashMap<String, ItemNode> mAllItemMap = new HashMap<>();
    private final List<ItemNode> weeksAllDayList = new ArrayList<>();
    /**
     * Mask clones for folded all-day rows, indexed by column, with at most one per column.
     */
    private final SparseArray<ItemNode> placeholderList = new SparseArray<>();
    /**
     * Keyed by the column index as a decimal string; init pre-creates the lists for "0" to "6", so
     * lookups only miss for other columns.
     */
    private final HashMap<String, List<ItemNode>> mTimePointMap = new HashMap<>();
    private final HashMap<String, List<ItemNode>> mTimeSectionMap = new HashMap<>();
    /**
     * Column indices as strings that await relayout; updateDirtyList keeps each entry unique, and
     * apiRequestUpdate empties the list.
     */
    private final List<String> mDirtyList = new ArrayList<>();
    private TimeTableCoordinateSys mTimeTableCoordinateSys;
    private TimeTable mTimeTable;
    private Context context;
    private Calendar startCalendar;
    private Calendar endCalendar;

    public TimeTableCoordinateSys getTimeTableCoordinateSys() {
        return mTimeTableCoordinateSys;
    }

    public NodeListCenter() {
        init();
    }

    public void setCoordination(TimeTableCoordinateSys coordinateSys) {
        mTimeTableCoordinateSys = coordinateSys;
    }

    /**
     * The context is taken from the table for date-to-column conversion; passing null leaves the
     * previous context in place.
     */
    public void setTableView(TimeTable tbItem) {
        mTimeTable = tbItem;
        if (tbItem != null) {
            context = tbItem.getContext();
        }
    }

    /**
     * Uses get-then-put, so running it again keeps existing lists and their nodes.
     */
    private void init() {
        for (int i = 0; i < ROW; i++) {
            List<ItemNode> list = mTimePointMap.get(String.valueOf(i));
            if(list == null){
                list = new ArrayList<>();
                mTimePointMap.put(String.valueOf(i),list);
            }
            list = mTimeSectionMap.get(String.valueOf(i));
            if(list == null){
                list = new ArrayList<>();
                mTimeSectionMap.put(String.valueOf(i),list);
            }
        }
    }

    public float getTupleWidth() {
        return mTimeTableCoordinateSys.apiGetTupleXWith();
    }

    public float getTupleDefaultHeight(){
        return mTimeTableCoordinateSys.getTupleYDefaultHeight();
    }

    public float getDefaultItemWidth(){
        return mTimeTableCoordinateSys.getDefaultItemWidth();
    }


    /**
     * Sorts the column's point list in place before handing it over. getTupleAllItem stops
     * scanning at the first node past the tapped hour, so it relies on the order this sort leaves.
     * tplInd must be 0 to 6, because for other keys the list is null and the sort fails.
     */
    private void apiAddTimePointDayAllDate(int tplInd) {
        String key = String.valueOf(tplInd);
        List<ItemNode> items = mTimePointMap.get(key);
        Collections.sort(items, new SortTimePoint());
        //通知TimeTableCoordinate系统
        mTimeTableCoordinateSys.apiAddPointTypeDayAllData(items , tplInd);
    }

    /**
     * Same as the point variant, but uses SortTimeSection and does not pass the column index to
     * the coordinate system.
     */
    private void apiAddTimeSectionDayAllDate(int tplInd) {
        String key = String.valueOf(tplInd);
        List<ItemNode> items = mTimeSectionMap.get(key);
        Collections.sort(items, new SortTimeSection());
        //通知TimeTableCoordinate系统
        mTimeTableCoordinateSys.apiAddSectionTypeDayAllData(items);
    }

    private void apiAddTime24HoursDayAllDate(int tplInd) {
    }

    /**
     * Per dirty column, the steps are: clear the coordinate data, feed sections and then points,
     * and lay out the day. Views are bound afterwards in requestViewUpdate, which still reads
     * mDirtyList, so the list is cleared only at the end.
     */
    public void apiRequestUpdate() {
        //非全天的数据;
        for (int ind = 0; ind < mDirtyList.size(); ind++) {
            String val = mDirtyList.get(ind);
            // Parses the strings written by updateDirtyList back to column numbers.
            int tplInd = Integer.valueOf(val);
            //先将数据清空
            mTimeTableCoordinateSys.apiClearTupleAllData(tplInd);
            apiAddTimeSectionDayAllDate(tplInd);
            apiAddTimePointDayAllDate(tplInd);
            //更新完成所有数据的布局
            mTimeTableCoordinateSys.apiUpdateOneDayLayout(tplInd);
        }
        //需要刷新背景
        mTimeTable.requestBackgroundRefresh();
        //需要刷新布局
        requestViewUpdate();
        mDirtyList.clear();
    }

    /**
     * Empties every column, the all-day list and the placeholders, then resets the coordinate
     * system. mDirtyList is left as is and no view relayout is requested, only a background
     * refresh.
     */
    public void apiClearAllData() {
        for (int ind = 0; ind < ROW; ind++) {
            apiClearDataByOneDay(ind);
        }
        clearWeeksAllDayList();
        mTimeTableCoordinateSys.apiClearTupleAllData();
        mTimeTableCoordinateSys.resetDefaultStartTime();
        mTimeTable.requestBackgroundRefresh();
    }

    /**
     * The view is held weakly, so it is detached only if it is still reachable; the node's
     * reference is not cleared here.
     */
    private void removeItemView(ItemNode itemNode ){
        if(itemNode.mItemView != null){
            View v  = itemNode.mItemView.get();
            if(v != null){
                mTimeTable.removeItemView(v);
            }
        }
    }
    /**
     * All-day nodes are also dropped from the global map. Placeholders were never put there, so
     * only their views are removed.
     */
    private void clearWeeksAllDayList() {
        for (ItemNode node : weeksAllDayList) {
            removeItemView(node);
            //全局map
            mAllItemMap.remove(node.key);
        }
        //  移除折叠的布局
        for (int ind = 0; ind < placeholderList.size(); ind++) {
            // SparseArray is walked by position, with keyAt turning each position into the column
            // key.
            ItemNode itemNode = placeholderList.get(placeholderList.keyAt(ind));
            removeItemView(itemNode);
        }
        placeholderList.clear();
        //全天列表
        weeksAllDayList.clear();
    }

    public void apiClearDataByOneDay(int day) {
        apiClearTimePointByTuple(day);
        apiClearTimeSectionByTuple(day);
    }

    /**
     * 时间间隔
     *
     * @param day
     */
    private void apiClearTimeSectionByTuple(int day) {
        List<ItemNode> itemNodes = mTimeSectionMap.get(String.valueOf(day));
        if(itemNodes == null){
            return;
        }
        for (int ind = 0; ind < itemNodes.size(); ind++) {
            ItemNode itemNode = itemNodes.get(ind);

            //全局map
            mAllItemMap.remove(itemNode.getKey());
            //布局View池
            if (itemNode.mItemView != null) {
                View v = itemNode.mItemView.get();
                if(v != null){
                    mTimeTable.removeItemView(v);
                }
            }
        }
        itemNodes.clear();
    }

    /**
     * 时间点
     * @param day
     */
    private void apiClearTimePointByTuple(int day) {
        List<ItemNode> itemNodes = mTimePointMap.get(String.valueOf(day));
        if(itemNodes == null){
            return;
        }
        for (int ind = 0; ind < itemNodes.size(); ind++) {
            ItemNode itemNode = itemNodes.get(ind);

            //全局map
            mAllItemMap.remove(itemNode.getKey());

            //恢复背景
            int x = Utils.utilDataToWeek(itemNode.mStartTime , context);
            // Dividing by 12 matches how apiAddItemNode computes the row, so the same cell is
            // reset; for example, a utilGridY of 30 gives row 2.
            int y = Utils.utilGridY(itemNode.mStartTime) / 12;
            mTimeTableCoordinateSys.apiResetBackgroundScale(itemNode.mType , x , y, 1 , false);

            //布局View池
            if (itemNode.mItemView != null) {
                View v = itemNode.mItemView.get();
                if(v != null){
                    mTimeTable.removeItemView(v);
                }
            }
        }
        itemNodes.clear();
    }

    /**
     * All-day nodes and fold placeholders are laid out on every call, whatever is dirty; section
     * and point lists are bound only for dirty columns.
     */
    private void requestViewUpdate() {
        apiItemAllDayNodeAttachToView(weeksAllDayList, 0);
        if (mTimeTableCoordinateSys.isWeekViewFold()) {
            apiItemAllDayHideNodeAttachToView();
        }
        updateAllDayTimeView(weeksAllDayList);
        //时间段和时间点的
        for (int ind = 0; ind < mDirtyList.size(); ind++) {
            try {
                String val = mDirtyList.get(ind);
                List<ItemNode> nodes = mTimeSectionMap.get(String.valueOf(val));
                if (null != nodes) {
                    apiItemNodeAttachToView(nodes);
                }
                nodes = mTimePointMap.get(String.valueOf(val));
                if (null != nodes) {
                    apiPointTypeItemNodeAttachToView(nodes);
                }
                // At this point nodes holds the point list, so only point views are invalidated
                // here.
                if (null != nodes) {
                    updateAllDayTimeView(nodes);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The item-view update is requested only when at least one column was dirty.
        if ((null != mDirtyList) && (mDirtyList.size() > 0)) {
            mTimeTable.requestUpdateItemView();
        }

    }

    /**
     * An all-day node's slot index is its row, and 0 is passed as the count to the layout call.
     */
    private void apiItemAllDayNodeAttachToView(List<ItemNode> list, int tplCount) {
        int size = list.size();
        for (int ind = 0; ind < size; ind++) {
            ItemNode itemNode = list.get(ind);
            itemNode.mCurIndex = itemNode.tupleY;
            float layout[] = mTimeTableCoordinateSys.apiGetLayoutInf(itemNode, 0);
            itemNode2View(itemNode, layout);
        }
    }

    /**
     * Only placeholders flagged as masks are laid out, and each gets its column's hidden count
     * from the coordinate system.
     */
    private void apiItemAllDayHideNodeAttachToView() {
        int size = placeholderList.size();
        for (int ind = 0; ind < size; ind++) {
            ItemNode itemNode = placeholderList.get(placeholderList.keyAt(ind));
            itemNode.mCurIndex = itemNode.tupleY;
            if(itemNode.isAllDayTypeMaskCount){
                int index = mTimeTableCoordinateSys.getHideCountByRow(itemNode.tupleX);
                float layout[] = mTimeTableCoordinateSys.apiGetLayoutInf(itemNode, index);
                itemNode2View(itemNode, layout);
            }
        }
    }

    protected void updateAllDayTimeView(List<ItemNode> list) {
        for (int i = 0; i < list.size(); i++) {
            ItemNode node = list.get(i);
            if (node != null && node.mItemView != null && node.mItemView.get() != null) {
                node.mItemView.get().invalidate();
            }
        }
    }

    /**
     * A view is obtained and added as a child only the first time a node is bound; later calls
     * reuse it through the weak reference. A null layout binds the node but leaves position and
     * visibility unchanged.
     */
    protected void itemNode2View(ItemNode node, float[] layout) {
        if(node.mItemView == null){
            TimeTableItem itemView = mTimeTable.obtainItemView();
            node.mItemView = new WeakReference<>(itemView);
            mTimeTable.addChildrenView(itemView);
        }

        TimeTableItem itemView = node.mItemView.get();
        itemView.setNode(node);
        if(layout == null){
            return;
        }
        itemView.tableItemLayoutInfo.setLayout(layout[0], layout[1], layout[0] + layout[2], layout[1] + layout[3]);
        itemView.setVisibility(View.VISIBLE);
        itemView.isAllDayTypeMaskCount = node.isAllDayTypeMaskCount;
        //字是否显示
        if(node.widthNor < 0.33333334F){
            node.mIsShowText = false;
        }else{
            node.mIsShowText = true;
        }
    }

    /**
     * Each section node's slot is its position in the list, which apiRequestUpdate sorted, and the
     * list size is passed so the layout can place it among its neighbours.
     */
    private void apiItemNodeAttachToView(List<ItemNode> list) {
        int tuples = list.size();
        for (int ind = 0; ind < tuples; ind++) {
            ItemNode itemNode = list.get(ind);
            itemNode.mCurIndex = ind;
            float[] layout = mTimeTableCoordinateSys.apiGetLayoutInf(itemNode, tuples);
            itemNode2View(itemNode, layout);
        }
    }

    /**
     * Same scheme for point nodes, with the size read on each pass.
     */
    private void apiPointTypeItemNodeAttachToView(List<ItemNode> list) {
        for (int ind = 0; ind < list.size(); ind++) {
            ItemNode itemNode = list.get(ind);
            itemNode.mCurIndex = ind;
            float[] layout = mTimeTableCoordinateSys.apiGetLayoutInf(itemNode, list.size());
            itemNode2View(itemNode, layout);
        }
    }

    public ItemNode handleRepeatChild(ItemNode item) {
        return Utils.handleRepeatChild(item);
    }

    /**
     * Re-adding a key first removes the old node, its view and its background mark. Repeating
     * nodes that have a child are replaced by whatever Utils.handleRepeatChild returns, and that
     * result is what gets stored and laid out.
     */
    public void apiAddItemNode(ItemNode rawItemNode) {
        if (mAllItemMap.containsKey(rawItemNode.getKey())) {
            apiRemoveItemNode(rawItemNode.getKey());
        }
       final ItemNode itemNode ;
        if (rawItemNode.mIsRepeat) {
            if (null != rawItemNode.child) {
                //对重复实例进行处理
                itemNode = handleRepeatChild(rawItemNode);
            } else {
                itemNode = rawItemNode;
            }

        } else {
            itemNode = rawItemNode;
        }
        int startRowIndex = Utils.utilDataToWeek(itemNode.mStartTime, context);
        int endRowIndex = startRowIndex;
        List<ItemNode> repeatChilds = new ArrayList<>();
        mAllItemMap.put(itemNode.getKey(), itemNode);
        int gridY = 0;
        boolean isAll = false;
        // All-day nodes do not move the visible start hour; every other type reports its start
        // hour.
        if (itemNode.mType != ItemNode.TimeType.TIME_ALL) {
            int hour = Utils.utilGetTimeHour(itemNode.mStartTime);
            mTimeTableCoordinateSys.apiUpdateCurrentStartTime(hour);
        }

        gridY = Utils.utilGridY(itemNode.mStartTime) / 12;
        switch (itemNode.mType) {
            case TIME_ALL: {
                int tuples = 0;
                //开始周
                gridY = startRowIndex = Utils.utilDataToWeek(itemNode.mStartTime, startCalendar , context);
                // Clamps the span to the last column. For example, start 5 with restCrossDayCount
                // 4 gives end 8, clamped to 6, and tuples = min(7 - 5, 4) = 2.
                if (itemNode.restCrossDayCount > 0) {
                    endRowIndex = startRowIndex + itemNode.restCrossDayCount - 1;
                    //7代表ROW的count
                    int max = Math.min(ROW - 1, endRowIndex);
                    endRowIndex = max;
                    int value = ROW - startRowIndex;
                    tuples = Math.min(value, itemNode.restCrossDayCount);
                    itemNode.tuples = tuples;
                }

                boolean weekViewFold = mTimeTableCoordinateSys.isWeekViewFold();
                // The value returned for the spanned columns becomes the node's row (rawY and
                // tupleY).
                int count = mTimeTableCoordinateSys.setAllDay(startRowIndex, endRowIndex ,true);
                itemNode.rawY = count;
                gridY = count;
                //需要折叠
                if(weekViewFold&&count >= 4) {
                    for (int ind = startRowIndex; ind <= endRowIndex; ind++) {
                        //该列全天数据不超过4个时不折叠
                        if(mTimeTableCoordinateSys.getMaxCountByRow(ind) <= 4){
                            continue;
                        }
                        // Only one placeholder is made per column. It clones the current node,
                        // sits in the fourth row (index 3) as a one-column mask, and any existing
                        // row-3 node covering startRowIndex is cut to one column.
                        ItemNode hideItem = placeholderList.get(ind);
                        if (null == hideItem) {
                            hideItem = itemNode.clone();
                            gridY = hideItem.tupleY = 3;//将item 移到第4行
                            hideItem.tupleX = ind;
                            hideItem.tupleX2 = ind;
                            hideItem.tuples = 1;
                            hideItem.isAllDayTypeMaskCount = true;
                            hideItem.mCurIndex = 3;
                            placeholderList.put(ind, hideItem);
                            foreach:
                            for (ItemNode node : weeksAllDayList) {
                                if(node.tupleX <= startRowIndex && node.tupleX2 >= startRowIndex && node.tupleY == 3 ){
                                    node.tuples = 1;
                                    break foreach;
                                }

                            }
                        }

                    }
                    //自身的
                    itemNode.tuples = 1;
                    itemNode.isAllDayTypeMaskCount = true;
                    gridY = 4;

                }

                //数据的初始化
                itemNode.tupleX = startRowIndex;
                itemNode.tupleX2 = endRowIndex;
                itemNode.tupleY = gridY;

                //添加到列表中
                weeksAllDayList.add(itemNode);
                // All-day and point additions mark all seven columns dirty; section additions mark
                // only their own column.
                isAll = true;

            }
            break;
            case TIME_POINT: {
                List<ItemNode> items = mTimePointMap.get(String.valueOf(startRowIndex));
                if (null != items) {
                    items.add(itemNode);
                }
                isAll = true;
            }
            break;
            case TIME_SECTION: {
                List<ItemNode> items = mTimeSectionMap.get(String.valueOf(startRowIndex));
                if (null != items) {
                    items.add(itemNode);
                }
            }
            break;

        }
        //修改背景样式
        mTimeTableCoordinateSys.apiResetBackgroundScale(itemNode.mType, startRowIndex, gridY, 1, true);
        if (endRowIndex > startRowIndex) {
            for (int ind = startRowIndex + 1; ind <= endRowIndex; ind++) {
                mTimeTableCoordinateSys.apiResetBackgroundScale(itemNode.mType, ind, gridY, 1, true);
            }
        }

        if (isAll) {
            updateDirtyList(0, ROW);
        } else {
            updateDirtyList(startRowIndex, startRowIndex + 1);
        }


    }

    /**
     * Marks the half-open range [start, end); for example, (3, 4) adds only "3", and existing
     * entries are not duplicated.
     */
    protected void updateDirtyList(int start, int end) {
        for (int ind = start; ind < end; ind++) {
            String val = String.valueOf(ind);
            if (!mDirtyList.contains(val)) {
                mDirtyList.add(val);
            }
        }
    }

    /**
     * Unknown keys are ignored. The node's view is detached and its reference cleared, and the
     * node is then taken out of the list for its type.
     */
    public void apiRemoveItemNode(String key) {
        if (!mAllItemMap.containsKey(key)) {
            return;
        }
        ItemNode itemNode = mAllItemMap.get(key);
        if (itemNode.mItemView != null) {
            TimeTableItem children = itemNode.mItemView.get();
            if (children != null) {
                //刷新
                mTimeTable.removeItemView(children);
                itemNode.mItemView = null;
            }
        }
        boolean isUpdate = false;
        // The column comes from the date and context only, so for point and section nodes it
        // matches the list chosen by apiAddItemNode.
        int startRowIndex = Utils.utilDataToWeek(itemNode.mStartTime,context);
        switch (itemNode.mType) {
            case TIME_ALL: {
                weeksAllDayList.remove(itemNode);
                isUpdate = true;
            }
            break;
            case TIME_POINT: {
                List<ItemNode> items = mTimePointMap.get(String.valueOf(startRowIndex));
                if (null != items) {
                    items.remove(itemNode);
                }
                isUpdate = true;
            }
            break;
            case TIME_SECTION: {
                List<ItemNode> items = mTimeSectionMap.get(String.valueOf(startRowIndex));
                if (null != items) {
                    items.remove(itemNode);
                }
            }
            break;
        }

        //背景刷新
        if(itemNode.mItemView != null && itemNode.mItemView.get() != null){
            mTimeTable.removeItemView(itemNode.mItemView.get());
        }

        mAllItemMap.remove(key);

        startRowIndex = Utils.utilDataToWeek(itemNode.mStartTime,context);
        // The background cell is unmarked using the same date-derived column and row / 12 formula
        // as point clearing.
        int rowIndex = Utils.utilGridY(itemNode.mStartTime) / 12;
        //更新TimeTable背景
        mTimeTableCoordinateSys.apiResetBackgroundScale(itemNode.mType, startRowIndex, rowIndex, 1, false);

        // All-day and point removals mark every column dirty; section removals mark only their
        // column.
        if (isUpdate) {
            updateDirtyList(0, ROW);
        } else {
            updateDirtyList(startRowIndex, startRowIndex + 1);
        }

    }

    /**
     * 获取重复周期item
     *
     * @param rawItemNode
     * @param dayOfWeek   星期索引
     * @param start
     * @param end
     */
    public RepeatItemNodeInfo getRepeatSectiionItem(ItemNode rawItemNode, int dayOfWeek, Calendar start, Calendar end) {
        // Finds the repeat parent among the section nodes of one column.
        List<ItemNode> list = mTimeSectionMap.get(String.valueOf(dayOfWeek));
        return getRepeatItem(rawItemNode , start, end, list);
    }

    public RepeatItemNodeInfo getRepeatPointItem(ItemNode rawItemNode, int dayOfWeek, Calendar start, Calendar end) {
        List<ItemNode> list = mTimePointMap.get(String.valueOf(dayOfWeek));
        return getRepeatItem(rawItemNode , start, end, list);
    }

    /**
     * All-day nodes qualify only if they start in the given column, not merely span it.
     */
    public RepeatItemNodeInfo getRepeatAllTypleItem(ItemNode rawItemNode, int dayOfWeek, Calendar start, Calendar end) {
        List<ItemNode> list = new ArrayList<>();
        for (ItemNode node : weeksAllDayList) {
            if (node.tupleX == dayOfWeek) {
                list.add(node);
            }
        }
        return getRepeatItem(rawItemNode , start, end, list);
    }

    /**
     *
     * @param rawItemNode
     * @param start 当前周的开始值
     * @param end
     * @param list
     */
    public RepeatItemNodeInfo getRepeatItem(ItemNode rawItemNode , Calendar start, Calendar end, List<ItemNode> list) {
        // The returned info always carries start and end. The parent is the first repeating node
        // whose fromId matches, where TextUtils.equals also counts two nulls as equal. A null or
        // empty list yields no parent.
        RepeatItemNodeInfo info = new RepeatItemNodeInfo();
        info.startTime = start;
        info.endTime = end;
        if (null == list || list.size() == 0) {
            return info;
        }
        for (ItemNode node : list) {
            if (node.mIsRepeat && TextUtils.equals(node.fromId, rawItemNode.fromId)) {
                info.setParent(node);
                break;
            }
        }
        return info;
    }

    /***获取指定列的所有全天数据*/
    private List<ItemNode> getAllDayItem(int tupleX) {
        List<ItemNode> list = new ArrayList<>();
        for(ItemNode itemNode : weeksAllDayList){
            // Inclusive span test; for example, a node covering columns 2 to 4 is returned for 2,
            // 3 and 4.
            if(itemNode.tupleX<=tupleX&&tupleX<=itemNode.tupleX2){
                list.add(itemNode);
            }
        }
        return list;

    }

    public List<ItemNode> getTupleAllItem(float rx, float ry) {
        // The column from the coordinate system is shifted down by one to meet the 0-based list
        // keys. For out-of-range columns the maps return null, and the result is an empty list.
        int tupleX = mTimeTableCoordinateSys.translateTupleXByRawX(rx) - 1;
        int tupleY = mTimeTableCoordinateSys.translateTupleYByRawY(ry);
        // Rows at or above the top clamp to 0, which selects the all-day items.
        if (tupleY <= 0) {
            tupleY = 0;
        }
        List<ItemNode> list = new ArrayList<>();
        //None的时候 从数据源获取全天数据
        if (tupleY == 0) {
            return getAllDayItem(tupleX);
        }
        //点击时间刻度，判断小球数据
        List<ItemNode> itemNodes = mTimeSectionMap.get(String.valueOf(tupleX));
        if(itemNodes != null){
            for (int ind = 0; ind < itemNodes.size(); ind++) {
                ItemNode node = itemNodes.get(ind);
                int startHour = Utils.utilGetTimeHour(node.mStartTime) + 1;
                int endHour = Utils.utilGetTimeHour(node.mEndTime) + 1;
                // Sections match rows from start hour + 1 through end hour + 1; for example, 9:00
                // to 11:00 covers rows 10 to 12, so a tap on row 11 returns it.
                if(startHour <= tupleY  && endHour >= tupleY){
                    list.add(node);
                }else if(startHour > tupleY){
                    break;
                }
            }
        }

        //时间刻度点  判断小球数据
        itemNodes = mTimePointMap.get(String.valueOf(tupleX));
        if(itemNodes != null){
            for (int ind = 0; ind < itemNodes.size(); ind++) {
                ItemNode node = itemNodes.get(ind);
                int hour = Utils.utilGetTimeHour(node.mStartTime) + 1;
                // Points match only the row equal to their hour + 1.
                if(hour == tupleY){
                    list.add(node);
                }else if(hour > tupleY){
                   break;
                }
            }
        }

        return list;
    }

    public float getWindowWidth() {
        return mTimeTableCoordinateSys.getWindowWidth();
    }

    public float getWindowHeight() {
        return mTimeTableCoordinateSys.getWindowHeight();
    }

    public float getCanvasHeight() {
        return mTimeTableCoordinateSys.getCanvasHeight();
    }

    public float getCanvasWeight() {
        return mTimeTableCoordinateSys.getCanvasWidth();
    }

    public int translateTupleXByRawX(float rawX) {
        return mTimeTableCoordinateSys.translateTupleXByRawX(rawX);
    }

    public int translateTupleYByRawY(float rawY) {
        return mTimeTableCoordinateSys.translateTupleYByRawY(rawY);
    }

    /**
     * 返回表格中某个点的真实坐标
     */
    public float[] getTuplePoint(int tupleX, int tupleY) {
        // Copies the four coordinates into a plain array and then recycles the point, so the point
        // must not be read afterwards. A missing point yields four zeros.
        CoordinatePoint point = mTimeTableCoordinateSys.getTuplePoint(tupleX, tupleY);
        float locations[] = new float[4];
        if (null == point) {
            return locations;
        }
        locations[0] = point.mPoint[0];
        locations[1] = point.mPoint[1];
        locations[2] = point.mPoint[2];
        locations[3] = point.mPoint[3];
        point.recycle();
        return locations;
    }

    public int getGridXCount() {
        // A fixed count that does not depend on the coordinate system.
        return 32;
    }


    public CoordinatePoint motionXY2TimeIndex(float rawX, float rawY) {

        // Clamps taps below the canvas to its bottom edge, startY plus the canvas height.
        if (rawY > getCanvasHeight() + getStartY()) {
            rawY = getCanvasHeight() + getStartY();
        }
        long start = System.nanoTime();
        int tupleX = translateTupleXByRawX(rawX);
        int tupleY = mTimeTableCoordinateSys.translateTupleYByRawY(rawY);
        CoordinatePoint point = mTimeTableCoordinateSys.getTuplePoint(tupleY, tupleX);
        if (point != null) {
            float dalY = point.mPoint[3] - point.mPoint[1];
            //格子内12等分的索引
            point.timeGridYInTuple = 11 - (int) ((point.mPoint[3] - rawY) / (dalY / 12f));
            point.timeTupleX = tupleX;
            point.timeTupleY = tupleY;
        }
        return point;
    }

    public float getStartY() {
        return mTimeTableCoordinateSys.getStartY();
    }

    /**
     * Used as the reference week when all-day nodes are placed in apiAddItemNode.
     */
    public void setStartCalendar(Calendar start) {
        startCalendar = start;
    }

    public void setEndCalendar(Calendar end) {
        endCalendar = end;
    }
}
