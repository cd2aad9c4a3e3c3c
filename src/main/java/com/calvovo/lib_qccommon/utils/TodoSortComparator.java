package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.Comparator;

public class TodoSortComparator implements Comparator<ScheduleEntity> {
    @Override
    public int compare(ScheduleEntity left, ScheduleEntity right) {
        long sortLeft = left.getTodosort();
        long sortRight = right.getTodosort();
        if(sortLeft!=sortRight) {
            return sortLeft > sortRight ? 1 : -1;
        }
        return 0;
    }
}
