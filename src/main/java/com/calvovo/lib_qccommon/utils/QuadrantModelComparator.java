package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.schedule.ScheduleModel;

import java.util.Comparator;

public class QuadrantModelComparator implements Comparator<ScheduleModel> {
    @Override
    public int compare(ScheduleModel o1, ScheduleModel o2) {
        if(o1.getDefaultEntity() == null || o2.getDefaultEntity() == null){
            return 0;
        }
        ScheduleEntity mScheduleEntity01 = o1.getDefaultEntity();
        ScheduleEntity mScheduleEntity02 = o2.getDefaultEntity();
        int finishState01 = mScheduleEntity01.getFinishstate();
        int finishState02 = mScheduleEntity02.getFinishstate();
        long finishTime01 = mScheduleEntity01.getFinishtime();
        long finishTime02 = mScheduleEntity02.getFinishtime();

        int type01 = mScheduleEntity01.getType();
        int type02 = mScheduleEntity02.getType();
        long todoTime01 = mScheduleEntity01.getTodotime();
        long todoTime02 = mScheduleEntity02.getTodotime();
        long createTime01 = mScheduleEntity01.getCreatetime();
        long createTime02 = mScheduleEntity02.getCreatetime();
        // State 0 before state 1, so open items head the list.
        if(finishState01 != finishState02){
            return finishState01 > finishState02 ?1:-1;
        }

        if(finishState01 == 1){
            return Long.compare(finishTime02, finishTime01);
        }
        if(finishState01 == 0){
            // A type 3 item always sorts after a non-type-3 one; two type 3 items put the newest
            // creation time first.
            if(type01 == 3 || type02 == 3){
                if(type01 == 3 && type02 == 3){
                    return Long.compare(createTime02, createTime01);
                }else {
                    return type01 == 3 ?1:-1;
                }
            }else {
                if (todoTime01 != todoTime02) {
                    return todoTime01 > todoTime02 ? 1 : -1;
                } else {
                    return Long.compare(createTime02, createTime01);
                }
            }
        }
        else{
            // The <= is reached only with unequal values, so the larger fromId comes first: "9"
            // before "4".
            if(StringUtils.parseLong(mScheduleEntity01.getFromId())!=StringUtils.parseLong(mScheduleEntity02.getFromId())){
                return StringUtils.parseLong(mScheduleEntity01.getFromId())<=StringUtils.parseLong(mScheduleEntity02.getFromId())? 1:-1;
            }
        }
        return 0;
    }
}
