/*
 * Turns a week time table into canvas coordinates. A 35-slot scale array holds 26 horizontal line
 * positions and 9 column positions; initSize builds it and apiResetBackgroundScale rebuilds the
 * lines, so row heights grow with the per-row counts kept in a CoordinateMap. Hours before
 * mStartTime are hidden by lifting positions below row 0 by their combined height, and the line,
 * cell and layout getters return lifted values. Timed items are placed in 5-minute grid units
 * (hour * 12 + minute / 5) through slots from the CoordinateMap, while all-day items stack in a
 * list of 7-column occupancy rows.
 */
package com.calvovo.widget.timetable.coordinate;

import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.ui.TimeTable;
import com.calvovo.widget.timetable.utilits.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Description: 时间表格的坐标系统，含绘制背景
 */
public class TimeTableCoordinateSys {
    public static final int FOLD_MAX_SIZE = 4;
    private static final String TAG = "TimeTableCoordinateSys";
    /**
     * 前26个为每一行分割线的y坐标，之后为每一列分割线的x坐标
     */
    private final float[] mCanvasCoordinateScale = new float[35];
    /**
     * Item counts read by updateScaleLine to size each row, and the source of item slots for the
     * layout methods.
     */
    private final CoordinateMap mCountMap = new CoordinateMap();

    private int mCanvasWidth = 0;
    private int mCanvasHeight = 0;

    private int mWindowWidth = 0;
    private int mWindowHeight = 0;
    private int mPaddingTop;//顶部非画布区域
    private int mPaddingBottom;//底部非画布区域


    /*****************先调用 initSize 后才能绘制 */
    private int mDefaultXInterval = 0;
    /**
     * Base row height; initSize sets it equal to the column interval, so an unexpanded row is as
     * tall as a column is wide.
     */
    private int mDefaultYInterval = 0;
    private int START_X = 0;
    private int START_Y = 0;

    public final int DEFAULT_TUPLE_Y_SIZE = 2;//一行的cell数目

    private int mStartTime = 7;//刚开始记录从几点开始绘制，显示的表格由它决定
    private int mEndTime = 24;
    private int defaultItemWidth = 0;//每一格的默认宽度

    /**
     * All-day occupancy: each entry is one stacked row of MAX_COL flags, 1 where that column slot
     * is taken.
     */
    private final List<int[]> allDay = new ArrayList<>();
    int MAX_COL = 7;
    /**
     * Shared static formatter and calendar; every time helper overwrites the calendar's time.
     */
    private static final SimpleDateFormat mSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
    private static final Calendar mCalendar = Calendar.getInstance();
    private final TimeTable mTable;

    /**
     * Registers itself and the view with the node center; the view is kept for its context and for
     * background refresh requests.
     */
    public TimeTableCoordinateSys(NodeListCenter center, TimeTable view) {
        center.setCoordination(this);
        center.setTableView(view);
        mTable = view;
    }

    /**
     * Sums the flags of column row across every stacked all-day row, i.e. how many all-day items
     * cover that column; a column index of MAX_COL or more adds nothing and yields 0.
     */
    public int getMaxCountByRow(int row) {
        int allDaySize = this.allDay.size();
        int sum = 0;
        for (int i = 0; i < allDaySize; i++) {
            int[] colAll = this.allDay.get(i);
            if(row < colAll.length) {
                sum += colAll[row];
            }
        }
        return sum;
    }

    /**
     * Same sum as getMaxCountByRow but skipping the first four stacked rows, so only entries
     * stacked at index 4 or later are counted.
     */
    public  int getHideCountByRow(int row){
        int allDaySize = this.allDay.size();
        int sum = 0;
        for (int i = 4; i < allDaySize; i++) {
            int[] colAll = this.allDay.get(i);
            if(row < colAll.length) {
                sum += colAll[row];
            }
        }
        return sum;

    }

    /**
     * Largest all-day stack height over the seven columns.
     */
    public int getMaxCount() {
        int max = 0;
        for (int i = 0; i < MAX_COL; i++) {
            max = Math.max(getMaxCountByRow(i), max);
        }
        return max;
    }

