/*
 * Holds one timetable entry: its raw and modified times, the layout coordinates that the layout
 * step writes into the tuple fields and widthNor, and its render state, such as the cached
 * background color and weak links to its views. getBackGroundColor fills mBackgroud from
 * TypeColorMap. parseBackgroudGradientColor reads only that cached string, so the color must be
 * resolved or set before a gradient is parsed. getKey rebuilds the key from identity and time
 * fields and stores it. clone goes through Object.clone, so the child lists, the tuple info and
 * the views are shared with the copy.
 */
package com.calvovo.widget.timetable.datacenter;

import android.graphics.Color;
import android.text.TextUtils;

import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.drag.DragItemView;
import com.calvovo.widget.timetable.utilits.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class ItemNode implements Cloneable {
    /**
     * 用来供算法使用的子节点
     */
    public List<ItemNode> child = new ArrayList<>();
    public SameTypeTupleInfo sameTypeTupleInfo = new SameTypeTupleInfo();
    public Calendar mModifyStartTime;
    public Calendar mModifyEndTime;
    public String mText;
    public String mViewText;
    public int restCrossDayCount;
    /**
     * Stays empty until getKey is first called, because only getKey writes it.
     */
    public String key = "";
    public String fromId;
    public boolean isAllDayTypeMaskCount = false; // 全天类型mask的item是否计数，即加进左侧的计数中
    public boolean mIsRepeat = false;
    public String specialtype = "";
    public boolean isPlaceholder = false;
    public boolean isFinish;
    public DataType mDataType = DataType.SCHEDULE;
    /**
     * 1tuple domain
     */
    public int mCurIndex;//item 在  同一个tuple中的位置
    /**
     * 2tuples domain
     */
    public int tupleX;//视图模式的处理id   只保存第一层tuple坐标
    public int tupleX2; // x在两个tuple的位置,  0 ( 0.9 * offset ) ~ 1(offset)~2(1.1offset)
    public int crossDayIndex = -1; //第几天
    public int tupleY; //视图模式的处理id
    /**
     * 3tuples domain
     */
    public int tuples = 1;//视图模式的处理id
    /**
     * render domain && orgin domain
     */
    public float widthNor = 0; //view 归一化后归一化百分比 0.2
    public long mStartTime;
    public long mEndTime;
    public long mRepeatStartTime; // 若有，数据原始正确的起始时间
    public long mRepeatEndTime; // 若有，数据原始正确的结束时间
    public TimeType mType = TimeType.TIME_POINT;
    public String mEventType = "";//用来标示color 的类型
    public long mCreateTime; // 创建时间
    public boolean deleteLineEnable;
    public boolean isDone = false;
    /**
     * Held weakly so the node does not keep the drag view alive; get() can return null once the
     * view has been collected.
     */
    public WeakReference<DragItemView> dragView;
    /**
     * raw domain
     */
    public TimeType mModifyTimeType;
    public boolean mIsShowText = false;//用来标示是否需要render text
    public List<ItemNode> mRepeatChild = new ArrayList<>();

    public String rawType;

    public Object repeatEntity; //若有,记录repeat实体
    /**
     * Returns the cached color when it is non-empty. Otherwise it looks the color up by
     * mEventType, adding a trailing "-" for done items (for example "work" becomes "work-"), and
     * caches the result. An empty lookup result is looked up again on the next call.
     */
    public String getBackGroundColor() {
        if (!TextUtils.isEmpty(mBackgroud)) {
            return mBackgroud;
        } else {
            mBackgroud = TypeColorMap.getColor(isDone ? mEventType+"-" : mEventType);
            return mBackgroud;
        }
    }

    /**
     * 缓存的背景色
     */
    public String mBackgroud;
    public int[] mBackgroundA;
    public static final String GRADIENT_SPLIT = "&";
    public Object mRawData;
    public Object mRawSchedule;
    public long todotime;
    public long rawTodoTime;
    public long viewDateTime;

    public int rawY;

    public WeakReference<TimeTableItem> mItemView;

    /**
     * Uses identity hashing and keeps Object's equals, so hash sets and maps hold each instance
     * separately; compare by getKey to match content.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Recomputes the key on every call and stores it in key. A change to any field passed here,
     * including the mType ordinal, gives a different key.
     */
    public String getKey() {
        return key = Utils.createNodeKey(fromId +
                        "_" + specialtype + "_" + restCrossDayCount + "_" + rawTodoTime,
                mCreateTime, mStartTime, mEndTime, mType.ordinal());
    }

    public int[] parseBackgroudGradientColor() {
        // Once built, the array is returned as it is, even if mBackgroud changes later.
        if(mBackgroundA != null) return mBackgroundA;
        int colorA = 0;
        int colorB = 0;
        String bgColor = mBackgroud;
        // A plain color without the separator yields null, since the cache is still empty at this
        // point.
        if(bgColor == null || !bgColor.contains(GRADIENT_SPLIT)) {
            return mBackgroundA;
        } else {
            // "&" has no special regex meaning, so "#FF0000&#00FF00" splits into two parts that
            // are parsed as the two gradient ends.
            String[] s = bgColor.split(GRADIENT_SPLIT);
            if(s == null) {
                return mBackgroundA;
            }
            mBackgroundA = new int[2];

            colorA = Color.parseColor(s[0]);
            colorB = Color.parseColor(s[1]);
            mBackgroundA[0] = colorA;
            mBackgroundA[1] = colorB;
            return mBackgroundA;
        }
    }

    /**
     * Builds the string that parseBackgroudGradientColor splits; for example ("#FF0000",
     * "#00FF00") gives "#FF0000&#00FF00".
     */
    public String createBackgroudGradientColor(String sa, String sb) {
        return new StringBuffer().append(sa).append(GRADIENT_SPLIT).append(sb).toString();
    }

    @Override
    public ItemNode clone() {
        try {
            ItemNode itemNode = (ItemNode) super.clone();
            itemNode.mType = this.mType;
            return itemNode;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public enum DataType {
        SCHEDULE,
        PRACTICAL_FUNCTION
    }

    /**
     * getKey uses the ordinal of this enum, so reordering its constants changes every node key.
     */
    public enum TimeType {
        // 时间点，在某个具体的时间
        TIME_POINT,
        // 时间段，在某个时间段
        TIME_SECTION,
        // 全天
        TIME_ALL,
        TIME_ALL_SECTION

    }

    /**
     * Records where the node sits among items of the same time type: its index within the tuple
     * and its TupleY row.
     */
    protected static class SameTypeTupleInfo {
        /**
         * 若与多个item处于同一时间类型方案，该值表示在該方案第几個
         */
        public int positionInTuple;
        /**
         * 若与多个item处于同一时间类型方案，处于第几条TupleY
         */
        public int positionByTupleY;
    }

    public int duration;

    @Override
    public String toString() {
        // Formats mStartTime in the default time zone as yyyyMMddHHmmss, for logging only.
        return "ItemNode{" +
                "fromId='" + fromId + '\'' +
                ", mStartTime=" + DateTime.now().withMillis(mStartTime).toString("yyyyMMddHHmmss") +
                ", mText='" + mText + '\'' +
                ", mCurIndex=" + mCurIndex +
                ", tupleX=" + tupleX +
                ", tupleX2=" + tupleX2 +
                ", tupleY=" + tupleY +
                ", tuples=" + tuples +
                ", duration=" + duration +
                '}';
    }

}
