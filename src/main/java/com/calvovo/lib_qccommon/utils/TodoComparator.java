/*
 * Orders schedule entities by finish state, then newest first within each state: by creation time
 * for state 0 and by finish time for state 1.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.Comparator;

public class TodoComparator implements Comparator<ScheduleEntity> {

    @Override
    public int compare(ScheduleEntity left, ScheduleEntity right) {
        long finishtimeLeft = left.getFinishtime();
        long finishtimeRight = right.getFinishtime();
        long createTimeLeft = left.getCreatetime();
        long createTimeRight = right.getCreatetime();
        int finishstateLeft = left.getFinishstate();
        int finishstateRight = right.getFinishstate();
        if (finishstateLeft == 0 && finishstateRight == 0) {
            // Arguments are swapped to sort descending, e.g. created 200 comes before created 100.
            return Long.compare(createTimeRight, createTimeLeft);
        } else if (finishstateLeft == 1 && finishstateRight == 1) {
            return Long.compare(finishtimeRight, finishtimeLeft);
        } else {
            // Mixed states compare ascending, so a state 0 entity sorts before a state 1 one.
            return Integer.compare(finishstateLeft, finishstateRight);
        }
    }

}
