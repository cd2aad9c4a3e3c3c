/*
 * Orders the schedule models of a single day by comparing their default entities with a
 * MonthScheduleExtComparator whose isComparatorFinished flag is set to false once, in the
 * constructor.
 */
package com.calvovo.lib_qccommon.model.schedule;

import java.util.Comparator;

/**
 * 日程当天数据对比排序
 */
public class TodayScheduleComparator implements Comparator<ScheduleModel> {
    MonthScheduleExtComparator monthScheduleExtComparator;
    public TodayScheduleComparator(){
        monthScheduleExtComparator = new MonthScheduleExtComparator();
        monthScheduleExtComparator.isComparatorFinished = false;
    }
    @Override
    public int compare(ScheduleModel o1, ScheduleModel o2) {
        return monthScheduleExtComparator.compare(o1.getDefaultEntity(),o2.getDefaultEntity());
    }
}
