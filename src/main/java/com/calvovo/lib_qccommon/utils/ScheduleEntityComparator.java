package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.Comparator;

public class ScheduleEntityComparator implements Comparator<ScheduleEntity> {

    @Override
    public int compare(ScheduleEntity o1, ScheduleEntity o2) {
        int finishState1 = o1.getFinishstate();
        int finishState2 = o2.getFinishstate();
        long time1 = o1.getTodotime();
        long time2 = o2.getTodotime();
        if (finishState1 != finishState2) {
            return finishState1 <= finishState2 ? -1 : 1;
        } else {
            if (time1 != time2) {
                if (finishState1 == 1) {
                    return time1 > time2 ? -1 : 1;
                } else {
                    return time1 <= time2 ? -1 : 1;
                }
            } else {
                return 0;
            }
        }
    }
}
