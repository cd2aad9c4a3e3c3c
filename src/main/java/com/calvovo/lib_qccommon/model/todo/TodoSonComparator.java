package com.calvovo.lib_qccommon.model.todo;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;

import java.util.Comparator;

public class TodoSonComparator implements Comparator<ExpandBeanImpl>, NotProGuard {
    @Override
    public int compare(ExpandBeanImpl o1Todo, ExpandBeanImpl o2Todo) {
        ScheduleEntity o1Entity = ((TodoModel)o1Todo).getEntity();
        ScheduleEntity o2Entity = ((TodoModel) o2Todo).getEntity();
        int o1FinishState = o1Entity.getFinishstate();
        int o2FinishState = o2Entity.getFinishstate();


        long o1Sort = o1Entity.getTodosort();
        long o2Sort = o2Entity.getTodosort();

        long o1FishTime = o1Entity.getFinishtime();
        long o2FishTime = o2Entity.getFinishtime();


        if (o1FinishState != o2FinishState) {
            return o1FinishState >= o2FinishState ? 1 : -1;
        } else {
            if (o1FinishState == 1) {
                if (o1FishTime != o2FishTime) {
                    // Descending finish time, so the newest completion is placed at the top of the
                    // finished block.
                    return o1FishTime <= o2FishTime ? 1 : -1;
                } else {
                    if (o1Sort != o2Sort) return o1Sort > o2Sort ? 1 : -1;
                    return 0;
                }
            } else {
                if (o1Sort != o2Sort) return o1Sort > o2Sort ? 1 : -1;
                return 0;
            }
        }
    }
}
