/*
 * Wraps one week page of a time-table widget: it inflates the page, turns caller IData records
 * into ItemNode entries held by listCenter, and relays the widget's tap, drag and add callbacks to
 * an IWeeklyViewTableListener with the raw IData attached. Every add, remove or modify on
 * listCenter is followed by apiRequestUpdate so the table redraws. When a repeating item is
 * dropped and the listener accepts it, a cancel-repeat dialog opens, and each choice sets a repeat
 * handling scope on the record before a delete is reported. When a dragged item opens the time
 * dialog, helper methods build the dialog's starting value from the drop day, the drop time and
 * the item's duration.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.dourong.ui.R;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.utils.TraceTimeUtil;
import com.calvovo.ui.common.BaseViewHolder;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.ui.reminddialog.RemindDialogFactiory;
import com.calvovo.ui.reminddialog.RemindDialogType;
import com.calvovo.ui.reminddialog.weekly.IWeeklyCancelRepeatDialog;
import com.calvovo.ui.reminddialog.weekly.IWeeklyCancelRepeatDialogListener;
import com.calvovo.ui.weeklyviewtable.WeeklyViewTableDelegate;
import com.calvovo.widget.deleteaddview.impl.IDefaultDADrag;
import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.datacenter.TimeAddItemInfo;
import com.calvovo.widget.timetable.ui.TimeTable;
import com.calvovo.widget.timetable.ui.core.TimeTableScrollView;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.drag.DragItemView;
import com.calvovo.widget.timetable.ui.listener.IItemDragOpanTimeSelete;
import com.calvovo.widget.timetable.ui.listener.ITimeTableListener;
import com.calvovo.widget.timetable.ui.listener.IWeekTimeTableListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class WeeklyTableHolder  extends BaseViewHolder {
    protected final String TAG = "WeeklyTableHolder";

    /**
     * Supplies the week bounds for each page position, which are read while drawing to find the
     * page that holds the current time; it is also passed on through onItemDrag.
     */
    protected WeeklyViewTableDelegate mWeeklyViewTableDelegate;
    private Context context;

    /**
     * Target of every forwarded event; each callback checks it for null, so events that arrive
     * before setListener are dropped and onDragUp then returns DISMISS.
     */
    protected IWeeklyViewTableListener mTableListener;

    public WeeklyTableHolder(Context context , WeeklyViewTableDelegate weeklyViewTableDelegate){
        super(context);

        this.context = context;
        this.mWeeklyViewTableDelegate = weeklyViewTableDelegate;

        // initListener dereferences mTimeTable, so the table must already be assigned when this
        // call runs, otherwise it throws NullPointerException.
        initListener();
    }

    /**
     * Records currently shown on this page; addWeekData replaces them, addData and removeData
     * adjust them, and removeData uses the list to ignore records this page does not hold.
     */
    private List<IData> mDatas = new ArrayList<>();

    public TimeTableScrollView mTimeTable;
    public NodeListCenter listCenter;
    private View mRootView;

    /**
     * Week bounds stored by setStartCalendar and setEndCalendar and copied into listCenter;
     * onDrawText reads the delegate's bounds instead of these.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    public ScrollView getScrollerView(){
        return mTimeTable;
    }

    @Override
    protected View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.ui_weekly_table_pager_item, null, false);
        mTimeTable = mRootView.findViewById(R.id.weekly_table);
        // Runs for each hour label while the table draws, and is used to auto-scroll once to the
        // first qualifying label, only on the page whose week contains the current moment.
        mTimeTable.setOnTextDrawListener(new TimeTable.OnTextDrawListener() {
            @Override
            public void onDrawText(String time, float x, float y) {
                try {
                    Calendar startCalendar =  mWeeklyViewTableDelegate.iWeekly.getWeekStartCalendar(mPosition);
                    Calendar endCalendar = mWeeklyViewTableDelegate.iWeekly.getWeekEndCalendar(mPosition);

                    // Outside this page's week nothing scrolls; a page for another week returns
                    // here for every label.
                    if (DateTime.now().getMillis() < startCalendar.getTimeInMillis() ||
                        DateTime.now().getMillis() > endCalendar.getTimeInMillis() ){
                            return;
                    }

                    // Takes the hour part of a label such as "14:00"; labels that are not digits
                    // are skipped. At 14:20, "14:00" qualifies and "13:00" does not.
                    String tem = time.split(":")[0];
                    if (TextUtils.isDigitsOnly(tem) && Integer.parseInt(tem) >= DateTime.now().getHourOfDay() && !isScrollToPosition){
                        // The scroll is posted with a 100 ms delay instead of running inside the
                        // draw callback, and the flag set next stops later redraws from scrolling
                        // again.
                        mTimeTable.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTimeTable.smoothScrollTo(0, (int) y);
                            }
                        }, 100);
                        isScrollToPosition = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        listCenter = mTimeTable.getNodeCenter();
        return mRootView;
    }

    /**
     * Set once the auto-scroll has been posted and never cleared in this class, so repeated draws
     * never pull the view back.
     */
    private boolean isScrollToPosition = false;

    public void resetStartPoint(float x, float y) {
        mTimeTable.resetStartPoint(x, y);
    }

    /**
     * Page index used to look up week bounds and reported by onItemViewHandle in place of the drag
     * day.
     */
    public int mPosition;
    public  void setPosition(int position, Calendar calendar){
        this.mPosition = position;
        mTimeTable.setPosition(position, calendar);
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
        IWeekTimeTableListener weekTimeTableListener = new IWeekTimeTableListener() {
            @Override
            public void clickMoreTab() {
                if (mTableListener != null){
                    mTableListener.clickMoreTab();
                }
            }
            @Override
            public void onItemViewHandle(View dragView, ItemNode data, int dragDayOfWeek) {
                if (mTableListener != null){
                    // Unwraps the node to the IData that createItemNodeInner stored in mRawData.
                    mTableListener.onItemViewHandle(dragView, (IData) data.mRawData, mPosition);
                }
            }

            @Override
            public void onDragStart(View rawView, ItemNode data, int dragDayOfWeek) {
                if (mTableListener != null) {
                    mTableListener.onDragDown((IData) data.mRawData, dragDayOfWeek);
                }
            }

            @Override
            public void onDragDown(ItemNode data, int dragDayOfWeek) {
                if (mTableListener != null){
                    mTableListener.onDragDown((IData) data.mRawData, dragDayOfWeek);
                }
            }

            @Override
            public void onDragMove(float rawX, float rawY, ItemNode data, View dragView, int dragDayOfWeek) {
                if (mTableListener != null){
                    mTableListener.onDragMove(rawX, rawY, (IData) data.mRawData, dragView, dragDayOfWeek);
                }
            }

            @Override
            public ITimeTableListener.DragUpType onDragUp(final ItemNode data, final int dragDayOfWeek, final TimeTableItem rawView, final DragItemView dragView) {
                // Defaults: the table dismisses the drop, and the listener is told DELETE for a
                // single item or HOLDER for a repeating one.
                ITimeTableListener.DragUpType result = ITimeTableListener.DragUpType.DISMISS;
                IDefaultDADrag.DragUpType dragUpType1 = IDefaultDADrag.DragUpType.DELETE;
                if (data.mIsRepeat){
                    dragUpType1 = IDefaultDADrag.DragUpType.HOLDER;
                }
                if (mTableListener != null){
                    // The listener's boolean decides whether the table commits the drop.
                    if (mTableListener.onDragUp((IData) data.mRawData, dragDayOfWeek, dragUpType1)){
                        result = ITimeTableListener.DragUpType.COMMIT;
                    }else{
                        result = ITimeTableListener.DragUpType.DISMISS;
                    }
                }
                // An accepted drop of a repeating item becomes HOLDER, so the item stays in place
                // while the dialog asks which occurrences to delete. For example, a listener that
                // returns true for a repeating item leads to the dialog being shown and HOLDER
                // being returned.
                if (result == ITimeTableListener.DragUpType.COMMIT && data.mIsRepeat){
                    result = ITimeTableListener.DragUpType.HOLDER;
                    IWeeklyCancelRepeatDialog dialog = (IWeeklyCancelRepeatDialog)RemindDialogFactiory.obtain(mContext , RemindDialogType.WEEKLY_CANCLE_REPEAT);
                    dialog.setListener(new IWeeklyCancelRepeatDialogListener() {
                        @Override
                        public void onCancle() {
                            // Cancelling puts the item and its drag view back as they were before
                            // the drag.
                            mTimeTable.resetDragAndView(rawView, dragView);
                        }
                        @Override
                        public void onDeleteCurrent() {
                            if (mTableListener != null){
                                IData data1 = (IData) data.mRawData;
                                // Each delete choice sets the record's repeat scope and then
                                // reports a second DELETE drag-up to the listener for the same
                                // record.
                                data1.setRepeatHandleType(IData.RepeatHandleType.ONLY_NOE_DAY);
                                mTableListener.onDragUp(data1, dragDayOfWeek, IDefaultDADrag.DragUpType.DELETE);
                            }
                        }
                        @Override
                        public void onDeleteAll() {
                            if (mTableListener != null){
                                ((IData) data.mRawData).setRepeatHandleType(IData.RepeatHandleType.ALL_REPEAT);
                                mTableListener.onDragUp((IData) data.mRawData, dragDayOfWeek, IDefaultDADrag.DragUpType.DELETE);
                            }
                        }
                        @Override
                        public void onDeleteToadyAfter() {
                            if (mTableListener != null){
                                ((IData) data.mRawData).setRepeatHandleType(IData.RepeatHandleType.AFTER_TODAY_REPEAT);
                                mTableListener.onDragUp((IData) data.mRawData, dragDayOfWeek, IDefaultDADrag.DragUpType.DELETE);
                            }
                        }
                    });
                    dialog.onShow();
                }
                return result;
            }


            @Override
            public void addItem(TimeAddItemInfo timeAddItemInfo) {
                if (mTableListener != null){
                    // The TIME_ALL type maps to ALL_DATA and every other type maps to POINT_TIME;
                    // the starting value is overwritten in both branches.
                    WeeklyTableViewTimeType type = WeeklyTableViewTimeType.ALL_DATA;
                    if (timeAddItemInfo.timeType == ItemNode.TimeType.TIME_ALL){
                        type = WeeklyTableViewTimeType.ALL_DATA;
                    }else{
                        type = WeeklyTableViewTimeType.POINT_TIME;
                    }
                    mTableListener.addItem(timeAddItemInfo.mCalendar,type);
                }
            }
        };

        mTimeTable.getTimeTableViewDelegate().setTimeTableListener(weekTimeTableListener);

        IItemDragOpanTimeSelete itemDragOpanTimeSelete = new IItemDragOpanTimeSelete() {
            @Override
            public void onItemDrag(TimeTableItem rawView, DragItemView dragView) {
                ItemNode node =  dragView.getNode();
                // If the listener declines to show a time dialog for this node, the drag is undone
                // and no views are recorded. With no listener, the views are still recorded.
                if (mTableListener != null && !mTableListener.showTimeDialog(node)){
                    mTimeTable.resetDragAndView(rawView, dragView);
                    return ;
                }
                // Weak references let resetDragAndView and removeDragView find these views later
                // without keeping them alive.
                node.mItemView = new WeakReference<TimeTableItem>(rawView);
                node.dragView = new WeakReference<>(dragView);

                if (mTableListener != null){
                    mTableListener.onItemDrag(mTimeTable, mWeeklyViewTableDelegate ,rawView, dragView);
                }
            }
        };

        mTimeTable.getTimeTableViewDelegate().setItemDragOpanTimeSelete(itemDragOpanTimeSelete);
    }


    /**
     * Clears both this page's record list and the widget's data.
     */
    public void clearAllData(){
        if (mDatas != null){
            mDatas.clear();
        }
        mTimeTable.clearAllDatas();
    }

    public void setListener(IWeeklyViewTableListener iWeeklyViewTableListener){
        this.mTableListener = iWeeklyViewTableListener;
    }

    public void addWeekData(List<IData> datas) {
        // A null or empty list returns early and leaves the previous nodes on screen; clearAllData
        // is the way to blank the page.
        if (datas == null || datas.size() == 0){
            return;
        }
        TraceTimeUtil.startTime("addWeekData");
        mDatas.clear();
        mDatas.addAll(datas);
        // Clears every node in the center before rebuilding from the new list.
        listCenter.apiClearAllData();
        // all-day nodes are added after the timed ones
        List<ItemNode> sortNodes = new ArrayList<>();
        for (IData d : datas) {
            ItemNode node = createItemNode(d);
            if (node.mType == ItemNode.TimeType.TIME_ALL){
                sortNodes.add(node);
            }else{
                listCenter.apiAddItemNode(node);
            }
        }
        TraceTimeUtil.computeTimeFromStartTimeAndUpdate("addWeekData", "for");
        LogUtil.d(TAG, "sort...............");
        for (ItemNode n : sortNodes){
            listCenter.apiAddItemNode(n);
        }
        listCenter.getTimeTableCoordinateSys().isWeekViewFold();

        TraceTimeUtil.computeTimeFromStartTimeAndUpdate("addWeekData", "apiAddItemNode,"+sortNodes.size());
        // One redraw request is made after every node has been added.
        listCenter.apiRequestUpdate();
        TraceTimeUtil.computeTimeFromStartTime("addWeekData", "apiRequestUpdate");
    }

    /**
     * Copies one record's fields into a new node and sets isDone to false. The node and the record
     * point at each other through mRawData and setItemNode, and removeData, modify and the drag
     * callbacks depend on that link.
     */
    protected ItemNode createItemNodeInner(IData d){
        ItemNode node = new ItemNode();
        node.mIsRepeat = d.isRepeat();
        node.mRepeatStartTime = d.getRepeatStartTime().getTimeInMillis();
        node.mRepeatEndTime = d.getRepeatEndTime().getTimeInMillis();
        node.fromId = d.getFromId();
        node.specialtype = d.getSpecialType();
        node.mBackgroud = d.getBackground();
        node.mStartTime = d.getStartTime().getTimeInMillis();
        node.mEventType = d.getEventType();
        node.isDone = false;
        node.isFinish = d.isFinish();
        node.mCreateTime = d.getCreateTime().getTimeInMillis();
        node.rawTodoTime = d.rawTodoTime();
        node.deleteLineEnable = d.isDeleteLineEnable();
        node.restCrossDayCount = d.restCrossDayCount();
        node.duration = (int) d.duration();
        node.todotime = d.todotime();
        node.rawType = d.rawType();
        node.viewDateTime = d.viewDateTime();
        node.crossDayIndex = d.crossDayIndex();
        // A time type outside these three cases leaves mType unassigned here, and the same holds
        // for mDataType below.
        switch (d.getTimeType()) {
            case ALL_DATA:
                node.mType = ItemNode.TimeType.TIME_ALL;
                break;
            case POINT_TIME:
                node.mType = ItemNode.TimeType.TIME_POINT;
                break;
            case SECTION_TIME:
                node.mType = ItemNode.TimeType.TIME_SECTION;
                break;
        }
        switch (d.getDataType()) {
            case SCHEDULE:
                node.mDataType = ItemNode.DataType.SCHEDULE;
                break;
            case PRACTICAL_FUNCTION:
                node.mDataType = ItemNode.DataType.PRACTICAL_FUNCTION;
                break;
        }
        node.mEndTime = d.getEndTime().getTimeInMillis();
        d.setItemNode(node);
        node.mRawData = d;
        node.mText = d.getContextText();
        return node;
    }
    /**
     * Builds the node plus one level of child nodes. Children are converted with
     * createItemNodeInner, so their own children are not converted, and node.child must be
     * non-null.
     */
    protected ItemNode createItemNode(IData d) {
        ItemNode node = createItemNodeInner(d);
        List<IData> childDatas = d.getChildData();
        List<ItemNode> childNodes = node.child;
        if (childDatas != null && childDatas.size() > 0) {
            for (IData iData : childDatas){
                childNodes.add(createItemNodeInner(iData));
            }
        }
        return node;
    }

    public void removeData(IData data) {
        // Records that this page does not hold are ignored.
        if (!mDatas.contains(data)) return;
        mDatas.remove(data);
        if (data == null || data.getItemNode() == null){
            return;
        }
        if (data.getItemNode() instanceof ItemNode){
            ItemNode node = (ItemNode) data.getItemNode();
            // Removes the node by its key; a record with no ItemNode is dropped from mDatas but
            // nothing is redrawn.
            this.listCenter.apiRemoveItemNode(node.getKey());
        }
        listCenter.apiRequestUpdate();
    }

    /**
     * Adds one record and redraws at once, unlike addWeekData, which makes a single redraw request
     * for the whole batch.
     */
    public void addData(IData d) {
        ItemNode node = createItemNode(d);
        mDatas.add(d);
        listCenter.apiAddItemNode(node);
        listCenter.apiRequestUpdate();
    }

    /**
     * Picks the dialog's starting value from the node's stored type and from whether the drop
     * landed in the all-day area. For TIME_ALL nodes, a rawType of "d" selects the section format
     * in either area, so rawType must be non-null there. For example, a TIME_POINT item dropped in
     * the all-day area opens with an all-day value.
     */
    protected void handleOpenSeleteTimeDialog(DragItemView view, IDialogDataApi iDialogDataApi) {
        boolean isAllDay = view.isAllDay();
        ItemNode.TimeType timeType = view.getNode().mType;
        switch (timeType) {
            case TIME_ALL:
                if (isAllDay) {
                    if (view.getNode().rawType.equals("d")){
                        iDialogDataApi.onShow(makeSectionTime(view));
                    }else {
                        iDialogDataApi.onShow(makeAllDayTime(view));
                    }
                } else {
                    if (view.getNode().rawType.equals("d")){
                        iDialogDataApi.onShow(makeSectionTime(view));
                    }else {
                        iDialogDataApi.onShow(makePointTime(view));
                    }
                }
                break;
            case TIME_POINT:
                if (isAllDay) {
                    iDialogDataApi.onShow(makeAllDayTime(view));
                } else {
                    iDialogDataApi.onShow(makePointTime(view));
                }
                break;
            case TIME_SECTION:
                if (isAllDay) {
                    iDialogDataApi.onShow(makeAllDayTime(view));
                } else {
                    iDialogDataApi.onShow(makeSectionTime(view));
                }
                break;
        }
    }

    protected String makeAllDayTime(DragItemView item){
        return makeSectionOrAllDayTime(item, true);
    }

    protected String makeSectionOrAllDayTime(DragItemView item, boolean isAllDayType){
        long statMillis = item.getNode().mStartTime;
        String endTime = item.getDragDay();
        String startTime = endTime;
        LogUtil.d(TAG, "rawType:"+item.getNode().rawType);
        try {
            // If parsing fails here, start and end both stay as the raw drop-day string, and the
            // dialog still receives a value.
            DateTime dateTime = DateTime.parse(item.getDragDay());
            if (!isAllDayType){
                DateTime dateTime1 = DateUtils.transformYYYYMMddHHmm2Date(item.getNode().todotime);
                dateTime1 = dateTime1.withDate(dateTime.getYear(),  dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
                String dragTime = item.getDragTime();
                if (!TextUtils.isEmpty(dragTime)){
                    try {
                        DateTime datetime2 = DateTime.parse(dragTime, DateTimeFormat.forPattern("HH:mm:ss"));
                        dateTime1 = dateTime1.withTime(datetime2.getHourOfDay(), datetime2.getMinuteOfHour(), 0, 0);
                    }catch (Exception e){
                    }
                }
                dateTime = dateTime1;
                LogUtil.d(TAG, "dragEnd:" + dateTime.toString("yyyy-MM-dd HH:mm:ss"));
                startTime = dateTime.toString("yyyy-MM-dd HH:mm:ss");
            }
            // duration is in seconds; a start of 09:00:00 with a duration of 5400 ends at
            // 10:30:00.
            DateTime mEndTime = dateTime.plusSeconds(item.getNode().duration);
            if (isAllDayType){
                // All-day values keep only the date of the end, so a duration that crosses
                // midnight moves the end to the next day.
                endTime = mEndTime.toString("yyyy-MM-dd");
            }else {
                if ("ad".equals(item.getNode().rawType)) {
                    // A rawType of "ad" adds one more second, so a duration of 5399 from 09:00:00
                    // still ends at 10:30:00.
                    mEndTime = mEndTime.plusSeconds(1);
                }
                endTime = mEndTime.toString("yyyy-MM-dd HH:mm:ss");
            }
            LogUtil.d(TAG, "getDragDay:"+item.getDragDay()+",duration:"+item.getNode().duration+",statTime:"+statMillis+",endTime:"+endTime);
        }catch (Exception e){
            e.printStackTrace();
        }
        return isAllDayType? TimeSelectUtils.createDefaultAllDayTypeTime(startTime, endTime) : TimeSelectUtils.createSectionType(startTime, endTime);
    }

    protected String makeSectionTime(DragItemView item){
        return makeSectionOrAllDayTime(item, false);
    }

    protected String makePointTime(DragItemView item) {
        // Joins the drop day and drop time with a space to form the point-type value.
        return TimeSelectUtils.createPointType(item.getDragDay() + " " + item.getDragTime());
    }

    /**
     * 重置交互View
     */
    public void resetDragAndView(final IData data){
        // Does nothing unless the record's node still holds both views captured in onItemDrag and
        // neither view has been collected.
        if (data == null){
            return;
        }
        if (data.getItemNode() == null || !(data.getItemNode() instanceof ItemNode)){
            return;
        }
        ItemNode node = (ItemNode) data.getItemNode();
        if (node.dragView == null || node.mItemView == null){
            return;
        }
        DragItemView view = node.dragView.get();
        TimeTableItem rawView = node.mItemView.get();
        if (view == null || rawView == null){
            return;
        }
        mTimeTable.resetDragAndView(rawView, view);
    }

    public void modify(final IData data) {
        // Re-inserts the node after applying any pending mModify values; a null field keeps the
        // old start, end or type. The node is removed and a redraw is requested before the change,
        // then it is added and redrawn again, and finally its drag views are reset.
        if (data == null || !(data.getItemNode() instanceof ItemNode)) {
            return;
        }
        ItemNode node = (ItemNode) data.getItemNode();
        listCenter.apiRemoveItemNode(node.getKey());
        listCenter.apiRequestUpdate();
        if (node.mModifyStartTime != null) {
            node.mStartTime = node.mModifyStartTime.getTimeInMillis();
        }
        if (node.mModifyEndTime != null) {
            node.mEndTime = node.mModifyEndTime.getTimeInMillis();
        }
        if (node.mModifyTimeType != null) {
            node.mType = node.mModifyTimeType;
        }
        listCenter.apiAddItemNode(node);
        listCenter.apiRequestUpdate();
        resetDragAndView(data);
    }

    /**
     * Removes only the drag view and leaves the original item view's reference in place; any
     * missing link makes this a no-op.
     */
    public void removeDragView(IData data) {
        if (data == null){
            return;
        }
        if (data.getItemNode() == null || !(data.getItemNode() instanceof ItemNode)){
            return;
        }
        ItemNode node = (ItemNode) data.getItemNode();
        if (node.dragView == null){
            return;
        }
        DragItemView dragItemView = node.dragView.get();
        if (dragItemView == null){
            return;
        }
        mTimeTable.removeDragView(dragItemView);
    }

    public void closeOpenDialog() {
        mTimeTable.closeOpenDialog();
    }

    @Override
    public void applySkin() {
            if (mTimeTable!=null){
                mTimeTable.applySkin();
            }
    }

    /**
     * Stores the bound and forwards it to listCenter, so initView must already have set
     * listCenter; setEndCalendar below follows the same rule.
     */
    public void setStartCalendar(Calendar s){
        this.startCalendar = s;
        this.listCenter.setStartCalendar(s);
    }

    public void setEndCalendar(Calendar s){
        this.endCalendar = s;
        this.listCenter.setEndCalendar(s);
    }
}
