/*
 * Orders schedule entities for a month view. It compares a coarse time value first, then the
 * remaining cross-day span, and finally hands ties to the MonthScheduleExtComparator held in a
 * field.
 */
package com.calvovo.lib_qccommon.model.schedule;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.Comparator;

public class MonthScheduleComparator implements Comparator<ScheduleEntity>
{
    MonthScheduleExtComparator ext = new MonthScheduleExtComparator();
    @Override
    public int compare(ScheduleEntity lhs, ScheduleEntity rhs)
    {
        int leftTime  = (int) (lhs.getViewDateTime() / 1000000);
        leftTime = leftTime <= 0 ? (int) (lhs.getTodotime() / 1000000) : leftTime; // 没有viewDateTime时用todotime
        int rightTime = (int) (rhs.getViewDateTime() / 1000000);
        rightTime = rightTime <= 0 ? (int) (rhs.getTodotime() / 1000000) : rightTime;
        if (leftTime != rightTime) {
            return leftTime - rightTime;
        }
        // An entry with more than one remaining cross day goes first when the other has one or
        // fewer.
        if (lhs.getRestCrossDayCount() > 1 && rhs.getRestCrossDayCount() <= 1) {
            return -1;
        }
        if (rhs.getRestCrossDayCount() > 1 && lhs.getRestCrossDayCount() <= 1) {
            return 1;
        }
        // When both are past their first day and have different remaining counts above one, the
        // larger remaining count comes first.
        if (lhs.getCrossDayIndex() > 0 && rhs.getCrossDayIndex() > 0
                && lhs.getRestCrossDayCount() > 1 && rhs.getRestCrossDayCount() > 1
                && lhs.getRestCrossDayCount() != rhs.getRestCrossDayCount()) {
            return rhs.getRestCrossDayCount() > lhs.getRestCrossDayCount() ? 1 : -1;
        }
        return ext.compare(lhs, rhs);
    }
}
