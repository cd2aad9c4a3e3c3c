package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.Comparator;

public class ScheduleSonEntityComparator implements Comparator<ScheduleEntity> {

    @Override
    public int compare(ScheduleEntity o1, ScheduleEntity o2) {
        int o1state = o1.getFinishstate();
        int o2state = o2.getFinishstate();
        long o1sort = o1.getTodosort();
        long o2sort = o2.getTodosort();
        if ("add_sub_item_I".equals(o1.getTitle())) {
            return 1;
        } else if ("add_sub_item_I".equals(o2.getTitle())) {
            return -1;
        }
        if (o1state != o2state) {//完成状态不一样时 已完成的排在后面
            if (o1state == 1) {
                return 1;
            } else if (o2state == 1) {
                return -1;
            }
            return o1state < o2state ? -1 : 1;
        } else {
            if (o1sort != o2sort) {
                // If either sort key is negative, the order becomes ascending instead; -1 against
                // 5 puts -1 first.
                if (o1sort < 0 || o2sort < 0) {
                    return o1sort <= o2sort ? -1 : 1;
                }
                return o1sort > o2sort ? -1 : 1;
            } else {
                return 0;
            }
        }
    }
}
