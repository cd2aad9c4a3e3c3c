/*
 * Decides whether a time span or point clashes with an item node and records the result in
 * isRepeat. Callers set startTime, and endTime if sections may be compared, then call setParent.
 * setParent checks the parent and then each child in list order, stopping at the first clash. The
 * compared node's type picks the rule.
 */
package com.calvovo.widget.timetable.datacenter;

import java.util.Calendar;
import java.util.List;

public class RepeatItemNodeInfo {
    /**
     * Only hasRepeat writes this, and only to true, so a later setParent never clears an earlier
     * clash.
     */
    public boolean isRepeat = false;//默认不重复
    private ItemNode parent;//父节点
    public Calendar startTime;//负责被判断的开始时间
    public Calendar endTime;//负责被判断的结束时间

    /**
     * 判断重复
     *
     * @param node 父节点
     */
    public void setParent(ItemNode node) {
        parent = node;
        handle();
    }

    /**
     * parent must be non-null; a null or empty child list means only the parent is checked.
     */
    private void handle() {

        if (hasRepeat(parent)) {
            return;
        } else {
            //自己不重复,判断自己的孩子
            List<ItemNode> childrens = parent.child;
            if (childrens != null && childrens.size() > 0) {
                for (ItemNode item : childrens) {
                    if (hasRepeat(item)) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 开始比较
     */
    private boolean hasRepeat(ItemNode compare) {
        boolean hasRepeat = false;

        if (compare.mType == ItemNode.TimeType.TIME_POINT) {
          hasRepeat=  pointHasRepeat(compare);
        } else if (compare.mType == ItemNode.TimeType.TIME_SECTION) {
            hasRepeat=  sectionHasRepeat(compare);
        } else {
            //如果给的是timeAll，那总为判断time_point
            hasRepeat= allTypeHasRepeat(compare);
        }
        if(hasRepeat)
        {
            isRepeat=true;
        }
        return hasRepeat;
    }

    //compare是TIME_POINT
    private boolean pointHasRepeat(ItemNode compare) {
        // Whole-second equality: 5,100 ms and 5,900 ms both divide to 5, so they clash.
        return startTime.getTimeInMillis() / 1000 == compare.mStartTime / 1000;
    }

    private boolean allTypeHasRepeat(ItemNode compare) {
        return startTime.getTimeInMillis() / 1000 == compare.mStartTime / 1000;
    }

    //NODE_SECTION
    private boolean sectionHasRepeat(ItemNode compare) {
        boolean hasRepeat = false;
        long startTime = this.startTime.getTimeInMillis();
        long endTime = this.endTime.getTimeInMillis();
        // Closed-interval overlap: this 10:00–11:00 against a node 10:30–12:00 matches the
        // right-side case, and ending exactly at the node's start still counts.
        if ((startTime <= compare.mStartTime && endTime >= compare.mEndTime) ||//左右包
                (startTime <= compare.mStartTime && endTime >= compare.mStartTime && endTime <= compare.mEndTime) || //右
                (startTime >= compare.mStartTime && endTime <= compare.mEndTime) ||//被包
                (startTime >= compare.mStartTime && startTime <= compare.mEndTime && endTime >= compare.mEndTime)//左
                ) {
            hasRepeat = true;
        }

        return hasRepeat;
    }
}