    /**
     * 查找可以全天填充的y
     * @param row
     * @param rowTo
     * @return 可填充的行下标
     * */
    public int setAllDay(int row , int rowTo , boolean used){
        // First-fit search: returns the first stacked row whose slot at column row is free and,
        // for a span (rowTo > row), whose columns row..min(6, rowTo) are all free. Example: with
        // row 0 = [1,1,0,0,0,0,0], a call (1, 3) skips row 0 and gets a new row 1, while (2, 3)
        // returns row 0.
        boolean has_insert = false;
        int yi = this.allDay.size();
        if(rowTo > row) {
            for (int i = 0; i < this.allDay.size(); i++) {
                // A start column of MAX_COL or more never matches, so such calls always end up
                // appending a row.
                if(row < MAX_COL && this.allDay.get(i)[row] == 0) {
                    boolean hasUsed = false;
                    for (int j = row; j <= Math.min(MAX_COL - 1, rowTo); j++) {
                        if (this.allDay.get(i)[j] == 1) {
                            hasUsed = true;
                            break;
                        }
                    }
                    if (!hasUsed) {
                        yi = i;
                        has_insert = true;
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < this.allDay.size(); i++) {
                if(row < MAX_COL && this.allDay.get(i)[row] == 0) {
                    yi = i;
                    has_insert = true;
                    break;
                }
            }
        }
        // When nothing fits, a fresh empty row is appended even if used is false, so getAllDayY
        // can grow the list as well.
        if(!has_insert) {
            yi = this.allDay.size();
            this.allDay.add(new int[MAX_COL]);
        }
        if(used && yi < this.allDay.size()) {
            setXYUsed(row, rowTo, yi);
        }
        return yi;
    }

    /**
     * Looks up the row setAllDay would pick without marking its columns.
     */
    public  int getAllDayY(int row , int rowTo){
        return setAllDay(row,rowTo , false);
    }

    /**
     * Marks columns row..rowTo as taken in stacked row y, clamping the end to the last column.
     */
    private void setXYUsed(int row , int rowTo ,int y ){
        for (int j = row; j <= Math.min(MAX_COL - 1 , rowTo); j++) {
            this.allDay.get(y)[j] = 1;
        }
    }

    /**
     * 根据纵向网格数，更新画布在View里面的坐标
     */
    private void updateScaleLine() {
        // Rebuilds line positions top-down: each line is the previous one plus a height chosen
        // from that row's maximum count. Example with interval 100: row 0 with count 3 is 150
        // tall, with count 5 it is 250 with folding off and 200 with folding on; later rows with
        // count 4 are 200, with 2 or fewer 100.
        float startY = getStartY();
        setCanvasCoordinateScaleLine(0, startY);
        for (int i = 0; i < 25; i++) {
            int maxCount = mCountMap.getLineMaxCount(i);
            float oldLineY = getCanvasCoordinateScaleLine(i);

            int deltaY;

            if(i == 0) {
                if(maxCount > 2 && maxCount < 4) {
                    deltaY = (mDefaultYInterval + mDefaultYInterval/2);
                } else if(maxCount < 4){
                    deltaY = (mDefaultYInterval);
                } else {
                    if(WidgetUserInfoPref.getInstance(mTable.getContext()).getWeekViewFold()){
                        deltaY = mDefaultXInterval * 2;
                    } else {
                        deltaY = (int) (maxCount * (mDefaultYInterval / 2.f));
                    }
                }

            } else {
                if(maxCount > 2) {
                    deltaY = (int) (maxCount * (mDefaultYInterval / 2.f));
                } else {
                    deltaY = mDefaultYInterval;
                }
            }
            setCanvasCoordinateScaleLine(i + 1, (int) (oldLineY + deltaY));
        }
        calculateCanvasHeight();
    }
    /**
     * Base row height before any count-driven growth.
     */
    public float getTupleYDefaultHeight() {
        return mDefaultYInterval;
    }

    /**
     * 根据hour(横向)网格数，更新画布在View里面的坐标
     */
    private void updateScaleRow() {
        // Column line k sits at START_X plus k intervals, so all nine columns are equally wide.
        float startX = getStartX();
        setCanvasCoordinateScaleRow(0, startX);
        for (int i = 0; i < 8; i++) {
            float oldColX = getCanvasCoordinateScaleRow(i);
            setCanvasCoordinateScaleRow(i + 1, mDefaultXInterval + oldColX);
        }
    }

    private void setCanvasCoordinateScaleLine(int y, float value) {
        this.mCanvasCoordinateScale[y] = value;
    }

    private void setCanvasCoordinateScaleRow(int x, float value) {
        this.mCanvasCoordinateScale[26 + x] = value;
    }

    private float getCanvasCoordinateScaleLine(int y) {
        return this.mCanvasCoordinateScale[y];
    }

    private float getCanvasCoordinateScaleRow(int x) {
        // Indices past the last column line are clamped to index 34, so a cell at column 8 gets a
        // zero-width right edge.
        return this.mCanvasCoordinateScale[Math.min(26 + x, this.mCanvasCoordinateScale.length - 1)];
    }

    /**
     * 获取画布在View中的高度
     */
    public int getCanvasHeight() {
        // Recomputed on every call because counts and mStartTime can change between calls.
        calculateCanvasHeight();
        return mCanvasHeight;
    }

    /**
     * Canvas height plus top and bottom padding.
     */
    public int getLayoutHeight() {
        return getCanvasHeight() + mPaddingBottom + mPaddingTop;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public int getLayoutWidth() {
        return getCanvasWidth();
    }

    /**
     * 获取画布在View中的宽度
     */
    public int getCanvasWidth() {
        return mCanvasWidth;
    }

    public int getWindowWidth() {
        return mWindowWidth;
    }

    public int getWindowHeight() {
        return mWindowHeight;
    }

    /**
     * 设置顶部留白，同时作为绘制的起始y
     *
     * @param paddingTop
     */
    public void setPaddingTop(int paddingTop) {
        mPaddingTop = paddingTop;
        START_Y = mPaddingTop;
    }

    public void setPaddingBottom(int bottom) {
        mPaddingBottom = bottom;
    }

    /**
     * Derives the base interval from width / xDirectionSize(), then lays out lines and columns
     * before recomputing height and width, since the height reads the lines just built.
     */
    public void initSize(int w, int h) {
        this.mWindowWidth = w;
        this.mWindowHeight = h;
        mDefaultYInterval = mDefaultXInterval = w / mCountMap.xDirectionSize();///高度为宽度一致
        updateScaleLine();
        updateScaleRow();
        calculateCanvasHeight();
        calculateCanvasWeight();
    }

    /**
     * 计算应该隐藏部分的高度
     * 画布真实高度 = mCanvasHeight + hiddenHeight
     * @return
     */
    private int calculateHiddenHeight() {
        // Height of rows 1..mStartTime, which the layout methods use for hours 0 to mStartTime -
        // 1; with mStartTime 7 these are hours 0 to 6.
        CoordinatePoint from = getTuplePointInner(mStartTime + 1, 0);
        CoordinatePoint to = getTuplePointInner(1, 0);
        int hiddenHeight = (int) (from.mPoint[1] - to.mPoint[1]);
        // Points come from the shared pool and go back once their tops are read.
        from.recycle();
        to.recycle();
        return hiddenHeight;
    }

    private void calculateCanvasHeight() {
        // Span from the top of row 0 to the top of row yDirectionSize(), minus the hidden hours.
        CoordinatePoint from = getTuplePointInner(0, 0);
        CoordinatePoint to = getTuplePointInner(mCountMap.yDirectionSize(), 0);
        this.mCanvasHeight = (int) (to.mPoint[1] - from.mPoint[1]) - calculateHiddenHeight();
        from.recycle();
        to.recycle();
    }


    private void calculateCanvasWeight() {
        CoordinatePoint from = getTuplePointInner(0, 0);
        CoordinatePoint to = getTuplePointInner(0, mCountMap.xDirectionSize()-1);//col 开始线，从col0开始
        this.mCanvasWidth = (int) (to.mPoint[1] - from.mPoint[1]);
        // Canvas width is taken as the window width, and defaultItemWidth is one eighth of it by
        // integer division; the layout methods leave the first of these eight columns free through
        // their +1 offset.
        this.mCanvasWidth = mWindowWidth;
        defaultItemWidth = mCanvasWidth /8 ;
        from.recycle();
        to.recycle();
    }

    /**
     * 获取绘制的起始x
     */
    public int getStartX() {
        return START_X;
    }

    /**
     * 获取绘制的起始y
     */
    public int getStartY() {
        return START_Y;
    }

    /**
     * 返回再canvas坐标系下粗略的line y
     */
    public float[] getLinePoint(int y) {
        float[] point = new float[4];
        if(y > 0) {
            if(y <= mStartTime ) {//时间小于当前开始时间，隐藏
                return point;
            }
        }
        point[0] = getCanvasCoordinateScaleRow(1);
        point[2] = getCanvasCoordinateScaleRow(8);
        point[1] = getCanvasCoordinateScaleLine(y);
        point[3] = getCanvasCoordinateScaleLine(y);

        /***应用时间轴偏移*/
        if(y != 0) {/**y为0的时候，不偏移*/
            point[1] -= calculateHiddenHeight();//hiddenHeight;
            point[3] -= calculateHiddenHeight();//hiddenHeight;
        }
        return point;
    }
    /**
     * 返回再canvas坐标系下粗略的row x
     */
    public float[] getRowPoint(int x) {
        float[] point = new float[4];
        point[0] = getCanvasCoordinateScaleRow(x);
        point[2] = getCanvasCoordinateScaleRow(x);
        point[1] = getCanvasCoordinateScaleLine(0);
        point[3] = getCanvasCoordinateScaleLine(25) - calculateHiddenHeight();//hiddenHeight;
        return point;
    }
    public int getLineSize() {
        return mCountMap.yDirectionSize();
    }

    public int getRowSize() {
        return mCountMap.xDirectionSize();
    }

    private CoordinatePoint getTuplePointInner(int y, int x) {
        // Raw, unshifted cell bounds for row y and column x in a pooled point; the caller owns it
        // and should recycle it.
        CoordinatePoint point = CoordinatePoint.obtain();
        float[] ll = point.mPoint;
        ll[0] = getCanvasCoordinateScaleRow(x);
        ll[1] = getCanvasCoordinateScaleLine(y);
        ll[2] = getCanvasCoordinateScaleRow(x + 1);
        ll[3] = getCanvasCoordinateScaleLine(y + 1);
        return point;
    }
    /**
     * 返回再canvas坐标系下粗略的Tuple
     */
    public CoordinatePoint getTuplePoint(int y, int x) {
        // Like getTuplePointInner but returns null for hidden rows 1..mStartTime and lifts rows
        // after 0 by the hidden height. Example: with mStartTime 7, row 8 starts right under row
        // 0.
        CoordinatePoint point;
        boolean pre = (y > 0 && y <= mStartTime);//时间小于当前开始时间，隐藏
        if(pre) {
            return null;
        }

        point = getTuplePointInner(y, x);
        float[] ll = point.mPoint;
        /***应用时间轴偏移*/
        if(y != 0) {/**y为0的时候，不偏移*/
            ll[1] -= calculateHiddenHeight();//hiddenHeight;
            ll[3] -= calculateHiddenHeight();//hiddenHeight;
        }
        return point;
    }

    /*****************************数据区***************************/
    /*******************************************************/
    private void addTupleYCount( int count , int x , int y) {
        mCountMap.addYCount(count , x , y);
    }

    private void deleteTupleYCount( int count , int x , int y) {
        mCountMap.deleteYCount(count , x , y);
    }

    private void addTupleXCount( int count , int x , int y) {
        mCountMap.addXCount(count , x , y);
    }

    private void deleteTupleXCount( int count , int x , int y) {
        mCountMap.deleteXCount(count , x , y);
    }

    public int getmPaddingBottom() {
        return mPaddingBottom;
    }

    /*****************************各种数据重设***************************/
    /*******************************************************/

    public boolean isWeekViewFold(){
        // Reads the folding preference on each call rather than caching it.
        return WidgetUserInfoPref.getInstance(mTable.getContext()).getWeekViewFold();
    }
    private float[] apiGetLayoutInfFor24Hours(ItemNode node, int maskCount) {
        // With folding on, only stack slots 0 to 3 are laid out; later ones get null.
        if(WidgetUserInfoPref.getInstance(mTable.getContext()).getWeekViewFold()) {
            if(node.mCurIndex > 3) {
                return null;
            }
        }
        float[] result = new float[4];
        ///  * @return [0] startx ,[1] starty [2]width [3]height
        float x1 =  (node.tupleX + (1.f)) *defaultItemWidth;/**能找到具体位置百分比,根据x位置*/

        float y = node.mCurIndex;
        node.widthNor = 1.0f;
        // Row 0 is split into flowCount equal bands, one per stack slot: a count of 1 still uses
        // two bands, and with folding on the count is capped at 4. Example: row 0 is 150 tall with
        // count 3 and folding off, giving bands of 50, so slot 2 starts 100 below START_Y.
        int flowCount = mCountMap.getLineMaxCount(0);
        float lineH = getCanvasCoordinateScaleLine(1) - getCanvasCoordinateScaleLine(0);

        if (WidgetUserInfoPref.getInstance(mTable.getContext()).getWeekViewFold()) {
            if(flowCount == 1) {
                flowCount = 2;
            }else if(flowCount > 3){
                flowCount = 4;
            }
        } else if((flowCount == 1)){
            flowCount = 2;
        }

        float height = (lineH / (flowCount));

        float startStart = getStartY();
        float startY = y * height + startStart;
        float endx = defaultItemWidth  * (node.tuples);
        node.mViewText = node.mText;
        // In folded mode an item flagged as a mask shows maskCount, the caller's dayCount,
        // followed by "+".
        if(WidgetUserInfoPref.getInstance(mTable.getContext()).getWeekViewFold()){
            if(node.isAllDayTypeMaskCount){
                node.mViewText = maskCount+"+";
            }
        }
        result[0] = x1;
        result[1] = startY;
        result[2] = (endx);
        result[3]  = height;
        return result;
    }
    public float[] apiGetLayoutInfForDefault( ItemNode node){
        // The map slot mixes units: [0] and [2] are in column widths, [1] and [3] in 5-minute grid
        // steps; x and width are scaled by one eighth of the canvas width.
        float[] result = mCountMap.apiGetItemLayoutNode(node.getKey());
        node.widthNor = result[2] + 0.01f;
        int canvasWidth = getCanvasWidth() / 8;
        float x1 = canvasWidth + result[0] * canvasWidth;
        float width = canvasWidth * result[2];
        int y = (int)result[1];
        // Bottom is the start grid plus result[3] plus one, so the last grid is included. Example:
        // start grid 100 (8:20) with result[3] 5 ends at grid 106, i.e. 8:50.
        int bottomY = (int) (y + result[3])+1;
        int sY = y / 12;
        int endSY = bottomY / 12;
        float[] lines = getLinePoint(sY + 1);//真实的坐标系需要加1,对应真实的画布
        float[] endlines = getLinePoint(sY + 1 + 1);///y轴的开始行。根据行刻度获取顶部坐标y
        float startY = lines[1];
        float startH = (endlines[1] - lines[1]) / 12.f;
        float y_move = startY +(y % 12) * startH;

        float[] endline2s = getLinePoint(endSY + 1);///y轴的开始行。根据行刻度获取顶部坐标y
        float[] endline22s = getLinePoint(endSY + 1 + 1);
        float endStartY = endline2s[1];
        float endHeight = (endline22s[1] - endline2s[1])/ 12.f;
        // The end is measured inside its own hour row, so items crossing rows of different heights
        // still end on the right line.
        float endy = endStartY + (bottomY % 12)* endHeight ;
        float height = endy - y_move;
        node.mViewText = node.mText;
        result[0] = x1;
        result[1] = y_move;
        result[2] = width;
        result[3]  = height;
        return result;
    }
    private float[] apiGetLayoutInfForPointType( ItemNode node, int dayCount){
        // For point items only the top comes from the grid, as a possibly fractional step inside
        // its hour row; the height is fixed at half the base row height and no end time is used.
        float[] result = mCountMap.apiGetItemLayoutNode(node.getKey());
        node.widthNor = result[2] + 0.01f;
        int canvasWidth = getCanvasWidth() / 8;
        float width = canvasWidth * result[2];
        float y = result[1];
        int sY = (int) (y / 12.f);
        float[] lines = getLinePoint(sY + 1);//真实的坐标系需要加1,对应真实的画布
        float[] endlines = getLinePoint(sY + 1 + 1);///y轴的开始行。根据行刻度获取顶部坐标y
        float startY = lines[1];
        float startH = (endlines[1] - lines[1]) / 12.f;
        float height = getTupleYDefaultHeight() / 2.f;

        node.mViewText = node.mText;
        result[0] = result[0] * canvasWidth + canvasWidth;
        result[1] = startY + (y - 12 * (sY)) * startH;
        result[2] = width;
        result[3]  = height;
        return result;
    }
    public float[] apiGetLayoutInf( ItemNode node, int dayCount) {
        // Dispatch by time type: all-day, point, and everything else as a timed span.
        if(node.mType == ItemNode.TimeType.TIME_ALL) {
            return apiGetLayoutInfFor24Hours(node, dayCount);
        } else if(node.mType == ItemNode.TimeType.TIME_POINT){
             return apiGetLayoutInfForPointType(node, dayCount);
        }
        else {
            return apiGetLayoutInfForDefault(node);
        }
    }
    /**清空表格数据*/
    public void apiClearTupleAllData(int flag) {
        // This version leaves the all-day stack as it is; the no-argument version below clears it
        // too.
        mCountMap.apiClearTupleAllData(flag);
    }
    public void apiClearTupleAllData() {
        clearAllDay();
        mCountMap.apiClearTupleAllData();
    }
    public void apiClearTimePointAndSession(){

    }
    public void apiAddSectionTypeDayAllData( List<ItemNode> itemNodes){
        if(itemNodes == null || itemNodes.size() == 0) return;
        // All nodes share the column computed by Utils.utilDataToWeek from the first node's start
        // time.
        ItemNode itemNode = itemNodes.get(0);
        int x = Utils.utilDataToWeek(itemNode.mStartTime,mTable.getContext());

        for (int i = 0; i < itemNodes.size(); i++) {
            ItemNode node = itemNodes.get(i);
            long startTime = node.mStartTime;
            long endTime = node.mEndTime;
            int sY = utilGridY(startTime) ;//开始时间
            int endY = utilGridY(endTime);//结束时间
            // The end grid is made exclusive when the span is not empty: 9:00 to 10:00 gives grids
            // 108 to 119, while equal grids stay a single grid.
            if (sY < endY) {
                endY = endY - 1;
            }
            // Type ordinal + 1 and the list size go to the map with each item.
            mCountMap.apiAddItem(x , sY , endY,node.mType.ordinal() + 1 , node.getKey() ,itemNodes.size());
        }
    }

    /**
     * 按开始时间的小时对点类型数据分组
     * */
    public Map<Integer, List<ItemNode>> dispachPointTypeOnOneDay( List<ItemNode> itemNodes){
        // Keys are start hours; order within an hour follows the input, but HashMap gives no order
        // across hours.
        HashMap<Integer , List<ItemNode>> hashMap = new HashMap<Integer , List<ItemNode>>();
        List<ItemNode> curLine = null;
        for (int i = 0; i < itemNodes.size(); i++) {
            ItemNode node = itemNodes.get(i);
            int hour = utilGetTimeHour(node.mStartTime);
            if(!hashMap.containsKey(hour)){
                curLine =  new ArrayList<ItemNode>();
                hashMap.put(hour, curLine);
            } else {
                curLine = hashMap.get(hour);
            }
            curLine.add(node);
        }
        return hashMap;
    }

    public void apiAddPointTypeDayAllData( List<ItemNode> itemNodes ,int x){
        if(itemNodes == null || itemNodes.size() == 0) return;
        Map<Integer, List<ItemNode>> dispachPointTypeOnOneDay = dispachPointTypeOnOneDay(itemNodes) ;
        for (Map.Entry<Integer, List<ItemNode>> integerListEntry : dispachPointTypeOnOneDay.entrySet()) {
            List<ItemNode> value = integerListEntry.getValue();
            int hour = integerListEntry.getKey();
            // Each hour's group is handed over together for column x.
            mCountMap.apiAddTimePointTypeItem(x , hour , value);
        }
    }
    public void apiUpdateOneDayLayout( int x
                                         ){
        mCountMap.apiUpdateLayoutByTupleX(x);
    }
    public void resetDefaultStartTime() {
        // Resets the start hour to 7 without a refresh request, unlike apiUpdateCurrentStartTime.
        this.mStartTime = 7;
    }
    /**刚开始加载的时候，绘制的时间点*/
    public void apiUpdateCurrentStartTime(int startTime) {
        // The start time only moves earlier and a later value is ignored; an earlier one reveals
        // more hours and asks the view to redraw its background.
        if(startTime < mStartTime) {
            this.mStartTime = startTime;
            mTable.requestBackgroundRefresh();
        }
    }

    /**
     * 重设背景刻度
     */
    public void apiResetBackgroundScale(ItemNode.TimeType type, int x, int y, int lenth, boolean add) {
        // TIME_ALL passes 0 where the other types pass y + 1, matching the one-row offset of hour
        // rows; every branch passes x + 1 and lenth on unchanged.
        if (add) {
            if (type == ItemNode.TimeType.TIME_ALL) {
                addTupleYCount(x + 1, 0, lenth);

            } else if (type == ItemNode.TimeType.TIME_POINT) {
                addTupleYCount(x + 1, y + 1, lenth);
            } else {
                addTupleXCount(x + 1, y + 1, lenth);
            }
        } else {
            if (type == ItemNode.TimeType.TIME_ALL) {
                deleteTupleYCount(x + 1, 0, lenth);

            } else if (type == ItemNode.TimeType.TIME_POINT) {
                deleteTupleYCount(x + 1, y + 1, lenth);
            } else {
                deleteTupleXCount(x + 1, y + 1, lenth);
            }
        }
        // Rows are re-measured afterwards so their heights follow the new counts.
        updateScaleLine();
        calculateCanvasHeight();
    }
    public float apiGetTupleXWith(){
        // Float column width, unlike getDefaultItemWidth, which keeps the integer eighth: 1003
        // pixels gives 125.375 here and 125 there.
        return (getCanvasWidth()) / 8.f ;
    }
    /*****************************各种工具***************************/
    /*******************************************************/
    /**
     * 获取时间的小时
     */
    private static int utilGetTimeHour(long time) {
        // Round-trips the time through a formatted string into the shared calendar; on a parse
        // failure the calendar keeps its previous time, and that hour is returned.
        String format = utilTransferLongToDate(time);
        try {
            Date date = mSDF.parse(format);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }
    private static int utilGridY(long time) {
        // Grid index in 5-minute steps: hour * 12 plus the rounded minutes / 5. Example: 9:58
        // rounds to 55 minutes and gives 108 + 11 = 119.
        int hour = utilGetTimeHour(time);
        int min = utilGetTimeMin(time)/5;
        int y = hour * 12 + (min < 0 ? 0 : min);
        return y;
    }

    private static int utilGetTimeMin(long time) {
        String format = utilTransferLongToDate(time);
        try {
            Date date = mSDF.parse(format);
            mCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int min = mCalendar.get(Calendar.MINUTE);
        // Rounds to the nearest 5 minutes, with a remainder of 3 or more going up: 17 becomes 15
        // and 18 becomes 20, while 58 would become 60 and is held at 55 to stay inside the hour.
        int intMin = min / 5;
        int lastMin = min % 5;
        intMin = lastMin < 0 || lastMin >= 3 ?  intMin+1 : intMin;
        intMin = intMin * 5;
        if(intMin == 60) {
            intMin = 55;
        }
        return intMin;
    }
    public static String utilTransferLongToDate(Long time) {
        return Utils.utilTransferLongToDate(time);
    }

    /**
     * 根据触点x得出其属于第几列点
     */
    public int translateTupleXByRawX(float x) {
        // Truncates to a column index, 0 being the leading column.
        return (int) ((x) / getDefaultItemWidth() );
    }
    /**
     * 根据触点y得出其属于第几行点
     */
    public int translateTupleYByRawY(float y) {
        // Scans visible rows 0 to 24 with lifted bounds, top exclusive and bottom inclusive; a y
        // that lies in no visible row returns 0.
        int line = 0;
        for (int i = 0; i < 25; i++) {
            CoordinatePoint tuple = getTuplePoint(i, 0);
            if (tuple != null) {
                if (y > tuple.mPoint[1] && y <= tuple.mPoint[3]) {
                    line = i;
                    tuple.recycle();
                    break;
                } else {
                    tuple.recycle();
                }
            }
        }
        return line;
    }

    public CoordinateMap getCountMap() {
        return mCountMap;
    }

    public void clearAllDay() {
        // Empties the all-day stack; the counts in the CoordinateMap are untouched.
        this.allDay.clear();
    }

    public float getDefaultItemWidth() {
        return defaultItemWidth;
    }
}
