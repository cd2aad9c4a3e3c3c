/*
 * Orders schedule models for a list grouped by classification: lower finish state first; then,
 * within finished items (state 1) or unfinished items (state 0), lower classification index first,
 * the newest finish or creation time breaking ties. Any other shared state sorts by larger parsed
 * fromId first.
 */
package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.schedule.ScheduleModel;

import java.util.Comparator;

public class QuadrantModelClassifyComparator implements Comparator<ScheduleModel> {
    @Override
    public int compare(ScheduleModel o1, ScheduleModel o2) {
        // A model without a default entity counts as equal to any other, so its position depends
        // on the sort's stability.
        if(o1.getDefaultEntity() == null || o2.getDefaultEntity() == null){
            return 0;
        }
        ScheduleEntity mScheduleEntity01 = o1.getDefaultEntity();
        ScheduleEntity mScheduleEntity02 = o2.getDefaultEntity();
        int finishState01 = mScheduleEntity01.getFinishstate();
        int finishState02 = mScheduleEntity02.getFinishstate();
        long finishTime01 = mScheduleEntity01.getFinishtime();
        long finishTime02 = mScheduleEntity02.getFinishtime();
        long createTime01 = mScheduleEntity01.getCreatetime();
        long createTime02 = mScheduleEntity02.getCreatetime();

        int classifyIndex01 = ScheduleUtilsNew.getClassifyIndexById(mScheduleEntity01.getTodoclassifyid() );
        int classifyIndex02 = ScheduleUtilsNew.getClassifyIndexById(mScheduleEntity02.getTodoclassifyid() );
        // For example, state 0 against state 1 returns -1, so unfinished items come before
        // finished ones.
        if(finishState01 != finishState02){
            return finishState01 <= finishState02 ? -1:1;
        }
        if(finishState01 == 1){
            if(classifyIndex01 != classifyIndex02){
                return classifyIndex01 <= classifyIndex02 ? -1 :1;
            }else{
                // Reversed operands give descending order: finish time 500 sorts before 300 in the
                // same classification.
                return Long.compare(finishTime02, finishTime01);
            }
        }else if(finishState01 == 0){
            if(classifyIndex01 != classifyIndex02){
                return classifyIndex01 <= classifyIndex02 ? -1 :1;
            }else{
                // Unfinished items in the same classification show the most recently created
                // first.
                return Long.compare(createTime02, createTime01);
            }
        }else{
            // For states other than 0 and 1, fromId strings are parsed as longs; fromId "9" sorts
            // before "4", and equal values fall through to 0.
            if(StringUtils.parseLong(mScheduleEntity01.getFromId())!=StringUtils.parseLong(mScheduleEntity02.getFromId())){
                return StringUtils.parseLong(mScheduleEntity01.getFromId())>StringUtils.parseLong(mScheduleEntity02.getFromId())? -1:1;
            }
        }
        return 0;
    }
}
