/*
 * Orders to-do models by their entities' finish time, latest first; equal times compare as zero,
 * so a stable sort keeps their input order.
 */
package com.calvovo.lib_qccommon.sort.compare;

import com.calvovo.lib_qccommon.model.todo.TodoModel;

import java.util.Comparator;

public class TodoModelFinishComparator implements Comparator<TodoModel> {
    @Override
    public int compare(TodoModel o1, TodoModel o2) {
        long finishTime = o1.getEntity().getFinishtime();
        long finishTime1 = o2.getEntity().getFinishtime();
        if (finishTime != finishTime1) {
            return finishTime > finishTime1 ? -1 : 1;
        } else {
            return 0;
        }
    }
}
